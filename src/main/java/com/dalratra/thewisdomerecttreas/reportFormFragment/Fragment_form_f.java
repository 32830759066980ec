/*
 * Shows per-project statistics for a chosen year (form F): one row per project with insured amount
 * and premium, and the two sums in header text views. initView restores rows, sums and title from
 * the MyApplication cache when it holds data, and otherwise calls getData for the year in
 * MyApplication.time. Tapping the year bar opens a SelectDialog over MyApplication.years_list, and
 * picking an entry stores the year and calls getData again. getData replaces the list, recomputes
 * both sums, resets the per-row statue flags and rewrites the cache. The statue array holds a 1/0
 * flag for each row, toggled through the adapter's item-button callback.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListDAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanF;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmAmountFormBean;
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

/**
 * 按项目统计表
 * <p/>
 * f 表
 */
public class Fragment_form_f extends BaseFragment_b implements View.OnClickListener {


    @BindView(R.id.tv_form_d_title_total_a)
    TextView tvFormDTitleTotalA;
    @BindView(R.id.tv_form_d_title_total_b)
    TextView tvFormDTitleTotalB;
    @BindView(R.id.oplist_form_f)
    OpenListView oplistFormF;

    @BindView(R.id.tv_form_choose_year_c)
    TextView tvFormChooseYearC;
    @BindView(R.id.line_form_choose_year_c)
    LinearLayout lineFormChooseYearC;
    @BindView(R.id.frag_form_title_f)
    TextView fragFormTitleF;

    /**
     * Backing list owned by the adapter; it is cleared and refilled in place before each
     * notifyDataSetChanged.
     */
    private ArrayList<ReportFormBeanF> data_list = new ArrayList<>();
    private ReportFormListDAdapter reportFormListDAdapter;
    private String token;
    private ReportFormMode reportFormMode;

    /**
     * Sums over all rows of the latest response, shown in the two header text views.
     */
    private long insuredAmount_num = 0;
    private long premium = 0;
    /**
     * One flag per row, indexed by list position, with 1 for the first row and 0 for the others
     * after each load. It must be recreated whenever data_list changes size, or itemClick indexes
     * past its end.
     */
    private int[] statue;

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.line_form_choose_year_c) {

            // The dialog is created once and reused, so it keeps the MyApplication.years_list it
            // was built with.
            if (dialog == null) {
                dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The clicked position indexes years_list; the year is stored
                                // before getData so the request uses it.
                                String m_year = MyApplication.years_list.get(position);
                                years_quest = m_year;
                                getData();
                            }
                        }, MyApplication.years_list);
            }
            dialog.show();
        }
    }

    SelectDialog dialog = null;
    private String years_quest = "";

    @Override
    protected void initView() {

        // The default year comes from MyApplication.time and is shown before any data arrives.
        years_quest = MyApplication.time;
        tvFormChooseYearC.setText(years_quest);

        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        // 实例化 请求数据的入口
        reportFormMode = new ReportFormImpl();

        lineFormChooseYearC.setOnClickListener(this);
        reportFormListDAdapter = new ReportFormListDAdapter(getContext(), data_list);
        oplistFormF.setAdapter(reportFormListDAdapter);

        if (MyApplication.data_list_f != null && !MyApplication.data_list_f.isEmpty()) {
            tvFormDTitleTotalA.setText(MyApplication.data_f1);
            tvFormDTitleTotalB.setText(MyApplication.data_f2);
            fragFormTitleF.setText(MyApplication.data_title_f);
            data_list.clear();
            data_list.addAll(MyApplication.data_list_f);
            // Cached rows get fresh flags with only the first row set, the same as after a network
            // load.
            statue = new int[data_list.size()];
            for (int i = 0; i < data_list.size(); i++) {
                if (i == 0) {
                    statue[i] = 1;
                } else {
                    statue[i] = 0;
                }
            }
            reportFormListDAdapter.notifyDataSetChanged();

        } else {
            getData();
        }

        // The adapter passes the clicked view, whose tag must hold the row position as an Integer.
        reportFormListDAdapter.setOnInnerItemOnClickListener(new ReportFormListDAdapter.InnerItemOnclickListener() {
            /**
             * 当item中的btn的点击事件被触发的时候回调该方法
             *
             * @param v 被点击的控件，tag 为其 position
             */
            @Override
            public void itemClick(View v) {
                // 被点击的position
                int position = (int) v.getTag();
                // A flag of 1 calls notifyPositionChange_a and sets 0; otherwise
                // notifyPositionChange_b is called and the flag set to 1, so repeated taps
                // alternate.
                if (statue[position] == 1) {
                    // 如果当前状态为选中，则改变数据源，刷新当前Item
                    reportFormListDAdapter.notifyPositionChange_a(oplistFormF, position);
                    statue[position] = 0;
                } else {
                    // 修改数据源，刷新当前item
                    reportFormListDAdapter.notifyPositionChange_b(oplistFormF, position);
                    statue[position] = 1;
                }
            }
        });


    }


    /**
     * Requests project statistics for years_quest and, on code 200, rebuilds the rows, sums, flags
     * and cache; any other outcome shows a toast and keeps the current table.
     */
    public void getData() {
        reportFormMode.getXmAmountForm(token, years_quest, new OnFinishListener<XmAmountFormBean>() {

            @Override
            public void success(XmAmountFormBean xmAmountFormBean) {
                if (xmAmountFormBean.getCode() == 200) {
                    // The year label is only updated here, after a successful response for
                    // years_quest.
                    tvFormChooseYearC.setText(years_quest);
                    fragFormTitleF.setText(xmAmountFormBean.getData().getTitle());
                    MyApplication.data_title_f = xmAmountFormBean.getData().getTitle();
                    data_list.clear();
                    // The sums are reset on each response, so a new year's totals do not include
                    // the previous year's rows.
                    insuredAmount_num = 0;
                    premium = 0;
                    statue = new int[xmAmountFormBean.getData().getList().size()];
                    for (int i = 0; i < xmAmountFormBean.getData().getList().size(); i++) {

                        if (i == 0) {
                            statue[i] = 1;
                        } else {
                            statue[i] = 0;
                        }

                        // premium_data holds the row's insured amount and Premium_data its
                        // premium, and both are added to the matching sum.
                        long premium_data = xmAmountFormBean.getData().getList().get(i).getInsuredAmount();
                        long Premium_data = xmAmountFormBean.getData().getList().get(i).getPremium();
                        insuredAmount_num += premium_data;
                        premium += Premium_data;
                        ReportFormBeanF reportFormBean_data = new ReportFormBeanF();
                        reportFormBean_data.setInsuredAmount(premium_data);
                        reportFormBean_data.setPremium(Premium_data);
                        reportFormBean_data.setTitle(xmAmountFormBean.getData().getList().get(i).getProjectName());
                        data_list.add(reportFormBean_data);
                    }

                    // The cache is cleared before the refill, so it holds only the latest year's
                    // rows.
                    MyApplication.data_list_f.clear();
                    MyApplication.data_list_f.addAll(data_list);

                    // The sums are shown as plain decimal strings; for example, rows with insured
                    // amounts 1000 and 500 give "1500".
                    tvFormDTitleTotalA.setText(insuredAmount_num + "");
                    tvFormDTitleTotalB.setText(premium + "");
                    MyApplication.data_f1 = insuredAmount_num + "";
                    MyApplication.data_f2 = premium + "";
                    reportFormListDAdapter.notifyDataSetChanged();

                } else {
                    // A non-200 code shows the server's message.
                    ToastUtils.showShort(xmAmountFormBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable throwable) {
                // ErrorCode turns the throwable into the message that is shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
            }
        });
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_f;
    }

}
