/*
 * Inflates a subclass layout, binds its views and reads arguments, then initialises the views
 * later, once the host activity is created.
 */
package com.dalratra.thewisdomerecttreas.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment_b extends Fragment {
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(getLayout(), container, false);
        // The returned Unbinder is kept so the bindings made to this inflated view can be cleared.
        unbinder = ButterKnife.bind(this, inflate);
        getArgumentsData();
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound fields and argument data are already set.
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void getArgumentsData();
}
