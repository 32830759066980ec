/*
 * Shows a paged claims list, requesting list type 2 from getClaimsList, with pull-to-refresh and
 * load-more on scroll. pagerNum is the page being requested and maxPagerSize is the page count
 * from the latest successful reply. can_load blocks overlapping load-more requests, and
 * pagerNumBeforeRefresh holds the page to restore after a failed refresh. getData(0) shows a
 * dialog and appends; getData(1) refreshes quietly and replaces the list on success. Failures roll
 * pagerNum back. Once the fragment has been stopped, every later onResume reloads from page 1.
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

public class Fragment_claims_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_ClaimsList_list_b)
    RecyclerView recyclerViewClaimsListListB;
    @BindView(R.id.refresh_layout_ClaimsList_list_b)
    SwipeRefreshLayout refreshLayoutClaimsListListB;


    private InsurClaimsListAdapter insurClaimsListAdapter;

    private String reportPolicyId;
    private ReportSurveyMode reportSurveyMode;

    private Dialog dialog = null;
    String token;
    /**
     * Pages have 5 items. maxPagerSize is 0 until the first reply, so loadMore does nothing before
     * the first page arrives.
     */
    private int pagerNum = 1, item_size = 5, maxPagerSize = 0;
    /**
     * This is saved in onRefresh and restored if the refresh fails.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Set false when a load-more request starts; each callback branch sets it back to true.
     */
    private Boolean can_load = true;


    private List<ReportInsurClaimsListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Set to 1 by the first onStop and never reset, so every later onResume reloads.
     */
    private int list_refresh = 0;

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_clamis_b;
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        // The token is read once here and sent with each request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();


        refreshLayoutClaimsListListB.setOnRefreshListener(this);
        refreshLayoutClaimsListListB.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerViewClaimsListListB.setLayoutManager(layoutManager);
        insurClaimsListAdapter = new InsurClaimsListAdapter(getContext(), data_list);
        recyclerViewClaimsListListB.setAdapter(insurClaimsListAdapter);
        // position indexes data_list directly, since the adapter shows that list.
        insurClaimsListAdapter.setOnItemClickLitener(new InsurClaimsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                String reportPoliceId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent(getActivity(), InsurClaimsInfo.class);
                // page_type 2 matches the list type this fragment requests; Fragment_claims_a
                // sends 1.
                intent.putExtra("page_type", 2);
                intent.putExtra("reportPoliceId", reportPoliceId);
                startActivity(intent);
            }
        });

        recyclerViewClaimsListListB.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example with 2 pages: on page 1, reaching the end sets pagerNum to 2 and loads
                // it, with can_load false until a callback. On page 2, 2 < 2 fails, so nothing
                // more is requested.
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        pagerNum++;
                        getData(0);
                    }
                }
            }
        }));

        // The first load is type 0, with the dialog shown.
        getData(0);
    }



    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Example: on page 2, a pull sets pagerNum to 1. A failure puts 2 back, and the shown
        // items stay, because clearing happens only on success.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied and redrawn at once, then page 1 is fetched as a type-1 load without
        // the dialog.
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
     * type_load 1 is a refresh: no dialog, the list is cleared on success and the spinner is
     * stopped. Other values show the dialog and append. The request is for page pagerNum with
     * item_size rows.
     */
    public void getData(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        reportSurveyMode.getClaimsList(token, pagerNum, item_size, 2, new OnFinishListener<ReportInsurClaimsListBean>() {

            @Override
            public void success(ReportInsurClaimsListBean data) {

                if (data.getCode() == 200) {
                    // maxPagerSize is taken from each successful reply.
                    maxPagerSize = data.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter's flag is false only when the page just loaded equals the page
                    // count.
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
                        refreshLayoutClaimsListListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                    // A failed load-more steps back one page (never below 1) so the same page is
                    // retried on the next scroll. A refresh skips this step and restores its saved
                    // page below.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    can_load = true;
                    if (type_load == 1) {
                        // Restoring here overrides any step-back, and the step-back never runs for
                        // type 1 anyway.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutClaimsListListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }

            }

            @Override
            public void onError(String msg) {
                // This is the same rollback as the non-200 branch, with no toast.
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutClaimsListListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable msg) {
                // ErrorCode.getCodeMessage supplies the toast text; then the same rollback
                // follows.
                ToastUtils.showShort(ErrorCode.getCodeMessage(msg));
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutClaimsListListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

        });
    }
}
