/*
 * Shows one year's case figures per project as an expandable list with four total labels, and lets
 * the user pick another year. initView sets up the list, its row-toggle callback and the year
 * picker. It then either calls getData when the shared MyApplication list cache is empty, or
 * restores the rows, totals and title from that cache. getData sends the token and years_quest to
 * getXmCaseForm; a code-200 reply rebuilds the rows, the totals and the statue flags and rewrites
 * the cache that later openings read. Picking a year in the dialog sets years_quest and calls
 * getData again.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ReportFormListCAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanD;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmCaseFormBean;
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

public class Fragment_form_d extends BaseFragment_b implements View.OnClickListener {

    @BindView(R.id.tv_form_d_title_total_a)
    TextView tvFormDTitleTotalA;
    @BindView(R.id.tv_form_d_title_total_b)
    TextView tvFormDTitleTotalB;
    @BindView(R.id.tv_form_d_title_total_c)
    TextView tvFormDTitleTotalC;
    @BindView(R.id.tv_form_d_title_total_d)
    TextView tvFormDTitleTotalD;
    @BindView(R.id.oplist_form_d)
    OpenListView oplistFormD;
    @BindView(R.id.tv_form_choose_year_b)
    TextView tvFormChooseYearB;
    @BindView(R.id.line_form_choose_year_b)
    LinearLayout lineFormChooseYearB;
    @BindView(R.id.frag_form_title_d)
    TextView fragFormTitleD;

    private String token;
    private ReportFormMode reportFormMode;
    private ReportFormListCAdapter reportFormListCAdapter;
    /**
     * One flag per row for the row-toggle callback, set to 1 for row 0 and 0 for the rest after
     * each load; it must be sized to data_list before any row click.
     */
    private int[] statue;
    private ArrayList<ReportFormBeanD> data_list = new ArrayList<>();
    /**
     * Sums of owner, property and settle counts over the loaded rows, reset at the start of every
     * successful load.
     */
    private int yz_case_total = 0;
    private int wy_case_total = 0;
    private int lp_case_total = 0;
    /**
     * Built on the first picker click and reused after that, keeping the listener and the list
     * passed at that time.
     */
    SelectDialog dialog = null;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_form_choose_year_b:
                if (dialog == null) {
                    dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                            new SelectDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped position indexes MyApplication.years_list, the
                                    // same list that was given to the dialog.
                                    String content = MyApplication.years_list.get(position);
                                    // years_quest takes the new year before the request, while the
                                    // year label only follows on a code-200 reply.
                                    years_quest = content;
                                    getData();
                                }
                            }, MyApplication.years_list);
                }
                dialog.show();
                break;
        }
    }

    /**
     * Year sent with each request; it starts as MyApplication.time in initView and changes only
     * through the picker.
     */
    private String years_quest = "";

    @Override
    protected void initView() {
        years_quest = MyApplication.time;
        tvFormChooseYearB.setText(years_quest);
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportFormMode = new ReportFormImpl();
        lineFormChooseYearB.setOnClickListener(this);
        reportFormListCAdapter = new ReportFormListCAdapter(getContext(), data_list);
        oplistFormD.setAdapter(reportFormListCAdapter);
        //item点击事件回调
        reportFormListCAdapter.setOnInnerItemOnClickListener(new ReportFormListCAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The cast needs the clicked view's tag to be an Integer row position, which then
                // indexes statue.
                int position = (int) v.getTag();
                // Flag 1 calls notifyPositionChange_a and sets the flag to 0; flag 0 calls
                // notifyPositionChange_b and sets it to 1, so repeated clicks alternate.
                if (statue[position] == 1) {
                    reportFormListCAdapter.notifyPositionChange_a(oplistFormD, position);
                    statue[position] = 0;
                } else {
                    reportFormListCAdapter.notifyPositionChange_b(oplistFormD, position);
                    statue[position] = 1;
                }

            }
        });
        if (MyApplication.data_list_d == null || MyApplication.data_list_d.isEmpty()) {
            getData();
        } else {
            // Restores the totals and title as the cached strings from the last successful load,
            // while the year label keeps the MyApplication.time value set above.
            tvFormDTitleTotalA.setText(MyApplication.data_d1);
            tvFormDTitleTotalB.setText(MyApplication.data_d2);
            tvFormDTitleTotalC.setText(MyApplication.data_d3);
            tvFormDTitleTotalD.setText(MyApplication.data_d4);
            fragFormTitleD.setText(MyApplication.data_title_d);
            data_list.clear();
            data_list.addAll(MyApplication.data_list_d);
            // Flags are rebuilt as on a fresh load, with row 0 at 1.
            statue = new int[data_list.size()];
            for (int i = 0; i < data_list.size(); i++) {
                if (i == 0) {
                    statue[i] = 1;
                } else {
                    statue[i] = 0;
                }
            }
            reportFormListCAdapter.notifyDataSetChanged();
        }
    }

    public void getData() {
        // The reply arrives through the listener, so each picker choice sends a new request with
        // the current years_quest.
        reportFormMode.getXmCaseForm(token, years_quest, new OnFinishListener<XmCaseFormBean>() {
            @Override
            public void success(XmCaseFormBean xmCaseFormBean) {
                // Only code 200 changes anything, the year shown included. Other codes and both
                // error callbacks show the message and leave the current rows, totals and cache.
                if (xmCaseFormBean.getCode() == 200) {
                    tvFormChooseYearB.setText(years_quest);
                    fragFormTitleD.setText(xmCaseFormBean.getData().getTitle());
                    MyApplication.data_title_d = xmCaseFormBean.getData().getTitle();
                    data_list.clear();
                    yz_case_total = 0;
                    wy_case_total = 0;
                    lp_case_total = 0;
                    // statue is replaced by a new array of the response's size, matching the rows
                    // built below.
                    statue = new int[xmCaseFormBean.getData().getList().size()];
                    for (int i = 0; i < xmCaseFormBean.getData().getList().size(); i++) {
                        if (i == 0) {
                            statue[i] = 1;
                        } else {
                            statue[i] = 0;
                        }
                        int yz_case = xmCaseFormBean.getData().getList().get(i).getOwnerCaseNum();
                        int wy_case = xmCaseFormBean.getData().getList().get(i).getPropertyCaseNum();
                        int lp_case = xmCaseFormBean.getData().getList().get(i).getSettleCaseNum();
                        yz_case_total = yz_case_total + yz_case;
                        wy_case_total = wy_case_total + wy_case;
                        lp_case_total = lp_case_total + lp_case;
                        ReportFormBeanD reportFormBeanD = new ReportFormBeanD();
                        reportFormBeanD.setCase_yz_num(yz_case);
                        reportFormBeanD.setCass_wy_num(wy_case);
                        reportFormBeanD.setCase_lp_num(lp_case);
                        // The fourth count is owner plus property; settle is kept apart.
                        reportFormBeanD.setCase_zs_num(yz_case + wy_case);
                        reportFormBeanD.setTitle(xmCaseFormBean.getData().getList().get(i).getProjectName());
                        data_list.add(reportFormBeanD);
                    }
                    // Cleared before refilling so the cache holds only this year's rows, not rows
                    // from an earlier year.
                    MyApplication.data_list_d.clear();
                    MyApplication.data_list_d.addAll(data_list);
                    // Labels A to D show owner, property, their sum and settle; e.g. rows (owner,
                    // property, settle) of (2,3,1) and (4,0,2) give 6, 3, 9 and 3.
                    tvFormDTitleTotalA.setText("" + yz_case_total);
                    tvFormDTitleTotalB.setText("" + wy_case_total);
                    tvFormDTitleTotalC.setText("" + (yz_case_total + wy_case_total));
                    tvFormDTitleTotalD.setText("" + (lp_case_total));
                    // The same strings are cached for the restore path in initView.
                    MyApplication.data_d1 = "" + yz_case_total;
                    MyApplication.data_d2 = "" + wy_case_total;
                    MyApplication.data_d3 = "" + (yz_case_total + wy_case_total);
                    MyApplication.data_d4 = "" + (lp_case_total);
                    reportFormListCAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(xmCaseFormBean.getMsg());
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
            }

            @Override
            public void onErrors(Throwable str) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(str));
            }
        });
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_form_d;
    }
}
