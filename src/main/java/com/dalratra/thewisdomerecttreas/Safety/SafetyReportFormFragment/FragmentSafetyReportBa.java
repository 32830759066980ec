/*
 * Shows a two-part statistics report built from two server queries. One query gives per-area
 * figures for a date range, and the other gives per-month figures for a year and an area code.
 * Each query's results are split into a label list and a list of number pairs, and each list feeds
 * one of four non-scrolling RecyclerViews. At startup the code chains the area query into the
 * month query under one progress dialog, and the integer flag dialog_isshow decides which callback
 * closes it. The city, year and date-range pickers each re-run only the query their value affects,
 * and two toggles expand or collapse each section's rows.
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaTimeDataBean;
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
 * Opens through initView, then serves all six clickable rows through onClick, which shares state
 * with ChooseTime, getAddressData and getTimesData through the fields below.
 */
public class FragmentSafetyReportBa extends BaseFragment_b implements View.OnClickListener {
    @BindView(R.id.line_ba_choose_time_c)
    LinearLayout lineBaChooseTimeC;
    @BindView(R.id.img_ba_is_oprn_b)
    ImageView imgBaIsOprnB;
    @BindView(R.id.line_but_ba_report_show_b)
    RelativeLayout lineButBaReportShowB;
    @BindView(R.id.line_ba_choose_city)
    LinearLayout lineBaChooseCity;
    @BindView(R.id.img_ba_is_oprn_a)
    ImageView imgBaIsOprnA;
    @BindView(R.id.tv_but_ba_report_show_b)
    TextView tvButBaReportShowB;
    @BindView(R.id.line_but_ba_report_show_a)
    RelativeLayout lineButBaReportShowA;
    @BindView(R.id.line_ba_choose_time_b)
    LinearLayout lineBaChooseTimeB;
    @BindView(R.id.line_ba_choose_time_a)
    LinearLayout lineBaChooseTimeA;
    @BindView(R.id.tv_but_ba_report_show_a)
    TextView tvButBaReportShowA;
    @BindView(R.id.tv_safety_ba_time_c)
    TextView tvSafetyBaTimeC;
    @BindView(R.id.tv_safety_ba_time_b)
    TextView tvSafetyBaTimeB;
    @BindView(R.id.tv_safety_ba_time_a)
    TextView tvSafetyBaTimeA;
    @BindView(R.id.tv_safety_ba_city)
    TextView tvSafetyBaCity;
    @BindView(R.id.recy_view_ba_report_c)
    RecyclerView recyViewBaReportC;
    @BindView(R.id.recy_view_ba_report_d)
    RecyclerView recyViewBaReportD;
    @BindView(R.id.recy_view_ba_report_a)
    RecyclerView recyViewBaReportA;
    @BindView(R.id.recy_view_ba_report_b)
    RecyclerView recyViewBaReportB;
    /**
     * The first city adapter and first data adapter show the area query (labels and numbers). The
     * second pair shows the month query, so each expand toggle drives one city adapter and one
     * data adapter together.
     */
    private ReportCityAdapter_a reportCityAdapter_a;
    private ReportCityAdapter_a reportCityAdapter_b;
    private ReportDataAdapter_b reportDataAdapter_a;
    private ReportDataAdapter_b reportDataAdapter_b;

    /**
     * Number pairs built from the responses: tv_a holds getNumber and tv_b holds
     * getCompensationNumber, each turned into a String. Index i here matches index i of the label
     * list fed by the same response.
     */
    private ArrayList<CeShiBean> city_data = new ArrayList<>();
    private ArrayList<CeShiBean> month_data = new ArrayList<>();

    /**
     * Row labels (area names and month names). The callbacks clear and refill these same list
     * objects and then call notifyDataSetChanged, so they are never reassigned.
     */
    private ArrayList<String> data_city = new ArrayList<>();
    private ArrayList<String> data_month = new ArrayList<>();

    /**
     * Expand state of the area section (Is_Open) and the month section (Is_Open_b). Both start
     * collapsed, and each click flips the value and passes it to both adapters of that section.
     */
    private boolean Is_Open = false;
    private boolean Is_Open_b = false;

    Animation animation = null;

    private String token;
    private SafetyRepoerModel safetyRepoerModel;

    private Dialog dialog;//定义Dialog

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_safety_report_ba;
    }

    /**
     * City names for the picker, copied in order from MyApplication.safety_report_citys. A picked
     * index therefore selects both the name here and the area code from that list.
     */
    private ArrayList<String> data_str = new ArrayList<>();
    /**
     * Year choices for the year picker. Each entry carries a "  年" suffix that the click handler
     * strips before using the year.
     */
    private ArrayList<String> data_year = new ArrayList<>();
    /**
     * A new picker dialog is built on every city or year click and stored here, replacing the
     * previous one.
     */
    private BuildInsureDialog buildInsureDialog = null;
    /**
     * Built on the first ChooseTime call and reused afterwards, so its listener and selectType are
     * fixed by that first call.
     */
    private DateTimeDialog dateTimeDialog = null;//时间选择
    private GetDateTime getDateTime = new GetDateTime();//获取时间
    /**
     * Default range: now_date_a is now_year plus "-01-01", and now_date_b comes from getDateTime.
     * Both are shown as the initial range and sent in the first area query.
     */
    private String now_year = "";
    private String now_date_a = "";
    private String now_date_b = "";
    /**
     * Year sent to the month query. It starts as now_year and is replaced, without the suffix,
     * when a year is picked.
     */
    private String year = "";

    /**
     * Area code for the month query. It stays "0" until a city is picked, so the first month query
     * is sent with "0".
     */
    private String areaCode = "0";

    /**
     * Picked start and end dates with every "-" removed, kept so they can be compared as integers.
     */
    private String time_a = "";
    private String time_b = "";

    //控制dialog的关闭
    private int dialog_isshow = 0;


    /**
     * Builds the progress dialog, the token (the "token" preference, default empty) and the model.
     * It then fills the date labels and year list, wires the click rows and the four lists, and
     * starts the chained queries. The adapters must be built before getAddressData runs, because
     * its callbacks notify them.
     */
    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getActivity());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        safetyRepoerModel = new SafetyReportImpl();

        //年
        now_year = getDateTime.getdate(9);
        // The month query uses this field, so it must be set before getAddressData chains into
        // getTimesData.
        year = now_year;
        now_date_a = now_year+"-01-01";
        now_date_b = getDateTime.getdate(3);

        tvSafetyBaTimeA.setText(now_date_a);
        tvSafetyBaTimeB.setText(now_date_b);
        tvSafetyBaTimeC.setText(now_year);

        data_year.clear();
        // Builds the years from j down to 2010, one per pass, so there are j-2010+1 entries. For
        // example, j equal to 2010+5 gives six entries, the newest first. parseInt throws if
        // now_year is not numeric, and a j below 2010 leaves the list empty.
        int j = Integer.parseInt(now_year);
        for (int i=0;i<j-2010+1;i++){
            data_year.add(j-i+"  年");
        }

        // All six rows go to this fragment's onClick, which tells them apart by view id.
        lineButBaReportShowA.setOnClickListener(this);
        lineButBaReportShowB.setOnClickListener(this);
        lineBaChooseTimeA.setOnClickListener(this);
        lineBaChooseTimeB.setOnClickListener(this);
        lineBaChooseTimeC.setOnClickListener(this);
        lineBaChooseCity.setOnClickListener(this);


        // canScrollVertically returns false, so this list never scrolls by itself, and nested
        // scrolling is turned off below. Each of the four lists gets its own manager instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置线性管理器
        recyViewBaReportA.setLayoutManager(layoutManager);

        // Stable ids must be set before setAdapter, because RecyclerView rejects changing them
        // while observers are registered.
        reportCityAdapter_a = new ReportCityAdapter_a(getActivity(),data_city);
        reportCityAdapter_a.setHasStableIds(true);

        recyViewBaReportA.setNestedScrollingEnabled(false);
        recyViewBaReportA.setHasFixedSize(true);
        recyViewBaReportA.setFocusable(false);
        recyViewBaReportA.setNestedScrollingEnabled(false);
        recyViewBaReportA.setAdapter(reportCityAdapter_a);


        LinearLayoutManager layoutManager_b = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        layoutManager_b.setOrientation(LinearLayoutManager.VERTICAL);//设置线性管理器
        recyViewBaReportB.setLayoutManager(layoutManager_b);

        reportDataAdapter_a = new ReportDataAdapter_b(getActivity(),city_data);
        reportDataAdapter_a.setHasStableIds(true);

        recyViewBaReportB.setNestedScrollingEnabled(false);
        recyViewBaReportB.setHasFixedSize(true);
        recyViewBaReportB.setFocusable(false);
        recyViewBaReportB.setNestedScrollingEnabled(false);
        recyViewBaReportB.setAdapter(reportDataAdapter_a);


        LinearLayoutManager layoutManager_c = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        layoutManager_c.setOrientation(LinearLayoutManager.VERTICAL);//设置线性管理器
        recyViewBaReportC.setLayoutManager(layoutManager_c);

        reportCityAdapter_b = new ReportCityAdapter_a(getActivity(),data_month);
        reportCityAdapter_b.setHasStableIds(true);

        recyViewBaReportC.setNestedScrollingEnabled(false);
        recyViewBaReportC.setHasFixedSize(true);
        recyViewBaReportC.setFocusable(false);
        recyViewBaReportC.setNestedScrollingEnabled(false);
        recyViewBaReportC.setAdapter(reportCityAdapter_b);

        LinearLayoutManager layoutManager_d = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        layoutManager_d.setOrientation(LinearLayoutManager.VERTICAL);//设置线性管理器
        recyViewBaReportD.setLayoutManager(layoutManager_d);

        reportDataAdapter_b = new ReportDataAdapter_b(getActivity(),month_data);
        reportDataAdapter_b.setHasStableIds(true);

        recyViewBaReportD.setNestedScrollingEnabled(false);
        recyViewBaReportD.setHasFixedSize(true);
        recyViewBaReportD.setFocusable(false);
        recyViewBaReportD.setNestedScrollingEnabled(false);
        recyViewBaReportD.setAdapter(reportDataAdapter_b);

        // Set before dialog.show(), so the progress dialog stays up through getAddressData and the
        // getTimesData it chains into. Only getTimesData clears the flag and closes the dialog.
        dialog_isshow = 1;
        dialog.show();
        getAddressData(now_date_a,now_date_b);

    }


    /**
     * Dispatches by view id. The city and year rows open a list picker, the two time rows open the
     * date-range dialog, and the two show rows toggle a section.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.line_ba_choose_city:
                // The names are copied only while the list is empty, so repeat clicks do not add
                // duplicates. Both branches then build the same picker over data_str.
                if(data_str.size()==0){
                    for (int i=0;i<MyApplication.safety_report_citys.size();i++){
                        data_str.add(MyApplication.safety_report_citys.get(i).getAreaName());
                    }

                    buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener(){
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            tvSafetyBaCity.setText(data_str.get(i));
                            // Reads the area code at the same index i as the displayed name. This
                            // relies on data_str keeping the order of safety_report_citys.
                            areaCode = MyApplication.safety_report_citys.get(i).getAreaCode()+"";
                            dialog_isshow = 1;
                            dialog.show();
                            // A city change re-runs only the month query with the current year.
                            // The flag set just above lets that query's callback close the dialog.
                            getTimesData(year,areaCode);
                        }
                    },data_str);
                    buildInsureDialog.show();
                }
                else{
                    buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener(){
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            tvSafetyBaCity.setText(data_str.get(i));
                            areaCode = MyApplication.safety_report_citys.get(i).getAreaCode()+"";
                            dialog_isshow = 1;
                            dialog.show();
                            getTimesData(year,areaCode);
                        }
                    },data_str);
                    buildInsureDialog.show();
                }

                break;

            case R.id.line_ba_choose_time_c:

                //点击展开选择年份
                buildInsureDialog = new BuildInsureDialog(getActivity(), R.style.transparentFrameWindowStyle, new BuildInsureDialog.SelectDialogListener(){
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Removes the "  年" suffix so only the digits are shown and sent. For
                        // example, the entry "2015  年" becomes "2015".
                        year = data_year.get(i);
                        year = year.replaceAll("  年","");
                        tvSafetyBaTimeC.setText(year);
                        dialog_isshow = 1;
                        dialog.show();
                        getTimesData(year,areaCode);
                    }
                },data_year);
                buildInsureDialog.show();

                break;

            case R.id.line_ba_choose_time_b:
                // Both time rows open the same range dialog, which sets the start and the end
                // together.
                ChooseTime(0);
                break;

            case R.id.line_ba_choose_time_a:
                ChooseTime(0);
                break;

            case R.id.line_but_ba_report_show_a:
                // The toggle flips the flag, passes it to both adapters of the section and redraws
                // them. It then rotates the arrow with widget_rotate_b when collapsing or
                // widget_rotate_a when expanding, and sets the label to "展开" or "隐藏".
                if (Is_Open){
                    Is_Open = false;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                    // setFillAfter(true) keeps the arrow in its rotated end position after the
                    // animation ends, instead of snapping back.
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgBaIsOprnA.startAnimation(animation);
                    tvButBaReportShowA.setText("展开");
                }
                else{
                    Is_Open = true;
                    reportCityAdapter_a.Is_show(Is_Open);
                    reportDataAdapter_a.Is_show(Is_Open);
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgBaIsOprnA.startAnimation(animation);
                    tvButBaReportShowA.setText("隐藏");
                }
                break;

            case R.id.line_but_ba_report_show_b:
                if (Is_Open_b){
                    Is_Open_b = false;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_b);
                    animation.setFillAfter(true);
                    imgBaIsOprnB.startAnimation(animation);
                    tvButBaReportShowB.setText("展开");
                }
                else{
                    Is_Open_b = true;
                    reportCityAdapter_b.Is_show(Is_Open_b);
                    reportDataAdapter_b.Is_show(Is_Open_b);
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    imgBaIsOprnB.startAnimation(animation);
                    tvButBaReportShowB.setText("隐藏");
                }
                break;

        }
    }


    /**
     * On confirm, checks the picked range and re-runs only the area query for it, updating the
     * labels and the first list pair. Its callbacks close the progress dialog directly and do not
     * chain into the month query.
     */
    public void ChooseTime(int selectType){
        // Built only once. Later calls just show the same dialog again, so a different selectType
        // passed later has no effect.
        if(dateTimeDialog==null){
            dateTimeDialog = new DateTimeDialog(getActivity(), R.style.transparentFrameWindowStyles, new DateTimeDialog.SelectDialogListener(){

                @Override
                public void OnclickBut(int isOk, String startTime, String endTime) {
                    //判断时间
                    if(isOk==1){
                        // Strips the dashes so the two dates can be compared as plain integers.
                        // This gives the right order only when both strings share the same
                        // fixed-width layout, and parseInt throws if anything other than digits
                        // remains.
                        time_a = startTime.replaceAll("-","");
                        time_b = endTime.replaceAll("-","");
                        // A start later than the end shows a toast and changes nothing: the
                        // labels, lists and progress dialog are left untouched.
                        if(Integer.parseInt(time_a)>Integer.parseInt(time_b)){
                            ToastUtils.showShort("开始时间不得晚于结束时间");
                        }
                        else{
                            tvSafetyBaTimeA.setText(startTime);
                            tvSafetyBaTimeB.setText(endTime);
                            // Shown without setting dialog_isshow, because every callback below
                            // dismisses the dialog itself.
                            dialog.show();
                            safetyRepoerModel.getSafetyBaAddressData(token,startTime,endTime, new OnFinishListener<SafetyBaAddressDataBean>() {
                                @Override
                                public void success(SafetyBaAddressDataBean result) {
                                    // Only code 200 replaces the lists. Any other code shows the
                                    // server message and keeps the previous rows on screen.
                                    if(result.getCode()==200){
                                        city_data.clear();
                                        data_city.clear();
                                        for (int i=0;i<result.getData().size();i++){
                                            CeShiBean ceShiBean = new CeShiBean();
                                            ceShiBean.setTv_a(result.getData().get(i).getNumber()+"");
                                            ceShiBean.setTv_b(result.getData().get(i).getCompensationNumber()+"");
                                            city_data.add(ceShiBean);
                                            data_city.add(result.getData().get(i).getAreaName());
                                        }
                                        reportCityAdapter_a.notifyDataSetChanged();
                                        reportDataAdapter_a.notifyDataSetChanged();
                                    }
                                    else {
                                        ToastUtils.showShort(result.getMsg());
                                    }
                                    // Runs after either branch, so the dialog closes whether or
                                    // not the data was accepted.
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
                }
            },selectType);
            dateTimeDialog.show();
        }
        else{
            dateTimeDialog.show();
        }
    }


    /**
     * Queries the area figures for the given range and rebuilds the first label list and number
     * list in place. Every callback, whether success, error message or thrown error, then calls
     * getTimesData, which closes the progress dialog opened by initView.
     */
    public void getAddressData(String time_a,String time_b){
        safetyRepoerModel.getSafetyBaAddressData(token,time_a,time_b, new OnFinishListener<SafetyBaAddressDataBean>() {
            @Override
            public void success(SafetyBaAddressDataBean result) {
                if(result.getCode()==200){
                    city_data.clear();
                    data_city.clear();
                    for (int i=0;i<result.getData().size();i++){
                        CeShiBean ceShiBean = new CeShiBean();
                        ceShiBean.setTv_a(result.getData().get(i).getNumber()+"");
                        ceShiBean.setTv_b(result.getData().get(i).getCompensationNumber()+"");
                        city_data.add(ceShiBean);
                        data_city.add(result.getData().get(i).getAreaName());
                    }
                    reportCityAdapter_a.notifyDataSetChanged();
                    reportDataAdapter_a.notifyDataSetChanged();
                }
                else {
                    ToastUtils.showShort(result.getMsg());
                }
                // The chain continues even on a non-200 code, so the month section still loads and
                // the progress dialog still closes.
                getTimesData(year,areaCode);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getTimesData(year,areaCode);
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                getTimesData(year,areaCode);
            }
        });
    }


    /**
     * Queries the month figures for a year and area code and rebuilds the second label list and
     * number list in place. Its callbacks are the only place that closes the dialog while
     * dialog_isshow is 1.
     */
    public void getTimesData(String year,String areaCode){
        // Note the argument order: the area code comes before the year here, though this method's
        // own parameters put the year first.
        safetyRepoerModel.getSafetyBaTimeData(token,areaCode,year, new OnFinishListener<SafetyBaTimeDataBean>() {
            @Override
            public void success(SafetyBaTimeDataBean result) {
                if(result.getCode()==200){
                    month_data.clear();
                    data_month.clear();
                    for (int i=0;i<result.getData().size();i++){
                        CeShiBean ceShiBean = new CeShiBean();
                        ceShiBean.setTv_a(result.getData().get(i).getNumber()+"");
                        ceShiBean.setTv_b(result.getData().get(i).getCompensationNumber()+"");
                        month_data.add(ceShiBean);
                        data_month.add(result.getData().get(i).getMonthName());
                    }
                    reportCityAdapter_b.notifyDataSetChanged();
                    reportDataAdapter_b.notifyDataSetChanged();
                }
                else {
                    ToastUtils.showShort(result.getMsg());
                }

                // The dialog is closed only while the flag is 1, and the flag is reset to 0 at the
                // same time. A month query started when the flag is 0 leaves the dialog as it is.
                if(dialog_isshow==1){
                    dialog.dismiss();
                    dialog_isshow = 0;
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if(dialog_isshow==1){
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if(dialog_isshow==1){
                    dialog_isshow = 0;
                    dialog.dismiss();
                }
            }
        });

    }
}
