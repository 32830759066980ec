/*
 * Shows a case report as a list and a histogram, built from one server response and kept in shared
 * MyApplication fields so that later openings skip the request. initView picks the path. With an
 * empty cache it requests the data with the stored token and hands a code-200 reply to
 * calculation, which fills the rows, the title cache and the list cache. Otherwise it copies the
 * cached title and rows back. Both paths end the same way: they size the histogram axis with
 * getinterNum and add a HistogramViewB to lineHistoViewC.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListEAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanC;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportFormImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.HistogramViewB;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

public class Fragment_form_c extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.frag_form_title_c)
    TextView fragFormTitleC;
    @BindView(R.id.line_histo_view_c)
    LinearLayout lineHistoViewC;
    @BindView(R.id.oplist_form_c)
    OpenListView oplistFormC;

    private String token;
    private ReportFormMode reportFormMode;
    ReportFormListEAdapter reportFormListEAdapter;
    /**
     * Running sums of owner, property and settle counts, filled by calculation and used for the
     * totals row.
     */
    private int yz_case_total = 0;
    private int wy_case_total = 0;
    private int lp_case_total = 0;
    private int ss_case_total = 0;
    /**
     * Rows behind both the list adapter and the histogram; the adapter holds this same list, so it
     * is cleared and refilled rather than replaced.
     */
    private ArrayList<ReportFormBeanC> data_list = new ArrayList<>();

    @Override
    protected void initView() {
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportFormMode = new ReportFormImpl();
        reportFormListEAdapter = new ReportFormListEAdapter(getContext(), data_list);
        oplistFormC.setAdapter(reportFormListEAdapter);

        // The cache counts as empty when it is null or has no rows; request failures are ignored
        // here, leaving the list and chart empty.
        if (MyApplication.data_list_c == null || MyApplication.data_list_c.isEmpty()) {
            reportFormMode.getNdCaseForm(token, new OnFinishListener<NdCaseFormBean>() {
                @Override
                public void success(NdCaseFormBean ndCaseFormBean) {
                    if (ndCaseFormBean.getCode() == 200) {
                        data_list.clear();
                        calculation(ndCaseFormBean);
                    }
                }

                @Override
                public void onError(String str) {

                }

                @Override
                public void onErrors(Throwable str) {

                }
            });
        }else{
            data_list.clear();
            fragFormTitleC.setText(MyApplication.data_title_c);
            data_list.addAll(MyApplication.data_list_c);
            // The last cached row is the totals row that calculation appends, so its ss_case is
            // the largest bar value and sets the axis.
            int max =  data_list.get(data_list.size() - 1).getSs_case();
            int num = getinterNum(max);
            HistogramViewB histogramViewB=new HistogramViewB(getContext(),num,4,data_list);
            lineHistoViewC.addView(histogramViewB);
            reportFormListEAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_c;
    }

    @Override
    public void onClick(View view) {

    }

    public void calculation(NdCaseFormBean ndCaseFormBean) {
        fragFormTitleC.setText(ndCaseFormBean.getData().getTitle());
        MyApplication.data_title_c = ndCaseFormBean.getData().getTitle();
            // Each response row becomes one report row; ss_case is owner plus property with settle
            // left out, e.g. owner 3, property 5, settle 2 gives ss_case 8.
            for (int i = 0; i < ndCaseFormBean.getData().getList().size(); i++) {
                yz_case_total = yz_case_total + ndCaseFormBean.getData().getList().get(i).getOwnerCaseNum();
                wy_case_total = wy_case_total + ndCaseFormBean.getData().getList().get(i).getPropertyCaseNum();
                lp_case_total = lp_case_total + ndCaseFormBean.getData().getList().get(i).getSettleCaseNum();
                ReportFormBeanC reportFormBeanC = new ReportFormBeanC();
                reportFormBeanC.setYear(ndCaseFormBean.getData().getList().get(i).getYear());
                reportFormBeanC.setYz_case(ndCaseFormBean.getData().getList().get(i).getOwnerCaseNum());
                reportFormBeanC.setWy_case(ndCaseFormBean.getData().getList().get(i).getPropertyCaseNum());
                reportFormBeanC.setLp_case(ndCaseFormBean.getData().getList().get(i).getSettleCaseNum());
                reportFormBeanC.setSs_case(ndCaseFormBean.getData().getList().get(i).getOwnerCaseNum() + ndCaseFormBean.getData().getList().get(i).getPropertyCaseNum());
                data_list.add(reportFormBeanC);
            }
            // A closing row holds the three sums, with a label in place of a year; the restore
            // path in initView depends on this row being last.
            ReportFormBeanC reportFormBeanC = new ReportFormBeanC();
            reportFormBeanC.setYear("合计");
            reportFormBeanC.setYz_case(yz_case_total);
            reportFormBeanC.setWy_case(wy_case_total);
            reportFormBeanC.setLp_case(lp_case_total);
            reportFormBeanC.setSs_case(yz_case_total + wy_case_total);
            data_list.add(reportFormBeanC);
            // Stores every row, totals row included, in the shared cache that initView reads on
            // later openings.
            MyApplication.data_list_c.addAll(data_list);
            int num = getinterNum(yz_case_total + wy_case_total);
            HistogramViewB histogramViewB=new HistogramViewB(getContext(),num,4,data_list);
            lineHistoViewC.addView(histogramViewB);
            reportFormListEAdapter.notifyDataSetChanged();
    }

    // Axis step: a sixth of 1.2 times the maximum, rounded up by its magnitude
    public int getinterNum(int num) {
        // The int cast rounds down: num 100 gives 120, then a step of 20, which has two digits and
        // is below 60, so it is kept.
        int cax_count = (int) ((double) num * 1.2);
        int max_count = cax_count / 6;
        String str = "" + max_count;
        switch (str.length()) {
            case 1:
                // A one-digit step stays as is, except that 0 (num below 5) becomes 1 so the axis
                // still has a step.
                if (max_count == 0) {
                    max_count = 1;
                }
                break;
            case 2:
                // Two-digit steps of 60 and up drop to a whole ten, e.g. 64 from num 320 becomes
                // 60; lower steps stay unchanged.
                if (max_count >= 60) {
                    max_count = 10 * (max_count / 10);
                }
                break;
            case 3:
                // From three digits on, the step moves to the next multiple of its leading power
                // of ten even when it already is one: num 1000 gives 200, which becomes 300.
                max_count = 100 * (1 + max_count / 100);
                break;
            case 4:
                max_count = 1000 * (1 + max_count / 1000);
                break;
            case 5:
                max_count = 10000 * (1 + max_count / 10000);
                break;
            case 6:
                max_count = 100000 * (1 + max_count / 100000);
                break;
            case 7:
                max_count = 1000000 * (1 + max_count / 1000000);
                break;
            case 8:
                max_count = 10000000 * (1 + max_count / 10000000);
                break;
            case 9:
                max_count = 100000000 * (1 + max_count / 100000000);
                break;
        }
        return max_count;
    }
}
