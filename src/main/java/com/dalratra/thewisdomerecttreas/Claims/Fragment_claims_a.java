/*
 * Shows a paged claims list, requesting list type 1 as getClaimsList's fourth argument, with
 * pull-to-refresh and load-more on scroll. pagerNum is the page being requested, maxPagerSize is
 * the page count from the last successful reply, and can_load blocks a second load-more request
 * while one is pending. getData(0) shows a progress dialog and appends a page; getData(1)
 * refreshes without the dialog and replaces the list on success. Every failure path puts pagerNum
 * back. After the fragment has been stopped once, every later onResume reloads from page 1.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.InsurClaimsListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurClaimsListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_claims_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler_view_ClaimsList_list_a)
    RecyclerView recyclerViewClaimsListListA;
    @BindView(R.id.refresh_layout_ClaimsList_list_a)
    SwipeRefreshLayout refreshLayoutClaimsListListA;

    private InsurClaimsListAdapter insurClaimsListAdapter;

    private String reportPolicyId;
    private ReportSurveyMode reportSurveyMode;

    private Dialog dialog = null;
    String token;
    /**
     * There are 5 items per page. maxPagerSize stays 0 until the first success, so loadMore does
     * nothing before then, because 1 < 0 is false.
     */
    private int pagerNum = 1, item_size = 5, maxPagerSize = 0;
    /**
     * This is the page to restore if a refresh fails, so the list position survives a failed pull.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Set false before a load-more request and set back to true in every callback branch, so only
     * one load-more request is pending at a time.
     */
    private Boolean can_load = true;


    private List<ReportInsurClaimsListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * This is 0 until the first onStop and stays 1 afterwards, which turns on the reload in
     * onResume.
     */
    private int list_refresh = 0;

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_claims_a;
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        // The token is read from preferences once here and sent with every getData request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();


        refreshLayoutClaimsListListA.setOnRefreshListener(this);
        refreshLayoutClaimsListListA.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerViewClaimsListListA.setLayoutManager(layoutManager);
        insurClaimsListAdapter = new InsurClaimsListAdapter(getContext(), data_list);
        recyclerViewClaimsListListA.setAdapter(insurClaimsListAdapter);
        // position indexes data_list, which is the same list the adapter displays.
        insurClaimsListAdapter.setOnItemClickLitener(new InsurClaimsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                String reportPoliceId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent(getActivity(), InsurClaimsInfo.class);
                // The list type this fragment requests is also sent as page_type;
                // Fragment_claims_b sends 2.
                intent.putExtra("page_type", 1);
                intent.putExtra("reportPoliceId", reportPoliceId);
                startActivity(intent);
            }
        });

        recyclerViewClaimsListListA.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example with 3 pages: on page 1 a scroll to the end sets pagerNum to 2 and
                // requests it. can_load stays false until a callback, so repeated scroll events
                // add nothing. On page 3, 3 < 3 fails and loading stops.
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        pagerNum++;
                        getData(0);
                    }
                }
            }
        }));
        // The first load uses type 0, so the dialog shows and the page is appended to the empty
        // list.
        getData(0);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Example: on page 3 a pull sets pagerNum to 1. If the request fails, pagerNum goes back
        // to 3, and the list is untouched because clearing happens only on success.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and redrawn at once, so it stays empty until the reply arrives. Type
        // 1 means no dialog is shown.
        if (list_refresh == 1) {
            pagerNum = 1;
            pagerNumBeforeRefresh = 1;
            data_list.clear();
            insurClaimsListAdapter.notifyDataSetChanged();
            getData(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }

    /**
     * type_load 1 means refresh: no dialog, the list is cleared on success and the swipe spinner
     * is stopped. Any other value shows the dialog and appends the page. The request always asks
     * for page pagerNum with item_size rows.
     */
    public void getData(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        reportSurveyMode.getClaimsList(token, pagerNum, item_size, 1, new OnFinishListener<ReportInsurClaimsListBean>() {

            @Override
            public void success(ReportInsurClaimsListBean data) {

                if (data.getCode() == 200) {
                    // The page count is refreshed on every successful reply, so it follows changes
                    // on the server.
                    maxPagerSize = data.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter's flag is false when the page just loaded is the last one and
                    // true otherwise. For example, with 1 page the first load passes false.
                    if (pagerNum == maxPagerSize) {
                        insurClaimsListAdapter.noMore(false);
                    } else {
                        insurClaimsListAdapter.noMore(true);
                    }
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        data_list.add(data.getData().getList().get(i));
                    }

                    insurClaimsListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutClaimsListListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    // This branch handles a reply whose code is not 200; the server's message is
                    // shown as a toast.
                    ToastUtils.showShort(data.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        // A failed refresh restores the page saved in onRefresh.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutClaimsListListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                        // A failed load-more steps back so the next scroll asks for the same page
                        // again; the > 1 guard keeps the value at least 1. Example: a failed
                        // request for page 2 leaves pagerNum at 1.
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                    }
                }

            }

            @Override
            public void onError(String msg) {
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutClaimsListListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                }

            }

            @Override
            public void onErrors(Throwable msg) {
                // ErrorCode.getCodeMessage turns the throwable into the toast text before the same
                // rollback runs.
                ToastUtils.showShort(ErrorCode.getCodeMessage(msg));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutClaimsListListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                }
            }

        });
    }
}
