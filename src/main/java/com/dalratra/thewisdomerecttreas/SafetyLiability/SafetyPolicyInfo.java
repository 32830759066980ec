/*
 * Shows one safety-liability policy in detail and lets the user upload payment proof images for
 * it. initView wires the click handlers and six file-list adapters, then fetches the policy by the
 * policyId intent extra and fills the text views, the attachment list, four floating-rate sections
 * and the payment-file list from the response. Tapping a file in any list copies that file's name,
 * URL and id into shared fields and opens an image viewer or a document viewer, depending on its
 * file type. Images are picked through ImagePicker into img_path. The upload button sends them
 * with UpLoadFile, joins the returned ids into files_id, and then UpPaymentInfo posts the amount,
 * ids and policy id and closes the screen on success. One progress dialog covers both the detail
 * load and this two-step upload chain.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPaymentInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyDateImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;

/**
 * The activity is its own View.OnClickListener for the back icon, the file row and the upload
 * button; onClick tells them apart by view id.
 */
public class SafetyPolicyInfo extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_safety_policy_info_enterpriseName)
    TextView tvSafetyPolicyInfoEnterpriseName;
    @BindView(R.id.tv_safety_policy_info_applicantCreditCode)
    TextView tvSafetyPolicyInfoApplicantCreditCode;
    @BindView(R.id.tv_safety_policy_info_enterpriseGrade)
    TextView tvSafetyPolicyInfoEnterpriseGrade;
    @BindView(R.id.tv_safety_policy_info_contactsAddress)
    TextView tvSafetyPolicyInfoContactsAddress;
    @BindView(R.id.tv_safety_policy_info_contactsName)
    TextView tvSafetyPolicyInfoContactsName;
    @BindView(R.id.tv_safety_policy_info_contactsPhone)
    TextView tvSafetyPolicyInfoContactsPhone;
    @BindView(R.id.tv_safety_policy_info_contactsTel)
    TextView tvSafetyPolicyInfoContactsTel;
    @BindView(R.id.tv_safety_policy_info_contactsEmail)
    TextView tvSafetyPolicyInfoContactsEmail;
    @BindView(R.id.tv_safety_policy_info_assuredEnterpriseName)
    TextView tvSafetyPolicyInfoAssuredEnterpriseName;
    @BindView(R.id.tv_safety_policy_info_assuredCreditCode)
    TextView tvSafetyPolicyInfoAssuredCreditCode;
    @BindView(R.id.tv_safety_policy_info_assuredAddress)
    TextView tvSafetyPolicyInfoAssuredAddress;
    @BindView(R.id.tv_safety_policy_info_assuredName)
    TextView tvSafetyPolicyInfoAssuredName;
    @BindView(R.id.tv_safety_policy_info_assuredPhone)
    TextView tvSafetyPolicyInfoAssuredPhone;
    @BindView(R.id.tv_safety_policy_info_assuredTel)
    TextView tvSafetyPolicyInfoAssuredTel;
    @BindView(R.id.tv_safety_policy_info_assuredEmail)
    TextView tvSafetyPolicyInfoAssuredEmail;
    @BindView(R.id.tv_safety_policy_info_projectName)
    TextView tvSafetyPolicyInfoProjectName;
    @BindView(R.id.tv_safety_policy_info_provinceName)
    TextView tvSafetyPolicyInfoProvinceName;
    @BindView(R.id.tv_safety_policy_info_projectAddress)
    TextView tvSafetyPolicyInfoProjectAddress;
    @BindView(R.id.tv_safety_policy_info_constructionTime)
    TextView tvSafetyPolicyInfoConstructionTime;
    @BindView(R.id.tv_safety_policy_info_projectCategoryName)
    TextView tvSafetyPolicyInfoProjectCategoryName;
    @BindView(R.id.tv_safety_policy_info_projectTypeName)
    TextView tvSafetyPolicyInfoProjectTypeName;
    @BindView(R.id.tv_safety_policy_info_riskLevel)
    TextView tvSafetyPolicyInfoRiskLevel;
    /**
     * tvSafetyGradeA to D show the grade of the floating-rate entries with ids 1, 5, 8 and 13, in
     * that order, when the detail response is handled.
     */
    @BindView(R.id.tv_safety_grade_a)
    TextView tvSafetyGradeA;
    @BindView(R.id.tv_safety_grade_b)
    TextView tvSafetyGradeB;
    @BindView(R.id.tv_safety_grade_c)
    TextView tvSafetyGradeC;
    @BindView(R.id.tv_safety_grade_d)
    TextView tvSafetyGradeD;
    @BindView(R.id.tv_safety_policy_info_employedNumber)
    TextView tvSafetyPolicyInfoEmployedNumber;
    @BindView(R.id.tv_safety_policy_info_insuranceTime)
    TextView tvSafetyPolicyInfoInsuranceTime;
    @BindView(R.id.tv_safety_policy_info_insuranceName)
    TextView tvSafetyPolicyInfoInsuranceName;
    @BindView(R.id.tv_safety_policy_info_engineeringCost)
    TextView tvSafetyPolicyInfoEngineeringCost;
    @BindView(R.id.tv_safety_policy_info_insuredAmountTotal)
    TextView tvSafetyPolicyInfoInsuredAmountTotal;
    @BindView(R.id.tv_safety_policy_info_insuredAmountTypeName)
    TextView tvSafetyPolicyInfoInsuredAmountTypeName;
    @BindView(R.id.tv_safety_policy_info_premium)
    TextView tvSafetyPolicyInfoPremium;
    @BindView(R.id.tv_safety_policy_info_deductible)
    TextView tvSafetyPolicyInfoDeductible;
    @BindView(R.id.tv_safety_policy_info_accidentLimit)
    TextView tvSafetyPolicyInfoAccidentLimit;
    @BindView(R.id.tv_safety_policy_info_accidentPersonLimit)
    TextView tvSafetyPolicyInfoAccidentPersonLimit;
    @BindView(R.id.tv_safety_policy_info_compensationLimit)
    TextView tvSafetyPolicyInfoCompensationLimit;
    /**
     * Lists the names of the policy's attachment files. Its adapter reads list_feil, and
     * list_filebean holds the matching full records at the same index.
     */
    @BindView(R.id.oplist_safety_policy_file_upload)
    OpenListView oplistSafetyPolicyFileUpload;
    @BindView(R.id.tv_safety_policy_info_policynumber)
    TextView tvSafetyPolicyInfoPolicynumber;
    /**
     * Set to a placeholder text when the policy has no attachments and set to empty text
     * otherwise.
     */
    @BindView(R.id.tv_safety_policy_info_fileName)
    TextView tvSafetyPolicyInfoFileName;
    /**
     * Tapping this row previews whatever file feil_path currently holds, which is the last file
     * tapped in any of the lists.
     */
    @BindView(R.id.rela_file_show)
    RelativeLayout relaFileShow;
    /**
     * Lists A to D show the file names of the four floating-rate sections. List E shows the
     * payment files already on record for the policy.
     */
    @BindView(R.id.oplist_safety_policy_file_upload_a)
    OpenListView oplistSafetyPolicyFileUploadA;
    @BindView(R.id.oplist_safety_policy_file_upload_b)
    OpenListView oplistSafetyPolicyFileUploadB;
    @BindView(R.id.oplist_safety_policy_file_upload_c)
    OpenListView oplistSafetyPolicyFileUploadC;
    @BindView(R.id.oplist_safety_policy_file_upload_d)
    OpenListView oplistSafetyPolicyFileUploadD;
    @BindView(R.id.oplist_safety_policy_file_upload_e)
    OpenListView oplistSafetyPolicyFileUploadE;
    /**
     * Payment-file list section. It is hidden when pager_type is "2" or when state is "0".
     */
    @BindView(R.id.line_openlist_payment)
    LinearLayout lineOpenlistPayment;
    /**
     * Starts the two-step payment upload. Its container lineSafetyPolicyBut is visible only when
     * state is "0" and pager_type is not "2".
     */
    @BindView(R.id.line_but_safety_policy_info_upload)
    LinearLayout lineButSafetyPolicyInfoUpload;
    @BindView(R.id.line_recy_view_payment)
    LinearLayout lineRecyViewPayment;
    /**
     * Three-column grid of the payment images picked on this device, backed by img_path.
     */
    @BindView(R.id.recy_view_payment_img)
    RecyclerView recyViewPaymentImg;
    @BindView(R.id.line_safety_policy_but)
    LinearLayout lineSafetyPolicyBut;
    //接口类
    private SafetyDateMode safetyDateMode;
    /**
     * Single progress dialog shared by the detail load and the upload chain. It is created in
     * initView, so it is null before initView runs.
     */
    private Dialog dialog = null;
    /**
     * One adapter per file list: the plain one for attachments, a to d for the floating-rate
     * sections and e for payment files. Each starts on an empty list of names that the detail
     * callback fills before calling notifyDataSetChanged.
     */
    private FeilUploadAndSeeAdapter feilUploadAndSeeAdapter, feilUploadAndSeeAdapter_a, feilUploadAndSeeAdapter_b, feilUploadAndSeeAdapter_c, feilUploadAndSeeAdapter_d, feilUploadAndSeeAdapter_e;
    //policyid
    private String policyId = "";
    //文件路径
    private String feil_path = "";
    //文件名称
    private String feil_naem = "";
    //文件id
    private String file_id = "";
    //文件数据
    private ArrayList<SafetyPolicyInfoBean.DataBean.EnclosureInfoListBean> list_filebean = new ArrayList<>();
    //文件数据
    private SafetyPolicyInfoBean.DataBean.FloatingRateBean floatingRateBean;
    //文件数据
    private ArrayList<SafetyPolicyInfoBean.DataBean.FloatingRateBean.ChildrenBean> list_floating_aa = new ArrayList<>();
    /**
     * Like list_floating_aa, each of these receives the first child of its matching floating-rate
     * entry when the detail response is handled.
     */
    private ArrayList<SafetyPolicyInfoBean.DataBean.FloatingRateBean.ChildrenBean> list_floating_bb = new ArrayList<>();
    private ArrayList<SafetyPolicyInfoBean.DataBean.FloatingRateBean.ChildrenBean> list_floating_cc = new ArrayList<>();
    private ArrayList<SafetyPolicyInfoBean.DataBean.FloatingRateBean.ChildrenBean> list_floating_dd = new ArrayList<>();
    /**
     * Full payment-file records, parallel to list_floating_e, so the same index gives the record
     * behind a shown name.
     */
    private ArrayList<SafetyPolicyInfoBean.DataBean.PayFileListBean> list_floating_ee = new ArrayList<>();
    //文件数据
    private ArrayList<String> list_floating_a = new ArrayList<>();
    private ArrayList<String> list_floating_b = new ArrayList<>();
    private ArrayList<String> list_floating_c = new ArrayList<>();
    private ArrayList<String> list_floating_d = new ArrayList<>();
    //文件数据
    private ArrayList<String> list_floating_e = new ArrayList<>();
    /**
     * Attachment names shown by feilUploadAndSeeAdapter, parallel to list_filebean.
     */
    private ArrayList<String> list_feil = new ArrayList<>();
    /**
     * Read from preferences in initView and passed to every request made on this screen.
     */
    String token;
    //接口类
    UpLoadFileModel upLoadFileModel;
    //图片数据
    private GridImgAdapter gridImgAdapter;
    /**
     * Links the ImagePicker launch to the result check in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private ImagePicker imagePicker;
    /**
     * Paths of the images picked for upload. The grid adapter shows them and UpLoadFile sends
     * them. The list is replaced by each picker result and shrunk by the close icon.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    /**
     * Scratch list for removing an image. It is filled and emptied within one close-icon click, so
     * it is empty between clicks.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    /**
     * Premium text with every 元 removed, sent as the payment amount. It stays empty until the
     * detail request succeeds.
     */
    private String Amount = "";
    /**
     * Taken from the intent and shown as is. The detail response never changes it.
     */
    private String policy_number;
    /**
     * Comma-joined ids of uploaded payment images. Rebuilt on each successful upload.
     */
    private String files_id = "";
    /**
     * Intent extra. "0" shows the upload controls and any other value shows the recorded payment
     * files.
     */
    private String state = "";
    /**
     * Read from preferences, not from the intent. "2" hides both the upload controls and the
     * payment-file list, whatever state is.
     */
    private String pager_type = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_policy_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. Any code that touches those views
        // must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.rela_file_show:
                // feil_path is empty until a file is tapped in one of the lists, because the
                // detail load only ever clears it and never sets it. After a tap, this row reopens
                // that last file.
                if (TextUtils.isEmpty(feil_path)) {
                    ToastUtils.showShort("暂无文件！！！");
                } else {
                    // Always opens the document viewer, whatever the file type. The list handlers
                    // below instead send images to ImgPreviewActivity.
                    Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                    intent.putExtra("file_url", feil_path);
                    intent.putExtra("file_name", feil_naem);
                    intent.putExtra("file_id", file_id);
                    startActivity(intent);
                }
                break;
            case R.id.line_but_safety_policy_info_upload:
                // An upload needs at least one picked image; with none, nothing is sent and the
                // dialog is not shown.
                if (img_path.size() == 0) {
                    ToastUtils.showShort("请选择支付凭证上传");
                } else {
                    // The dialog stays up across both requests. The failure paths here and every
                    // callback of UpPaymentInfo dismiss it, while the success branch below leaves
                    // it open.
                    dialog.show();
                    upLoadFileModel.UpLoadFile(token, img_path, new OnFinishListener<UpFileBean>() {
                        @Override
                        public void success(UpFileBean upFileBean) {
                            // Only code 200 counts as success; it rebuilds files_id and hands off
                            // to UpPaymentInfo. Any other code shows the server message and ends
                            // the chain.
                            if (upFileBean.getCode() == 200) {
                                files_id = "";
                                for (int i = 0; i < upFileBean.getData().size(); i++) {
                                    if (i == upFileBean.getData().size() - 1) {
                                        // The returned file ids are joined with commas and no
                                        // trailing comma, so ids a, b and c become "a,b,c". The
                                        // text replaces whatever files_id held before.
                                        files_id = files_id + upFileBean.getData().get(i).getFileId();
                                    } else {
                                        files_id = files_id + upFileBean.getData().get(i).getFileId() + ",";
                                    }
                                }
                                //直接发送支付凭证
                                UpPaymentInfo();
                            } else {
                                dialog.dismiss();
                                ToastUtils.showShort(upFileBean.getMsg());
                            }
                        }

                        // onError carries a message string and onErrors a Throwable. Both close
                        // the dialog and show a toast, and img_path is left as is so the same
                        // images can be sent again.
                        @Override
                        public void onError(String string) {
                            dialog.dismiss();
                            ToastUtils.showShort(string);
                        }

                        @Override
                        public void onErrors(Throwable e) {
                            dialog.dismiss();
                            ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        }
                    });
                }

                break;

        }
    }

    //提交支付凭证
    public void UpPaymentInfo() {
        // Builds the payment request from three values set elsewhere: Amount from the detail load,
        // files_id from the upload just finished, and policyId from the intent. In this class it
        // is called only after a successful file upload.
        UpPaymentInfoResponseBean upPaymentInfoResponseBean = new UpPaymentInfoResponseBean();
        upPaymentInfoResponseBean.setAmount(Amount);
        upPaymentInfoResponseBean.setFileId(files_id);
        upPaymentInfoResponseBean.setPolicyId(policyId);
        safetyDateMode.UpPaymentInfo(token, upPaymentInfoResponseBean, new OnFinishListener<SafetyReportInfoBean>() {
            @Override
            public void success(SafetyReportInfoBean safetyReportInfoBean) {
                // On code 200 the activity finishes. On any other code it stays open so the user
                // can try again. The dialog is dismissed in both cases.
                if (safetyReportInfoBean.getCode() == 200) {
                    finish();
                    ToastUtils.showShort("支付凭证上传成功");
                } else {
                    ToastUtils.showShort(safetyReportInfoBean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String string) {
                dialog.dismiss();
                ToastUtils.showShort(string);
            }

            @Override
            public void onErrors(Throwable e) {
                dialog.dismiss();
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
            }
        });
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("保单详情");
        imgTitlePublicBack.setOnClickListener(this);
        relaFileShow.setOnClickListener(this);
        lineButSafetyPolicyInfoUpload.setOnClickListener(this);
        // pager_type comes from shared preferences with "" as the default, so a missing key
        // behaves like any value other than "2".
        pager_type = MyUtil.getstrPrefarence(SafetyPolicyInfo.this, "pager_type", "");
        upLoadFileModel = new UpLoadFileImpl();
        safetyDateMode = new SafetyDateImpl();
        policyId = getIntent().getStringExtra("policyId");
        policy_number = getIntent().getStringExtra("policy_number");
        state = getIntent().getStringExtra("state");
        // Visibility rules: pager_type "2" hides the payment list, the upload button and the image
        // grid. Then state "0" hides the payment list, and any other state hides the button and
        // the grid. For example, pager_type "1" with state "0" shows only the upload controls, and
        // state "1" shows only the payment list. pager_type and state must both be non-null,
        // because equals is called on them.
        if (pager_type.equals("2")) {
            lineOpenlistPayment.setVisibility(View.GONE);
            lineSafetyPolicyBut.setVisibility(View.GONE);
            lineRecyViewPayment.setVisibility(View.GONE);
        }
        if (state.equals("0")) {
            lineOpenlistPayment.setVisibility(View.GONE);
        } else {
            lineSafetyPolicyBut.setVisibility(View.GONE);
            lineRecyViewPayment.setVisibility(View.GONE);
        }
        tvSafetyPolicyInfoPolicynumber.setText(policy_number);
        // The dialog and token are needed by the click handlers and by the detail request at the
        // end of this method, so they are set before either can run.
        dialog = Utils.createProgressDialog(SafetyPolicyInfo.this);
        token = MyUtil.getstrPrefarence(SafetyPolicyInfo.this, "token", "");
        feilUploadAndSeeAdapter = new FeilUploadAndSeeAdapter(this, list_feil);
        feilUploadAndSeeAdapter.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The tapped row index comes from the view tag, which must hold an Integer for
                // this cast. It indexes list_filebean, which is filled in step with list_feil.
                int positon = (int) v.getTag();
                // These writes overwrite the shared fields, so a later tap on the file row opens
                // this same file.
                feil_naem = list_filebean.get(positon).getFileName();
                feil_path = list_filebean.get(positon).getFileUrl();
                file_id = list_filebean.get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        // ImgPreviewActivity gets the image through the static
                        // MyApplication.img_path list. The list is cleared first so that only this
                        // image is there, at index 0.
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUpload.setAdapter(feilUploadAndSeeAdapter);

        feilUploadAndSeeAdapter_a = new FeilUploadAndSeeAdapter(this, list_floating_a);
        feilUploadAndSeeAdapter_a.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int positon = (int) v.getTag();
                // Section A reads the single child stored in list_floating_aa and indexes its file
                // list by the tapped row. This lines up with list_floating_a, because both follow
                // the same file order.
                feil_naem = list_floating_aa.get(0).getFileInfoList().get(positon).getFileName();
                feil_path = list_floating_aa.get(0).getFileInfoList().get(positon).getFileUrl();
                file_id = list_floating_aa.get(0).getFileInfoList().get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUploadA.setAdapter(feilUploadAndSeeAdapter_a);
        feilUploadAndSeeAdapter_b = new FeilUploadAndSeeAdapter(this, list_floating_b);
        feilUploadAndSeeAdapter_b.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int positon = (int) v.getTag();
                // Sections B, C and D repeat section A's handler, each against its own child list.
                feil_naem = list_floating_bb.get(0).getFileInfoList().get(positon).getFileName();
                feil_path = list_floating_bb.get(0).getFileInfoList().get(positon).getFileUrl();
                file_id = list_floating_bb.get(0).getFileInfoList().get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUploadB.setAdapter(feilUploadAndSeeAdapter_b);
        feilUploadAndSeeAdapter_c = new FeilUploadAndSeeAdapter(this, list_floating_c);
        feilUploadAndSeeAdapter_c.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int positon = (int) v.getTag();
                feil_naem = list_floating_cc.get(0).getFileInfoList().get(positon).getFileName();
                feil_path = list_floating_cc.get(0).getFileInfoList().get(positon).getFileUrl();
                file_id = list_floating_cc.get(0).getFileInfoList().get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUploadC.setAdapter(feilUploadAndSeeAdapter_c);
        feilUploadAndSeeAdapter_d = new FeilUploadAndSeeAdapter(this, list_floating_d);
        feilUploadAndSeeAdapter_d.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int positon = (int) v.getTag();
                feil_naem = list_floating_dd.get(0).getFileInfoList().get(positon).getFileName();
                feil_path = list_floating_dd.get(0).getFileInfoList().get(positon).getFileUrl();
                file_id = list_floating_dd.get(0).getFileInfoList().get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUploadD.setAdapter(feilUploadAndSeeAdapter_d);

        feilUploadAndSeeAdapter_e = new FeilUploadAndSeeAdapter(this, list_floating_e);
        feilUploadAndSeeAdapter_e.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int positon = (int) v.getTag();
                // Payment files are looked up by row directly in list_floating_ee, with no child
                // level in between.
                feil_naem = list_floating_ee.get(positon).getFileName();
                feil_path = list_floating_ee.get(positon).getFileUrl();
                file_id = list_floating_ee.get(positon).getFileId();
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    //文件类型
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (type == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (type == 1) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(SafetyPolicyInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(SafetyPolicyInfo.this, X5FilePreview.class);
                        intent.putExtra("file_url", feil_path);
                        intent.putExtra("file_name", feil_naem);
                        intent.putExtra("file_id", file_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistSafetyPolicyFileUploadE.setAdapter(feilUploadAndSeeAdapter_e);


        //图片
        gridImgAdapter = new GridImgAdapter(this, img_path, 3);
        gridImgAdapter.setHasStableIds(true);
        // Vertical scrolling is turned off, so the grid does not scroll on its own inside the
        // page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyViewPaymentImg.setLayoutManager(gridLayoutManager);
        recyViewPaymentImg.setAdapter(gridImgAdapter);
        imagePicker = ImagePicker.getInstance();
        gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int positions) {
                switch (view.getId()) {
                    // Rebuilds img_path without the tapped position. For example, [p0, p1, p2]
                    // with position 1 becomes [p0, p2]. img_paths is then emptied so it is ready
                    // for the next removal, and addData hands the shortened list to the adapter
                    // before the refresh.
                    case R.id.icon_img_close:
                        //删除所点的图片
                        for (int i = 0; i < img_path.size(); i++) {
                            if (i != positions) {
                                img_paths.add(img_path.get(i));
                            }
                        }
                        img_path.clear();
                        img_path.addAll(img_paths);
                        img_paths.clear();
                        gridImgAdapter.addData(img_path);
                        gridImgAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // The picker opens only for a tap on an empty grid, or on a position equal
                        // to the image count, which is one past the last image. Taps on existing
                        // images do nothing here. For example, with two images, position 2 opens
                        // the picker and positions 0 and 1 do not. The picker gets the current
                        // paths, is limited to 3 items, and returns through onActivityResult under
                        // REQUEST_SELECT_IMAGES_CODE.
                        if (img_path.size() == 0 || (positions == img_path.size() && img_path.size() != 0)) {
                            // ImagePicker
                            imagePicker
                                    .setTitle("图片预览")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(true)
                                    .filterGif(false)
                                    .setMaxCount(3)
                                    .setSingleType(true)
                                    .setImagePaths(img_path)
                                    .setImageLoader(new GlideLoader())
                                    .start(SafetyPolicyInfo.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }
            }
        });

        // The detail request runs once per initView. The dialog covers the screen until one of the
        // callbacks below dismisses it.
        dialog.show();
        safetyDateMode.getSafrtyPolicyInfo(token, policyId, new OnFinishListener<SafetyPolicyInfoBean>() {
            @Override
            public void success(SafetyPolicyInfoBean safetyPolicyInfoBean) {
                // Any code other than 200, or either error callback, closes the screen after a
                // toast, since there is no policy to show.
                if (safetyPolicyInfoBean.getCode() == 200) {
                    dialog.dismiss();
                    tvSafetyPolicyInfoEnterpriseName.setText(safetyPolicyInfoBean.getData().getEnterpriseName());
                    tvSafetyPolicyInfoProjectName.setText(safetyPolicyInfoBean.getData().getProjectName());
                    tvSafetyPolicyInfoApplicantCreditCode.setText(safetyPolicyInfoBean.getData().getApplicantCreditCode());
                    if (safetyPolicyInfoBean.getData().getEnterpriseGradeName() == null) {
                        tvSafetyPolicyInfoEnterpriseGrade.setText("");
                    } else {
                        tvSafetyPolicyInfoEnterpriseGrade.setText(safetyPolicyInfoBean.getData().getEnterpriseGradeName());
                    }
                    tvSafetyPolicyInfoContactsAddress.setText(safetyPolicyInfoBean.getData().getContactsAddress());
                    tvSafetyPolicyInfoContactsName.setText(safetyPolicyInfoBean.getData().getContactsName());
                    tvSafetyPolicyInfoContactsPhone.setText(safetyPolicyInfoBean.getData().getContactsPhone());
                    tvSafetyPolicyInfoContactsTel.setText(safetyPolicyInfoBean.getData().getContactsTel());
                    tvSafetyPolicyInfoContactsEmail.setText(safetyPolicyInfoBean.getData().getContactsEmail());
                    tvSafetyPolicyInfoAssuredEnterpriseName.setText(safetyPolicyInfoBean.getData().getAssuredEnterpriseName());
                    tvSafetyPolicyInfoAssuredCreditCode.setText(safetyPolicyInfoBean.getData().getAssuredCreditCode());
                    tvSafetyPolicyInfoAssuredAddress.setText(safetyPolicyInfoBean.getData().getAssuredAddress());
                    tvSafetyPolicyInfoAssuredName.setText(safetyPolicyInfoBean.getData().getAssuredName());
                    tvSafetyPolicyInfoAssuredPhone.setText(safetyPolicyInfoBean.getData().getAssuredPhone());
                    tvSafetyPolicyInfoAssuredTel.setText(safetyPolicyInfoBean.getData().getAssuredTel());
                    tvSafetyPolicyInfoAssuredEmail.setText(safetyPolicyInfoBean.getData().getAssuredEmail());
                    tvSafetyPolicyInfoProvinceName.setText(safetyPolicyInfoBean.getData().getProvinceName());
                    // A missing project address, or any missing start or end time below, shows "-
                    // -".
                    if (safetyPolicyInfoBean.getData().getProjectAddress() == null) {
                        tvSafetyPolicyInfoProjectAddress.setText("- -");
                    } else {
                        tvSafetyPolicyInfoProjectAddress.setText(safetyPolicyInfoBean.getData().getProjectAddress());
                    }
                    if (safetyPolicyInfoBean.getData().getConstructionStartTime() == null) {
                        tvSafetyPolicyInfoConstructionTime.setText("- -");
                    } else {
                        // Only the first ten characters of each time are kept, so the text must be
                        // at least that long. Start and end are joined with ～. A missing end shows
                        // "- -" even when the start is present.
                        String time_ststr = safetyPolicyInfoBean.getData().getConstructionStartTime().substring(0, 10);
                        if (safetyPolicyInfoBean.getData().getConstructionEndTime() == null) {
                            tvSafetyPolicyInfoConstructionTime.setText("- -");
                        } else {
                            String time_endstr = safetyPolicyInfoBean.getData().getConstructionEndTime().substring(0, 10);
                            tvSafetyPolicyInfoConstructionTime.setText(time_ststr + "～" + time_endstr);
                        }
                    }
                    if (safetyPolicyInfoBean.getData().getInsuranceStartTime() == null) {
                        tvSafetyPolicyInfoInsuranceTime.setText("- -");
                    } else {
                        // The insurance period follows the same rule as the construction period.
                        String time_ststr = safetyPolicyInfoBean.getData().getInsuranceStartTime().substring(0, 10);
                        if (safetyPolicyInfoBean.getData().getInsuranceEndTime() == null) {
                            tvSafetyPolicyInfoInsuranceTime.setText("- -");
                        } else {
                            String time_endstr = safetyPolicyInfoBean.getData().getInsuranceEndTime().substring(0, 10);
                            tvSafetyPolicyInfoInsuranceTime.setText(time_ststr + "～" + time_endstr);
                        }
                    }
                    tvSafetyPolicyInfoProjectCategoryName.setText(safetyPolicyInfoBean.getData().getProject().getProjectCategoryName());
                    tvSafetyPolicyInfoProjectTypeName.setText(safetyPolicyInfoBean.getData().getProject().getProjectTypeName());
                    tvSafetyPolicyInfoRiskLevel.setText(safetyPolicyInfoBean.getData().getProject().getRiskLevel());
                    // Appending an empty string turns the value into a String, so setText gets
                    // text whatever its type; a bare int would be taken as a resource id.
                    tvSafetyPolicyInfoEmployedNumber.setText(safetyPolicyInfoBean.getData().getEmployedNumber() + "");
                    // With no attachments, the shared file fields are reset to empty, so a tap on
                    // the file row shows the no-file toast.
                    if (safetyPolicyInfoBean.getData().getEnclosureInfoList() == null || safetyPolicyInfoBean.getData().getEnclosureInfoList().size() == 0) {
                        feil_naem = "";
                        feil_path = "";
                        file_id = "";
                        tvSafetyPolicyInfoFileName.setText("暂无文件");
                    } else {
                        // Each attachment adds its name to list_feil for display and its record to
                        // list_filebean at the same index, which the attachment click handler
                        // relies on.
                        for (int i = 0; i < safetyPolicyInfoBean.getData().getEnclosureInfoList().size(); i++) {
                            list_feil.add(safetyPolicyInfoBean.getData().getEnclosureInfoList().get(i).getFileName());
                            list_filebean.add(safetyPolicyInfoBean.getData().getEnclosureInfoList().get(i));
                        }
                        feilUploadAndSeeAdapter.notifyDataSetChanged();
                        tvSafetyPolicyInfoFileName.setText("");
                    }
                    // Only the first four floating-rate entries are read, and their order in the
                    // list does not matter. Each is routed by id: 1 to section A, 5 to B, 8 to C
                    // and 13 to D. Any other id is skipped, leaving its section empty.
                    if (safetyPolicyInfoBean.getData().getFloatingRate() != null && safetyPolicyInfoBean.getData().getFloatingRate().size() != 0) {
                        for (int i = 0; i < 4; i++) {
                            floatingRateBean = safetyPolicyInfoBean.getData().getFloatingRate().get(i);
                            if (floatingRateBean.getId() == 1) {
                                list_floating_aa.add(floatingRateBean.getChildren().get(0));
                                // A grade that is null, "无" or empty shows the same placeholder,
                                // and any other grade is shown as is. null is tested first so that
                                // equals is never called on null.
                                if (floatingRateBean.getChildren().get(0).getGrade() == null || floatingRateBean.getChildren().get(0).getGrade().equals("无") || floatingRateBean.getChildren().get(0).getGrade().equals("")) {
                                    tvSafetyGradeA.setText("无状况");
                                } else {
                                    tvSafetyGradeA.setText(floatingRateBean.getChildren().get(0).getGrade());
                                }
                                // File names are added, and the adapter refreshed, only when the
                                // child has a non-empty file list.
                                if (floatingRateBean.getChildren().get(0).getFileInfoList() != null && floatingRateBean.getChildren().get(0).getFileInfoList().size() != 0) {
                                    for (int y = 0; y < floatingRateBean.getChildren().get(0).getFileInfoList().size(); y++) {
                                        list_floating_a.add(floatingRateBean.getChildren().get(0).getFileInfoList().get(y).getFileName());
                                    }
                                    feilUploadAndSeeAdapter_a.notifyDataSetChanged();
                                }
                            } else if (floatingRateBean.getId() == 5) {
                                list_floating_bb.add(floatingRateBean.getChildren().get(0));
                                if (floatingRateBean.getChildren().get(0).getGrade() == null || floatingRateBean.getChildren().get(0).getGrade().equals("无") || floatingRateBean.getChildren().get(0).getGrade().equals("")) {
                                    tvSafetyGradeB.setText("无状况");
                                } else {
                                    tvSafetyGradeB.setText(floatingRateBean.getChildren().get(0).getGrade());
                                }
                                if (floatingRateBean.getChildren().get(0).getFileInfoList() != null && floatingRateBean.getChildren().get(0).getFileInfoList().size() != 0) {
                                    for (int y = 0; y < floatingRateBean.getChildren().get(0).getFileInfoList().size(); y++) {
                                        list_floating_b.add(floatingRateBean.getChildren().get(0).getFileInfoList().get(y).getFileName());
                                    }
                                    feilUploadAndSeeAdapter_b.notifyDataSetChanged();
                                }
                            } else if (floatingRateBean.getId() == 8) {
                                list_floating_cc.add(floatingRateBean.getChildren().get(0));
                                if (floatingRateBean.getChildren().get(0).getGrade() == null || floatingRateBean.getChildren().get(0).getGrade().equals("无") || floatingRateBean.getChildren().get(0).getGrade().equals("")) {
                                    tvSafetyGradeC.setText("无状况");
                                } else {
                                    tvSafetyGradeC.setText(floatingRateBean.getChildren().get(0).getGrade());
                                }
                                if (floatingRateBean.getChildren().get(0).getFileInfoList() != null && floatingRateBean.getChildren().get(0).getFileInfoList().size() != 0) {
                                    for (int y = 0; y < floatingRateBean.getChildren().get(0).getFileInfoList().size(); y++) {
                                        list_floating_c.add(floatingRateBean.getChildren().get(0).getFileInfoList().get(y).getFileName());
                                    }
                                    feilUploadAndSeeAdapter_c.notifyDataSetChanged();
                                }
                            } else if (floatingRateBean.getId() == 13) {
                                list_floating_dd.add(floatingRateBean.getChildren().get(0));
                                if (floatingRateBean.getChildren().get(0).getGrade() == null || floatingRateBean.getChildren().get(0).getGrade().equals("无") || floatingRateBean.getChildren().get(0).getGrade().equals("")) {
                                    tvSafetyGradeD.setText("无状况");
                                } else {
                                    tvSafetyGradeD.setText(floatingRateBean.getChildren().get(0).getGrade());
                                }
                                if (floatingRateBean.getChildren().get(0).getFileInfoList() != null && floatingRateBean.getChildren().get(0).getFileInfoList().size() != 0) {
                                    for (int y = 0; y < floatingRateBean.getChildren().get(0).getFileInfoList().size(); y++) {
                                        list_floating_d.add(floatingRateBean.getChildren().get(0).getFileInfoList().get(y).getFileName());
                                    }
                                    feilUploadAndSeeAdapter_d.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    tvSafetyPolicyInfoInsuranceName.setText(safetyPolicyInfoBean.getData().getInsuranceName());
                    tvSafetyPolicyInfoEngineeringCost.setText(safetyPolicyInfoBean.getData().getEngineeringCost() + "");
                    tvSafetyPolicyInfoInsuredAmountTotal.setText(safetyPolicyInfoBean.getData().getInsuredAmountTotalName() + "");
                    // A line break is inserted at offset 11, so the text wraps after its eleventh
                    // character. For example, a 15-character name becomes 11 characters, a line
                    // break, then 4. StringBuffer.insert needs the text to be at least 11
                    // characters long.
                    StringBuffer mohao = new StringBuffer(safetyPolicyInfoBean.getData().getInsuredAmountTypeName());
                    mohao.insert(11, "\n");
                    tvSafetyPolicyInfoInsuredAmountTypeName.setText(mohao);
                    tvSafetyPolicyInfoPremium.setText(safetyPolicyInfoBean.getData().getPremium());
                    // Every 元 is stripped so that only the number is sent as Amount. For example,
                    // "1200元" becomes "1200".
                    Amount = safetyPolicyInfoBean.getData().getPremium().replaceAll("元", "");
                    tvSafetyPolicyInfoCompensationLimit.setText(safetyPolicyInfoBean.getData().getCompensationLimit());
                    // Payment files fill two parallel lists: names for the adapter and records for
                    // the list E click handler.
                    for (int i = 0; i < safetyPolicyInfoBean.getData().getPayFileList().size(); i++) {
                        list_floating_ee.add(safetyPolicyInfoBean.getData().getPayFileList().get(i));
                        list_floating_e.add(safetyPolicyInfoBean.getData().getPayFileList().get(i).getFileName());
                    }
                    feilUploadAndSeeAdapter_e.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(safetyPolicyInfoBean.getMsg());
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(String string) {
                ToastUtils.showShort(string);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a picker result with RESULT_OK is taken. A cancelled picker keeps the current
        // selection.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            img_path.clear();
            // img_path now refers to the list the picker returned under "selectItems", which
            // replaces the old selection rather than adding to it. addData hands that list to the
            // grid adapter.
            img_path = data.getStringArrayListExtra("selectItems");
            gridImgAdapter.addData(img_path);
            gridImgAdapter.notifyDataSetChanged();
        }
    }
}
