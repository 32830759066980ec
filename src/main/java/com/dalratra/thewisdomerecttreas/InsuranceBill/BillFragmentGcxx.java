/*
 * Shows a bill's project details and opens its two attached files for preview. getArgumentsData
 * fills private strings from the argument Bundle. initView then uses the global
 * MyApplication.user_type to pick a heading and which of three optional rows to show, writes the
 * texts, and registers this fragment as click listener on both file buttons. onClick checks the
 * matching URL and classifies the file name with FeilUploadAndSeeAdapter.getFileType. It then
 * shows a toast, starts ImgPreviewActivity through the shared MyApplication.img_path list, or
 * starts X5FilePreview with the URL, name and id as extras.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

/**
 * 投保单  工程信息
 */
public class BillFragmentGcxx extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.tv_bill_details_gcxx_project_name)
    TextView tvBillDetailsGcxxProjectName;
    @BindView(R.id.tv_bill_details_gcxx_project_state)
    TextView tvBillDetailsGcxxProjectState;
    @BindView(R.id.tv_bill_details_gcxx_project_address)
    TextView tvBillDetailsGcxxProjectAddress;
    @BindView(R.id.oplist_bill_gcxx)
    OpenListView oplistBillGcxx;
    @BindView(R.id.tv_bill_gcxx_title)
    TextView tvBillGcxxTitle;
    @BindView(R.id.tv_bill_gcxx_tis_name)
    TextView tvBillGcxxTisName;
    /**
     * Row A holds tvBillGcxxTisName and is made visible for user types "1" through "4", but not
     * "5".
     */
    @BindView(R.id.line_bill_gcxx_tis_a)
    LinearLayout lineBillGcxxTisA;
    @BindView(R.id.tv_bill_gcxx_tis_code)
    TextView tvBillGcxxTisCode;
    @BindView(R.id.tv_bill_gcxx_tis_feil)
    TextView tvBillGcxxTisFeil;
    /**
     * Row B, holding the TIS code and the responsible person, is made visible only for user type
     * "3".
     */
    @BindView(R.id.line_bill_gcxx_tis_b)
    LinearLayout lineBillGcxxTisB;
    @BindView(R.id.tv_bill_gcxx_community_name)
    TextView tvBillGcxxCommunityName;
    @BindView(R.id.tv_bill_gcxx_Property_name)
    TextView tvBillGcxxPropertyName;
    /**
     * Row C, holding the community and property names, is made visible for user types "1" and "5".
     */
    @BindView(R.id.line_bill_gcxx_tis_c)
    LinearLayout lineBillGcxxTisC;
    @BindView(R.id.tv_bill_gcxx_bj_feil)
    TextView tvBillGcxxBjFeil;
    @BindView(R.id.tv_bill_gcxx_bj_feil_but)
    TextView tvBillGcxxBjFeilBut;
    @BindView(R.id.tv_bill_details_gcxx_project_amount)
    TextView tvBillDetailsGcxxProjectAmount;
    @BindView(R.id.tv_bill_details_gcxx_project_premium)
    TextView tvBillDetailsGcxxProjectPremium;
    @BindView(R.id.tv_bill_gcxx_bj_feil_a)
    TextView tvBillGcxxBjFeilA;
    @BindView(R.id.tv_bill_gcxx_bj_feil_but_a)
    TextView tvBillGcxxBjFeilButA;
    /**
     * The three project strings start empty, but getArgumentsData overwrites them, with null for
     * any absent key. All the other fields start as null.
     */
    private String gcxx_project_name=""; //项目名称
    private String gcxx_project_state =""; //项目状态
    private String gcxx_project_address=""; //项目地址
    private String properamount;//项目金额
    private String properpremium;//预估资金
    private String file_name;//附件名称
    /**
     * file_url, and file_url_a for the second attachment, decide in onClick whether there is a
     * file at all. An empty or null URL only shows the "暂无文件" toast.
     */
    private String file_url;// 附件路径
    private String file_id;// 附件ID
    private String tis_name;//TIS公司
    private String tis_code;//TIS编码
    private String tis_feilname;//TIS分管负责人
    private String community_name;//小区名称
    private String property_name;//物业名称
    private String file_name_a;//附件名称
    private String file_url_a;// 附件路径
    private String file_id_a;// 附件ID
    @Override
    protected void initView() {
        // user_type is the receiver of equals, so it must be non-null. A value other than "1" to
        // "5" leaves the title and all three optional rows as the layout defines them. For
        // example, "3" sets the title to "TIS公司", shows rows A and B, fills the name, code and
        // responsible person, and leaves row C alone.
        if (MyApplication.user_type.equals("1")){
            tvBillGcxxTitle.setText("公司名称");
            lineBillGcxxTisA.setVisibility(View.VISIBLE);
            lineBillGcxxTisC.setVisibility(View.VISIBLE);
            tvBillGcxxTisName.setText(tis_name);
            tvBillGcxxCommunityName.setText(community_name);
            tvBillGcxxPropertyName.setText(property_name);
        }else if (MyApplication.user_type.equals("2")){
            tvBillGcxxTitle.setText("TIS公司");
            lineBillGcxxTisA.setVisibility(View.VISIBLE);
            tvBillGcxxTisName.setText(tis_name);
        }else if (MyApplication.user_type.equals("3")){
            tvBillGcxxTitle.setText("TIS公司");
            lineBillGcxxTisA.setVisibility(View.VISIBLE);
            lineBillGcxxTisB.setVisibility(View.VISIBLE);
            tvBillGcxxTisName.setText(tis_name);
            tvBillGcxxTisCode.setText(tis_code);
            tvBillGcxxTisFeil.setText(tis_feilname);
        }else if (MyApplication.user_type.equals("4")){
            tvBillGcxxTitle.setText("公司名称");
            lineBillGcxxTisA.setVisibility(View.VISIBLE);
            tvBillGcxxTisName.setText(tis_name);
        }else if (MyApplication.user_type.equals("5")){
            tvBillGcxxTitle.setText("小区物业");
            lineBillGcxxTisC.setVisibility(View.VISIBLE);
            tvBillGcxxCommunityName.setText(community_name);
            tvBillGcxxPropertyName.setText(property_name);
        }
        // Both buttons share this fragment as listener; onClick tells them apart by view id.
        tvBillGcxxBjFeilBut.setOnClickListener(this);
        tvBillGcxxBjFeilButA.setOnClickListener(this);
        tvBillDetailsGcxxProjectName.setText(gcxx_project_name);
        tvBillDetailsGcxxProjectAmount.setText(properamount);
        tvBillDetailsGcxxProjectPremium.setText(properpremium);
        tvBillDetailsGcxxProjectState.setText(gcxx_project_state);
        tvBillDetailsGcxxProjectAddress.setText(gcxx_project_address);
        // The label shows what FeilUploadAndSeeAdapter.getName derives from the stored file name,
        // not the raw name itself.
        String name = FeilUploadAndSeeAdapter.getName(file_name);
        tvBillGcxxBjFeil.setText(name);

        String name_a = FeilUploadAndSeeAdapter.getName(file_name_a);
        tvBillGcxxBjFeilA.setText(name_a);
    }

    @Override
    protected void getArgumentsData() {
       // getArguments must be non-null, or the first getString throws NullPointerException. Every
       // key is read as a String, and a value stored under another type reads as null.
       Bundle bundle = getArguments();
        gcxx_project_name = bundle.getString("gcxx_project_name");
        gcxx_project_state = bundle.getString("gcxx_project_state");
        gcxx_project_address = bundle.getString("gcxx_project_address");
        file_name = bundle.getString("gcxx_project_feil_name");
        file_url = bundle.getString("gcxx_project_feil_url");
        file_id = bundle.getString("gcxx_project_feil_id");
        tis_name = bundle.getString("gcxx_tis_name");
        tis_code = bundle.getString("gcxx_tis_code");
        tis_feilname = bundle.getString("gcxx_tis_feilname");
        community_name = bundle.getString("gcxx_community_name");
        property_name = bundle.getString("gcxx_property_name");
        // Amount and premium are shown exactly as passed, without parsing or formatting.
        properamount = bundle.getString("gcxx_property_amount");
        properpremium = bundle.getString("gcxx_property_premium");
        file_name_a = bundle.getString("gcxx_project_feil_name_a");
        file_url_a = bundle.getString("gcxx_project_feil_url_a");
        file_id_a = bundle.getString("gcxx_project_feil_id_a");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bill_gsxx;
    }

    @Override
    public void onClick(View view) {
        // The two cases run the same steps; the second uses the _a attachment fields.
        switch (view.getId()){
            case R.id.tv_bill_gcxx_bj_feil_but: {
                if (TextUtils.isEmpty(file_url)) {
                    ToastUtils.showShort("暂无文件");
                } else {
                    // The file type is judged from the name alone, not the URL. Code 0 shows an
                    // error toast, 1 starts ImgPreviewActivity, and 2 starts X5FilePreview. Any
                    // other code does nothing.
                    int file_type = FeilUploadAndSeeAdapter.getFileType(file_name);
                    if (file_type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (file_type == 1) {
                        // img_path is a list shared through MyApplication. It is cleared first, so
                        // it holds only this URL when ImgPreviewActivity is started with index 0.
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(file_url);
                        Intent intent = new Intent(getContext(), ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (file_type == 2) {
                        // X5FilePreview receives the URL, name and id under the extras "file_url",
                        // "file_name" and "file_id".
                        Intent intent = new Intent(getContext(), X5FilePreview.class);
                        intent.putExtra("file_url", file_url);
                        intent.putExtra("file_name", file_name);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                }
            }
            break;
            case R.id.tv_bill_gcxx_bj_feil_but_a:{
                if (TextUtils.isEmpty(file_url_a)) {
                    ToastUtils.showShort("暂无文件");
                } else {
                    // Like the first case, the type comes from file_name_a while the existence
                    // check used file_url_a.
                    int file_type = FeilUploadAndSeeAdapter.getFileType(file_name_a);
                    if (file_type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (file_type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(file_url_a);
                        Intent intent = new Intent(getContext(), ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (file_type == 2) {
                        Intent intent = new Intent(getContext(), X5FilePreview.class);
                        intent.putExtra("file_url", file_url_a);
                        intent.putExtra("file_name", file_name_a);
                        intent.putExtra("file_id", file_id_a);
                        startActivity(intent);
                    }
                }
            }
            break;
        }
    }
}
