/*
 * Shows the yearly insured-amount statistics table (form E): a list of per-year rows closed by a
 * 合计 total row, plus a histogram. initView first tries the process-wide cache in
 * MyApplication.data_list_e, and otherwise requests the data with the stored token and hands a
 * code-200 response to calculation. calculation copies each row into data_list, sums insured
 * amount and premium into the total row, publishes the rows and title to MyApplication, refreshes
 * the adapter and adds the histogram. Both paths size the histogram with getinterNum, applied to
 * the total insured amount.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListFAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanE;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportFormImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.HistogramViewC;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

/**
 * 年度保险总额统计表
 * <p/>
 * e表
 */
public class Fragment_form_e extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.oplist_form_e)
    OpenListView oplistFormE;
    @BindView(R.id.line_histo_view_e)
    LinearLayout lineHistoViewE;
    @BindView(R.id.frag_form_title_e)
    TextView fragFormTitleE;

    /**
     * Backing list handed to the adapter in initView, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ReportFormBeanE> data_list = new ArrayList<>();
    ReportFormListFAdapter reportFormListFAdapter;
    private String token;
    private ReportFormMode reportFormMode;


    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_e;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Running totals that calculation adds each row into; their values become the 合计 row and feed
     * getinterNum.
     */
    private long InsuredAmount;
    private long Premium;

    @Override
    protected void initView() {
        // Token read from shared preferences with an empty-string default and sent with the data
        // request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        // 实例化 请求数据的入口
        reportFormMode = new ReportFormImpl();
        reportFormListFAdapter = new ReportFormListFAdapter(getContext(), data_list);
        oplistFormE.setAdapter(reportFormListFAdapter);
        // A non-empty cache lets a recreated fragment rebuild the table and histogram without a
        // network request.
        if (MyApplication.data_list_e != null && !MyApplication.data_list_e.isEmpty()) {
            data_list.clear();
            fragFormTitleE.setText(MyApplication.data_title_e);
            data_list.addAll(MyApplication.data_list_e);
            reportFormListFAdapter.notifyDataSetChanged();

            // When the cache was filled by calculation, its last entry is the 合计 row, so this
            // reads the total insured amount.
            int position_data = data_list.size() - 1;
            long num_num = getinterNum(data_list.get(position_data).getInsuredAmount());
            lineHistoViewE.addView(new HistogramViewC(getContext(), num_num, 2, data_list));

        } else {
            reportFormMode.getNdAmountForm(token, new OnFinishListener<NdAmountFormBean>() {
                @Override
                public void success(NdAmountFormBean ndAmountFormBean) {
                    // Only code 200 fills the table; any other code, and both error callbacks,
                    // leave the list empty and add no histogram.
                    if (ndAmountFormBean.getCode() == 200) {
                        data_list.clear();
                        calculation(ndAmountFormBean);
                    }
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onErrors(Throwable throwable) {

                }
            });
        }

    }

    /**
     * Builds the displayed rows from a successful response and then draws the chart; it must run
     * after initView has created the adapter and bound the views.
     */
    public void calculation(NdAmountFormBean ndAmountFormBean) {

        fragFormTitleE.setText(ndAmountFormBean.getData().getTitle());
        MyApplication.data_title_e = ndAmountFormBean.getData().getTitle();
        for (int i = 0; i < ndAmountFormBean.getData().getList().size(); i++) {
            InsuredAmount = InsuredAmount + ndAmountFormBean.getData().getList().get(i).getInsuredAmount();
            Premium = Premium + ndAmountFormBean.getData().getList().get(i).getPremium();
            ReportFormBeanE reportFormBean_data = new ReportFormBeanE();
            reportFormBean_data.setYear(ndAmountFormBean.getData().getList().get(i).getYear());
            reportFormBean_data.setInsuredAmount(ndAmountFormBean.getData().getList().get(i).getInsuredAmount());
            reportFormBean_data.setPremium(ndAmountFormBean.getData().getList().get(i).getPremium());
            data_list.add(reportFormBean_data);
            System.out.println("asdlaksjdal  ====1111  " + ndAmountFormBean.getData().getList().get(i).getInsuredAmount());
            System.out.println("asdlaksjdal  ====2222  " + ndAmountFormBean.getData().getList().get(i).getPremium());
        }
        // Appended after the loop so the total row is always the last list entry, which the cached
        // path in initView relies on.
        ReportFormBeanE reportFormBean_a = new ReportFormBeanE();
        reportFormBean_a.setYear("合计");
        reportFormBean_a.setInsuredAmount(InsuredAmount);
        reportFormBean_a.setPremium(Premium);
        data_list.add(reportFormBean_a);
        // Publishes the rows so a later initView can take the cached branch.
        MyApplication.data_list_e.addAll(data_list);
        reportFormListFAdapter.notifyDataSetChanged();

        // The step value comes from the summed insured amount, so the scale covers the largest
        // value in the table.
        long num_num = getinterNum(InsuredAmount);
        lineHistoViewE.addView(new HistogramViewC(getContext(), num_num, 2, data_list));

    }

    /**
     * Computes a histogram step from a total: it scales the total by 1.2, divides it into 6 parts,
     * and rounds the result by its digit count. Examples: 1000 gives 1200, then 200, a 3-digit
     * value that becomes (2+1)*100 = 300; 40 gives 48, then 8, which is returned as is; 400 gives
     * 480, then 80, which stays 80.
     */
    public long getinterNum(long mun) {
        // 总数放大 1.2 倍后分成 6 份，再按位数取整
        long total_num = (long) (mun * 1.2);
        long num_num = total_num / 6;
        // The digit count is the length of the decimal string of the part size.
        int length_num_int = ("" + num_num).length();

        LogUtils.e("总数====  " + total_num + "长度====" + length_num_int);

        if (length_num_int == 1) {
            // A zero total would give a zero step, so the step is raised to 1.
            if (num_num == 0) {
                num_num = 1;
            }
        } else if (length_num_int == 2) {
            if (num_num >= 60) {
                num_num = (num_num / 10) * 10;
            }
        } else if (length_num_int == 3) {
            // From 3 to 10 digits, the step becomes the next multiple of its leading power of ten,
            // even when it already is one (200 becomes 300); results longer than 10 digits are
            // returned unrounded.
            num_num = ((num_num / 100) + 1) * 100;
        } else if (length_num_int == 4) {
            num_num = ((num_num / 1000) + 1) * 1000;
        } else if (length_num_int == 5) {
            num_num = ((num_num / 10000) + 1) * 10000;
        } else if (length_num_int == 6) {
            num_num = ((num_num / 100000) + 1) * 100000;
        } else if (length_num_int == 7) {
            num_num = ((num_num / 1000000) + 1) * 1000000;
        } else if (length_num_int == 8) {
            num_num = ((num_num / 10000000) + 1) * 10000000;
        } else if (length_num_int == 9) {
            num_num = ((num_num / 100000000) + 1) * 100000000;
        } else if (length_num_int == 10) {
            num_num = ((num_num / 1000000000) + 1) * 1000000000;
        }

        return num_num;
    }

}
