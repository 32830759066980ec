/*
 * Shows a pull-to-refresh, paged list of confirm-loss records that opens a detail screen on tap.
 * initView sets up the progress dialog, the token, the model, the RecyclerView and the scroll
 * listener, then loads page 1. getData requests page pagerNum, five items at a time. On a 200
 * response it appends the items to data_list, or replaces the list on a refresh. On any failure it
 * rolls pagerNum back. pagerNum, maxPagerSize, can_load and data_list are shared by the scroll
 * listener, onRefresh, onResume and the three response callbacks. After an onStop, every later
 * onResume reloads from page 1.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class Fragment_confirm_loss_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_confirm_loss_list_a)
    RecyclerView recyclerViewConfirmLossListA;
    @BindView(R.id.refresh_layout_confirm_loss_list_a)
    SwipeRefreshLayout refreshLayoutConfirmLossListA;
    private InsurConfirmloosListAdapter insurConfirmloosListAdapter;
    private ReportSurveyMode reportSurveyMode;
    private String reportPolicyId;
    private Dialog dialog = null;
    /**
     * One-based page number of the latest request; it moves ahead before a load-more and back if
     * that load fails.
     */
    private int pagerNum = 1;
    /**
     * Page saved by onRefresh and restored if the refresh request fails.
     */
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    /**
     * Total page count from the last successful response; while it is 0, loadMore does nothing
     * because 1 < 0 is false.
     */
    private int maxPagerSize = 0;
    /**
     * Blocks overlapping loads: it is cleared before load-more and refresh requests and set again
     * in every response callback.
     */
    private Boolean can_load = true;
    /**
     * The adapter is built on this very list, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<ReportInsurConfirmLossListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Set to 1 in onStop and never reset, so from then on each onResume reloads the list.
     */
    private int list_refresh = 0;
    String token;
    @Override
    protected int getLayout() {
        return R.layout.fragment_comfirm_loss_a;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        // Read once from preferences and sent with every list request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();
        refreshLayoutConfirmLossListA.setOnRefreshListener(this);
        refreshLayoutConfirmLossListA.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewConfirmLossListA.setLayoutManager(linearLayoutManager);
        insurConfirmloosListAdapter = new InsurConfirmloosListAdapter(getContext(), data_list);
        recyclerViewConfirmLossListA.setAdapter(insurConfirmloosListAdapter);
        insurConfirmloosListAdapter.setOnItemClickLitener(new InsurConfirmloosListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Records with type 5 open InsuranceSurveyCaseInfoWy with page_type 3; all others
                // open InsurConfirmLossInfo with page_type 1. Both receive the case type and
                // reportPoliceId.
                int case_type=data_list.get(position).getReportPoliceType();
                String  reportPoliceId = data_list.get(position).getReportPoliceId();
                Intent intent=new Intent();
                if (case_type == 5) {
                    intent.setClass(getActivity(), InsuranceSurveyCaseInfoWy.class);
                    intent.putExtra("page_type", 3);
                }
                else {
                    intent.setClass(getActivity(), InsurConfirmLossInfo.class);
                    intent.putExtra("page_type", 1);
                }
                intent.putExtra("case_type", case_type);
                intent.putExtra("reportPoliceId", reportPoliceId);
                startActivity(intent);
            }
        });
        recyclerViewConfirmLossListA.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Loads the next page only if no request is pending and more pages remain. For
                // example, pagerNum 2 with maxPagerSize 3 becomes 3 and requests page 3; at 3 of 3
                // nothing happens.
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        // Incremented before the request so getData asks for the next page; the
                        // failure paths undo it.
                        pagerNum++;
                        getData(0);
                    }
                }
            }
        }));
        // The first load uses type 0, so the progress dialog is shown instead of the swipe
        // spinner.
        getData(0);

    }

    @Override
    public void onClick(View view) {

    }

    // type_load 为 1 时为下拉刷新，否则显示加载框
    public void getData(final int type_load) {
        // Only non-refresh loads show the blocking dialog; a refresh relies on the
        // SwipeRefreshLayout spinner, and each callback hides whichever one was used.
        if (type_load != 1) {
            dialog.show();
        }
        reportSurveyMode.getConfirmLossList(token, pagerNum, item_size, 1,
                new OnFinishListener<ReportInsurConfirmLossListBean>() {
                    @Override
                    public void success(ReportInsurConfirmLossListBean reportInsurConfirmLossListBean) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and takes the same rollback as a network failure.
                        if (reportInsurConfirmLossListBean.getCode() == 200) {
                            maxPagerSize = reportInsurConfirmLossListBean.getData().getPages();
                            if (type_load == 1) {
                                // A refresh clears the list before appending, so its page-1 result
                                // replaces all earlier pages.
                                data_list.clear();
                            }
                            // Passes false to noMore on the last page and true otherwise. With
                            // pages 0 for an empty result, 1 != 0, so true is passed.
                            if (pagerNum == maxPagerSize) {
                                insurConfirmloosListAdapter.noMore(false);
                            } else {
                                insurConfirmloosListAdapter.noMore(true);
                            }
                            for (int i = 0; i < reportInsurConfirmLossListBean.getData().getList().size(); i++) {
                                data_list.add(reportInsurConfirmLossListBean.getData().getList().get(i));
                            }
                            insurConfirmloosListAdapter.notifyDataSetChanged();
                            // Reopened only after the items are added, so a scroll during the
                            // request cannot start a second load.
                            can_load = true;
                            if (type_load == 1) {
                                refreshLayoutConfirmLossListA.setRefreshing(false);
                            }
                            if (type_load != 1) {
                                dialog.dismiss();
                            }
                        } else {
                            ToastUtils.showShort(reportInsurConfirmLossListBean.getMsg());
                            can_load = true;
                            // Undoes the loadMore increment, for example from 3 back to 2, so the
                            // next scroll retries the same page; page 1 is never reduced.
                            if (type_load != 1 && pagerNum > 1) {
                                pagerNum--;
                            }
                            if (type_load == 1) {
                                // A failed refresh restores the earlier page and leaves data_list
                                // as it was, so paging continues from where it stopped.
                                pagerNum = pagerNumBeforeRefresh;
                                refreshLayoutConfirmLossListA.setRefreshing(false);
                            }
                            if (type_load != 1) {
                                dialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Same rollback as for a non-200 code, but no message is shown.
                        can_load = true;
                        if (type_load != 1 && pagerNum > 1) {
                            pagerNum--;
                        }
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutConfirmLossListA.setRefreshing(false);
                        }
                        if (type_load != 1) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onErrors(Throwable e) {
                        // Shows a message derived from the exception, then applies the same
                        // rollback as the other failure paths.
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        can_load = true;
                        if (type_load != 1 && pagerNum > 1) {
                            pagerNum--;
                        }
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutConfirmLossListA.setRefreshing(false);
                        }
                        if (type_load != 1) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Saves the current page for rollback, restarts from page 1 and blocks load-more until the
        // refresh response arrives.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        can_load = false;
        getData(1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is still 0 on the first resume, so the initial load happens only in initView.
        // Resetting both counters to 1 makes a failed reload restore page 1.
        if (list_refresh == 1) {
            pagerNum = 1;
            pagerNumBeforeRefresh = 1;
            // Clears and redraws the list before the request, so stale rows are not shown while
            // the type-1 load runs without a dialog.
            data_list.clear();
            insurConfirmloosListAdapter.notifyDataSetChanged();
            getData(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as having left the screen, so the next onResume refetches the list.
        list_refresh = 1;
    }
}
