/*
 * Shows claim statistics in two sections: totals per area over a date range, and totals per month
 * for a chosen year and area. initView sets the default range (the first day of the current year
 * to the date from getdate(3)) and builds the year list. It also attaches four non-scrolling
 * lists, each section a pair of label and value adapters, shows the progress dialog and calls
 * getAddressData. Every outcome of that request chains to getTimesData, which closes the dialog.
 * Pickers and toggles then refetch or redraw by refilling the lists in place through shared
 * fields.
 */
package com.dalratra.thewisdomerecttreas.Safety.SafetyReportFormFragment;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CeShiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.ReportCityAdapter_a;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.ReportDataAdapter_b;
import com.dalratra.thewisdomerecttreas.utils.GetDateTime;
import com.dalratra.thewisdomerecttreas.view.BuildInsureDialog;
import com.dalratra.thewisdomerecttreas.view.DateTimeDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * describe:理赔统计
 */
public class FragmentSafetyReportLp extends BaseFragment_b implements View.OnClickListener {
    @BindView(R.id.tv_safety_lp_city)
    TextView tvSafetyLpCity;
    @BindView(R.id.line_lp_choose_city)
    LinearLayout lineLpChooseCity;
    @BindView(R.id.recy_view_lp_report_a)
    RecyclerView recyViewLpReportA;
    @BindView(R.id.recy_view_lp_report_b)
    RecyclerView recyViewLpReportB;
    @BindView(R.id.line_but_lp_report_show_a)
    RelativeLayout lineButLpReportShowA;
    @BindView(R.id.img_lp_is_oprn_a)
    ImageView imgLpIsOprnA;
    @BindView(R.id.tv_but_lp_report_show_a)
    TextView tvButLpReportShowA;
    @BindView(R.id.tv_safety_lp_time_a)
    TextView tvSafetyLpTimeA;
    @BindView(R.id.tv_safety_lp_time_b)
    TextView tvSafetyLpTimeB;
    @BindView(R.id.line_lp_choose_time_a)
    LinearLayout lineLpChooseTimeA;
    @BindView(R.id.line_lp_choose_time_b)
    LinearLayout lineLpChooseTimeB;
    @BindView(R.id.tv_but_lp_report_show_b)
    TextView tvButLpReportShowB;
    @BindView(R.id.line_but_lp_report_show_b)
    RelativeLayout lineButLpReportShowB;
    @BindView(R.id.img_lp_is_oprn_b)
    ImageView imgLpIsOprnB;
    @BindView(R.id.tv_safety_lp_time_c)
    TextView tvSafetyLpTimeC;
    @BindView(R.id.line_lp_choose_time_c)
    LinearLayout lineLpChooseTimeC;
    @BindView(R.id.recy_view_lp_report_c)
    RecyclerView recyViewLpReportC;
    @BindView(R.id.recy_view_lp_report_d)
    RecyclerView recyViewLpReportD;

    /**
     * Each section keeps parallel lists: index i of a value list (CeShiBean) and of its label list
     * come from the same response item. The adapters receive these list objects, so they are
     * cleared and refilled in place and never reassigned.
     */
    private ArrayList<CeShiBean> city_data = new ArrayList<>();
    private ArrayList<CeShiBean> month_data = new ArrayList<>();
    private ArrayList<String> data_city = new ArrayList<>();
    private ArrayList<String> data_month = new ArrayList<>();
    private ReportCityAdapter_a reportCityAdapter_a;
    private ReportCityAdapter_a reportCityAdapter_b;
    private ReportDataAdapter_b reportDataAdapter_a;
    private ReportDataAdapter_b reportDataAdapter_b;
    /**
     * Both adapters of the area section receive this flag on every toggle, so their expand state
     * stays the same.
     */
    private boolean Is_Open = false;    //标记 城区数据是否展开
    private boolean Is_Open_b = false;    //标记 月度数据是否展开
    private Dialog dialog;
    private String token;
    /**
     * Used for every request; built once in initView, so the requests here must run after
     * initView.
     */
    private SafetyRepoerModel safetyRepoerModel;
    /**
     * Reused for each toggle; with fill-after set, the arrow keeps the final angle of the last
     * animation played.
     */
    Animation animation = null;
    /**
     * City names for the area picker, filled once from MyApplication.safety_report_citys on the
     * first open, in the same order as that list.
     */
    private ArrayList<String> data_str = new ArrayList<>();
    private ArrayList<String> data_year = new ArrayList<>();
    private BuildInsureDialog buildInsureDialog = null;  // 下拉框
    private DateTimeDialog dateTimeDialog = null;       // 时间选择
    private GetDateTime getDateTime = new GetDateTime();
    private String now_year = "";
    private String now_date_a = "";
    private String now_date_b = "";
    /**
     * Year and area code sent by every monthly request; the year picker changes only year and the
     * area picker changes only areaCode, so each choice keeps the other.
     */
    private String year = "";
    /**
     * Starts as "0" and is replaced by the selected city's code turned into a string.
     */
    private String areaCode = "0" ;
    private String time_a = "";
    private String time_b = "";
    /**
     * Set to 1 only by callers that chain into getTimesData; getTimesData closes the dialog only
     * when it finds 1, then resets it to 0.
     */
    private int dialog_isshow = 0;    //进度条弹框显示的标定符号  0 不显示  1 显示

    @Override
    protected int getLayout() {
        return R.layout.fragment_safety_report_lp;
    }

    @Override
    protected void initView() {
        // One dialog instance is shown and dismissed by every request in this fragment.
        dialog = Utils.createProgressDialog(getActivity());
        // The stored token, or an empty string if none is saved, is passed with every request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        safetyRepoerModel = new SafetyReportImpl();
        now_year = getDateTime.getdate(9);
        year = now_year;
        // The default start date is January 1 of the current year, in the yyyy-MM-dd form.
        now_date_a = now_year + "-01-01";
        now_date_b = getDateTime.getdate(3);
        tvSafetyLpTimeA.setText(now_date_a);
        tvSafetyLpTimeB.setText(now_date_b);
        tvSafetyLpTimeC.setText(now_year);
        data_year.clear();
        int nowyear = Integer.parseInt(now_year);
        for (int i = 0; i < (nowyear - 2010) + 1; i++) {
            data_year.add((nowyear - i) + "  年");
        }

        lineButLpReportShowA.setOnClickListener(this);
        lineButLpReportShowB.setOnClickListener(this);
        lineLpChooseTimeA.setOnClickListener(this);
        lineLpChooseTimeB.setOnClickListener(this);
        lineLpChooseTimeC.setOnClickListener(this);
        lineLpChooseCity.setOnClickListener(this);

        //RecycleView 适配
        //------------------------汇总数据-----------------------------------------------------------

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext()) {
            // Vertical scrolling is turned off, so the list never scrolls by itself. The same
            // applies to the other three lists.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置横向仍是竖向
        recyViewLpReportA.setLayoutManager(mLayoutManager);
        // Area names for the summary section; the matching values go to reportDataAdapter_a
        // through city_data.
        reportCityAdapter_a = new ReportCityAdapter_a(getActivity(), data_city);
        reportCityAdapter_a.setHasStableIds(true);

        recyViewLpReportA.setNestedScrollingEnabled(false);
        recyViewLpReportA.setHasFixedSize(true);
        recyViewLpReportA.setFocusable(false);
        recyViewLpReportA.setNestedScrollingEnabled(false);
        recyViewLpReportA.setAdapter(reportCityAdapter_a);


        LinearLayoutManager mLayoutManager_b = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager_b.setOrientation(LinearLayoutManager.VERTICAL); //设置横向仍是竖向
        recyViewLpReportB.setLayoutManager(mLayoutManager_b);
        // The values shown next to the area names, one CeShiBean per area with estimated loss and
        // amount settled.
        reportDataAdapter_a = new ReportDataAdapter_b(getActivity(), city_data);
        reportDataAdapter_a.setHasStableIds(true);

        recyViewLpReportB.setNestedScrollingEnabled(false);
        recyViewLpReportB.setHasFixedSize(true);
        recyViewLpReportB.setFocusable(false);
        recyViewLpReportB.setNestedScrollingEnabled(false);
        recyViewLpReportB.setAdapter(reportDataAdapter_a);

        //------------按照月度-------------------------------
        LinearLayoutManager mLayoutManager_c = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager_c.setOrientation(LinearLayoutManager.VERTICAL); //设置横向仍是竖向
        recyViewLpReportC.setLayoutManager(mLayoutManager_c);
        // Month labels for the monthly section, matched by index with month_data in
        // reportDataAdapter_b.
        reportCityAdapter_b = new ReportCityAdapter_a(getActivity(), data_month);
        reportCityAdapter_b.setHasStableIds(true);

        recyViewLpReportC.setNestedScrollingEnabled(false);
        recyViewLpReportC.setHasFixedSize(true);
        recyViewLpReportC.setFocusable(false);
        recyViewLpReportC.setNestedScrollingEnabled(false);
        recyViewLpReportC.setAdapter(reportCityAdapter_b);


        LinearLayoutManager mLayoutManager_d = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager_d.setOrientation(LinearLayoutManager.VERTICAL); //设置横向仍是竖向
        recyViewLpReportD.setLayoutManager(mLayoutManager_d);
        reportDataAdapter_b = new ReportDataAdapter_b(getActivity(), month_data);
        reportDataAdapter_b.setHasStableIds(true);

        recyViewLpReportD.setNestedScrollingEnabled(false);
        recyViewLpReportD.setHasFixedSize(true);
        recyViewLpReportD.setFocusable(false);
        recyViewLpReportD.setNestedScrollingEnabled(false);
        recyViewLpReportD.setAdapter(reportDataAdapter_b);

        //---------------------------------------------------------------------------------------
        dialog_isshow = 1;
        dialog.show();
        // The first load: area totals for the default range, then monthly totals for the current
        // year and area "0".
        getAddressData(now_date_a, now_date_b);
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View view) {
        // The show buttons toggle one section each, the time rows open the range picker, and the
        // other two rows open list pickers.
        switch (view.getId()) {
            case R.id.line_but_lp_report_show_a:
                // Open closes and closed opens. Both adapters of the section get the new flag and
                // are redrawn, the arrow rotates, and the label switches between 展开 (expand) and
                // 隐藏 (hide).
                if (Is_Open) {
                    Is_Open = false;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();

                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgLpIsOprnA.startAnimation(animation);
                    tvButLpReportShowA.setText("展开");
                } else {
                    Is_Open = true;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();

                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgLpIsOprnA.startAnimation(animation);
                    tvButLpReportShowA.setText("隐藏");
                }
                break;
            // The same toggle as above, applied to the monthly section with its own flag,
            // adapters, arrow and label.
            case R.id.line_but_lp_report_show_b:
                if (Is_Open_b) {
                    Is_Open_b = false;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();

                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgLpIsOprnB.startAnimation(animation);
                    tvButLpReportShowB.setText("展开");
                } else {
                    Is_Open_b = true;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();

                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgLpIsOprnB.startAnimation(animation);
                    tvButLpReportShowB.setText("隐藏");
                }
                break;
            case R.id.line_lp_choose_time_a:
                // Both the start row and the end row open the same range dialog with type 0; the
                // chosen start and end both arrive in one callback.
                ChooseTime(0);
                break;
            case R.id.line_lp_choose_time_b:
                ChooseTime(0);
                break;
            case R.id.line_lp_choose_time_c:
                // A new picker is built on each click over data_year; choosing an item refetches
                // only the monthly data.
                buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Removing the suffix leaves the bare year string, e.g. "2012  年" becomes
                        // "2012", which is sent as the year parameter.
                        year = data_year.get(position).replaceAll("  年","");
                        tvSafetyLpTimeC.setText(year);
                        dialog_isshow = 1;
                        dialog.show();
                        getTimesData(year,areaCode);
                    }
                }, data_year);
                buildInsureDialog.show();
                break;
            case R.id.line_lp_choose_city:
                // The names are built only while data_str is empty, so a second open reuses them.
                // Both branches build the same picker.
                if (data_str.size() == 0) {
                    for (int i = 0; i < MyApplication.safety_report_citys.size(); i++) {
                        data_str.add(MyApplication.safety_report_citys.get(i).getAreaName());
                    }
                    buildInsureDialog = new BuildInsureDialog(getActivity(),
                            R.style.transparentFrameWindowStyle,
                            new BuildInsureDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tvSafetyLpCity.setText(data_str.get(position));
                                    // The position indexes both data_str and
                                    // MyApplication.safety_report_citys, so the code relies on
                                    // that list keeping the order and size it had when data_str
                                    // was filled.
                                    areaCode = MyApplication.safety_report_citys.get(position).getAreaCode() + "";
                                    dialog_isshow = 1;
                                    dialog.show();
                                    getTimesData(year,areaCode);
                                }
                            }, data_str);
                    buildInsureDialog.show();
                } else {
                    buildInsureDialog = new BuildInsureDialog(getActivity(),
                            R.style.transparentFrameWindowStyle,
                            new BuildInsureDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tvSafetyLpCity.setText(data_str.get(position));
                                    areaCode = MyApplication.safety_report_citys.get(position).getAreaCode() + "";
                                    dialog_isshow = 1;
                                    dialog.show();
                                    getTimesData(year,areaCode);
                                }
                            }, data_str);
                    buildInsureDialog.show();
                }
                break;
        }
    }

    /**
     * The dialog and its listener are built on the first call only. Later calls show the same
     * instance, so dateType from the first call is the one the dialog keeps.
     */
    public void ChooseTime(final int dateType) {
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(
                    getActivity(),
                    R.style.transparentFrameWindowStyles,
                    new DateTimeDialog.SelectDialogListener() {
                        @Override
                        public void OnclickBut(int which, String startDate, String endDate) {
                            // Only which == 1 leads to a query; any other value does nothing.
                            if (which == 1) {
                                // Removing dashes turns yyyy-MM-dd text into an eight-digit number
                                // whose integer order matches calendar order. Non-digit text would
                                // make parseInt throw.
                                time_a = startDate.replaceAll("-", "");
                                time_b = endDate.replaceAll("-", "");
                                int timea = Integer.parseInt(time_a);
                                int timeb = Integer.parseInt(time_b);
                                // A start after the end is rejected with a toast and nothing is
                                // queried; equal dates are allowed.
                                if (timea > timeb) {
                                    ToastUtils.showShort("开始时间不得晚于结束时间");
                                } else {
                                    tvSafetyLpTimeA.setText(startDate);
                                    tvSafetyLpTimeB.setText(endDate);
                                    // dialog_isshow stays 0 here because this request does not
                                    // chain into getTimesData and closes the dialog itself.
                                    dialog.show();
                                    // The same area refill as getAddressData, but the monthly data
                                    // is not reloaded after it.
                                    safetyRepoerModel.getSafetyLpAddressData(token, startDate, endDate, new OnFinishListener<SafetyLpAddressDataBean>() {
                                        @Override
                                        public void success(SafetyLpAddressDataBean safetyLpAddressDataBean) {
                                            if (safetyLpAddressDataBean.getCode() == 200) {
                                                city_data.clear();
                                                data_city.clear();
                                                for (int i = 0; i < safetyLpAddressDataBean.getData().size(); i++) {
                                                    CeShiBean ceShiBean = new CeShiBean();
                                                    ceShiBean.setTv_a(safetyLpAddressDataBean.getData().get(i).getEstimatedLoss() + "");
                                                    ceShiBean.setTv_b(safetyLpAddressDataBean.getData().get(i).getAmountSettled() + "");
                                                    city_data.add(ceShiBean);
                                                    data_city.add(safetyLpAddressDataBean.getData().get(i).getAreaName());
                                                }
                                                reportCityAdapter_a.notifyDataSetChanged();
                                                reportDataAdapter_a.notifyDataSetChanged();
                                            } else {
                                                ToastUtils.showShort(safetyLpAddressDataBean.getMsg());
                                            }
                                            // The dialog is closed whether the code is 200 or not,
                                            // and also in both error callbacks.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            ToastUtils.showShort(error);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onErrors(Throwable error) {
                                            ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    }, dateType);
            dateTimeDialog.show();
        } else {
            dateTimeDialog.show();
        }
    }


    //获取地区数据
    public void getAddressData(String starttime, String endtime) {
        safetyRepoerModel.getSafetyLpAddressData(token, starttime, endtime, new OnFinishListener<SafetyLpAddressDataBean>() {
            @Override
            public void success(SafetyLpAddressDataBean safetyLpAddressDataBean) {
                if (safetyLpAddressDataBean.getCode() == 200) {
                    // The lists are cleared only on a 200 response. On any other code the earlier
                    // contents and display stay as they were.
                    city_data.clear();
                    data_city.clear();
                    for (int i = 0; i < safetyLpAddressDataBean.getData().size(); i++) {
                        CeShiBean ceShiBean = new CeShiBean();
                        // Each numeric value is turned into text with + "" for the value adapter.
                        ceShiBean.setTv_a(safetyLpAddressDataBean.getData().get(i).getEstimatedLoss() + "");
                        ceShiBean.setTv_b(safetyLpAddressDataBean.getData().get(i).getAmountSettled() + "");
                        city_data.add(ceShiBean);
                        // The area name is added at the same index as its values, which keeps the
                        // label and value rows aligned.
                        data_city.add(safetyLpAddressDataBean.getData().get(i).getAreaName());
                    }
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(safetyLpAddressDataBean.getMsg());
                }
                getTimesData(year,areaCode);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                getTimesData(year,areaCode);
            }

            @Override
            public void onErrors(Throwable error) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                getTimesData(year,areaCode);
            }
        });
    }


    //获取按月数据  默认年份是今年  地区是0
    public void getTimesData(String year, String areaCode) {
        // The model call takes the area code before the year.
        safetyRepoerModel.getSafetyLpTimeData(token, areaCode, year, new OnFinishListener<SafetyLpTimeDataBean>() {
            @Override
            public void success(SafetyLpTimeDataBean safetyLpTimeDataBean) {
                if (safetyLpTimeDataBean.getCode() == 200) {
                    month_data.clear();
                    data_month.clear();
                    for (int i = 0; i < safetyLpTimeDataBean.getData().size(); i++) {
                        CeShiBean ceShiBean = new CeShiBean();
                        ceShiBean.setTv_a(safetyLpTimeDataBean.getData().get(i).getEstimatedLoss() + "");
                        ceShiBean.setTv_b(safetyLpTimeDataBean.getData().get(i).getAmountSettled() + "");
                        month_data.add(ceShiBean);
                        // One row per month entry returned, labelled with its month name; the
                        // count depends on the response.
                        data_month.add(safetyLpTimeDataBean.getData().get(i).getMonthName());
                    }
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(safetyLpTimeDataBean.getMsg());
                }

                // The flag lets the chained callers close the dialog exactly once. A call that did
                // not set it leaves the dialog as it is.
                if (dialog_isshow == 1){
                    dialog.dismiss();
                    dialog_isshow = 0;
                }
            }

            @Override
            public void onError(String error) {
                // On either failure the monthly lists keep their earlier contents, and only the
                // toast and the dialog handling run.
                ToastUtils.showShort(error);
                if (dialog_isshow == 1){
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable error) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                if (dialog_isshow == 1){
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }
        });


    }

}
