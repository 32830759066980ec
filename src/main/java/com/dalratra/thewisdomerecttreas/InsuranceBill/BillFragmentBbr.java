/*
 * Shows the insured party's details on an insurance bill as six read-only texts. getArgumentsData
 * copies strings from the fragment's argument Bundle into private fields, and initView writes
 * those fields into TextViews that ButterKnife binds from fragment_bill_bbr. The fields must be
 * loaded before initView runs, because initView only shows what they hold at that moment.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.R;

/**
 *   投保单   被保人相关信息
 */
public class BillFragmentBbr extends BaseFragment_b implements View.OnClickListener {
    @BindView(R.id.tv_bill_details_bb_name)
    TextView tvBillDetailsBbName;
    @BindView(R.id.tv_bill_details_bb_credit_code)
    TextView tvBillDetailsBbCreditCode;
    @BindView(R.id.tv_bill_details_bb_people_address)
    TextView tvBillDetailsBbPeopleAddress;
    @BindView(R.id.tv_bill_details_bb_people_name)
    TextView tvBillDetailsBbPeopleName;
    @BindView(R.id.tv_bill_details_bb_people_phone)
    TextView tvBillDetailsBbPeoplePhone;
    @BindView(R.id.tv_bill_details_bb_people_tel)
    TextView tvBillDetailsBbPeopleTel;
    /**
     * These empty defaults last only until getArgumentsData runs. Bundle.getString returns null
     * for an absent key, so a missing key leaves null here instead of "".
     */
    private String bb_name=""; //被保险人名称
    private String bb_credit_code="";//信用代码
    private String bb_people_address="";//地址
    private String bb_people_name="";//名字
    private String bb_people_phone="";//电话号码
    private String bb_people_tel="";//固定电话
    @Override
    protected void initView() {
        tvBillDetailsBbName.setText(bb_name);
        tvBillDetailsBbCreditCode.setText(bb_credit_code);
        tvBillDetailsBbPeopleAddress.setText(bb_people_address);
        tvBillDetailsBbPeopleName.setText(bb_people_name);
        tvBillDetailsBbPeoplePhone.setText(bb_people_phone);
        tvBillDetailsBbPeopleTel.setText(bb_people_tel);
    }

    @Override
    protected void getArgumentsData() {
        // getArguments must return a Bundle; calling getString on null throws
        // NullPointerException.
        Bundle bundle = getArguments();
        // bb_name is read from key "bb_people_name", while bb_people_name below is read from
        // "bb_peoples_name". The keys with and without the extra "s" carry different values.
        bb_name = bundle.getString("bb_people_name");
        bb_credit_code = bundle.getString("bb_credit_code");
        bb_people_address = bundle.getString("bb_people_address");
        bb_people_name = bundle.getString("bb_peoples_name");
        bb_people_phone = bundle.getString("bb_peoples_phone");
        bb_people_tel = bundle.getString("bb_peoples_tel");

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bill_bbr;
    }

    @Override
    public void onClick(View view) {

    }
}
