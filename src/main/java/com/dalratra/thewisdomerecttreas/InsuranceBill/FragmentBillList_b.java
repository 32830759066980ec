/*
 * BaseFragment subclass that is also its own click listener; it reports layout id 0, and its view
 * setup and click handling have empty bodies.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;

import com.dalratra.thewisdomerecttreas.Base.BaseFragment;

public class FragmentBillList_b extends BaseFragment implements View.OnClickListener {
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
