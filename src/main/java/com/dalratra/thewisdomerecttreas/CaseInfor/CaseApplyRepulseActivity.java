/*
 * Extends BaseActivity as a click listener; getLayout and getbackgcolor both return 0, and
 * initView and onClick do nothing.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;

public class CaseApplyRepulseActivity extends BaseActivity  implements View.OnClickListener {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View view) {

    }
}
