/*
 * Shows one report policy's survey details for acceptance and lets the user submit an acceptance
 * opinion. initView reads page_type and reportPolicyId from the launching Intent, sets
 * disposeStatus from page_type, wires the two image grids and the two action buttons, then calls
 * getData. getData fetches the details and, on code 200, hands them to initUi, which fills the
 * text views and appends image download paths to the lists the grid adapters display. Each action
 * button reads the opinion text and, when it is non-empty, calls InsurCommit with its own status;
 * a 200 reply closes the screen. The single progress dialog is shown at the start of each request
 * and dismissed in every callback.
 */
package com.dalratra.thewisdomerecttreas.Survey;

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

import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter_B;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class InsuranceSurveyAcceptanceInfo extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    @BindView(R.id.tv_insur_survey_info_reportNo)
    TextView tvInsurSurveyInfoReportNo;
    @BindView(R.id.tv_insur_survey_info_policyNumber)
    TextView tvInsurSurveyInfoPolicyNumber;
    @BindView(R.id.tv_insur_survey_info_ownersName)
    TextView tvInsurSurveyInfoOwnersName;
    @BindView(R.id.tv_insur_survey_info_ownersPhone)
    TextView tvInsurSurveyInfoOwnersPhone;
    @BindView(R.id.tv_insur_survey_info_contractType)
    TextView tvInsurSurveyInfoContractType;
    @BindView(R.id.tv_insur_survey_info_reportPolicyTime)
    TextView tvInsurSurveyInfoReportPolicyTime;
    @BindView(R.id.tv_insur_survey_info_address)
    TextView tvInsurSurveyInfoAddress;
    @BindView(R.id.tv_insur_survey_info_casDes)
    TextView tvInsurSurveyInfoCasDes;

    @BindView(R.id.tv_insur_survey_info_Wy_PersonName)
    TextView tvInsurSurveyInfoWyPersonName;
    @BindView(R.id.tv_insur_survey_info_Wy_Time)
    TextView tvInsurSurveyInfoWyTime;
    @BindView(R.id.tv_insur_survey_info_Wy_casDes)
    TextView tvInsurSurveyInfoWyCasDes;

    @BindView(R.id.tv_insur_survey_info_insur_PersonName)
    TextView tvInsurSurveyInfoInsurPersonName;
    @BindView(R.id.tv_insur_survey_info_insur_Time)
    TextView tvInsurSurveyInfoInsurTime;
    @BindView(R.id.tv_insur_survey_info_insur_casDes)
    TextView tvInsurSurveyInfoInsurCasDes;

    @BindView(R.id.recy_view_accep_bxgs_img_a)
    RecyclerView recyViewAccepBxgsImgA;
    @BindView(R.id.recy_view_accep_bxgs_img_b)
    RecyclerView recyViewAccepBxgsImgB;
    @BindView(R.id.line_bxgs_survey_accep_but_a)
    LinearLayout lineBxgsSurveyAccepButA;
    @BindView(R.id.line_bxgs_survey_accep_but_b)
    LinearLayout lineBxgsSurveyAccepButB;
    @BindView(R.id.line_bxgs_survey_accep_but_line)
    LinearLayout lineBxgsSurveyAccepButLine;

    @BindView(R.id.tv_insur_survey_info_up_surveyDes)
    EditText tvInsurSurveyInfoUpSurveyDes;
    @BindView(R.id.line_insur_survey_des_a)
    LinearLayout lineInsurSurveyDesA;
    @BindView(R.id.line_insur_survey_des_b)
    LinearLayout lineInsurSurveyDesB;

    /**
     * Read from preferences under the key "token" in initView and sent with both the detail
     * request and the commit request.
     */
    String token;
    /**
     * Grid adapter for the report policy images; it is built over img_path_a, so initUi fills that
     * same list and then calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private GridImgAdapter_B gridImgAdapter_ba;
    private GridImgAdapter_B gridImgAdapter_bb;
    /**
     * Only 1 or 2 are accepted; initView closes the screen for any other value, including the
     * default 0 when the extra is missing.
     */
    private int page_type = 0;
    /**
     * Download paths in the same order as the files in the reply, so a tapped grid position is
     * also the index into this list.
     */
    private ArrayList<String> img_path_a = new ArrayList<>();
    private ArrayList<String> img_path_b = new ArrayList<>();
    private Dialog dialog = null;
    private ReportSurveyMode reportSurveyMode;
    private String reportPolicyId="";
    /**
     * Always set equal to page_type (1 or 2) in initView and sent with the detail request.
     */
    private int disposeStatus;
    /**
     * Captured from the EditText at the moment a button is tapped; InsurCommit reads this field,
     * not the EditText.
     */
    private String survey_des="";

    @Override
    protected int getLayout() {
        return R.layout.activity_insu_survey_accep_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            // The two buttons differ only in the status they pass: button A sends 2 and button B
            // sends 1. An empty opinion shows a prompt toast and sends nothing. TextUtils.isEmpty
            // only rejects null or zero length, so text made only of spaces is still submitted.
            case R.id.line_bxgs_survey_accep_but_a: {
                survey_des=tvInsurSurveyInfoUpSurveyDes.getText().toString();
                if(!TextUtils.isEmpty(survey_des)){
                    InsurCommit(2);
                }else{
                    ToastUtils.showShort("请输入受理意见");
                }
            }
            break;
            case R.id.line_bxgs_survey_accep_but_b: {
                survey_des=tvInsurSurveyInfoUpSurveyDes.getText().toString();
                if(!TextUtils.isEmpty(survey_des)){
                    InsurCommit(1);
                }else{
                    ToastUtils.showShort("请输入受理意见");
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        tvTitlePublic.setText("查勘受理详情");
        imgTitlePublicBack.setOnClickListener(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        dialog = Utils.createProgressDialog(this);
        reportSurveyMode = new ReportSurveyImpl();
        page_type = getIntent().getIntExtra("page_type", 0);
        // getStringExtra returns null when the extra is missing, replacing the "" default, and
        // that null is then sent in both requests.
        reportPolicyId=getIntent().getStringExtra("reportPolicyId");

        lineBxgsSurveyAccepButA.setOnClickListener(this);
        lineBxgsSurveyAccepButB.setOnClickListener(this);

        // Three columns per row; canScrollVertically returns false, so the grid does not scroll
        // vertically on its own. Each RecyclerView gets its own manager instance because one
        // manager cannot serve two RecyclerViews.
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        GridLayoutManager manager2 = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
        gridImgAdapter_ba.setHasStableIds(true);
        recyViewAccepBxgsImgA.setLayoutManager(manager);
        recyViewAccepBxgsImgA.setAdapter(gridImgAdapter_ba);

        gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int Position) {
                // Replaces the contents of the shared MyApplication.img_path list with this grid's
                // paths, then starts ImgPreviewActivity with the tapped index. Tapping the other
                // grid overwrites the list the same way.
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_a);
                Intent intent = new Intent(InsuranceSurveyAcceptanceInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", Position);
                startActivity(intent);
            }
        });

        gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
        gridImgAdapter_bb.setHasStableIds(true);
        recyViewAccepBxgsImgB.setLayoutManager(manager2);
        recyViewAccepBxgsImgB.setAdapter(gridImgAdapter_bb);
        gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int Position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_b);
                Intent intent = new Intent(InsuranceSurveyAcceptanceInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", Position);
                startActivity(intent);
            }
        });
        // Type 1 shows lineInsurSurveyDesA. Type 2 hides the button row and shows
        // lineInsurSurveyDesB, so only type 1 can reach InsurCommit. For example, page_type 2
        // gives disposeStatus 2 and no buttons.
        if (page_type == 1) {
            disposeStatus=1;
            lineInsurSurveyDesA.setVisibility(View.VISIBLE);
        } else if (page_type == 2) {
            disposeStatus=2;
            lineBxgsSurveyAccepButLine.setVisibility(View.GONE);
            lineInsurSurveyDesB.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort("数据错误！！！");
            finish();
            // Returns before getData, so an invalid page_type never triggers a request.
            return;
        }
        getData();
    }

    /**
     * Called only from getData's success callback when the code is 200. It assumes bean.getData()
     * is non-null.
     */
    public void initUi(ReportInsurSurveyInfoBean bean) {

        tvInsurSurveyInfoReportNo.setText(bean.getData().getReportNo());
        tvInsurSurveyInfoPolicyNumber.setText(bean.getData().getPolicyNumber());
        tvInsurSurveyInfoOwnersName.setText(bean.getData().getOwnersName());
        tvInsurSurveyInfoOwnersPhone.setText(bean.getData().getOwnersPhone());
        tvInsurSurveyInfoContractType.setText(bean.getData().getContractTypeDesc());
        tvInsurSurveyInfoReportPolicyTime.setText(bean.getData().getReportPolicyTime());
        tvInsurSurveyInfoAddress.setText(bean.getData().getAddress());
        tvInsurSurveyInfoCasDes.setText(bean.getData().getCasDes());

        tvInsurSurveyInfoWyPersonName.setText(bean.getData().getPropertyProspectPersonName());
        tvInsurSurveyInfoWyTime.setText(bean.getData().getPropertyProspectTime());
        tvInsurSurveyInfoWyCasDes.setText(bean.getData().getPropertyProspectDes());


        // A null or empty file list leaves its grid unchanged. Otherwise each file's download path
        // is appended in order. Paths are never cleared here, so calling this a second time would
        // duplicate the images.
        if (bean.getData().getReportPolicyFileInfo() != null && !bean.getData().getReportPolicyFileInfo().isEmpty()) {
            for (int i = 0; i < bean.getData().getReportPolicyFileInfo().size(); i++) {
                img_path_a.add(bean.getData().getReportPolicyFileInfo().get(i).
                        getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
        if (bean.getData().getPropertyProspectFileInfo() != null && !bean.getData().getPropertyProspectFileInfo().isEmpty()
                ) {
            for (int i = 0; i < bean.getData().getPropertyProspectFileInfo().size(); i++) {
                img_path_b.add(bean.getData().getPropertyProspectFileInfo().get(i).
                        getDownloadPath());
            }
            gridImgAdapter_bb.notifyDataSetChanged();
        }

        // The approval person, time and description are filled only for page_type 2, the mode in
        // which lineInsurSurveyDesB is visible.
        if(page_type==2){
            tvInsurSurveyInfoInsurPersonName.setText(bean.getData().getInsuranceApprovalPersonName());
            tvInsurSurveyInfoInsurTime.setText(bean.getData().getInsuranceApprovalTime());
            tvInsurSurveyInfoInsurCasDes.setText(bean.getData().getInsuranceApprovalDesc());
        }
    }


    public void getData() {
        dialog.show();
        reportSurveyMode.getInsurSurveyInfo(token, reportPolicyId, disposeStatus, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean bean) {
                // Any code other than 200 shows the server's message and leaves the fields empty.
                if (bean.getCode() ==200) {
                    initUi(bean);
                } else  {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }
            @Override
            public void onError(String resultMsg) {
                // onError carries a ready-made message, while onErrors maps a Throwable to text
                // through ErrorCode.getCodeMessage. The dialog is dismissed on every path.
                ToastUtils.showShort(resultMsg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }

    public void InsurCommit(int buttonStatus) {
        dialog.show();
        // The request carries the policy id, the button status (1 or 2) and the opinion text
        // captured in onClick. The reply is read as a ReportInsurSurveyInfoBean, and only its code
        // and msg are used.
        ReportInsurSurveyResponseBean responseBean = new ReportInsurSurveyResponseBean();
        responseBean.setReportPolicyId(reportPolicyId);
        responseBean.setButtonStatus(buttonStatus);
        responseBean.setInsuranceApprovalDesc(survey_des);
        reportSurveyMode.getInsurSurveyCommit(token, responseBean,new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean bean) {
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("受理完成");
                    // finish runs before the dialog is dismissed; dismiss still runs on this
                    // activity's dialog afterwards.
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }
            @Override
            public void onError(String resultMsg) {
                ToastUtils.showShort(resultMsg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }
}
