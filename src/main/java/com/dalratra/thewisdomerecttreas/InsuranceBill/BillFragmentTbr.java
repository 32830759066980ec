/*
 * Shows the policyholder's details on an insurance bill as seven read-only texts. getArgumentsData
 * copies strings from the argument Bundle into private fields, and initView writes them into
 * TextViews bound from fragment_bill_tbr. The fields must be loaded before initView runs, or the
 * views show only the defaults.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.R;

/**
 *  投保单  投保人相关信息
 */
public class BillFragmentTbr extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.tv_bill_details_tb_address)
    TextView tvBillDetailsTbAddress;
    @BindView(R.id.tv_bill_details_tb_name)
    TextView tvBillDetailsTbName;
    @BindView(R.id.tv_bill_details_tb_credit_code)
    TextView tvBillDetailsTbCreditCode;
    @BindView(R.id.tv_bill_details_tb_people_address)
    TextView tvBillDetailsTbPeopleAddress;
    @BindView(R.id.tv_bill_details_tb_people_name)
    TextView tvBillDetailsTbPeopleName;
    @BindView(R.id.tv_bill_details_tb_people_phone)
    TextView tvBillDetailsTbPeoplePhone;
    @BindView(R.id.tv_bill_details_tb_people_tel)
    TextView tvBillDetailsTbPeopleTel;
    /**
     * These empty defaults are replaced in getArgumentsData. Bundle.getString yields null for an
     * absent key, so a missing key leaves null.
     */
    private String tb_address = "";//投保地址
    private String tb_name = ""; //企业名称
    private String tb_credit_code="";//信用代码
    private String tb_people_address="";//地址
    private String tb_people_name="";//名字
    private String tb_people_phone="";//电话号码
    private String tb_people_tel="";//固定电话
    @Override
    protected void initView() {
        tvBillDetailsTbAddress.setText(tb_address);
        tvBillDetailsTbName.setText(tb_name);
        tvBillDetailsTbCreditCode.setText(tb_credit_code);
        tvBillDetailsTbPeopleAddress.setText(tb_people_address);
        tvBillDetailsTbPeopleName.setText(tb_people_name);
        tvBillDetailsTbPeoplePhone.setText(tb_people_phone);
        tvBillDetailsTbPeopleTel.setText(tb_people_tel);
    }

    @Override
    protected void getArgumentsData() {
        // getArguments must be non-null; otherwise the first getString throws
        // NullPointerException.
        Bundle bundle = getArguments();
        tb_address = bundle.getString("tb_address");
        // tb_name is read from key "tb_people_name", while tb_people_name below is read from
        // "tb_peoples_name". The keys with and without the extra "s" carry different values.
        tb_name = bundle.getString("tb_people_name");
        tb_credit_code = bundle.getString("tb_credit_code");
        tb_people_address = bundle.getString("tb_people_address");
        tb_people_name = bundle.getString("tb_peoples_name");
        tb_people_phone = bundle.getString("tb_peoples_phone");
        tb_people_tel =  bundle.getString("tb_peoples_tel");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bill_tbr;
    }

    @Override
    public void onClick(View view) {

    }
}
