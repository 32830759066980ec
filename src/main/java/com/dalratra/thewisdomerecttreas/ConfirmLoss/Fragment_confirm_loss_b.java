/*
 * Shows a paged, pull-to-refresh list of confirm-loss records fetched through ReportSurveyMode,
 * and opens a detail screen for a tapped row. initView wires the adapter over the shared
 * data_list, adds a scroll listener that asks for the next page, and starts the first load, while
 * onRefresh and onResume reload from page 1. Every load goes through getData, whose type_load
 * decides whether a progress dialog is shown and whether results replace or extend data_list.
 * pagerNum, maxPagerSize and can_load are shared by these paths: can_load is cleared while a
 * request is pending and set again by every callback branch.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.InsurConfirmloosListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyCaseInfoWy;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_confirm_loss_b extends BaseFragment_b implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_confirm_loss_list_b)
    RecyclerView recyclerViewConfirmLossListB;
    @BindView(R.id.refresh_layout_confirm_loss_list_b)
    SwipeRefreshLayout refreshLayoutConfirmLossListB;
    /**
     * Progress dialog shown only for non-refresh loads; it is created in initView, so getData has
     * to run after that.
     */
    private Dialog dialog = null;
    String token;
    private ReportSurveyMode reportSurveyMode;
    private InsurConfirmloosListAdapter insurConfirmloosListAdapter;
    private String reportPolicyId;


    /**
     * pagerNum is the 1-based page last requested; pagerNumBeforeRefresh holds its value during a
     * pull-to-refresh so that a failed refresh can put it back.
     */
    private int pagerNum = 1;
    private int pagerNumBeforeRefresh = 1;
    /**
     * Page size sent with every request.
     */
    private int item_size = 5;
    /**
     * Page count from the last successful response; it stays 0 until then, so the check 1 < 0
     * keeps loadMore from firing before the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Blocks overlapping page loads: false from the start of a request until one of its callbacks
     * runs.
     */
    private Boolean can_load = true;

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<ReportInsurConfirmLossListBean.DataBean.ListBean> data_list = new ArrayList<>();

    /**
     * onStop sets this to 1, and onResume reloads only when it is 1, so a resume before any stop
     * does not repeat the load started in initView.
     */
    private int list_refresh = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_comfirm_loss_b;
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();

        refreshLayoutConfirmLossListB.setOnRefreshListener(this);
        refreshLayoutConfirmLossListB.setColorSchemeResources(
                R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewConfirmLossListB.setLayoutManager(layoutManager);
        insurConfirmloosListAdapter = new InsurConfirmloosListAdapter(getContext(), data_list);
        recyclerViewConfirmLossListB.setAdapter(insurConfirmloosListAdapter);
        insurConfirmloosListAdapter.setOnItemClickLitener(new InsurConfirmloosListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes data_list directly, which is valid because the adapter was
                // built over the same list.
                int case_type = data_list.get(position).getReportPoliceType();
                String reportId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent();

                // case type 5 opens the survey case info screen, others open the confirm loss info screen
                if (case_type == 5) {
                    intent.setClass(getActivity(),
                            InsuranceSurveyCaseInfoWy.class);
                    intent.putExtra("page_type", 4);
                } else {
                    intent.setClass(getActivity(),
                            InsurConfirmLossInfo.class);
                    intent.putExtra("page_type", 2);
                }

                intent.putExtra("case_type", case_type);
                intent.putExtra("reportPoliceId", reportId);
                startActivity(intent);

            }
        });

        recyclerViewConfirmLossListB.addOnScrollListener(new RecyclerOnScrollListener(layoutManager,
                new RecyclerOnScrollListener.LoadMoreData() {
                    @Override
                    public void loadMore() {
                        // Runs only when no request is pending and pages remain; e.g. with pages 3
                        // and pagerNum 2, the page becomes 3 and is appended, after which 3 < 3
                        // stops further calls. can_load is cleared before the increment so another
                        // scroll event cannot ask for a page twice.
                        if (can_load && pagerNum < maxPagerSize) {
                            can_load = false;
                            pagerNum = pagerNum + 1;
                            getData(0);
                        }
                    }
                }));

        // Initial load of page 1, with the progress dialog.
        getData(0);
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Remember the current page so a failed refresh can restore it; can_load is cleared so
        // scrolling cannot append while page 1 replaces the list.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        can_load = false;
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the fragment has been stopped, the rows are dropped at once and page 1 is fetched
        // in refresh mode, which shows no dialog.
        if (list_refresh == 1) {
            pagerNum = 1;
            pagerNumBeforeRefresh = 1;
            data_list.clear();
            insurConfirmloosListAdapter.notifyDataSetChanged();
            getData(1);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }

    /**
     * type_load 1 means refresh: no dialog, the list is replaced on success, and pagerNum is
     * restored from pagerNumBeforeRefresh on failure. Any other value shows the dialog, appends
     * results, and on failure steps pagerNum back by one so the next scroll retries the same page.
     */
    public void getData(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        reportSurveyMode.getConfirmLossList(token, pagerNum, item_size, 2, new OnFinishListener<ReportInsurConfirmLossListBean>() {
            @Override
            public void success(ReportInsurConfirmLossListBean result) {
                // Only code 200 counts as success; any other code shows the server message and is
                // rolled back like a failure.
                if (result.getCode() == 200) {
                    maxPagerSize = result.getData().getPages();
                    // Clearing waits for a successful refresh response, so a failed swipe refresh
                    // leaves the old rows on screen.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // Tells the adapter whether pages remain: false once the last page is loaded,
                    // true otherwise; e.g. pages 4 at pagerNum 2 passes true.
                    if (pagerNum == maxPagerSize) {
                        insurConfirmloosListAdapter.noMore(false);
                    } else {
                        insurConfirmloosListAdapter.noMore(true);
                    }
                    for (int i = 0; i < result.getData().getList().size(); i++) {
                        data_list.add(result.getData().getList().get(i));
                    }
                    insurConfirmloosListAdapter.notifyDataSetChanged();
                    // Load-more opens again only after the new rows and maxPagerSize are stored,
                    // so the next scroll check sees current values.
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutConfirmLossListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(result.getMsg());
                    // Undo the increment made by loadMore; the pagerNum > 1 check keeps page 1
                    // from dropping to 0.
                    if (type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                    can_load = true;
                    if (type_load == 1) {
                        // Refresh failed: go back to the page held before onRefresh, e.g. 3
                        // instead of 1, matching the rows still listed.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutConfirmLossListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Same rollback as for a non-200 response.
                if (type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutConfirmLossListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // ErrorCode turns the thrown failure into a message, then the same rollback
                // applies.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if (type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutConfirmLossListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }
}
