/*
 * Shows one insurance claim's details and, depending on the "page_type" intent extra, either lets
 * the user submit a claim (1) or shows an already submitted claim read-only (2); any other value
 * toasts and closes. initView reads the extras, builds the image grids and calls getData, whose
 * 200 response goes to initUi to fill the text views and image lists. On type 1 the commit button
 * checks the description and images, uploads img_path_b through upLoadFileModel, joins the
 * returned file ids and passes them to DateCaseCommitClaims. One progress dialog is shown before
 * each request and dismissed in the callbacks, and during submission it stays up from the upload
 * until the commit answers.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter_B;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsCommitBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;

/**
 * Handles its own clicks: the title back arrow and the commit button are both routed to onClick.
 */
public class InsurClaimsInfo extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_insur_claims_reportNo)
    TextView tvInsurClaimsReportNo;
    @BindView(R.id.tv_insur_claims_policyNumber)
    TextView tvInsurClaimsPolicyNumber;
    @BindView(R.id.tv_insur_claims_ProjectName)
    TextView tvInsurClaimsProjectName;
    @BindView(R.id.tv_insur_claims_PolicyPerson)
    TextView tvInsurClaimsPolicyPerson;
    @BindView(R.id.tv_insur_claims_PolicyPersonPhone)
    TextView tvInsurClaimsPolicyPersonPhone;
    @BindView(R.id.tv_insur_claims_LossMoney)
    TextView tvInsurClaimsLossMoney;
    @BindView(R.id.tv_insur_claims_LossPerson)
    TextView tvInsurClaimsLossPerson;
    @BindView(R.id.tv_insur_claims_LossTime)
    TextView tvInsurClaimsLossTime;
    @BindView(R.id.tv_insur_claims_LosscasDes)
    TextView tvInsurClaimsLosscasDes;
    @BindView(R.id.recy_view_claims_Loss_img_a)
    RecyclerView recyViewClaimsLossImgA;
    @BindView(R.id.tv_insur_claims_loss_up_caseDes)
    EditText tvInsurClaimsLossUpCaseDes;
    @BindView(R.id.line_insur_claims_loss_a)
    LinearLayout lineInsurClaimsLossA;
    @BindView(R.id.tv_insur_claims_loss_claPerson)
    TextView tvInsurClaimsLossClaPerson;
    @BindView(R.id.tv_insur_claims_loss_claTime)
    TextView tvInsurClaimsLossClaTime;
    @BindView(R.id.tv_insur_claims_loss_claDes)
    TextView tvInsurClaimsLossClaDes;
    @BindView(R.id.line_insur_claims_loss_b)
    LinearLayout lineInsurClaimsLossB;
    @BindView(R.id.recy_view_claims_Loss_img_b)
    RecyclerView recyViewClaimsLossImgB;
    @BindView(R.id.line_claims_commit_but)
    LinearLayout lineClaimsCommitBut;
    @BindView(R.id.line_claims_commit_but_line)
    LinearLayout lineClaimsCommitButLine;

    //----------相册选单--------------
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private ImagePicker imagePicker;
    /**
     * Session token read from preferences in initView, empty if none is stored, and sent with
     * every request.
     */
    String token;
    /**
     * Shared by getData, the upload and the commit; each response path has to dismiss it.
     */
    private Dialog dialog = null;
    private ReportSurveyMode reportSurveyMode;
    private UpLoadFileModel upLoadFileModel;
    /**
     * Download paths of the loss-assessment images, filled only by initUi and shown read-only in
     * the A grid.
     */
    private ArrayList<String> img_path_a = new ArrayList<>();
    /**
     * On page type 1 holds the user's picked files, replaced by onActivityResult, trimmed by the
     * close icon and uploaded on commit; on page type 2 holds the claimant's download paths from
     * initUi.
     */
    private ArrayList<String> img_path_b = new ArrayList<>();
    /**
     * Scratch list used only while removing one image, emptied again after each removal.
     */
    private ArrayList<String> img_path_bs = new ArrayList<>();
    private GridImgAdapter_B gridImgAdapter_ba;
    /**
     * Created only on page type 1, so it is null on page type 2.
     */
    private GridImgAdapter gridImgAdapter;
    /**
     * Created only on page type 2.
     */
    private GridImgAdapter_B gridImgAdapter_bb;
    /**
     * File ids from the latest upload; cleared before each upload so a retry does not carry ids
     * from an earlier attempt.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();
    /**
     * Claim record id from the intent, sent with both the detail request and the commit.
     */
    private String reportPolicyId = "";
    /**
     * 1 for the submit page, 2 for the read-only page; also passed to getClaimsInfo.
     */
    private int page_type = 0;

    /**
     * Description captured when commit is tapped and read later by DateCaseCommitClaims after the
     * upload returns.
     */
    private String survey_des = "";
    /**
     * Policy type copied from the detail response in initUi; it is still 0 if commit is tapped
     * before that response has arrived.
     */
    private int case_type = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_claims_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which falls into the error branch below.
        page_type = getIntent().getIntExtra("page_type", 0);
        reportPolicyId = getIntent().getStringExtra("reportPoliceId");
        // The models must exist before getData runs at the end of this method.
        reportSurveyMode = new ReportSurveyImpl();
        upLoadFileModel = new UpLoadFileImpl();
        token = MyUtil.getstrPrefarence(this, "token", "");
        dialog = Utils.createProgressDialog(this);
        tvTitlePublic.setText("案件理赔详情");
        imgTitlePublicBack.setOnClickListener(this);
        imagePicker = ImagePicker.getInstance();
        lineClaimsCommitBut.setOnClickListener(this);

        //---------------A端图片-----------
        GridLayoutManager layoutManager_a = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
        gridImgAdapter_ba.setHasStableIds(true);
        recyViewClaimsLossImgA.setLayoutManager(layoutManager_a);
        recyViewClaimsLossImgA.setAdapter(gridImgAdapter_ba);
        // The A list is copied into the shared MyApplication.img_path, cleared first so paths from
        // an earlier preview don't remain, and ImgPreviewActivity opens at the tapped index.
        gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_a);
                Intent intent = new Intent(InsurClaimsInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

        //---------------B端图片-----------
        GridLayoutManager layoutManager_b = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Submit mode: shows the lineInsurClaimsLossA section and uses the editable adapter whose
        // items either remove an image or open the picker.
        if (page_type == 1) {
            lineInsurClaimsLossA.setVisibility(View.VISIBLE);
            gridImgAdapter = new GridImgAdapter(this, img_path_b);
            gridImgAdapter.setHasStableIds(true);
            recyViewClaimsLossImgB.setLayoutManager(layoutManager_b);
            recyViewClaimsLossImgB.setAdapter(gridImgAdapter);
            gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    switch (view.getId()) {
                        // Rebuilds img_path_b without the tapped entry via img_path_bs; for
                        // example [a, b, c] with position 1 leaves [a, c], and the scratch list is
                        // emptied for the next removal.
                        case R.id.icon_img_close:
                            for (int i = 0; i < img_path_b.size(); i++) {
                                if (i != position) {
                                    img_path_bs.add(img_path_b.get(i));
                                }
                            }
                            for (int j = 0; j < img_path_bs.size(); j++) {
                                LogUtils.e("删除后文件地址====" + img_path_bs.get(j));
                            }

                            // 清空相册选单数据及Adapter
                            img_path_b.clear();
                            img_path_b.addAll(img_path_bs);
                            img_path_bs.clear();
                            gridImgAdapter.addData(img_path_b);
                            gridImgAdapter.notifyDataSetChanged();
                            break;
                        default:
                            // Only an empty list or a position equal to the list size, one past
                            // the last stored path, opens the picker; with 3 images, positions 0
                            // to 2 do nothing here and position 3 opens it.
                            if (img_path_b.size() == 0 || (position == img_path_b.size() && img_path_b.size() != 0)) {
                                // Allows up to 9 items of a single media type with the current
                                // img_path_b preselected; the result returns to onActivityResult
                                // under REQUEST_SELECT_IMAGES_CODE.
                                imagePicker.setTitle("图片预览")
                                        .showCamera(true)
                                        .showImage(true)
                                        .showVideo(true)
                                        .filterGif(false)
                                        .setMaxCount(9)
                                        .setSingleType(true)// 是否单类型选择
                                        .setImagePaths(img_path_b)
                                        .setImageLoader(new GlideLoader())
                                        .start(InsurClaimsInfo.this, REQUEST_SELECT_IMAGES_CODE);
                            }
                            break;
                    }

                }
            });

        } else if (page_type == 2) {
            // Read-only mode: the commit button row is hidden, the claimant section is shown, and
            // tapping a claimant image opens the same preview flow as the A grid.
            lineClaimsCommitButLine.setVisibility(View.GONE);
            lineInsurClaimsLossB.setVisibility(View.VISIBLE);
            gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
            gridImgAdapter_bb.setHasStableIds(true);
            recyViewClaimsLossImgB.setLayoutManager(layoutManager_b);
            recyViewClaimsLossImgB.setAdapter(gridImgAdapter_bb);
            gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int position) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_b);
                    Intent intent = new Intent(InsurClaimsInfo.this, ImgPreviewActivity.class);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });
        } else {
            // No layout exists for any other page type; the return keeps getData from running
            // after finish.
            ToastUtils.showShort("数据错误！！！");
            finish();
            return;
        }
        // Called last because initUi notifies the adapters created above.
        getData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;

            case R.id.line_claims_commit_but:
                // Kept in a field because the commit is built later inside the upload callback.
                survey_des = tvInsurClaimsLossUpCaseDes.getText().toString();
                // The description is checked before the images; either failure only toasts and
                // sends no request.
                if (!TextUtils.isEmpty(survey_des)) {
                    if (!img_path_b.isEmpty()) {
                        dialog.show();
                        // Cleared before uploading so ids from a previous attempt are not mixed
                        // in.
                        list_fileid.clear();
                        upLoadFileModel.UpLoadFile(token, img_path_b, new OnFinishListener<UpFileBean>() {
                            @Override
                            public void success(UpFileBean bean) {
                                if (bean.getCode() == 200) {
                                    if (!bean.getData().isEmpty()) {
                                        for (int i = 0; i < bean.getData().size(); i++) {
                                            list_fileid.add(bean.getData().get(i).getFileId());
                                        }
                                    }
                                    // An upload answering 200 with no file ids is treated as
                                    // failed, and the dialog is closed here.
                                    if (list_fileid.isEmpty()) {
                                        ToastUtils.showShort("影像上传失败");
                                        dialog.dismiss();
                                        return;
                                    }
                                    // Joins the ids with commas and no trailing separator, for
                                    // example [x, y, z] becomes "x,y,z".
                                    String fileids = list_fileid.get(0);
                                    for (int i = 1; i < list_fileid.size(); i++) {
                                        fileids += "," + list_fileid.get(i);
                                    }
                                    // The dialog stays shown; DateCaseCommitClaims' callbacks
                                    // dismiss it.
                                    DateCaseCommitClaims(fileids);
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(msg);
                                dialog.dismiss();
                            }

                            @Override
                            public void onErrors(Throwable throwable) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                                dialog.dismiss();
                            }
                        });
                    } else {
                        ToastUtils.showShort("请录入理赔影像");
                    }
                } else {
                    ToastUtils.showShort("请输入理赔描述");
                }
                break;
        }
    }

    /**
     * Fills the page from a successful detail response. On page type 2 it also appends the
     * claimant's images to img_path_b and sets the claimant name, time and description, while the
     * common fields and the A images are set on every page type. Images are appended without
     * clearing, so each call adds to whatever the lists already hold.
     */
    public void initUi(ReportClaimsInfoBean res) {

        if (page_type == 2) {
            // A null or empty claimant file list skips both the loop and the adapter refresh.
            if (res.getData().getClaimantFileInfo() != null && !res.getData().getClaimantFileInfo().isEmpty()) {
                for (int i = 0; i < res.getData().getClaimantFileInfo().size(); i++) {
                    img_path_b.add(res.getData().getClaimantFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bb.notifyDataSetChanged();
            }
            tvInsurClaimsLossClaPerson.setText(res.getData().getClaimantPerson());
            tvInsurClaimsLossClaTime.setText(res.getData().getClaimantTime());
            tvInsurClaimsLossClaDes.setText(res.getData().getClaimantDes());
        }

        tvInsurClaimsReportNo.setText(res.getData().getReportNo());
        tvInsurClaimsPolicyNumber.setText(res.getData().getPolicyNumber());
        tvInsurClaimsProjectName.setText(res.getData().getProjectName());
        tvInsurClaimsPolicyPerson.setText(res.getData().getReportPolicyPerson());
        tvInsurClaimsPolicyPersonPhone.setText(res.getData().getReportPolicyPersonPhone());
        tvInsurClaimsLossMoney.setText(res.getData().getInsuranceLossAssessmentMoney());
        tvInsurClaimsLossPerson.setText(res.getData().getInsuranceLossAssessmentPerson());
        tvInsurClaimsLossTime.setText(res.getData().getInsuranceLossAssessmentTime());
        tvInsurClaimsLosscasDes.setText(res.getData().getInsuranceLossAssessmentDes());
        // Kept for DateCaseCommitClaims, which sends it back with the commit.
        case_type = res.getData().getReportPolicyType();
        // Same null-or-empty guard as the claimant images, for the A grid.
        if (res.getData().getInsuranceLossAssessmentFileInfo() != null&&!res.getData().getInsuranceLossAssessmentFileInfo().isEmpty()) {
            for (int i = 0; i < res.getData().getInsuranceLossAssessmentFileInfo().size(); i++) {
                img_path_a.add(res.getData().getInsuranceLossAssessmentFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
    }

    /**
     * Requests the claim details for reportPolicyId and page_type; the dialog is dismissed on
     * every outcome, and only a 200 code reaches initUi.
     */
    public void getData() {
        dialog.show();
        reportSurveyMode.getClaimsInfo(token, reportPolicyId, page_type, new OnFinishListener<ReportClaimsInfoBean>() {
            @Override
            public void success(ReportClaimsInfoBean bean) {
                if (bean.getCode() == 200) {
                    initUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    //------------------更新图片碎片信息-------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker result is handled, and only when the user confirmed a selection.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (resultCode == RESULT_OK) {
                // Empties the old list, then points the field at the picker's "selectItems" list,
                // so img_path_b now refers to a different list object.
                img_path_b.clear();
                img_path_b = data.getStringArrayListExtra("selectItems");
                for (int i = 0; i < img_path_b.size(); i++) {
                    LogUtils.e("选中文件地址====" + img_path_b.get(i));
                }
                // 获取相册选单数据，并且 传递到Adapter
                gridImgAdapter.addData(img_path_b);
                gridImgAdapter.notifyDataSetChanged();
            }
        }
    }

    //-------------------------提交理赔------------------------------------------------------------
    public void DateCaseCommitClaims(String fileIds) {
        // Builds the commit from survey_des, the comma-joined file ids, reportPolicyId and
        // case_type; it is only called after a successful upload, with the dialog still showing.
        ReportClaimsCommitBean reportCasesCommitBean = new ReportClaimsCommitBean();
        reportCasesCommitBean.setClaimantDes(survey_des);
        reportCasesCommitBean.setClaimantFileId(fileIds);
        reportCasesCommitBean.setReportPolicyId(reportPolicyId);
        reportCasesCommitBean.setReportPolicyType(case_type);
        reportSurveyMode.getClaimsCommit(token, reportCasesCommitBean, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean bean) {
                // A 200 code finishes the activity; any other code leaves the page open with the
                // server message, and the dialog is dismissed in both cases.
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

}
