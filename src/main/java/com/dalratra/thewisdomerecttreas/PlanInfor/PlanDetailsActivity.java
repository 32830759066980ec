/*
 * Shows the details of one plan record, picked by the "id" intent extra, in one of three modes set
 * by the "page_type" extra. Mode "1" shows a dispatch button, mode "2" shows two review buttons,
 * and any other value shows a read-only report block. initView sets up the title, listeners, two
 * list adapters and a progress dialog, then sends one of three detail requests. It chooses by
 * page_type and, outside mode "2", by MyApplication.user_type. Each successful load appends to the
 * shared lists and notifies the adapters. The review buttons pass the entered text to upState,
 * which reuses enterpriseId and planOrderHeadId. Those two values are stored only by the mode "2"
 * load, so a review must follow that load.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.PlanStageListAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpDispatchResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPlanStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PlanInforImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener. onClick picks an action by view id, and initView decides
 * which views are wired to it.
 */
public class PlanDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.open_list_plan_stages)
    OpenListView openListPlanStages;
    @BindView(R.id.line_dispatch_sub_but)
    LinearLayout lineDispatchSubBut;
    @BindView(R.id.line_dispatch_sub)
    LinearLayout lineDispatchSub;
    @BindView(R.id.line_plan_sub_but_two_a)
    LinearLayout linePlanSubButTwoA;
    @BindView(R.id.line_plan_sub_but_two_b)
    LinearLayout linePlanSubButTwoB;
    @BindView(R.id.line_plan_sub_but_two_line)
    LinearLayout linePlanSubButTwoLine;
    @BindView(R.id.line_plan_dispath_line)
    LinearLayout linePlanDispathLine;
    @BindView(R.id.open_list_plan_file)
    OpenListView openListPlanFile;
    @BindView(R.id.rela_plan_file_title)
    RelativeLayout relaPlanFileTitle;
    @BindView(R.id.tv_plan_details_project_auditor)
    TextView tvPlanDetailsProjectAuditor;
    @BindView(R.id.tv_plan_details_project_examineTime)
    TextView tvPlanDetailsProjectExamineTime;
    @BindView(R.id.tv_plan_details_project_report)
    TextView tvPlanDetailsProjectReport;
    @BindView(R.id.line_plan_details_report)
    LinearLayout linePlanDetailsReport;
    @BindView(R.id.tv_plan_details_project_workStatus)
    TextView tvPlanDetailsProjectWorkStatus;
    /**
     * Created in initView. Every network call in this class goes through it.
     */
    private PlanInforMode planInforMode;
    private String address;
    /**
     * Read from the "token" preference in initView and passed with every request.
     */
    private String token;
    /**
     * Progress dialog shown before the detail load and before upState, and dismissed in every
     * callback of those requests. The dispatch request does not use it.
     */
    private Dialog dialog = null;
    /**
     * Taken from the "id" extra, 0 when absent. It serves as the detail request id and as the
     * dispatch id.
     */
    private int id;
    private PlanStageListAdapter planListAdapter;
    /**
     * Selects the mode: "1" dispatch, "2" review, anything else read-only report.
     */
    private String page_type;
    /**
     * Set only by a successful mode "2" load and sent by upState together with planOrderHeadId.
     */
    private String enterpriseId;
    private int planOrderHeadId;
    /**
     * Shared by both review buttons and replaced on each click. The listener dismisses through
     * this field, so it acts on the most recently created dialog.
     */
    private CustomDialog customDialog;
    private FeilUploadAndSeeAdapter feilUploadAndSeeAdapter;
    /**
     * File names shown by feilUploadAndSeeAdapter. The loads fill it in the same loop as
     * list_filebean, so index i in both lists refers to the same file.
     */
    private ArrayList<String> list_feil = new ArrayList<>();
    private ArrayList<PlanStageDetailsBean.DataBean.FileInfosBean> list_filebean = new ArrayList<>();
    /**
     * Name, download path and id of the file tapped last. They are overwritten on each file tap
     * before use.
     */
    private String feil_path = "";
    private String feil_naem = "";
    private String file_id = "";
    /**
     * Stage lines shown by planListAdapter. Loads only append to it, so each entry comes from the
     * single detail response.
     */
    private List<PlanStageDetailsBean.DataBean.PlanOrderLineInfoBean> data_list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_plan_details;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    /**
     * Only views given this listener in initView reach here. The back arrow is always wired; the
     * dispatch button only in mode "1", and both review buttons only in mode "2".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_dispatch_sub_but:
                // The dispatch request carries only the record id. On code 200 the activity
                // finishes and a success toast is shown; any other code shows the server message.
                UpDispatchResponseBean upDispatchResponseBean = new UpDispatchResponseBean();
                upDispatchResponseBean.setId(id);
                planInforMode.UpDispatch(token, upDispatchResponseBean, new OnFinishListener<PlanStageDetailsBean>() {
                    @Override
                    public void success(PlanStageDetailsBean results) {
                        if (results.getCode() == 200) {
                            finish();
                            ToastUtils.showShort("派工成功");
                        } else {
                            ToastUtils.showShort(results.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onErrors(Throwable e) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    }
                });
                break;
            case R.id.line_plan_sub_but_two_a:
                // Opens the review dialog. Entered text goes to upState with state 2; the other
                // review button sends state 1 through the same path.
                customDialog = new CustomDialog(this, "审核意见", "",true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String ed_str) {
                        // The dialog closes before the input is checked, so empty input closes it
                        // and the user must tap the button again. The check is only length > 0, so
                        // a single space (length 1) is accepted.
                        customDialog.dismiss();
                        if (ed_str.length() > 0) {
                            upState(ed_str, 2);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }
                });
                customDialog.show();
                break;
            case R.id.line_plan_sub_but_two_b:
                customDialog = new CustomDialog(this, "审核意见", "",true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void backEdSrt(String ed_str) {
                        customDialog.dismiss();
                        if (ed_str.length() > 0) {
                            upState(ed_str, 1);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }

                    }
                });
                customDialog.show();
                break;
        }
    }

    /**
     * Configures the views for the mode, reads the token, id and address, and sets up both lists.
     * It then starts exactly one detail request, whose callbacks fill the lists and the report
     * fields.
     */
    @Override
    protected void initView() {
        page_type = getIntent().getStringExtra("page_type");
        if (page_type.equals("1")) {
            tvTitlePublic.setText("派工详情");
            lineDispatchSub.setVisibility(View.VISIBLE);
            lineDispatchSubBut.setOnClickListener(this);
        } else {
            if (page_type.equals("2")) {
                tvTitlePublic.setText("计划详情");
                linePlanSubButTwoLine.setVisibility(View.VISIBLE);
                linePlanSubButTwoA.setOnClickListener(this);
                linePlanSubButTwoB.setOnClickListener(this);
            } else {
                tvTitlePublic.setText("计划详情");
                linePlanDetailsReport.setVisibility(View.VISIBLE);
            }
        }
        imgTitlePublicBack.setOnClickListener(this);
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        address = getIntent().getStringExtra("address");
        id = getIntent().getIntExtra("id", 0);
        planInforMode = new PlanInforImpl();
        planListAdapter = new PlanStageListAdapter(this, data_list, address);
        // list_feil is replaced with a fresh list just before it is handed to the file adapter.
        // The loads later add to this same instance.
        list_feil = new ArrayList<>();
        feilUploadAndSeeAdapter = new FeilUploadAndSeeAdapter(this, list_feil);
        openListPlanFile.setAdapter(feilUploadAndSeeAdapter);
        // Each file row's view carries its position as a tag. The position indexes list_filebean,
        // which stays aligned with the names the adapter shows.
        feilUploadAndSeeAdapter.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                int position = (int) v.getTag();
                feil_naem = list_filebean.get(position).getFileName();
                feil_path = list_filebean.get(position).getDownloadPath();
                file_id = list_filebean.get(position).getFileId();
                // A missing or empty download path gives a "no file" toast instead of opening a
                // preview.
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    // The file type comes from the file name. 0 shows an error toast, 1 opens the
                    // image preview, 2 opens the file preview, and any other value does nothing.
                    int type = feilUploadAndSeeAdapter.getFileType(feil_naem);
                    switch (type) {
                        //不是图片或者文件
                        case 0:
                            ToastUtils.showShort("文件错误");
                            break;
                        //图片
                        case 1:
                            // The image preview reads the shared MyApplication.img_path list. It
                            // is cleared and given this single path, so index 0 passed below is
                            // this image.
                            MyApplication.img_path.clear();
                            MyApplication.img_path.add(feil_path);
                            Intent intent_right = new Intent(PlanDetailsActivity.this, ImgPreviewActivity.class);
                            intent_right.putExtra("index", 0);
                            startActivity(intent_right);
                            break;
                        //文件
                        case 2:
                            // The file preview gets the download URL, display name and file id as
                            // extras.
                            Intent intent_right_image = new Intent(PlanDetailsActivity.this, X5FilePreview.class);
                            intent_right_image.putExtra("file_url", feil_path);
                            intent_right_image.putExtra("file_name", feil_naem);
                            intent_right_image.putExtra("file_id", file_id);
                            startActivity(intent_right_image);
                            break;
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }

            }
        });
        openListPlanStages.setAdapter(planListAdapter);
        // Shown before the request starts; every callback of the chosen request dismisses it.
        dialog.show();
        // Mode "2" uses getPlanDetails_bxgs. It is the only load that stores enterpriseId and
        // planOrderHeadId, which upState needs for the review request.
        if (page_type.equals("2")) {
            planInforMode.getPlanDetails_bxgs(token, id, new OnFinishListener<PlanStageDetailsBean>() {
                @Override
                public void success(PlanStageDetailsBean results) {
                    if (results.getCode() == 200) {
                        String createTime = results.getData().getCreateTime().substring(0, 10);
                        enterpriseId = results.getData().getEnterpriseId();
                        planOrderHeadId = results.getData().getPlanOrderHeadId();
                        // Copies the stage lines one by one into data_list, which planListAdapter
                        // displays.
                        for (int i = 0;
                             i < results.getData().getPlanOrderLineInfo().size();
                             i++) {
                            data_list.add(results.getData().getPlanOrderLineInfo().get(i));
                        }
                        // The file section appears only when the file list is non-null and
                        // non-empty. Names and beans are added in one loop so their indexes match.
                        // With no files the section header is hidden.
                        if (results.getData().getFileInfos() != null && !results.getData().getFileInfos().isEmpty()) {
                            relaPlanFileTitle.setVisibility(View.VISIBLE);
                            for (int i = 0;
                                 i < results.getData().getFileInfos().size();
                                 i++) {
                                list_feil.add(results.getData().getFileInfos().get(i).getFileName());
                                list_filebean.add(results.getData().getFileInfos().get(i));
                            }
                            feilUploadAndSeeAdapter.notifyDataSetChanged();
                        } else {
                            relaPlanFileTitle.setVisibility(View.GONE);
                        }
                        planListAdapter.notifyDataSetChanged();
                        // The stage section becomes visible only after a successful load, so a
                        // failed load leaves it hidden.
                        linePlanDispathLine.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(results.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable e) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    dialog.dismiss();
                }
            });
        } else {
            // Outside mode "2", the global user_type picks the request. "3" uses
            // getPlanDetails_bxgs_a and always fills the report fields; any other value uses
            // getPlanDetails and fills them only when a report is present.
            if (MyApplication.user_type.equals("3")) {
                planInforMode.getPlanDetails_bxgs_a(token, id, new OnFinishListener<PlanStageDetailsBean>() {
                    @Override
                    public void success(PlanStageDetailsBean results) {
                        if (results.getCode() == 200) {
                            String createTime = results.getData().getCreateTime().substring(0, 10);
                            for (int i = 0;
                                 i < results.getData().getPlanOrderLineInfo().size();
                                 i++) {
                                data_list.add(results.getData().getPlanOrderLineInfo().get(i));
                            }
                            if (results.getData().getFileInfos() != null && !results.getData().getFileInfos().isEmpty()) {
                                relaPlanFileTitle.setVisibility(View.VISIBLE);
                                for (int i = 0;
                                     i < results.getData().getFileInfos().size();
                                     i++) {
                                    list_feil.add(results.getData().getFileInfos().get(i).getFileName());
                                    list_filebean.add(results.getData().getFileInfos().get(i));
                                }
                                feilUploadAndSeeAdapter.notifyDataSetChanged();
                            } else {
                                relaPlanFileTitle.setVisibility(View.GONE);
                            }
                            planListAdapter.notifyDataSetChanged();
                            linePlanDispathLine.setVisibility(View.VISIBLE);
                            // Auditor, examine time and report text are shown here without checks.
                            // These views are inside the report block, which is visible only for
                            // modes other than "1" and "2".
                            tvPlanDetailsProjectAuditor.setText(results.getData().getAuditor());
                            tvPlanDetailsProjectExamineTime.setText(results.getData().getExamineTime());
                            tvPlanDetailsProjectReport.setText(results.getData().getReport());
                            // A work status of 38 selects the first label; any other value,
                            // including 0, selects the second.
                            if (results.getData().getWorkStatus() == 38) {
                                tvPlanDetailsProjectWorkStatus.setText("打回");
                            } else {
                                tvPlanDetailsProjectWorkStatus.setText("通过");
                            }
                        } else {
                            ToastUtils.showShort(results.getMsg());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        dialog.dismiss();
                    }

                    @Override
                    public void onErrors(Throwable e) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        dialog.dismiss();
                    }
                });
            } else {
                planInforMode.getPlanDetails(token, id, new OnFinishListener<PlanStageDetailsBean>() {
                    @Override
                    public void success(PlanStageDetailsBean results) {
                        if (results.getCode() == 200) {
                            String createTime = results.getData().getCreateTime().substring(0, 10);
                            for (int i = 0;
                                 i < results.getData().getPlanOrderLineInfo().size();
                                 i++) {
                                data_list.add(results.getData().getPlanOrderLineInfo().get(i));
                            }
                            if (results.getData().getFileInfos() != null && !results.getData().getFileInfos().isEmpty()) {
                                relaPlanFileTitle.setVisibility(View.VISIBLE);
                                for (int i = 0;
                                     i < results.getData().getFileInfos().size();
                                     i++) {
                                    list_feil.add(results.getData().getFileInfos().get(i).getFileName());
                                    list_filebean.add(results.getData().getFileInfos().get(i));
                                }
                                feilUploadAndSeeAdapter.notifyDataSetChanged();
                            } else {
                                relaPlanFileTitle.setVisibility(View.GONE);
                            }
                            planListAdapter.notifyDataSetChanged();
                            linePlanDispathLine.setVisibility(View.VISIBLE);
                            // The report fields are filled only for a non-null, non-empty report;
                            // otherwise the report block is hidden. In mode "1" that block was
                            // never made visible, so the text is set on hidden views.
                            if (results.getData().getReport() != null && !TextUtils.isEmpty(results.getData().getReport())) {
                                tvPlanDetailsProjectAuditor.setText(results.getData().getAuditor());
                                tvPlanDetailsProjectExamineTime.setText(results.getData().getExamineTime());
                                tvPlanDetailsProjectReport.setText(results.getData().getReport());
                            } else {
                                linePlanDetailsReport.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(results.getMsg());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sends the review state (2 or 1 from the two buttons) and the remark text, along with the
     * enterpriseId and planOrderHeadId stored by the mode "2" load. It shows the progress dialog
     * and dismisses it in every callback. On code 200 it shows a success toast and finishes;
     * otherwise it shows the server message.
     */
    public void upState(String ed_str, int state) {
        dialog.show();
        UpPlanStateResponseBean upPlanStateResponseBean = new UpPlanStateResponseBean();
        upPlanStateResponseBean.setEnterpriseId(enterpriseId);
        upPlanStateResponseBean.setExamineStatus(state);
        upPlanStateResponseBean.setRemarks(ed_str);
        upPlanStateResponseBean.setPlanOrderHeadId(planOrderHeadId);
        planInforMode.UpPlanState_bxgs(token, upPlanStateResponseBean, new OnFinishListener<PlanStageDetailsBean>() {
            @Override
            public void success(PlanStageDetailsBean results) {
                if (results.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(results.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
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
