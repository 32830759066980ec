/*
 * Shows the details of one report, identified by the "PoliceId" intent extra, and lets a reviewer
 * submit a decision on it. initView reads the extras and picks which decision row to show from
 * page_type and MyApplication.user_type. It then sets up the three-column image grid and calls
 * getData, which fetches the details through CaseInfoMode and fills the views. Each decision
 * button opens a CustomDialog for a review opinion, and a non-empty opinion goes to UpShCaseData
 * or UpShCaseData_bxgs, which post a ShCaseInfo with buttonStatus 1 or 2. The progress dialog,
 * token and reportPoliceId are set in initView and must exist before any request runs.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoBillBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShCaseInfo;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.CaseInfoImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.CaseInfoMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * Description：进度详情
 */
public class CaseInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_case_info_company_name)
    TextView tvCaseInfoCompanyName;
    @BindView(R.id.tv_case_info_policy_num)
    TextView tvCaseInfoPolicyNum;
    @BindView(R.id.tv_case_info_policy_type)
    TextView tvCaseInfoPolicyType;
    @BindView(R.id.tv_case_info_tb_address)
    TextView tvCaseInfoTbAddress;
    @BindView(R.id.tv_case_info_comunity_name)
    TextView tvCaseInfoComunityName;
    @BindView(R.id.tv_case_info_pro_name)
    TextView tvCaseInfoProName;
    @BindView(R.id.tv_case_info_wy_name)
    TextView tvCaseInfoWyName;
    @BindView(R.id.tv_case_info_wy_phone)
    TextView tvCaseInfoWyPhone;
    @BindView(R.id.tv_case_info_acceptance_title)
    TextView tvCaseInfoAcceptanceTitle;
    @BindView(R.id.tv_case_info_acceptance_titles)
    TextView tvCaseInfoAcceptanceTitles;
    @BindView(R.id.tv_case_info_acceptance_times)
    TextView tvCaseInfoAcceptanceTimes;
    @BindView(R.id.tv_case_info_acceptance_names)
    TextView tvCaseInfoAcceptanceNames;
    @BindView(R.id.tv_case_info_ms_address)
    TextView tvCaseInfoMsAddress;
    @BindView(R.id.tv_case_info_ms_caseinfo)
    TextView tvCaseInfoMsCaseinfo;
    @BindView(R.id.tv_case_info_policy_progress)
    TextView tvCaseInfoPolicyProgress;
    @BindView(R.id.recycler_view_case_info_grid_img)
    RecyclerView recyclerViewCaseInfoGridImg;
    @BindView(R.id.tv_case_info_acceptance_name)
    TextView tvCaseInfoAcceptanceName;
    @BindView(R.id.tv_case_info_acceptance_time)
    TextView tvCaseInfoAcceptanceTime;
    @BindView(R.id.line_case_info_wy_sub_two_a)
    LinearLayout lineCaseInfoWySubTwoA;
    @BindView(R.id.line_case_info_wy_sub_two_b)
    LinearLayout lineCaseInfoWySubTwoB;
    @BindView(R.id.line_case_info_wy_sub_two)
    LinearLayout lineCaseInfoWySubTwo;
    @BindView(R.id.line_case_info_wy_sub_three_a)
    LinearLayout lineCaseInfoWySubThreeA;
    @BindView(R.id.line_case_info_wy_sub_three_b)
    LinearLayout lineCaseInfoWySubThreeB;
    @BindView(R.id.line_case_info_wy_sub_three_c)
    LinearLayout lineCaseInfoWySubThreeC;
    @BindView(R.id.line_case_info_wy_sub_three)
    LinearLayout lineCaseInfoWySubThree;
    @BindView(R.id.line_case_info_sh_line)
    LinearLayout lineCaseInfoShLine;
    @BindView(R.id.tv_case_info_sh_company)
    TextView tvCaseInfoShCompany;
    @BindView(R.id.tv_case_info_sh_people)
    TextView tvCaseInfoShPeople;
    @BindView(R.id.tv_case_info_sh_time)
    TextView tvCaseInfoShTime;
    @BindView(R.id.tv_case_info_sh_remark)
    TextView tvCaseInfoShRemark;
    @BindView(R.id.line_case_info_ejsh_line)
    LinearLayout lineCaseInfoEjshLine;
    @BindView(R.id.line_case_info_shjd_line)
    LinearLayout lineCaseInfoShjdLine;
    @BindView(R.id.line_case_yzlines)
    LinearLayout lineCaseYzlines;
    @BindView(R.id.tv_case_yz_names)
    TextView tvCaseYzNames;
    @BindView(R.id.tv_case_yz_phones)
    TextView tvCaseYzPhones;
    @BindView(R.id.tv_case_yz_contract_types)
    TextView tvCaseYzContractTypes;
    @BindView(R.id.tv_case_yz_contract_nums)
    TextView tvCaseYzContractNums;
    /**
     * Report id from the "PoliceId" extra; sent with the detail request and with every review
     * submission.
     */
    private String reportPoliceId;
    private CaseInfoMode caseInfoMode;
    /**
     * Copied from the detail response on success and sent only by UpShCaseData_bxgs; it stays 0
     * until getData succeeds.
     */
    private int userType;
    /**
     * Replaced on every decision click, and the listeners dismiss it through this field, so it
     * refers to the dialog opened last.
     */
    private CustomDialog customDialog;
    private GridImgAdapter_B gridImgAdapter_b;
    /**
     * Image URLs shown by the grid; this same list instance is handed to the adapter, refilled by
     * getData and copied into MyApplication.img_path for preview.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    String token;
    /**
     * Progress dialog shown at the start of each request and dismissed in every callback branch;
     * it is created in initView, so no request may run before that.
     */
    private Dialog dialog = null;
    /**
     * Only the value "1" shows a decision row; any other value leaves the screen without decision
     * buttons.
     */
    private String page_type;

    @Override
    protected int getLayout() {
        return R.layout.activity_case_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        reportPoliceId = getIntent().getStringExtra("PoliceId");
        page_type = getIntent().getStringExtra("page_type");
        if (page_type.equals("1")) {
            // User type "3" gets the three-button row, whose A and C buttons submit through
            // UpShCaseData_bxgs; every other type gets the two-button row, which submits through
            // UpShCaseData.
            if (MyApplication.user_type.equals("3")) {
                lineCaseInfoWySubThree.setVisibility(View.VISIBLE);
                lineCaseInfoWySubThreeA.setOnClickListener(this);
                lineCaseInfoWySubThreeB.setOnClickListener(this);
                lineCaseInfoWySubThreeC.setOnClickListener(this);
            } else {
                lineCaseInfoWySubTwo.setVisibility(View.VISIBLE);
                lineCaseInfoWySubTwoA.setOnClickListener(this);
                lineCaseInfoWySubTwoB.setOnClickListener(this);
            }
        }
        tvTitlePublic.setText("进度详情");
        imgTitlePublicBack.setOnClickListener(this);
        dialog = Utils.createProgressDialog(CaseInfoActivity.this);
        // Session token read from preferences, with an empty string as the default; it is passed
        // unchanged to each CaseInfoMode call.
        token = MyUtil.getstrPrefarence(CaseInfoActivity.this, "token", "");
        caseInfoMode = new CaseInfoImpl();
        // Three columns, with vertical scrolling turned off so the grid does not scroll on its
        // own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridImgAdapter_b = new GridImgAdapter_B(this, img_path);
        recyclerViewCaseInfoGridImg.setLayoutManager(gridLayoutManager);
        recyclerViewCaseInfoGridImg.setAdapter(gridImgAdapter_b);
        gridImgAdapter_b.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Hands the current URL list to ImgPreviewActivity through the static
                // MyApplication.img_path, cleared first so earlier images are not kept; the tapped
                // position goes as "index".
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path);
                Intent intent = new Intent(CaseInfoActivity.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        // Loads the details only after the adapter, token and progress dialog exist, because the
        // callbacks use all three.
        getData();
    }

    @Override
    public void onClick(View v) {
        // Two decision buttons lead to UpShCaseData and two to UpShCaseData_bxgs; in each pair one
        // case sends buttonStatus 2 and the other sends 1.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_case_info_wy_sub_two_a://审核不通过
                // a fresh dialog each time so the listener matches the clicked button
                customDialog = new CustomDialog(this, "审核意见", "", true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String edSrt) {
                        // The dialog is closed before the check, so an empty opinion only shows a
                        // hint and sends nothing; the button must be tapped again to retry.
                        customDialog.dismiss();
                        if (edSrt.length() > 0) {
                            UpShCaseData(2, edSrt);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }

                    // Left empty; submission here is driven only by backEdSrt.
                    @Override
                    public void doConfirm() {
                    }
                });

                customDialog.show();

                break;

            case R.id.line_case_info_wy_sub_two_b://审核通过
                customDialog = new CustomDialog(this, "审核意见", "", true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String edSrt) {
                        customDialog.dismiss();
                        if (edSrt.length() > 0) {
                            UpShCaseData(1, edSrt);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }

                    @Override
                    public void doConfirm() {
                    }
                });

                customDialog.show();
                break;
            case R.id.line_case_info_wy_sub_three_a://大区不通过
                // Same dialog flow as the two-button cases, but the opinion goes to
                // UpShCaseData_bxgs, which also sends userType.
                customDialog = new CustomDialog(this, "审核意见", "", true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String edSrt) {
                        customDialog.dismiss();
                        if (edSrt.length() > 0) {
                            UpShCaseData_bxgs(2, edSrt);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }

                    @Override
                    public void doConfirm() {
                    }
                });

                customDialog.show();
                break;
            case R.id.line_case_info_wy_sub_three_c://大区通过
                customDialog = new CustomDialog(this, "审核意见", "", true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String edSrt) {
                        customDialog.dismiss();
                        if (edSrt.length() > 0) {
                            UpShCaseData_bxgs(1, edSrt);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }

                    @Override
                    public void doConfirm() {
                    }
                });

                customDialog.show();
                break;
        }
    }

    /**
     * 提交审核
     */

    public void UpShCaseData(int buttonStatus, String edSrt) {
        // Builds the request body from the chosen status, the report id and the opinion, then
        // posts it through CaseInfoMode.ShCaseInfo.
        dialog.show();

        final ShCaseInfo shCaseInfo = new ShCaseInfo();
        shCaseInfo.setButtonStatus(buttonStatus);
        shCaseInfo.setReportPoliceId(reportPoliceId);
        shCaseInfo.setApprovalOpinion(edSrt);
        caseInfoMode.ShCaseInfo(token, shCaseInfo, new OnFinishListener<CommunitListBean>() {
            @Override
            public void success(CommunitListBean communitListBean) {
                // Code 200 closes this screen after the toast; any other code keeps it open and
                // shows the server message, so the user can submit again.
                if (communitListBean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(communitListBean.getMsg());
                }

                // Dismissed on both outcomes, including after finish(), so the progress dialog
                // does not stay up once the response arrives.
                dialog.dismiss();

            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
                dialog.dismiss();

            }

            @Override
            public void onErrors(Throwable e) {
                // Exceptions are turned into a message by ErrorCode.getCodeMessage, while string
                // errors from onError are shown as they arrive.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();

            }
        });


    }

    /**
     * 大区审核
     */

    public void UpShCaseData_bxgs(int buttonStatus, String edSrt) {
        // Same flow as UpShCaseData, but posts through ShCaseInfo_bxgs and adds the userType taken
        // from the last loaded details.
        dialog.show();

        final ShCaseInfo shCaseInfo = new ShCaseInfo();
        shCaseInfo.setButtonStatus(buttonStatus);
        shCaseInfo.setReportPoliceId(reportPoliceId);
        shCaseInfo.setApprovalOpinion(edSrt);
        // For example, if the details reported userType 5, then 5 is sent here; if getData has not
        // yet succeeded, 0 is sent.
        shCaseInfo.setUserType(userType);
        caseInfoMode.ShCaseInfo_bxgs(token, shCaseInfo, new OnFinishListener<CommunitListBean>() {
            @Override
            public void success(CommunitListBean communitListBean) {
                if (communitListBean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(communitListBean.getMsg());
                }

                dialog.dismiss();

            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
                dialog.dismiss();

            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();

            }
        });


    }

    /**
     * 进度详情
     */

    public void getData() {
        // Fetches the report by id; on code 200 it fills the text views, replaces the image list
        // and sets section visibility from the user type and report state.
        dialog.show();

        caseInfoMode.getCaseInfoDetails(token, reportPoliceId, new OnFinishListener<CaseInfoBillBean>() {
            @Override
            public void success(CaseInfoBillBean caseInfoBillBean) {
                if (caseInfoBillBean.getCode() == 200) {
                    tvCaseInfoTbAddress.setText(caseInfoBillBean.getData().getAreaName());
                    tvCaseInfoComunityName.setText(caseInfoBillBean.getData().getVillage());
                    tvCaseInfoProName.setText(caseInfoBillBean.getData().getProjectName());
                    tvCaseInfoWyName.setText(caseInfoBillBean.getData().getPropertyName());
                    tvCaseInfoWyPhone.setText(caseInfoBillBean.getData().getPropertyPhone());
                    tvCaseInfoCompanyName.setText(caseInfoBillBean.getData().getInsuranceName());
                    tvCaseInfoPolicyNum.setText(caseInfoBillBean.getData().getPolicyNum());
                    tvCaseInfoMsAddress.setText(caseInfoBillBean.getData().getAddress());
                    tvCaseInfoMsCaseinfo.setText(caseInfoBillBean.getData().getReportDesc());
                    int user_type = caseInfoBillBean.getData().getUserType();
                    int reportpoliceState = caseInfoBillBean.getData().getReportpoliceState();
                    tvCaseInfoPolicyType.setText(caseInfoBillBean.getData().getUserTypeDes());
                    // Kept in a field because UpShCaseData_bxgs needs it later, after this
                    // callback has returned.
                    userType = caseInfoBillBean.getData().getUserType();
                    tvCaseInfoPolicyProgress.setText(caseInfoBillBean.getData().getReportpoliceStateName());
                    // Cleared before refilling so a repeated load does not append duplicates; each
                    // file entry adds its getShowImageUrl value, in list order.
                    img_path.clear();
                    for (int i = 0; i < caseInfoBillBean.getData().getFileInfoList().size(); i++) {
                        img_path.add(caseInfoBillBean.getData().getFileInfoList().get(i).getShowImageUrl());
                    }
                    // The adapter was given this same list, so it only needs to be told that the
                    // data changed.
                    gridImgAdapter_b.notifyDataSetChanged();

                    // User type 6 shows the owner section and shows the approval section only in
                    // state 2; for example, type 6 with state 3 hides the approval section.
                    if (user_type == 6) {
                        lineCaseYzlines.setVisibility(View.VISIBLE);
                        tvCaseYzNames.setText(caseInfoBillBean.getData().getOwnerName());
                        tvCaseYzPhones.setText(caseInfoBillBean.getData().getOwnerPhone());
                        tvCaseYzContractTypes.setText(caseInfoBillBean.getData().getContractTypeDesc());
                        tvCaseYzContractNums.setText(caseInfoBillBean.getData().getContractNum());
                        if (reportpoliceState == 2) {
                            lineCaseInfoShLine.setVisibility(View.VISIBLE);

                            tvCaseInfoShCompany.setText(caseInfoBillBean.getData().getApprovalEnterpriseName());
                            tvCaseInfoShPeople.setText(caseInfoBillBean.getData().getApprovalName());
                            tvCaseInfoShTime.setText(caseInfoBillBean.getData().getApprovalTime());
                            tvCaseInfoShRemark.setText(caseInfoBillBean.getData().getApprovalOpinion());
                        } else {
                            lineCaseInfoShLine.setVisibility(View.GONE);
                        }
                    } else if (user_type == 5) {
                        // User type 5 hides the owner section and shows approval details in states
                        // 5 or 6; in any other state the approval section is left as it was.
                        lineCaseYzlines.setVisibility(View.GONE);
                        if (reportpoliceState == 5 || reportpoliceState == 6) {
                            lineCaseInfoShLine.setVisibility(View.VISIBLE);
                            tvCaseInfoShCompany.setText(caseInfoBillBean.getData().getApprovalEnterpriseName());
                            tvCaseInfoShPeople.setText(caseInfoBillBean.getData().getApprovalName());
                            tvCaseInfoShTime.setText(caseInfoBillBean.getData().getApprovalTime());
                            tvCaseInfoShRemark.setText(caseInfoBillBean.getData().getApprovalOpinion());
                        }
                    } else {
                        // Any other user type hides the owner section and leaves the approval
                        // section untouched.
                        lineCaseYzlines.setVisibility(View.GONE);
                    }


                } else {
                    // A non-200 code only shows the server message, and the views keep their
                    // previous contents.
                    ToastUtils.showShort(caseInfoBillBean.getMsg());
                }
                // Dismissed whatever the code, after the views have been updated.
                dialog.dismiss();

            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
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
