/*
 * Shows two summary tables of count, premium, compensation-limit and engineering-cost figures. One
 * table is broken down by area for a start-to-end date range, and the other by month for a chosen
 * year and area code. initView binds four non-scrolling RecyclerViews to two adapter pairs, shows
 * a progress dialog and calls getAddressData, which chains into getTimesData on every outcome;
 * getTimesData then closes the dialog. After that, the date-range dialog reloads only the area
 * table, while the year and city pickers reload only the monthly table through the shared year and
 * areaCode fields. Each load clears and refills the lists held by the adapters and then notifies
 * them.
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.ReportCityAdapter_a;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.ReportDataAdapter_a;
import com.dalratra.thewisdomerecttreas.utils.GetDateTime;
import com.dalratra.thewisdomerecttreas.view.BuildInsureDialog;
import com.dalratra.thewisdomerecttreas.view.DateTimeDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * Handles clicks for all six bound views itself, dispatching on the view id in onClick.
 */
public class FragmentSafetyReportCb extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.line_cb_choose_city)
    LinearLayout lineCbChooseCity;
    @BindView(R.id.line_cb_choose_time_a)
    LinearLayout lineCbChooseTimeA;
    @BindView(R.id.line_cb_choose_time_b)
    LinearLayout lineCbChooseTimeB;
    @BindView(R.id.line_cb_choose_time_c)
    LinearLayout lineCbChooseTimeC;
    @BindView(R.id.tv_safety_cb_city)
    TextView tvSafetyCbCity;
    @BindView(R.id.tv_safety_cb_time_a)
    TextView tvSafetyCbTimeA;
    @BindView(R.id.tv_safety_cb_time_b)
    TextView tvSafetyCbTimeB;
    @BindView(R.id.tv_safety_cb_time_c)
    TextView tvSafetyCbTimeC;
    @BindView(R.id.img_cb_is_oprn_a)
    ImageView imgCbIsOprnA;
    @BindView(R.id.line_but_report_show_a)
    RelativeLayout lineButReportShowA;
    @BindView(R.id.tv_but_report_show_a)
    TextView tvButReportShowA;
    @BindView(R.id.recy_view_cb_report_a)
    RecyclerView recyViewCbReportA;
    @BindView(R.id.recy_view_cb_report_b)
    RecyclerView recyViewCbReportB;
    @BindView(R.id.img_cb_is_oprn_b)
    ImageView imgCbIsOprnB;
    @BindView(R.id.line_but_report_show_b)
    RelativeLayout lineButReportShowB;
    @BindView(R.id.tv_but_report_show_b)
    TextView tvButReportShowB;
    @BindView(R.id.recy_view_cb_report_c)
    RecyclerView recyViewCbReportC;
    @BindView(R.id.recy_view_cb_report_d)
    RecyclerView recyViewCbReportD;
    /**
     * Figures for the area table; row i pairs with the area name data_city[i], and both lists are
     * cleared and refilled together so their indexes stay aligned.
     */
    private ArrayList<CeShiBean> city_data = new ArrayList<>();
    /**
     * Figures for the monthly table, aligned by index with the month names in data_month in the
     * same way.
     */
    private ArrayList<CeShiBean> month_data = new ArrayList<>();
    private ArrayList<String> data_city = new ArrayList<>();
    private ArrayList<String> data_month = new ArrayList<>();
    /**
     * Expanded state of the area pair (Is_Open) and the monthly pair (Is_Open_b); each click flips
     * one of them and pushes it into both adapters of that pair.
     */
    private boolean Is_Open = false;
    private boolean Is_Open_b = false;
    Animation animation = null;
    private ReportCityAdapter_a reportCityAdapter_a, reportCityAdapter_b;
    private ReportDataAdapter_a reportDataAdapter_a, reportDataAdapter_b;
    /**
     * Area names for the city picker, filled from MyApplication.safety_report_citys on the first
     * city click; entry i must match entry i there, because the picked position indexes both
     * lists.
     */
    private ArrayList<String> data_str = new ArrayList<>();
    /**
     * Year labels for the year picker, each a number followed by the suffix "  年", which the
     * picker handler strips off again.
     */
    private ArrayList<String> data_year = new ArrayList<>();
    private BuildInsureDialog buildInsureDialog = null;
    private DateTimeDialog dateTimeDialog = null;
    private String token;
    private GetDateTime getDateTime = new GetDateTime();
    private String now_year = "";
    private String now_date_a = "";
    private String now_date_b = "";
    private String year = "";
    /**
     * Sent to getTimesData as the area until a city is picked; year likewise starts as now_year
     * until a year is picked.
     */
    private String areaCode = "0";
    /**
     * Digit-only copies of the picked dates, used only for the start-before-end check in
     * ChooseTime.
     */
    private String time_a = "";
    private String time_b = "";
    private SafetyRepoerModel safetyRepoerModel;
    private Dialog dialog;
    /**
     * Set to 1 when the progress dialog is shown by a flow that ends in getTimesData; getTimesData
     * dismisses the dialog only in that case and resets the flag to 0.
     */
    private int dialog_isshow = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safety_report_cb;
    }

    @Override
    protected void initView() {
        // A single progress dialog is created here and reused by every load in this fragment.
        dialog = Utils.createProgressDialog(getActivity());
        // The stored token, with "" as the default, is sent with every request below.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        safetyRepoerModel = new SafetyReportImpl();
        // now_year must parse as an integer further down, or Integer.parseInt throws
        // NumberFormatException; the range start is built by appending -01-01 to it.
        now_year = getDateTime.getdate(9);
        year = now_year;
        now_date_a = now_year + "-01-01";
        now_date_b = getDateTime.getdate(3);
        tvSafetyCbTimeA.setText(now_date_a);
        tvSafetyCbTimeB.setText(now_date_b);
        tvSafetyCbTimeC.setText(now_year);
        data_year.clear();
        // Years from the current one back to 2010, newest first
        int new_year = Integer.parseInt(now_year);
        for (int i = 0; i < new_year - 2010 + 1; i++) {
            data_year.add((new_year - i) + "  年");
        }
        lineButReportShowA.setOnClickListener(this);
        lineButReportShowB.setOnClickListener(this);
        lineCbChooseTimeA.setOnClickListener(this);
        lineCbChooseTimeB.setOnClickListener(this);
        lineCbChooseTimeC.setOnClickListener(this);
        lineCbChooseCity.setOnClickListener(this);
        // Vertical scrolling is switched off in each of the four layout managers and nested
        // scrolling is disabled, so none of the lists scrolls on its own.
        LinearLayoutManager layoutManager_a = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager_a.setOrientation(LinearLayoutManager.VERTICAL);
        recyViewCbReportA.setLayoutManager(layoutManager_a);
        // data_city is passed to the adapter here and is later only cleared and refilled in place,
        // never reassigned, so the same list object stays in use across reloads.
        reportCityAdapter_a = new ReportCityAdapter_a(getActivity(), data_city);
        reportCityAdapter_a.setHasStableIds(true);
        recyViewCbReportA.setNestedScrollingEnabled(false);
        recyViewCbReportA.setHasFixedSize(true);
        recyViewCbReportA.setFocusable(false);
        recyViewCbReportA.setNestedScrollingEnabled(false);
        recyViewCbReportA.setAdapter(reportCityAdapter_a);

        LinearLayoutManager layoutManager_b = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager_b.setOrientation(LinearLayoutManager.VERTICAL);
        recyViewCbReportB.setLayoutManager(layoutManager_b);
        reportDataAdapter_a = new ReportDataAdapter_a(getActivity(), city_data);
        reportDataAdapter_a.setHasStableIds(true);
        recyViewCbReportB.setNestedScrollingEnabled(false);
        recyViewCbReportB.setHasFixedSize(true);
        recyViewCbReportB.setFocusable(false);
        recyViewCbReportB.setNestedScrollingEnabled(false);
        recyViewCbReportB.setAdapter(reportDataAdapter_a);


        LinearLayoutManager layoutManager_c = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager_c.setOrientation(LinearLayoutManager.VERTICAL);
        recyViewCbReportC.setLayoutManager(layoutManager_c);
        // The monthly pair reuses the same two adapter classes, with month names in data_month and
        // figures in month_data.
        reportCityAdapter_b = new ReportCityAdapter_a(getActivity(), data_month);
        reportCityAdapter_b.setHasStableIds(true);
        recyViewCbReportC.setNestedScrollingEnabled(false);
        recyViewCbReportC.setHasFixedSize(true);
        recyViewCbReportC.setFocusable(false);
        recyViewCbReportC.setNestedScrollingEnabled(false);
        recyViewCbReportC.setAdapter(reportCityAdapter_b);

        LinearLayoutManager layoutManager_d = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager_d.setOrientation(LinearLayoutManager.VERTICAL);
        recyViewCbReportD.setLayoutManager(layoutManager_d);
        reportDataAdapter_b = new ReportDataAdapter_a(getActivity(), month_data);
        reportDataAdapter_b.setHasStableIds(true);
        recyViewCbReportD.setNestedScrollingEnabled(false);
        recyViewCbReportD.setHasFixedSize(true);
        recyViewCbReportD.setFocusable(false);
        recyViewCbReportD.setNestedScrollingEnabled(false);
        recyViewCbReportD.setAdapter(reportDataAdapter_b);
        // The flag is set before showing the dialog so that the getAddressData → getTimesData
        // chain dismisses it at the end.
        dialog_isshow = 1;
        dialog.show();
        // Because getAddressData always continues into getTimesData(year, areaCode), this first
        // load fills both tables, using year = now_year and areaCode = "0".
        getAddressData(now_date_a, now_date_b);
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.line_but_report_show_a:

                // Collapse path: pushes false into both area adapters, refreshes them, and plays
                // widget_rotate_b with fill-after so the arrow keeps its end rotation; the label
                // then goes back to the expand text.
                if (Is_Open) {
                    Is_Open = false;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgCbIsOprnA.startAnimation(animation);
                    tvButReportShowA.setText("展开");
                } else {
                    Is_Open = true;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgCbIsOprnA.startAnimation(animation);
                    tvButReportShowA.setText("隐藏");
                }
                break;
            case R.id.line_but_report_show_b:
                // Same toggle for the monthly pair, driven by Is_Open_b and the second arrow and
                // label.
                if (Is_Open_b) {
                    Is_Open_b = false;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgCbIsOprnB.startAnimation(animation);
                    tvButReportShowB.setText("展开");
                } else {
                    Is_Open_b = true;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgCbIsOprnB.startAnimation(animation);
                    tvButReportShowB.setText("隐藏");
                }
                break;
            // Both date rows open the same shared range dialog in mode 0; its confirm handler sets
            // the start and end texts together.
            case R.id.line_cb_choose_time_a:
                ChooseTime(0);
                break;
            case R.id.line_cb_choose_time_b:
                ChooseTime(0);
                break;
            case R.id.line_cb_choose_time_c:
                // A new picker is built on each click. On a pick, "  年" is stripped (e.g. "2023
                // 年" → "2023") and only the monthly table is reloaded, for that year and the
                // current areaCode.
                buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        year = data_year.get(position).replaceAll("  年", "");
                        tvSafetyCbTimeC.setText(year);
                        dialog_isshow = 1;
                        dialog.show();
                        getTimesData(year, areaCode);
                    }
                }, data_year);
                buildInsureDialog.show();
                break;
            case R.id.line_cb_choose_city:

                // data_str is filled only while it is empty, so the names are copied from
                // safety_report_citys once; both branches then build an identical picker.
                if (data_str.size() == 0) {
                    for (int i = 0; i < MyApplication.safety_report_citys.size(); i++) {
                        data_str.add(MyApplication.safety_report_citys.get(i).getAreaName());
                    }
                    buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvSafetyCbCity.setText(data_str.get(position));
                            // areaCode is read from the same position in safety_report_citys as
                            // the name shown from data_str; only the monthly table is reloaded,
                            // and the area table keeps its rows.
                            areaCode = MyApplication.safety_report_citys.get(position).getAreaCode() + "";
                            dialog_isshow = 1;
                            dialog.show();
                            getTimesData(year, areaCode);
                        }
                    }, data_str);
                    buildInsureDialog.show();
                } else {
                    buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvSafetyCbCity.setText(data_str.get(position));
                            areaCode = MyApplication.safety_report_citys.get(position).getAreaCode() + "";
                            dialog_isshow = 1;
                            dialog.show();
                            getTimesData(year, areaCode);
                        }
                    }, data_str);
                    buildInsureDialog.show();
                }
                break;
        }
    }

    /**
     * The dialog is built on the first call and reused afterwards, so mode only takes effect the
     * first time; later calls simply show the existing dialog.
     */
    public void ChooseTime(int mode) {
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(getActivity(), R.style.transparentFrameWindowStyles, new DateTimeDialog.SelectDialogListener() {
                @Override
                public void OnclickBut(int but, String t_a, String t_b) {
                    // Only but == 1 is acted on; any other button value leaves the texts and data
                    // unchanged.
                    if (but == 1) {

                        // Dashes are removed so the dates compare as integers, e.g. 2024-03-05 →
                        // 20240305 against 2024-01-10 → 20240110 gives start > end and shows the
                        // toast. This matches date order for zero-padded year-month-day text, and
                        // equal dates pass.
                        time_a = t_a.replaceAll("-", "");
                        time_b = t_b.replaceAll("-", "");

                        if (Integer.parseInt(time_a) > Integer.parseInt(time_b)) {
                            ToastUtils.showShort("开始时间不得晚于结束时间");
                        } else {
                            tvSafetyCbTimeA.setText(t_a);
                            tvSafetyCbTimeB.setText(t_b);
                            // dialog_isshow is not touched on this path, because each callback
                            // below dismisses the dialog directly and no getTimesData call
                            // follows.
                            dialog.show();
                            safetyRepoerModel.getSafetyCbAddressData(token, t_a, t_b, new OnFinishListener<SafetyCbAddressDataBean>() {
                                @Override
                                public void success(SafetyCbAddressDataBean t) {
                                    // On code 200 the area lists are rebuilt in response order; on
                                    // any other code the server message is shown in a toast and
                                    // the old rows stay.
                                    if (t.getCode() == 200) {
                                        city_data.clear();
                                        data_city.clear();
                                        for (int i = 0; i < t.getData().size(); i++) {
                                            CeShiBean ceShiBean = new CeShiBean();
                                            // The figures are stored as strings in a fixed order:
                                            // number, premium, compensation limit, engineering
                                            // cost.
                                            ceShiBean.setTv_a(t.getData().get(i).getNumber() + "");
                                            ceShiBean.setTv_b(t.getData().get(i).getPremium() + "");
                                            ceShiBean.setTv_c(t.getData().get(i).getCompensationLimit() + "");
                                            ceShiBean.setTv_d(t.getData().get(i).getEngineeringCost() + "");
                                            city_data.add(ceShiBean);
                                            data_city.add(t.getData().get(i).getAreaName());
                                        }
                                        reportCityAdapter_a.notifyDataSetChanged();
                                        reportDataAdapter_a.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showShort(t.getMsg());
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


                }
            }, mode);
            dateTimeDialog.show();
        } else {
            dateTimeDialog.show();
        }
    }

    /**
     * Loads the area table for the range t_a to t_b, then calls getTimesData from success, onError
     * and onErrors alike. It never dismisses the dialog itself; the follow-up request does.
     */
    public void getAddressData(String t_a, String t_b) {
        safetyRepoerModel.getSafetyCbAddressData(token, t_a, t_b, new OnFinishListener<SafetyCbAddressDataBean>() {
            @Override
            public void success(SafetyCbAddressDataBean t) {
                if (t.getCode() == 200) {
                    city_data.clear();
                    data_city.clear();
                    for (int i = 0; i < t.getData().size(); i++) {
                        CeShiBean ceShiBean = new CeShiBean();
                        ceShiBean.setTv_a(t.getData().get(i).getNumber() + "");
                        ceShiBean.setTv_b(t.getData().get(i).getPremium() + "");
                        ceShiBean.setTv_c(t.getData().get(i).getCompensationLimit() + "");
                        ceShiBean.setTv_d(t.getData().get(i).getEngineeringCost() + "");
                        city_data.add(ceShiBean);
                        data_city.add(t.getData().get(i).getAreaName());
                    }
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
                // year and areaCode are read from the fields at the time the callback runs, not at
                // the time the request was made.
                getTimesData(year, areaCode);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                getTimesData(year, areaCode);
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                getTimesData(year, areaCode);
            }
        });
    }

    /**
     * The parameters shadow the year and areaCode fields, and callers pass those fields in. Note
     * that the request takes areaCode before year.
     */
    public void getTimesData(String year, String areaCode) {
        safetyRepoerModel.getSafetyCbTimeData(token, areaCode, year, new OnFinishListener<SafetyCbTimeDataBean>() {
            @Override
            public void success(SafetyCbTimeDataBean t) {
                // On code 200 the month lists are rebuilt in response order, with getMonthName
                // filling the label column; otherwise the server message is shown in a toast and
                // the old rows stay.
                if (t.getCode() == 200) {
                    month_data.clear();
                    data_month.clear();
                    for (int i = 0; i < t.getData().size(); i++) {
                        CeShiBean ceShiBean = new CeShiBean();
                        ceShiBean.setTv_a(t.getData().get(i).getNumber() + "");
                        ceShiBean.setTv_b(t.getData().get(i).getPremium() + "");
                        ceShiBean.setTv_c(t.getData().get(i).getCompensationLimit() + "");
                        ceShiBean.setTv_d(t.getData().get(i).getEngineeringCost() + "");
                        month_data.add(ceShiBean);
                        data_month.add(t.getData().get(i).getMonthName());
                    }
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
                // The dialog is dismissed only when the flag is 1, and the flag is then reset to
                // 0; all three callbacks follow this rule, so the dialog is dismissed once per
                // flagged flow.
                if (dialog_isshow == 1) {
                    dialog.dismiss();
                    dialog_isshow = 0;
                }
            }


            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                if (dialog_isshow == 1) {
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if (dialog_isshow == 1) {
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }
        });
    }
}
