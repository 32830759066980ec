/*
 * Shows one report's details and, for some roles, lets the user send a review or rectification
 * remark on it. initView reads page_type and sub_state from the launching Intent. Together with
 * the global MyApplication.user_type, these pick the title, the visible submit buttons and which
 * of five getData_ methods fetches the report. A fetch that returns code 200 hands its bean to
 * UpdateUi, which fills the common fields, builds the file list and reveals the review blocks that
 * fit the role, the page and, for two cases, lineStatus. Submit buttons open a CustomDialog whose
 * entered text goes to subState_jsdw, subState_tis or upState, and a code-200 answer closes the
 * activity.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportStateUpResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportListImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportListMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * 报告界面
 */

public class ReportDetails extends BaseActivity implements View.OnClickListener {


    /**
     * Title bar views. The back arrow is wired to onClick in initView and finishes the activity;
     * the title text is chosen there by role and page.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    /**
     * Summary fields that UpdateUi fills for every role and page, without checking which role is
     * viewing.
     */
    @BindView(R.id.tv_report_tis_stage_name)
    TextView tvReportTisStageName;
    @BindView(R.id.tv_report_fz_name)
    TextView tvReportFzName;
    @BindView(R.id.tv_report_ss_name)
    TextView tvReportSsName;
    @BindView(R.id.tv_report_start_time)
    TextView tvReportStartTime;
    @BindView(R.id.tv_report_end_time)
    TextView tvReportEndTime;
    @BindView(R.id.tv_tis_report_remark)
    TextView tvTisReportRemark;
    @BindView(R.id.rela_tv_tis_report_remark)
    RelativeLayout relaTvTisReportRemark;
    /**
     * Header above the file list. UpdateUi replaces its text only when the report has no files.
     */
    @BindView(R.id.tv_file_list_title)
    TextView tvFileListTitle;
    /**
     * Shows the names held in list_feil. Tapping a row opens a preview that depends on the file
     * type reported by FeilUploadAndSeeAdapter.getFileType.
     */
    @BindView(R.id.oplist_report_file_upload)
    OpenListView oplistReportFileUpload;
    /**
     * Insurer review block (people, time, remark). It is visible only where initView or UpdateUi
     * sets it to VISIBLE.
     */
    @BindView(R.id.line_bxgs_sh_line)
    LinearLayout lineBxgsShLine;
    @BindView(R.id.tv_report_bxgs_sh_people)
    TextView tvReportBxgsShPeople;
    @BindView(R.id.tv_report_bxgs_sh_time)
    TextView tvReportBxgsShTime;
    @BindView(R.id.tv_report_bxgs_sh_remark)
    TextView tvReportBxgsShRemark;
    /**
     * Construction-unit review block. UpdateUi shows it on rectification pages, for
     * construction-unit users without a submit button, and for administrative statuses 5 to 7.
     */
    @BindView(R.id.line_jsdw_sh_line)
    LinearLayout lineJsdwShLine;
    @BindView(R.id.tv_report_jsdw_sh_people)
    TextView tvReportJsdwShPeople;
    @BindView(R.id.tv_report_jsdw_sh_time)
    TextView tvReportJsdwShTime;
    @BindView(R.id.tv_report_jsdw_sh_remark)
    TextView tvReportJsdwShRemark;
    /**
     * TIS review block. It is shown only on insurer page 5, on TIS page 4 when sub_state is 0, and
     * for administrative statuses 6 and 7.
     */
    @BindView(R.id.line_tis_sh_line)
    LinearLayout lineTisShLine;
    @BindView(R.id.tv_report_tis_sh_people)
    TextView tvReportTisShPeople;
    @BindView(R.id.tv_report_tis_sh_time)
    TextView tvReportTisShTime;
    @BindView(R.id.tv_report_tis_sh_remark)
    TextView tvReportTisShRemark;
    /**
     * Single submit button. initView makes line_report_sub_but_line visible and attaches onClick
     * for TIS page 4 or for construction-unit users, in both cases only when sub_state is 1.
     */
    @BindView(R.id.line_report_sub_but)
    LinearLayout lineReportSubBut;
    @BindView(R.id.line_report_sub_but_line)
    LinearLayout lineReportSubButLine;
    /**
     * Paired buttons for insurer pages 2 and 5. Button A calls upState with manage status 2 and
     * button B with manage status 1.
     */
    @BindView(R.id.line_report_sub_but_two_a)
    LinearLayout lineReportSubButTwoA;
    @BindView(R.id.line_report_sub_but_two_b)
    LinearLayout lineReportSubButTwoB;
    @BindView(R.id.line_report_sub_but_two_line)
    LinearLayout lineReportSubButTwoLine;


    //--弹窗
    CustomDialog customDialog;

    /**
     * Network model created in initView; every fetch and submit in this activity goes through it.
     */
    private ReportListMode reportListMode;
    /**
     * Read from preferences in initView and passed as the first argument of every request.
     */
    String token;
    /**
     * Report id taken from the item_id extra, 0 when absent. It is sent with every fetch and
     * copied into each submit bean.
     */
    private int id;
    private FeilUploadAndSeeAdapter feilUploadAndSeeAdapter;
    /**
     * Used only to set the status bar colour in initView.
     */
    private Window window = null;//设置
    /**
     * File names given to the adapter. This list must stay index-aligned with list_filebean,
     * because the row click uses one position to read the matching bean.
     */
    private ArrayList<String> list_feil = new ArrayList<>();
    /**
     * Progress dialog created once in initView, shown at the start of each request and dismissed
     * in each of its callbacks.
     */
    private Dialog dialog = null;
    private ArrayList<ReportDetailsBean.DataBean.FileInfosBean> list_filebean = new ArrayList<>();
    /**
     * Path, name and id of the file tapped last. Each tap overwrites them before the preview is
     * chosen.
     */
    private String feil_path = "";
    private String feil_naem = "";
    private String file_id = "";
    /**
     * Values tested in this class: 1 and 4 for TIS, 2 and 5 for the insurer, and 3 and 4 for the
     * single submit button.
     */
    private int page_type = 0;//---0[默认]
    private int sub_state = 0;//---跳转是否有提交---0[默认],1-有提交按钮

    /**
     * Handles clicks from the back arrow and the submit buttons. Each submit path first collects
     * text in a CustomDialog and calls a network method only if that text is non-empty.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_report_sub_but:
                // page_type 3 sends the text as a rectification description through subState_jsdw,
                // and page_type 4 sends it as a review opinion through subState_tis. Any other
                // page_type makes this click do nothing.
                if (page_type == 3) {
                    // The dialog is built on the first click and reused afterwards, keeping the
                    // title and callback it was created with.
                    if (customDialog == null) {
                        customDialog = new CustomDialog(ReportDetails.this, "整改描述", "", true);
                        customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                customDialog.dismiss();
                            }

                            // No action here; the entered text arrives through backEdSrt instead.
                            @Override
                            public void doConfirm() {

                            }

                            @Override
                            public void backEdSrt(String str) {
                                // The dialog closes before the text is checked. An empty entry
                                // therefore shows only the toast, and the user must tap the button
                                // again to retry.
                                customDialog.dismiss();
                                if (str.length() > 0) {
                                    subState_jsdw(str);
                                } else {
                                    ToastUtils.showShort("请输入描述信息");
                                }
                            }
                        });
                    }
                    customDialog.show();


                } else if (page_type == 4) {
                    if (customDialog == null) {
                        customDialog = new CustomDialog(ReportDetails.this, "审核意见", "", true);
                        customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                customDialog.dismiss();
                            }

                            @Override
                            public void doConfirm() {

                            }

                            @Override
                            public void backEdSrt(String str) {
                                // Same order as the page_type 3 callback: dismiss first, then send
                                // only non-empty text.
                                customDialog.dismiss();
                                if (str.length() > 0) {
                                    subState_tis(str);
                                } else {
                                    ToastUtils.showShort("请输入审核意见");
                                }
                            }
                        });
                    }
                    customDialog.show();
                }
                break;
            case R.id.line_report_sub_but_two_a:
                // 每次新建弹窗，避免沿用另一个按钮的提交状态
                customDialog = new CustomDialog(ReportDetails.this, "审核意见", "", true);
                // The callback captures the new dialog, so doCancel and backEdSrt dismiss this
                // instance and not one left from an earlier click.
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void backEdSrt(String str) {
                        customDialog.dismiss();
                        if (str.length() > 0) {
                            // Button A passes manage status 2 to upState, which copies it into the
                            // request bean unchanged.
                            upState(str, 2);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }
                    }
                });
                customDialog.show();
                break;
            case R.id.line_report_sub_but_two_b:
                customDialog = new CustomDialog(ReportDetails.this, "审核意见", "", true);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void backEdSrt(String str) {
                        customDialog.dismiss();
                        if (str.length() > 0) {
                            // Button B passes manage status 1, with the same empty-text check as
                            // button A.
                            upState(str, 1);
                        } else {
                            ToastUtils.showShort("请输入审核意见");
                        }
                    }
                });
                customDialog.show();
                break;
        }
    }

    @Override
    protected int getLayout() {
        // Layout resource handed to BaseActivity for this screen.
        return R.layout.activity_report;
    }

    @Override
    protected int getbackgcolor() {
        // Background colour value handed to BaseActivity; this class returns 0.
        return 0;
    }

    @Override
    protected void initView() {
        // Runs the role setup, wires the file list and starts the first fetch. It writes to bound
        // view fields directly, so those fields must already be bound when it runs.
        window = this.getWindow();
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(getResources().getColor(R.color.login_tv_b));
        }
        imgTitlePublicBack.setOnClickListener(this);
        // Both extras default to 0 when the caller omits them, and with 0 no branch below shows a
        // submit button.
        page_type = getIntent().getIntExtra("page_type", 0);
        sub_state = getIntent().getIntExtra("sub_state", 0);
        //----类型区别
        if (MyApplication.user_type.equals("4")) {//--TIS
            if (page_type == 1) {//---报告
                tvTitlePublic.setText("TIS报告详情");
            } else if (page_type == 4) {//---整改核销
                tvTitlePublic.setText("整改核销详情");
                if (sub_state == 1) {//有提交按钮
                    lineReportSubButLine.setVisibility(View.VISIBLE);
                    lineReportSubBut.setOnClickListener(this);
                }
            }
        } else if (MyApplication.user_type.equals("3")) {//--保险公司
            // With page 2 and a sub_state other than 1, the insurer block is made visible here
            // already. UpdateUi fills it only when sub_state is 0.
            if (page_type == 2) {//---报告
                tvTitlePublic.setText("报告审核详情");
                if (sub_state == 1) {//有提交按钮
                    lineReportSubButTwoLine.setVisibility(View.VISIBLE);
                    lineReportSubButTwoA.setOnClickListener(this);
                    lineReportSubButTwoB.setOnClickListener(this);
                } else {
                    lineBxgsShLine.setVisibility(View.VISIBLE);
                }
            } else if (page_type == 5) {//---整改
                tvTitlePublic.setText("整改审核详情");
                if (sub_state == 1) {//有提交按钮
                    lineReportSubButTwoLine.setVisibility(View.VISIBLE);
                    lineReportSubButTwoA.setOnClickListener(this);
                    lineReportSubButTwoB.setOnClickListener(this);
                }
            }
        } else if (MyApplication.user_type.equals("2")) {//--建设单位
            // Construction-unit users get this title whatever page_type is. Their button listener
            // acts only when page_type is 3 or 4.
            tvTitlePublic.setText("整改报告提交");
            if (sub_state == 1) {//---有提交---
                lineReportSubButLine.setVisibility(View.VISIBLE);
                lineReportSubBut.setOnClickListener(this);
            }
        } else if (MyApplication.user_type.equals("1")) {//--行政单位（不显示提交按钮）
            tvTitlePublic.setText("报告详情");

        }
        id = this.getIntent().getIntExtra("item_id", 0);
        System.out.println("报告====" + id);
        // Created once and shared by all request methods, which show and dismiss the same
        // instance.
        dialog = Utils.createProgressDialog(ReportDetails.this);
        token = MyUtil.getstrPrefarence(ReportDetails.this, "token", "");

        reportListMode = new ReportListImpl();
        // The adapter is given list_feil itself, so UpdateUi adds names to that list and calls
        // notifyDataSetChanged instead of building a new adapter.
        feilUploadAndSeeAdapter = new FeilUploadAndSeeAdapter(ReportDetails.this, list_feil);
        feilUploadAndSeeAdapter.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The clicked view's tag is cast to int and used as the row index into
                // list_filebean. For example, tag 2 reads the third bean, whose name is also the
                // third entry of list_feil.
                int position = (int) v.getTag();
                feil_naem = list_filebean.get(position).getFileName();
                feil_path = list_filebean.get(position).getDownloadPath();

                file_id = list_filebean.get(position).getFileId();
                // A missing or empty download path shows a toast and opens nothing.
                if (feil_path != null && !TextUtils.isEmpty(feil_path)) {
                    // The file type picks the viewer. 0 shows an error toast, 1 opens the image
                    // previewer and 2 opens X5FilePreview with the URL, name and id; any other
                    // result does nothing.
                    int typ = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if (typ == 0) {
                        ToastUtils.showShort("文件错误");
                    } else if (typ == 1) {
                        // The shared static list MyApplication.img_path is cleared and then holds
                        // only this path, so index 0 passed below refers to this file.
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent to_img_see = new Intent(ReportDetails.this, ImgPreviewActivity.class);
                        to_img_see.putExtra("index", 0);

                        startActivity(to_img_see);
                    } else if (typ == 2) {
                        Intent to_pdf = new Intent(ReportDetails.this, X5FilePreview.class);
                        to_pdf.putExtra("file_url", feil_path);
                        to_pdf.putExtra("file_name", feil_naem);
                        to_pdf.putExtra("file_id", file_id);
                        startActivity(to_pdf);
                    }
                } else {
                    ToastUtils.showShort("暂无文件");
                }
            }
        });
        oplistReportFileUpload.setAdapter(feilUploadAndSeeAdapter);
        // The endpoint is chosen by role and page. For example, user_type "3" with page_type 5
        // calls getData_bxgs_b, and TIS uses getData_tis_a for both page 1 and page 4. Insurer
        // pages other than 2 or 5, and TIS pages other than 1 or 4, fetch nothing.
        if (MyApplication.user_type.equals("2")) {//---建设单位
            getData_jsdw();
        } else if (MyApplication.user_type.equals("3")) {//---保险公司
            if (page_type == 2) {
                getData_bxgs_a();
            } else if (page_type == 5) {
                getData_bxgs_b();
            }
        } else if (MyApplication.user_type.equals("4")) {//---tis
            if (page_type == 1) {
                getData_tis_a();
            } else if (page_type == 4) {
                getData_tis_a();
            }
        } else if (MyApplication.user_type.equals("1")) {//---行政单位
            getData_xzdw();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the activity's view hierarchy. It needs
        // the content view to be set, and it must run before any code reads those fields.
        ButterKnife.bind(this);
    }

    public void UpdateUi(ReportDetailsBean rBean) {
        // Fills the screen from a successful response; it is called from the success callback of
        // each getData_ method.
        tvReportTisStageName.setText(rBean.getData().getProgrammes());//--方案名
        tvReportFzName.setText(rBean.getData().getLeadingCadreName());//--负责人
        tvReportSsName.setText(rBean.getData().getImplementationPersonName());//--实施人
        // Keeps the first ten characters, so "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD". Start and
        // end times are used without checks, so they must be non-null and at least ten characters
        // long; the later timestamps are checked first.
        String start_time_str = rBean.getData().getStartTime().substring(0, 10);
        tvReportStartTime.setText(start_time_str);//--开始时间
        String end_time_str = rBean.getData().getEndTime().substring(0, 10);
        tvReportEndTime.setText(end_time_str);//--结束时间
        tvTisReportRemark.setText(rBean.getData().getProgrammesDes());//--描述
        // Appends without clearing, so both lists grow in the same order. initView starts at most
        // one fetch, so this runs once per activity.
        if (rBean.getData().getFileInfos() != null && rBean.getData().getFileInfos().size() > 0) {
            for (int i = 0; i < rBean.getData().getFileInfos().size(); i++) {
                list_feil.add(rBean.getData().getFileInfos().get(i).getFileName());
                list_filebean.add(rBean.getData().getFileInfos().get(i));
            }
            feilUploadAndSeeAdapter.notifyDataSetChanged();
        } else {
            // With no files, only the header text changes and the adapter keeps its empty list.
            tvFileListTitle.setText("报告文件（暂无）");
        }
        // lineStatus is read only by the TIS page 1 branch and the administrative branch below.
        int is_line_sub = rBean.getData().getLineStatus();//----状态
        //----类型区别
        if (MyApplication.user_type.equals("4")) {//--TIS
            if (page_type == 1) {//---报告
                // Status 1 or 2 keeps the insurer block hidden. Any other status, for example 3,
                // shows it with the auditor, the date and the remark.
                if ((is_line_sub == 1) || (is_line_sub == 2)) {//--不显示
                } else {//--显示保险公司
                    lineBxgsShLine.setVisibility(View.VISIBLE);
                    tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                    String time_str = rBean.getData().getInsuranceTime();
                    // Optional timestamp: a null or empty value reaches setText unchanged, and
                    // anything else is cut to its first ten characters.
                    if (time_str == null || TextUtils.isEmpty(time_str)) {
                    } else {
                        time_str = time_str.substring(0, 10);
                    }
                    tvReportBxgsShTime.setText(time_str);
                    tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
                }
            } else if (page_type == 4) {//---整改
                // TIS page 4 always shows the insurer and construction-unit reviews that come
                // before the TIS step.
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str_Bx = rBean.getData().getInsuranceTime();
                if (time_str_Bx == null || TextUtils.isEmpty(time_str_Bx)) {
                } else {
                    time_str_Bx = time_str_Bx.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str_Bx);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
                lineJsdwShLine.setVisibility(View.VISIBLE);
                tvReportJsdwShPeople.setText(rBean.getData().getConstructUserName());
                String time_str_Jsdw = rBean.getData().getConstructTime();
                if (time_str_Jsdw == null || TextUtils.isEmpty(time_str_Jsdw)) {
                } else {
                    time_str_Jsdw = time_str_Jsdw.substring(0, 10);
                }
                tvReportJsdwShTime.setText(time_str_Jsdw);
                tvReportJsdwShRemark.setText(rBean.getData().getConstructRemark());
                // With sub_state 0 the existing TIS review is shown. With 1 it stays hidden and
                // the submit button is visible instead.
                if (sub_state == 0) {//---
                    lineTisShLine.setVisibility(View.VISIBLE);
                    tvReportTisShPeople.setText(rBean.getData().getTisName());
                    String time_str_Tis = rBean.getData().getTisTime();
                    if (time_str_Tis == null || TextUtils.isEmpty(time_str_Tis)) {
                    } else {
                        time_str_Tis = time_str_Tis.substring(0, 10);
                    }
                    tvReportTisShTime.setText(time_str_Tis);
                    tvReportTisShRemark.setText(rBean.getData().getTisRemark());
                }
            }
        } else if (MyApplication.user_type.equals("3")) {//--保险公司
            // Insurer page 2 fills its own block only when sub_state is 0. With 1 the block stays
            // hidden and the two decision buttons are shown instead.
            if ((page_type == 2) && (sub_state == 0)) {//---报告
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str = rBean.getData().getInsuranceTime();
                if (time_str == null || TextUtils.isEmpty(time_str)) {
                } else {
                    time_str = time_str.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
            } else if (page_type == 5) {//---整改---全部显示
                // Insurer page 5 shows all three review blocks whatever sub_state is, next to the
                // buttons when sub_state is 1.
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str_Bx = rBean.getData().getInsuranceTime();
                if (time_str_Bx == null || TextUtils.isEmpty(time_str_Bx)) {
                } else {
                    time_str_Bx = time_str_Bx.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str_Bx);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
                lineJsdwShLine.setVisibility(View.VISIBLE);
                tvReportJsdwShPeople.setText(rBean.getData().getConstructUserName());
                String time_str_Jsdw = rBean.getData().getConstructTime();
                if (time_str_Jsdw == null || TextUtils.isEmpty(time_str_Jsdw)) {
                } else {
                    time_str_Jsdw = time_str_Jsdw.substring(0, 10);
                }
                tvReportJsdwShTime.setText(time_str_Jsdw);
                tvReportJsdwShRemark.setText(rBean.getData().getConstructRemark());
                lineTisShLine.setVisibility(View.VISIBLE);
                tvReportTisShPeople.setText(rBean.getData().getTisName());
                String time_str_Tis = rBean.getData().getTisTime();
                if (time_str_Tis == null || TextUtils.isEmpty(time_str_Tis)) {
                } else {
                    time_str_Tis = time_str_Tis.substring(0, 10);
                }
                tvReportTisShTime.setText(time_str_Tis);
                tvReportTisShRemark.setText(rBean.getData().getTisRemark());
            }
        } else if (MyApplication.user_type.equals("2")) {//--建设单位
            // Construction-unit users always see the insurer block, whatever page_type and
            // sub_state are.
            lineBxgsShLine.setVisibility(View.VISIBLE);
            tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
            String time_str = rBean.getData().getInsuranceTime();
            if (time_str == null || TextUtils.isEmpty(time_str)) {
            } else {
                time_str = time_str.substring(0, 10);
            }
            tvReportBxgsShTime.setText(time_str);
            tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());

            if (sub_state == 0) {//---没有提交---全部显示
                lineJsdwShLine.setVisibility(View.VISIBLE);
                tvReportJsdwShPeople.setText(rBean.getData().getConstructUserName());
                // The construction block is already visible and named before this check. A null
                // construct time therefore leaves its time and remark at their layout values.
                if (rBean.getData().getConstructTime() != null) {
                    String time_str2 = rBean.getData().getConstructTime();
                    if (time_str2 == null || TextUtils.isEmpty(time_str2)) {
                    } else {
                        time_str2 = time_str2.substring(0, 10);
                    }
                    tvReportJsdwShTime.setText(time_str2);
                    tvReportJsdwShRemark.setText(rBean.getData().getConstructRemark());
                }

            }
        } else if (MyApplication.user_type.equals("1")) {//--行政单位
            // Administrative users see blocks by status. Status 3 or 4 shows the insurer block, 5
            // adds the construction unit, and 6 or 7 add TIS as well; any other status, including
            // 1 and 2, shows none.
            if (is_line_sub == 3) {
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str = rBean.getData().getInsuranceTime();
                if (time_str == null || TextUtils.isEmpty(time_str)) {
                } else {
                    time_str = time_str.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
            } else if (is_line_sub == 4) {
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str = rBean.getData().getInsuranceTime();
                if (time_str == null || TextUtils.isEmpty(time_str)) {
                } else {
                    time_str = time_str.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
            } else if (is_line_sub == 5) {
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str_Bx = rBean.getData().getInsuranceTime();
                if (time_str_Bx == null || TextUtils.isEmpty(time_str_Bx)) {
                } else {
                    time_str_Bx = time_str_Bx.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str_Bx);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
                lineJsdwShLine.setVisibility(View.VISIBLE);
                tvReportJsdwShPeople.setText(rBean.getData().getConstructUserName());
                String time_str_Jsdw = rBean.getData().getConstructTime();
                if (time_str_Jsdw == null || TextUtils.isEmpty(time_str_Jsdw)) {
                } else {
                    time_str_Jsdw = time_str_Jsdw.substring(0, 10);
                }
                tvReportJsdwShTime.setText(time_str_Jsdw);
                tvReportJsdwShRemark.setText(rBean.getData().getConstructRemark());
            } else if ((is_line_sub == 6) || (is_line_sub == 7)) {
                lineBxgsShLine.setVisibility(View.VISIBLE);
                tvReportBxgsShPeople.setText(rBean.getData().getAuditor());
                String time_str_Bx = rBean.getData().getInsuranceTime();
                if (time_str_Bx == null || TextUtils.isEmpty(time_str_Bx)) {
                } else {
                    time_str_Bx = time_str_Bx.substring(0, 10);
                }
                tvReportBxgsShTime.setText(time_str_Bx);
                tvReportBxgsShRemark.setText(rBean.getData().getInsuranceRemark());
                lineJsdwShLine.setVisibility(View.VISIBLE);
                tvReportJsdwShPeople.setText(rBean.getData().getConstructUserName());
                String time_str_Jsdw = rBean.getData().getConstructTime();
                if (time_str_Jsdw == null || TextUtils.isEmpty(time_str_Jsdw)) {
                } else {
                    time_str_Jsdw = time_str_Jsdw.substring(0, 10);
                }
                tvReportJsdwShTime.setText(time_str_Jsdw);
                tvReportJsdwShRemark.setText(rBean.getData().getConstructRemark());
                lineTisShLine.setVisibility(View.VISIBLE);
                tvReportTisShPeople.setText(rBean.getData().getTisName());
                String time_str_Tis = rBean.getData().getTisTime();
                if (time_str_Tis == null || TextUtils.isEmpty(time_str_Tis)) {
                } else {
                    time_str_Tis = time_str_Tis.substring(0, 10);
                }
                tvReportTisShTime.setText(time_str_Tis);
                tvReportTisShRemark.setText(rBean.getData().getTisRemark());
            }

        }

    }

    //tis--查看
    public void getData_tis_a() {
        // Shows the progress dialog and requests the details through getReportDetails. On code 200
        // UpdateUi runs, and on any other code the server message is toasted.
        dialog.show();
        reportListMode.getReportDetails(token, id, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    UpdateUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                // Dismissed after UpdateUi has returned, so the dialog stays up while the views
                // are filled.
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                // ErrorCode.getCodeMessage turns the throwable into display text, whereas onError
                // already receives a string.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    //行政单位
    public void getData_xzdw() {
        // Same flow as getData_tis_a, but through getReportDetails_xzdw; it is used for
        // administrative users on any page_type.
        dialog.show();
        reportListMode.getReportDetails_xzdw(token, id, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    UpdateUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });

    }


    //保险公司显示---
    public void getData_bxgs_a() {
        dialog.show();

        // Fetch for insurer page 2 through getReportDetails_bxgs; the response handling matches
        // the other fetches.
        reportListMode.getReportDetails_bxgs(token, id, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    UpdateUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    //保险公司显示---

    public void getData_bxgs_b() {
        dialog.show();

        // Fetch for insurer page 5 through getReportDetails_bxgs_a; the response handling matches
        // the other fetches.
        reportListMode.getReportDetails_bxgs_a(token, id, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    UpdateUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    //建设单位显示---

    public void getData_jsdw() {
        dialog.show();

        // Fetch for construction-unit users on any page_type, through getReportDetails_jsdw.
        reportListMode.getReportDetails_jsdw(token, id, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    UpdateUi(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });

    }

    //---建设单位提交
    public void subState_jsdw(String remark) {
        dialog.show();
        // Wraps the report id and the entered remark in a ReportStateUpResponseBean and sends it
        // with upReportState_jsdw. It is reached only from the single button on page_type 3.
        ReportStateUpResponseBean reportApplyResponseBean = new ReportStateUpResponseBean();
        reportApplyResponseBean.setId(id);
        reportApplyResponseBean.setRemarks(remark);
        reportListMode.upReportState_jsdw(token, reportApplyResponseBean, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                // On code 200 the success toast shows and the activity finishes, and the dismiss
                // below still runs in the same callback. Any other code keeps the screen open so
                // the user can submit again.
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });

    }

    //---tis提交
    public void subState_tis(String remark) {
        dialog.show();
        // Same as subState_jsdw, but sent through upReportState_tis; it is reached from the single
        // button on page_type 4.
        ReportStateUpResponseBean reportApplyResponseBean = new ReportStateUpResponseBean();
        reportApplyResponseBean.setId(id);
        reportApplyResponseBean.setRemarks(remark);
        reportListMode.upReportState_tis(token, reportApplyResponseBean, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });

    }

    //---审核提交，manage 为审核状态
    public void upState(String remark, int manage) {
        dialog.show();
        ReportStateUpResponseBean reportApplyResponseBean = new ReportStateUpResponseBean();
        reportApplyResponseBean.setId(id);
        reportApplyResponseBean.setRemarks(remark);
        // Unlike the other two submits, this one also sets the manage status: 2 from button A and
        // 1 from button B. Insurer pages 2 and 5 both use this upReportState call.
        reportApplyResponseBean.setManageStatus(manage);

        reportListMode.upReportState(token, reportApplyResponseBean, new OnFinishListener<ReportDetailsBean>() {
            @Override
            public void success(ReportDetailsBean bean) {
                // On success the activity closes. A failure keeps it open, and the dialog is
                // recreated on the next button press.
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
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
