/*
 * Shows per-project report counts for a chosen year as an expandable list with a totals header,
 * and caches the last result in application-wide fields. initView starts from the stored year,
 * then restores the cached rows if there are any and otherwise calls getData. Picking a year in
 * the dialog stores it in years_quest and calls getData again. A successful response rebuilds the
 * rows, their open or closed flags and the totals, then writes all of them back to the cache. The
 * statue array runs parallel to data_list and is toggled by the adapter's inner item clicks.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.icu.text.DecimalFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListBAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanB;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportFormImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;

import java.util.ArrayList;

public class Fragment_form_b extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.line_form_choose_year_a) //选择年份
            LinearLayout lineFormChooseYearA;
    @BindView(R.id.tv_form_choose_year_a)
    TextView tvFormChooseYearA;

    @BindView(R.id.frag_form_title_b)
    TextView fragFormTitleB;

    @BindView(R.id.rela_form_info)
    RelativeLayout relaFormInfo;

    @BindView(R.id.rela_form_title)
    RelativeLayout relaFormTitle;

    @BindView(R.id.oplist_form_b)
    OpenListView oplistFormB;

    @BindView(R.id.tv_form_b_title_total_a)
    TextView tvFormBTitleTotalA;
    @BindView(R.id.tv_form_b_title_total_b)
    TextView tvFormBTitleTotalB;
    @BindView(R.id.tv_form_b_title_total_c)
    TextView tvFormBTitleTotalC;

    private String token;
    private ReportFormMode reportFormMode;
    private ReportFormListBAdapter reportFormListBAdapter; //列表适配器
    private ArrayList<ReportFormBeanB> data_list = new ArrayList<>();
    /**
     * Summed in getData's loop and reset before each response is read, so a new year never adds
     * onto the previous totals.
     */
    private int report_total = 0;
    private int bereport_total = 0;

    /**
     * One flag per row, 1 for open and 0 for closed; it is replaced whenever data_list is
     * refilled, so its length matches the row count.
     */
    private int[] statue; //列表状态 显示隐藏

    DecimalFormat decimalFormat;

    /**
     * Year sent with each request; it is set from MyApplication.time at start and from the dialog
     * when a year is picked.
     */
    private String years_quest = "";

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.line_form_choose_year_a) { //选择年份
            // The dialog is created on the first tap and reused afterwards, and it always lists
            // MyApplication.years_list.
            if (dialog==null){
                dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position indexes the same list the dialog was built with.
                        String year = MyApplication.years_list.get(position);

                        years_quest = year;
                        //请求网络
                        getData();
                    }
                }, MyApplication.years_list);
            }

            dialog.show();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_b;
    }

    @Override
    protected void initView() {
        years_quest = MyApplication.time;
        tvFormChooseYearA.setText(years_quest);
        lineFormChooseYearA.setOnClickListener(this);

        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportFormMode = new ReportFormImpl();

        //保留两位小数
        decimalFormat = new DecimalFormat("0.00");


        reportFormListBAdapter = new ReportFormListBAdapter(getContext(), data_list);
        oplistFormB.setAdapter(reportFormListBAdapter);

        //点击关闭或打开每个事项
        reportFormListBAdapter.setOnInnerItemOnClickListener(new ReportFormListBAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The adapter stores the row position in the clicked view's tag. The flag decides
                // whether notifyPositionChange_a closes that row or notifyPositionChange_b opens
                // it, and the flag then flips.
                int itemPosition = (int) v.getTag();
                if (statue[itemPosition] == 1) {
                    //关闭
                    reportFormListBAdapter.notifyPositionChange_a(oplistFormB, itemPosition);
                    statue[itemPosition] = 0;
                } else {
                    //打开
                    reportFormListBAdapter.notifyPositionChange_b(oplistFormB, itemPosition);
                    statue[itemPosition] = 1;
                }
            }
        });


        if (MyApplication.data_list_b == null || MyApplication.data_list_b.isEmpty()) {
            //请求网络
            getData();
        } else {
            // These are the total strings saved by the last successful getData.
            tvFormBTitleTotalA.setText(MyApplication.data_b1);
            tvFormBTitleTotalB.setText(MyApplication.data_b2);
            tvFormBTitleTotalC.setText(MyApplication.data_b3);
            fragFormTitleB.setText(MyApplication.data_title_b);

            //展示之前已经请求过得数据
            data_list.clear();
            data_list.addAll(MyApplication.data_list_b);
            // Rebuilt to the cached row count with only the first row open, the same default that
            // getData sets.
            statue = new int[data_list.size()];
            for (int i = 0; i < data_list.size(); i++) {
                if (i == 0) {
                    statue[i] = 1;
                } else {
                    statue[i] = 0;
                }
            }
            reportFormListBAdapter.notifyDataSetChanged();
        }
    }

    //请求网络列表
    public void getData() {
        reportFormMode.getXmReportForm(token, years_quest, new OnFinishListener<XmReportFormBean>() {
            @Override
            public void success(XmReportFormBean result) {
                int code = result.getCode();
                if (code == 200) {
                    // The year label changes only on success, so after a failed request
                    // years_quest already holds the new year while the label still shows the old
                    // one.
                    tvFormChooseYearA.setText(years_quest);
                    fragFormTitleB.setText(result.getData().getTitle());
                    //保存当前数据
                    MyApplication.data_title_b = result.getData().getTitle();

                    data_list.clear();
                    report_total = 0;
                    bereport_total = 0;
                    //根据列表数据设置打开或关闭状态
                    statue = new int[result.getData().getList().size()];

                    for (int i = 0; i < result.getData().getList().size(); i++) {
                        if (i == 0) {
                            statue[i] = 1;
                        } else {
                            statue[i] = 0;
                        }

                        // These locals shadow the total fields, which is why the running sums are
                        // written through Fragment_form_b.this.
                        int report_total = result.getData().getList().get(i).getReportNum();
                        int bereport_total = result.getData().getList().get(i).getBeReportNum();
                        //总计
                        Fragment_form_b.this.report_total = Fragment_form_b.this.report_total + report_total;

                        Fragment_form_b.this.bereport_total = Fragment_form_b.this.bereport_total + bereport_total;

                        ReportFormBeanB beanB = new ReportFormBeanB();
                        beanB.setReport_total(report_total);
                        beanB.setBereport_total(bereport_total);
                        beanB.setTitle(result.getData().getList().get(i).getProjectName());

                        //计算比例
                        double report_num = result.getData().getList().get(i).getBeReportNum();//完结
                        double beReport_num = result.getData().getList().get(i).getReportNum(); //事项
                        // The percentage is the be-report count over the report count times 100,
                        // or 0.00 when the report count is zero; 3 of 4 gives 75.00.
                        String v = decimalFormat.format(beReport_num == 0 ? 0f : (float) (report_num * 1.0 / beReport_num * 100.0));
                        beanB.setProportion(v);

                        data_list.add(beanB);
                    }

                    //保存当前数据
                    MyApplication.data_list_b.clear();
                    // The cleared cache is refilled with this response's rows only, so it always
                    // holds the latest year.
                    MyApplication.data_list_b.addAll(data_list);
                    // Outside the loop, report_total again means the field, so these are the
                    // summed totals.
                    MyApplication.data_b1 = report_total + "";
                    MyApplication.data_b2 = bereport_total + "";

                    //显示数据总计
                    tvFormBTitleTotalA.setText(report_total + "");
                    tvFormBTitleTotalB.setText(bereport_total + "");

                    double report_num = bereport_total;//完结
                    double beReport_num = report_total; //事项
                    // The formatted total percentage is both cached in data_b3 and displayed.
                    String v = MyApplication.data_b3 = decimalFormat.format(beReport_num == 0 ? 0f : (float) (report_num * 1.0 / beReport_num * 100.0));
                    tvFormBTitleTotalC.setText(v);

                    reportFormListBAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 code keeps the previous rows and totals on screen and only shows
                    // the server message.
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onErrors(Throwable e) {
                // Thrown failures are mapped to a message by ErrorCode.getCodeMessage before they
                // are shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
            }
        });
    }

    SelectDialog dialog=null;

}
