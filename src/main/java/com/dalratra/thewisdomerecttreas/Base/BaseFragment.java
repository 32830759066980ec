/*
 * Gives fragments a shared setup: the subclass names its layout, onCreateView inflates it and
 * binds its annotated views with ButterKnife, and initView runs later from onActivityCreated, so
 * subclasses can use those views in initView.
 */
package com.dalratra.thewisdomerecttreas.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    /**
     * Holds the binding made in onCreateView.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(getLayout(), container, false);
        // Binding before returning means the annotated fields are already set when initView runs.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();
}
