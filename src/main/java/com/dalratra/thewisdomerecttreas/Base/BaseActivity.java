/*
 * Fixes the setup order for every subclass screen: inflate the subclass layout, ask for dark
 * status-bar icons, bind annotated views, then let the subclass initialise them.
 */
package com.dalratra.thewisdomerecttreas.Base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks views up in the content
        // this call inflates.
        setContentView(getLayout());
        // The light status bar flag exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayout();
    protected abstract void initView();
    protected abstract int getbackgcolor();


}
