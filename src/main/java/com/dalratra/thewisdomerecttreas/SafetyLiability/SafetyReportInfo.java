/*
 * Shows one liability claim report. initView reads the report id from the launching Intent and the
 * saved token, sets up two non-scrolling three-column image grids, shows a progress dialog, and
 * requests the report through SafetyDateMode. On a code 200 reply the listener fills the text
 * fields, colours the status, shows or hides the insurer-opinion block, and refills each grid's
 * path list. Any other code, and either error callback, shows a toast, dismisses the dialog and
 * closes the screen. Tapping an image copies that grid's paths into MyApplication.img_path and
 * opens ImgPreviewActivity at the tapped position.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyDateImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * 赔付责任-------》报案详情
 */
public class SafetyReportInfo extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_safety_report_policyNumber)
    TextView tvSafetyReportPolicyNumber;
    @BindView(R.id.tv_safety_report_assuredName)
    TextView tvSafetyReportAssuredName;
    @BindView(R.id.tv_safety_report_projectName)
    TextView tvSafetyReportProjectName;
    @BindView(R.id.tv_safety_report_accidentTime)
    TextView tvSafetyReportAccidentTime;
    @BindView(R.id.tv_safety_report_accidentAddress)
    TextView tvSafetyReportAccidentAddress;
    @BindView(R.id.tv_safety_report_accidentDescription)
    TextView tvSafetyReportAccidentDescription;
    @BindView(R.id.tv_safety_report_estimatedLoss)
    TextView tvSafetyReportEstimatedLoss;
    @BindView(R.id.tv_safety_report_reportName)
    TextView tvSafetyReportReportName;
    @BindView(R.id.tv_safety_report_reportPhone)
    TextView tvSafetyReportReportPhone;
    @BindView(R.id.tv_safety_report_reportEmail)
    TextView tvSafetyReportReportEmail;
    @BindView(R.id.tv_but_right_public)
    LinearLayout tvButRightPublic;
    @BindView(R.id.tv_safety_report_address_info)
    TextView tvSafetyReportAddressInfo;
    @BindView(R.id.tv_safety_report_state_info)
    TextView tvSafetyReportStateInfo;
    @BindView(R.id.recy_view_safety_reporta_info)
    RecyclerView recyViewSafetyReportaInfo;
    @BindView(R.id.tv_bx_opinions_info)
    TextView tvBxOpinionsInfo;
    @BindView(R.id.recy_view_safety_reportb_info)
    RecyclerView recyViewSafetyReportbInfo;
    @BindView(R.id.line_bxgs_opinion_info)
    LinearLayout lineBxgsOpinionInfo;

    /**
     * Source of the report request; created in initView.
     */
    private SafetyDateMode safetyDateMode;
    /**
     * Progress dialog shown just before the request and dismissed by every branch of the request
     * listener.
     */
    private Dialog dialog = null;
    /**
     * Read from the "reportpoliceId" Intent extra and sent with the request; it is null if the
     * extra is absent.
     */
    private String reportpoliceId;
    /**
     * Read from the "token" preference, defaulting to an empty string, and sent with the request.
     */
    String token;

    //图片a数组列表
    private ArrayList<String> img_path_a = new ArrayList<>();
    /**
     * Adapter for the first grid, built over img_path_a; the callback refills that same list
     * object in place and then notifies this adapter.
     */
    private GridImgAdapter_B gridImgAdapter_b1;

    //图片b数组列表
    private ArrayList<String> img_path_b = new ArrayList<>();
    /**
     * Adapter for the second grid, built over img_path_b and refilled the same way.
     */
    private GridImgAdapter_B gridImgAdapter_b2;

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_report_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from this activity's views; they are null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        imgTitlePublicBack.setOnClickListener(this);
        tvTitlePublic.setText("报案详情");

        reportpoliceId = getIntent().getStringExtra("reportpoliceId");
        safetyDateMode = new SafetyDateImpl();
        dialog = Utils.createProgressDialog(this);

        token = MyUtil.getstrPrefarence(this, "token", "");

        // img_path_a is still empty here, so the grid starts blank until the request succeeds.
        gridImgAdapter_b1 = new GridImgAdapter_B(SafetyReportInfo.this, img_path_a);
        // RecyclerView only accepts setHasStableIds before an adapter has observers, so this must
        // stay ahead of setAdapter.
        gridImgAdapter_b1.setHasStableIds(true);
        gridImgAdapter_b1.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // MyApplication.img_path is shared static state. Clearing it before addAll makes
                // it hold exactly this grid's paths, so position indexes the tapped image. For
                // example, tapping the third of five images sends index 2 into a five-item list.
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_a);
                Intent intent = new Intent(SafetyReportInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent); //启动Activity
            }
        });
        // Three columns with vertical scrolling switched off, so the grid never scrolls on its
        // own. Seven images fill rows of 3, 3 and 1.
        GridLayoutManager layoutManagerA = new GridLayoutManager(SafetyReportInfo.this, 3) {
            @Override
            public boolean canScrollVertically() {
                // Do not scroll grid view　RecyclerView不可以滑动
                return false;
            }
        };
        recyViewSafetyReportaInfo.setLayoutManager(layoutManagerA);
        recyViewSafetyReportaInfo.setAdapter(gridImgAdapter_b1);

        // Same set-up as the first grid, but over img_path_b, so a tap here previews only these
        // images.
        gridImgAdapter_b2 = new GridImgAdapter_B(SafetyReportInfo.this, img_path_b);
        gridImgAdapter_b2.setHasStableIds(true);
        gridImgAdapter_b2.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_b);
                Intent intent = new Intent(SafetyReportInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent); //启动Activity
            }
        });
        // Same three-column layout as the first grid, also with scrolling off.
        GridLayoutManager layoutManagerB = new GridLayoutManager(SafetyReportInfo.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyViewSafetyReportbInfo.setLayoutManager(layoutManagerB);
        recyViewSafetyReportbInfo.setAdapter(gridImgAdapter_b2);

        // Shown before the request; each branch of the listener below dismisses it.
        dialog.show();
        // Sends the token and report id; the listener gets exactly one of success, onError or
        // onErrors.
        safetyDateMode.getSafrtyReportInfo(token, reportpoliceId, new OnFinishListener<SafetyReportInfoBean>() {
            @Override
            public void success(SafetyReportInfoBean data) {
                // Only code 200 fills the screen; any other code takes the else branch and closes
                // the activity.
                if (data.getCode() == 200) {
                    dialog.dismiss();

                    tvSafetyReportPolicyNumber.setText(data.getData().getPolicyNumber()); //保险单号
                    tvSafetyReportProjectName.setText(data.getData().getProjectName()); //关联项目
                    tvSafetyReportAssuredName.setText(data.getData().getAssuredName()); //被保险人

                    // Joins province, city and area with single spaces, so parts "A", "B" and "C"
                    // display as "A B C".
                    tvSafetyReportAddressInfo.setText(data.getData().getProvinceName() + " " + data.getData().getCityName() + " " + data.getData().getAreaName()); //所在地
                    tvSafetyReportAccidentAddress.setText(data.getData().getAccidentAddress()); //事故地点

                    //根据状态值不同显示不同的颜色
                    String caseStatus = data.getData().getCaseStatus();
                    // Only the exact status "待审核" gets the report_state colour and hides the
                    // insurer-opinion block. Every other value uses login_tv_b and shows the
                    // block.
                    if (caseStatus.equals("待审核")) {
                        tvSafetyReportStateInfo.setTextColor(getResources().getColor(R.color.report_state));

                        lineBxgsOpinionInfo.setVisibility(View.GONE); //被保险人状态是待审核,没有保险公司意见
                    } else {
                        tvSafetyReportStateInfo.setTextColor(getResources().getColor(R.color.login_tv_b));

                        lineBxgsOpinionInfo.setVisibility(View.VISIBLE);
                    }
                    tvSafetyReportStateInfo.setText(caseStatus);

                    tvSafetyReportAccidentTime.setText(data.getData().getAccidentTime()); //出险时间

                    tvSafetyReportAccidentDescription.setText(data.getData().getAccidentDescription()); //事故描述

                    // The double is shown with Java's default text form, so 1500 becomes "1500.0",
                    // and values of ten million or more use exponent form such as "1.0E7".
                    double estimatedLoss = data.getData().getEstimatedLoss();
                    tvSafetyReportEstimatedLoss.setText(estimatedLoss + "");

                    tvSafetyReportReportName.setText(data.getData().getReportName());  //报案人
                    tvSafetyReportReportPhone.setText(data.getData().getReportPhone()); //指定电话
                    tvSafetyReportReportEmail.setText(data.getData().getReportEmail()); //指定邮箱

                    tvBxOpinionsInfo.setText(data.getData().getInsuranceOpinion()); //保险公司意见

                    // A null or empty list leaves img_path_a and its grid unchanged. Otherwise the
                    // list is cleared and refilled, in order, with each entry's download path, and
                    // then the adapter is told to redraw.
                    if (data.getData().getReportpoliceFileInfoList() != null && data.getData().getReportpoliceFileInfoList().size() != 0) {
                        img_path_a.clear();
                        for (int i = 0; i < data.getData().getReportpoliceFileInfoList().size(); i++) {
                            img_path_a.add(data.getData().getReportpoliceFileInfoList().get(i).getDownloadPath());
                        }
                        gridImgAdapter_b1.notifyDataSetChanged();
                    }

                    // Same rule for the second grid, fed from getFileInfoList into img_path_b.
                    if (data.getData().getFileInfoList() != null && data.getData().getFileInfoList().size() != 0) {
                        img_path_b.clear();
                        for (int i = 0; i < data.getData().getFileInfoList().size(); i++) {
                            img_path_b.add(data.getData().getFileInfoList().get(i).getDownloadPath());
                        }

                        gridImgAdapter_b2.notifyDataSetChanged();
                    }

                } else {
                    // For a non-200 reply it shows the server's message, dismisses the dialog and
                    // closes the screen, so no half-filled page remains.
                    ToastUtils.showShort(data.getMsg());
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(String mError) {
                // Failure reported as a message string; it is handled like a non-200 reply.
                ToastUtils.showShort(mError);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onErrors(Throwable e) {
                // Failure reported as a Throwable; ErrorCode.getCodeMessage turns it into the
                // toast text before the same dismiss and close.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // In this class only the back image registers this listener, and its id closes the
        // activity.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }
}
