/*
 * Builds a per-year report table and a histogram from a yearly report response, and keeps the
 * result in application-wide fields so the fragment can be rebuilt without another request.
 * initView either sends the request, whose success path runs calculation, or restores the cached
 * rows and title. calculation appends one row per year plus a totals row, each with a completion
 * percentage. It then hands the rows to both the list adapter and a new HistogramView, whose scale
 * step comes from getinterNum.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.icu.text.DecimalFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanA;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportFormImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.HistogramView;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

public class Fragment_form_a extends BaseFragment_b implements View.OnClickListener {
    @BindView(R.id.oplist_form_a)
    OpenListView oplistFormA;
    @BindView(R.id.line_histo_view)
    LinearLayout lineHistoView;
    @BindView(R.id.frag_form_title_a)
    TextView fragFormTitleA;

    private ReportFormListAdapter reportFormListAdapter; //列表适配器
    /**
     * Shared by the adapter and the histogram; the adapter shows changes only after
     * notifyDataSetChanged.
     */
    private ArrayList<ReportFormBeanA> data_list = new ArrayList<>();

    private ReportFormMode reportFormMode;

    private String token;

    /**
     * Created in initView with pattern 0.00, which always prints two decimals, so 66.666...
     * becomes 66.67.
     */
    DecimalFormat decimalFormat;

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_a;
    }

    @Override
    protected void initView() {
        //保留两位小数
        decimalFormat = new DecimalFormat("0.00");

        token = MyUtil.getstrPrefarence(getActivity(), "token", "");

        reportFormMode = new ReportFormImpl();

        reportFormListAdapter = new ReportFormListAdapter(getContext(), data_list);
        oplistFormA.setAdapter(reportFormListAdapter);

        //查看当前页数据是否已经加载过了，如果有则不再次请求网络
        if (MyApplication.data_list_a == null || MyApplication.data_list_a.isEmpty()) {
            //请求网络
            reportFormMode.getNdReportForm(token, new OnFinishListener<NdReportFormBean>() {
                @Override
                public void success(NdReportFormBean result) {
                    // Only a 200 code fills the table. Any other code, and both error callbacks,
                    // leave the list empty and the cache unwritten, so the next initView requests
                    // again.
                    int code = result.getCode();
                    if (code == 200) {
                        data_list.clear();

                        //计算数据
                        calculation(result);
                    }
                }


                @Override
                public void onError(String error) {
                }

                @Override
                public void onErrors(Throwable e) {

                }
            });

        } else {
            // Clearing first keeps rows from doubling if initView runs again on the same fragment
            // instance.
            data_list.clear();
            //刷新列表
            data_list.addAll(MyApplication.data_list_a);
            fragFormTitleA.setText(MyApplication.data_title_a);
            reportFormListAdapter.notifyDataSetChanged();

            //计算刻度数量
            int last_position = data_list.size() - 1;
            // The last cached row is the totals row built by calculation, so its report count
            // equals the summed total and the scale matches a fresh load.
            int report_num = data_list.get(last_position).getReportNum();
            int jiange_num = getinterNum(report_num);
            HistogramView histogramView_a = new HistogramView(getContext(), jiange_num, 2, data_list);
            //显示直方图
            lineHistoView.addView(histogramView_a);

        }
    }


    /**
     * 计算每年的比例和总计，刷新列表并显示直方图
     **/
    public void calculation(NdReportFormBean result) {
        //赋值标题
        fragFormTitleA.setText(result.getData().getTitle());
        //保存数据
        MyApplication.data_title_a = result.getData().getTitle();

        // Running sums for the totals row, kept as int addition.
        int report_total = 0;
        int bereport_total = 0;
        for (int i = 0; i < result.getData().getList().size(); i++) {
            ReportFormBeanA builder = new ReportFormBeanA();
            builder.setYear(result.getData().getList().get(i).getYear());
            builder.setReportNum(result.getData().getList().get(i).getReportNum());
            report_total = report_total + result.getData().getList().get(i).getReportNum();

            builder.setBeReportNum(result.getData().getList().get(i).getBeReportNum());
            bereport_total = bereport_total + result.getData().getList().get(i).getBeReportNum();

            //计算比例
            double report_num = result.getData().getList().get(i).getBeReportNum();
            double beReport_num = result.getData().getList().get(i).getReportNum();
            // Here report_num holds the be-report count and beReport_num the report count, so the
            // percentage is beReportNum / reportNum * 100. For 8 reported and 6 be-reported the
            // row shows 75.00, and a zero report count gives 0.00 instead of dividing by zero.
            String v = decimalFormat.format(beReport_num == 0 ? 0f : (float) (report_num * 1.0 / beReport_num * 100.0));
            System.out.println("比例=== " + v);
            builder.setProportion(v);

            data_list.add(builder);
        }

        // Appended last, so it becomes the final element that the cached branch reads back; its
        // percentage uses the same ratio over the summed counts.
        ReportFormBeanA builder = new ReportFormBeanA();
        builder.setYear("总计");
        builder.setReportNum(report_total);
        builder.setBeReportNum(bereport_total);

        String v = decimalFormat.format(report_total == 0 ? 0f : (float) (bereport_total * 1.0 / report_total * 100.0));
        builder.setProportion(v);
        data_list.add(builder);

        //保存数据
        MyApplication.data_list_a.addAll(data_list);
        //刷新列表
        reportFormListAdapter.notifyDataSetChanged();

        //计算刻度数量
        int jiange_num = getinterNum(report_total);
        // The scale step comes from the summed report count, not from the largest single year.
        HistogramView histogramView_a = new HistogramView(getContext(), jiange_num, 2, data_list);
        //显示直方图
        lineHistoView.addView(histogramView_a);
    }

    /**
     * 根据value值计算刻度间隔，分六组，取1.2是为了增加最大值的显示
     *
     * @param value 最大值
     */
    public int getinterNum(int value) {
        // Multiplies by 1.2, truncates to int, then integer-divides by 6 to get a raw step for six
        // intervals; for value 500 this gives 600 / 6 = 100.
        int a = (int) (1.2 * value) / 6;
        int result = 0;
        // Rounds the raw step by the length of its decimal string. One digit stays as it is, with
        // 0 raised to 1. Two digits stay unless they are at least 60, where they round down to a
        // multiple of ten, so 67 becomes 60. Three to nine digits round up to the next multiple of
        // their leading power of ten, so 100 becomes 200 and 1250 becomes 2000.
        switch ((a + "").length()) {
            case 1:
                if (a == 0) {
                    a = 1;
                }
                result = a;
                break;
            case 2:
                if (a >= 60) {
                    a = (a / 10) * 10;
                }
                result = a;
                break;
            case 3:
                a = (a / 100 + 1) * 100;
                result = a;
                break;
            case 4:
                a = (a / 1000 + 1) * 1000;
                result = a;
                break;
            case 5:
                a = (a / 10000 + 1) * 10000;
                result = a;
                break;
            case 6:
                a = (a / 100000 + 1) * 100000;
                result = a;
                break;
            case 7:
                a = (a / 1000000 + 1) * 1000000;
                result = a;
                break;
            case 8:
                a = (a / 10000000 + 1) * 10000000;
                result = a;
                break;
            case 9:
                a = (a / 100000000 + 1) * 100000000;
                result = a;
                break;
            // Steps whose decimal string has ten or more characters are returned unrounded.
            default:
                result = a;
                break;
        }
        return result;
    }


}
