/*
 * Shows one policy's applicant, insured party and project details and, depending on the "type"
 * intent extra, either displays the attached Tis company record or lets the user pick a Tis
 * company and enter its data for submission. initView reads the extras and the saved token. In
 * view mode it calls getData directly. In edit mode it calls getTisList, which fills the chooser
 * lists and only then calls getData. onClick opens a selection dialog over the loaded company
 * names, and the submit button validates the form, packs it into an InsureUpDataResponseBean and
 * sends it with upInsurePolicy, closing the screen on success. One progress dialog is shared by
 * all requests: it is shown before a request starts and dismissed in each success, error and
 * exception callback.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureUpDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.TisListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsureImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportListImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsureMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportListMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener. initView registers it for the back arrow and the company
 * chooser, and in edit mode also for the submit button, so onClick must handle each of those ids.
 */
public class InsureCompanyDetails extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.scoll_insure_bc)
    ScrollView scollInsureBc;
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_insure_bc_tb_name)
    TextView tvInsureBcTbName;
    @BindView(R.id.tv_insure_bc_tb_creditcode)
    TextView tvInsureBcTbCreditcode;
    @BindView(R.id.tv_insure_bc_tb_address)
    TextView tvInsureBcTbAddress;
    @BindView(R.id.tv_insure_bc_tb_people_name)
    TextView tvInsureBcTbPeopleName;
    @BindView(R.id.tv_insure_bc_tb_people_tel)
    TextView tvInsureBcTbPeopleTel;
    @BindView(R.id.tv_insure_bc_tb_people_address)
    TextView tvInsureBcTbPeopleAddress;
    @BindView(R.id.tv_insure_bc_tb_people_phone)
    TextView tvInsureBcTbPeoplePhone;
    @BindView(R.id.tv_insure_bc_bb_naem)
    TextView tvInsureBcBbNaem;
    @BindView(R.id.tv_insure_bc_bb_creditcode)
    TextView tvInsureBcBbCreditcode;
    @BindView(R.id.tv_insure_bc_bb_people_address)
    TextView tvInsureBcBbPeopleAddress;
    @BindView(R.id.tv_insure_bc_bb_people_name)
    TextView tvInsureBcBbPeopleName;
    @BindView(R.id.tv_insure_bc_bb_people_tel)
    TextView tvInsureBcBbPeopleTel;
    @BindView(R.id.tv_insure_bc_bb_people_phone)
    TextView tvInsureBcBbPeoplePhone;
    @BindView(R.id.tv_insure_bc_project_name)
    TextView tvInsureBcProjectName;
    @BindView(R.id.tv_insure_bc_project_address)
    TextView tvInsureBcProjectAddress;
    @BindView(R.id.tv_insure_bc_project_state)
    TextView tvInsureBcProjectState;
    @BindView(R.id.oplist_insure_company_details)
    OpenListView oplistInsureCompanyDetails;
    @BindView(R.id.line_insure_bottom_but_a)
    LinearLayout lineInsureBottomButA;
    @BindView(R.id.rela_edtv_insure_comment_no)
    RelativeLayout relaEdtvInsureCommentNo;
    @BindView(R.id.rela_edtv_insure_comment_yes)
    RelativeLayout relaEdtvInsureCommentYes;
    @BindView(R.id.line_insure_company_details_sub_but)
    LinearLayout lineInsureCompanyDetailsSubBut;
    @BindView(R.id.line_insure_company_tis_ed)
    LinearLayout lineInsureCompanyTisEd;
    @BindView(R.id.tv_tis_names)
    TextView tvTisNames;
    @BindView(R.id.tv_policy_num)
    TextView tvPolicyNum;
    @BindView(R.id.tv_tis_name)
    TextView tvTisName;
    @BindView(R.id.tv_tis_address)
    TextView tvTisAddress;
    @BindView(R.id.tv_tis_zz)
    TextView tvTisZz;
    @BindView(R.id.tv_tis_people)
    TextView tvTisPeople;
    @BindView(R.id.tv_tis_people_phone)
    TextView tvTisPeoplePhone;
    @BindView(R.id.tv_payment_comment)
    TextView tvPaymentComment;
    @BindView(R.id.rela_choose_tis_name)
    RelativeLayout relaChooseTisName;
    @BindView(R.id.edtv_policy_num)
    EditText edtvPolicyNum;
    @BindView(R.id.edtv_tis_name)
    EditText edtvTisName;
    @BindView(R.id.edtv_tis_address)
    EditText edtvTisAddress;
    @BindView(R.id.edtv_tis_zz)
    EditText edtvTisZz;
    @BindView(R.id.edtv_tis_people)
    EditText edtvTisPeople;
    @BindView(R.id.edtv_tis_people_phone)
    EditText edtvTisPeoplePhone;
    @BindView(R.id.edtv_payment_comment)
    EditText edtvPaymentComment;
    @BindView(R.id.line_insure_company_tis_tv)
    LinearLayout lineInsureCompanyTisTv;

    private FeilUploadAndSeeAdapter feilUploadAndSeeAdapter;//附件
    /**
     * Created once in initView and reused by every request. Each request path shows it first and
     * dismisses it in all three callbacks, so any new request should keep that same pairing.
     */
    private Dialog dialog = null;
    private InsureMode insureMode;
    private ReportListMode reportListMode;
    private ArrayList<String> list_feil = new ArrayList<>();
    /**
     * Display names handed to SelectDialog. It stays index-aligned with list_tisName_s, because
     * the chooser's click position is used to read the matching bean from that list.
     */
    List<String> list_TisName = new ArrayList<>();
    /**
     * A new instance is created on every tap of the chooser. It is held in a field so that the
     * item click callback can dismiss the instance it belongs to.
     */
    private SelectDialog dialog_s = null;
    /**
     * Read from the "policyId" extra and used both for the details request and as the id of the
     * submitted update.
     */
    private String policyId;
    private String token;
    private InsureDetailsBean.DataBean.IdiInsuranceTisBean tisCompanyDateBean;
    private int pager_type = 0;//0查看，其他编辑
    /**
     * In view mode this comes from the "policyNum" extra and is only displayed. In edit mode it is
     * overwritten from the policy number input on submit.
     */
    private String policyNum;
    /**
     * Set from the details response in view mode, or from the chosen list entry in edit mode.
     * Submit validates this field rather than edtvTisName, so the form only passes after a pick
     * from the chooser.
     */
    private String tis_name;
    /**
     * Only assigned by the chooser, together with tis_name, and sent as the enterprise id of the
     * update.
     */
    private String tis_id;
    private String tis_address;
    private String tis_zz;
    private String tis_people;
    private String tis_prople_phone;
    private boolean ishd = true;
    /**
     * Beans behind the chooser rows, appended in the same order as list_TisName.
     */
    private ArrayList<TisListBean.DataBean.ListBean> list_tisName_s = new ArrayList<>();

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insure_company_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so the @BindView fields are null before
        // that point.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("投保详情");
        // Starts the long form at its top.
        scollInsureBc.scrollTo(0, 0);
        imgTitlePublicBack.setOnClickListener(this);
        relaChooseTisName.setOnClickListener(this);
        // A missing "type" extra yields 100. That is not 0, so it opens the edit form; only an
        // explicit 0 gives the read-only view.
        pager_type = getIntent().getIntExtra("type", 100);
        policyId = getIntent().getStringExtra("policyId");
        insureMode = new InsureImpl();
        reportListMode = new ReportListImpl();
        token = MyUtil.getstrPrefarence(this, "token", "");
        dialog = Utils.createProgressDialog(this);
        // Read-only mode shows the text block for the company and hides the bottom bar. The submit
        // listener is never registered on this path, so the submit case in onClick cannot fire.
        if (pager_type == 0) {//查看
            lineInsureCompanyTisTv.setVisibility(View.VISIBLE);
            lineInsureBottomButA.setVisibility(View.GONE);
            policyNum = getIntent().getStringExtra("policyNum");

            dialog.show();
            getData();
        } else {
            // Edit mode shows the input block and the submit bar, then loads the company list.
            // getData is started only from the list's success callback, so if the list request
            // fails, the policy details are not loaded either.
            lineInsureCompanyTisEd.setVisibility(View.VISIBLE);
            lineInsureBottomButA.setVisibility(View.VISIBLE);
            lineInsureCompanyDetailsSubBut.setOnClickListener(this);
            getTisList();
        }

    }

    public void getTisNameList() {

    }


    public void getData() {
        // Requests the policy details and copies them into the applicant (Tb), insured (Bb) and
        // project text views. This method never shows the progress dialog itself, so each caller
        // shows it before calling.
        insureMode.getInsureDetails(token, policyId, new OnFinishListener<InsureDetailsBean>() {
            @Override
            public void success(InsureDetailsBean insureDetailsBean) {
                // Code 200 counts as success. Any other code only toasts the server message and
                // leaves the views unchanged.
                if (insureDetailsBean.getCode() == 200) {
                    tvInsureBcTbAddress.setText(insureDetailsBean.getData().getApplicantAddress());
                    tvInsureBcTbName.setText(insureDetailsBean.getData().getApplicantFullname());
                    tvInsureBcTbCreditcode.setText(insureDetailsBean.getData().getApplicantCreditCode());
                    tvInsureBcTbPeopleAddress.setText(insureDetailsBean.getData().getApplicantAddress());
                    tvInsureBcTbPeopleName.setText(insureDetailsBean.getData().getApplicantName());
                    tvInsureBcTbPeoplePhone.setText(insureDetailsBean.getData().getApplicantPhone());
                    tvInsureBcTbPeopleTel.setText(insureDetailsBean.getData().getApplicantTel());

                    tvInsureBcBbNaem.setText(insureDetailsBean.getData().getAssuredFullname());
                    tvInsureBcBbCreditcode.setText(insureDetailsBean.getData().getAssuredCreditCode());
                    tvInsureBcBbPeopleAddress.setText(insureDetailsBean.getData().getAssuredAddress());
                    tvInsureBcBbPeopleName.setText(insureDetailsBean.getData().getAssuredName());
                    tvInsureBcBbPeoplePhone.setText(insureDetailsBean.getData().getAssuredPhone());
                    tvInsureBcBbPeopleTel.setText(insureDetailsBean.getData().getAssuredTel());

                    tvInsureBcProjectName.setText(insureDetailsBean.getData().getProjectName());
                    tvInsureBcProjectState.setText(insureDetailsBean.getData().getProjectStateDes());
                    tvInsureBcProjectAddress.setText(insureDetailsBean.getData().getProjectAddress());
                    // The company block is filled only in view mode and only when the response
                    // carries a company record. In edit mode the input fields are left as the user
                    // typed them.
                    if (pager_type == 0 && insureDetailsBean.getData().getIdiInsuranceTis() != null) {
                        tis_name = insureDetailsBean.getData().getIdiInsuranceTis().getEnterprise_name();
                        tis_address = insureDetailsBean.getData().getIdiInsuranceTis().getAddress();
                        tis_zz = insureDetailsBean.getData().getIdiInsuranceTis().getQualified();
                        tis_people = insureDetailsBean.getData().getIdiInsuranceTis().getTrue_name();
                        tis_prople_phone = insureDetailsBean.getData().getIdiInsuranceTis().getTel();

                        // The policy number displayed here comes from the intent extra, not from
                        // this response.
                        tvPolicyNum.setText(policyNum);
                        tvTisNames.setText(tis_name);
                        tvTisAddress.setText(tis_address);
                        tvTisZz.setText(tis_zz);
                        tvTisPeople.setText(tis_people);
                        tvTisPeoplePhone.setText(tis_prople_phone);
                    }
                } else {
                    ToastUtils.showShort(insureDetailsBean.getMsg());
                }
                // Runs on both branches, so the dialog closes whether or not the code was 200.
                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });

    }


    public void getTisList() {
        // Shows the shared dialog, then requests the company list with the token from preferences.
        dialog.show();
        reportListMode.gettgisList(token, new OnFinishListener<TisListBean>() {
            @Override
            public void success(TisListBean tisListBean) {
                if (tisListBean.getCode() == 200) {
                    // Each entry is appended to both lists at the same position. Neither list is
                    // cleared here, so calling this a second time would duplicate the chooser
                    // rows; initView calls it once.
                    for (int i = 0; i < tisListBean.getData().getList().size(); i++) {
                        list_tisName_s.add(tisListBean.getData().getList().get(i));
                        list_TisName.add(tisListBean.getData().getList().get(i).getEnterpriseName());
                    }
                    // getData does not show the dialog again, and the dismiss just below runs as
                    // soon as this call returns.
                    getData();
                } else {
                    ToastUtils.showShort(tisListBean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a matching case fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.img_title_public_back://返回
                finish();
                break;
            case R.id.rela_choose_tis_name:
                // Builds the chooser over list_TisName on each tap. If the list request failed or
                // has not returned, the chooser shows an empty or partial list.
                dialog_s = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // The clicked position indexes list_tisName_s, which relies on
                                // both lists being filled in step. For example, picking the third
                                // row reads element 2 of each list, so the name and id always come
                                // from the same bean.
                                tis_name = list_tisName_s.get(i).getEnterpriseName();
                                tis_id = list_tisName_s.get(i).getEnterpriseId();
                                tvTisName.setText(tis_name);
                                // Switches the label to tv_color_a once a real choice has been
                                // made.
                                tvTisName.setTextColor(getResources().getColor(R.color.tv_color_a));

                                dialog_s.dismiss();
                            }
                        }, list_TisName
                );
                dialog_s.show();
                break;
            case R.id.line_insure_company_details_sub_but:
                // Copies the typed values into the shared fields. The company name is not taken
                // from edtvTisName; it is kept from the chooser.
                policyNum = edtvPolicyNum.getText().toString();
                tis_address = edtvTisAddress.getText().toString();
                tis_zz = edtvTisZz.getText().toString();
                tis_people = edtvTisPeople.getText().toString();
                tis_prople_phone = edtvTisPeoplePhone.getText().toString();

                // Checks run in order and stop at the first failure, so only one prompt is shown.
                // For example, with both the policy number and the address empty, only the policy
                // number prompt appears.
                if (TextUtils.isEmpty(policyNum)) {
                    ToastUtils.showShort("请输入保单号");
                    return;
                }
                if (TextUtils.isEmpty(tis_name)) {
                    ToastUtils.showShort("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(tis_address)) {
                    ToastUtils.showShort("请输入公司地址");
                    return;
                }
                if (TextUtils.isEmpty(tis_zz)) {
                    ToastUtils.showShort("请输入公司资质");
                    return;
                }
                if (TextUtils.isEmpty(tis_people)) {
                    ToastUtils.showShort("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(tis_prople_phone)) {
                    ToastUtils.showShort("请输入联系人电话");
                    return;
                }

                // Only a minimum length is enforced. "1380013800" (10 characters) is rejected,
                // while any text of 11 or more characters passes, digits or not.
                if (tis_prople_phone.length() < 11) {
                    ToastUtils.showShort("请输入正确的联系人电话");
                    return;
                }

                // Shown only after every check passed, so none of the early returns can leave it
                // open.
                dialog.show();
                // The update body combines the policy id from the intent, the chosen company's
                // name and id, and the typed fields.
                InsureUpDataResponseBean qs = new InsureUpDataResponseBean();
                qs.setPolicyId(policyId);
                qs.setPolicyNumber(policyNum);
                qs.setEnterpriseName(tis_name);
                qs.setEnterpriseId(tis_id);
                qs.setAddress(tis_address);
                qs.setQualified(tis_zz);
                qs.setName(tis_people);
                qs.setTel(tis_prople_phone);
                qs.setReport("");
                insureMode.upInsurePolicy(token, qs, new OnFinishListener<InsureDetailsBean>() {
                    @Override
                    public void success(InsureDetailsBean insureDetailsBean) {
                        // On success the activity is finished first, and the dismiss below still
                        // runs within the same callback.
                        if (insureDetailsBean.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(insureDetailsBean.getMsg());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String str) {
                        ToastUtils.showShort(str);
                        dialog.dismiss();
                    }

                    @Override
                    public void onErrors(Throwable e) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        dialog.dismiss();
                    }
                });
                break;
        }
    }


}
