/*
 * Shows a second paged, pull-to-refresh case list whose rows always open CaseInfoActivity with
 * page_type "0". initView sets up the list and starts the first load. Scrolling, swiping and
 * resuming all pass into getData_wygs or getData_bxgs, picked by MyApplication.user_type, which
 * request page pagerNum with list argument 2 through CaseInfoMode. The callbacks share pagerNum,
 * maxPagerSize, can_load and data_list with those callers. On failure, only a non-refresh load
 * steps the page back, while a refresh restores the page saved before it began.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.CaseInfoListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.CaseInfoImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.CaseInfoMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the swipe layout's refresh listener itself; taps are routed through the adapter callback
 * registered in initView.
 */
public class Fragment_CaseList_b extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Dialog dialog = null;
    /**
     * Taken from preferences once in initView and passed with every page request.
     */
    String token;
    @BindView(R.id.recycler_view_case_list_b)
    RecyclerView recyclerViewCaseListB;
    @BindView(R.id.refresh_layout_case_list_b)
    SwipeRefreshLayout refreshLayoutCaseListB;

    private CaseInfoMode caseInfoMode;
    /**
     * 1-based page being or about to be requested; raised by loadMore and lowered again when a
     * non-refresh load fails.
     */
    private int pagerNum = 1;
    /**
     * Page held before onRefresh reset to 1, put back if the refresh fails.
     */
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    /**
     * Page total from the latest successful response; at its initial 0, loadMore never pages
     * before the first reply.
     */
    private int maxPagerSize = 0;
    /**
     * Blocks overlapping page loads: loadMore clears it before requesting and each callback sets
     * it true again.
     */
    private Boolean can_load = true;
    /**
     * Given to the adapter in initView; callbacks add or clear rows here and then notify the
     * adapter.
     */
    private List<CaseInfoListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private CaseInfoListAdapter caseInfoListAdapter;
    /**
     * Becomes 1 in onStop and stays 1, so each later onResume reloads from the start.
     */
    private int list_refresh = 0;
    private String reportPoliceId;

    @Override
    public void onRefresh() {
        // Keeps the current page so a failed refresh can restore it; type_load 1 means no dialog
        // and replace the rows on success.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        if (MyApplication.user_type.equals("5")) {
            getData_wygs(1);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(1);
        }
    }

    @Override
    protected void initView() {

        // Dialog used for every load except pull-to-refresh, which has its own spinner.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        caseInfoMode = new CaseInfoImpl();

        refreshLayoutCaseListB.setOnRefreshListener(this);
        refreshLayoutCaseListB.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCaseListB.setLayoutManager(layoutManager);
        caseInfoListAdapter = new CaseInfoListAdapter(getContext(), data_list);
        recyclerViewCaseListB.setAdapter(caseInfoListAdapter);
        // Every row opens CaseInfoActivity with the row's report id, whatever the row's state.
        caseInfoListAdapter.setOnItemClickLitener(new CaseInfoListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                reportPoliceId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent(getContext(), CaseInfoActivity.class);
                intent.putExtra("PoliceId", reportPoliceId);
                intent.putExtra("page_type", "0");
                startActivity(intent);
            }
        });
        // Runs when RecyclerOnScrollListener asks for more rows. Example: pagerNum 1 and
        // maxPagerSize 2 give can_load false, pagerNum 2 and a request for page 2; a further call
        // at pagerNum 2 does nothing.
        recyclerViewCaseListB.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {

            @Override
            public void loadMore() {
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        pagerNum++;
                        if (MyApplication.user_type.equals("5")) {
                            getData_wygs(0);
                        } else if (MyApplication.user_type.equals("3")) {
                            getData_bxgs(0);
                        }
                    }
                }
            }
        }));

        // Initial load of page 1; a user_type other than "5" or "3" sends no request.
        if (MyApplication.user_type.equals("5")) {
            getData_wygs(0);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(0);
        }
    }

    /**
     * Requests page pagerNum with list argument 2 and item_size rows. type_load 0 is a scroll,
     * initial or resume load under the dialog that appends; type_load 1 is a refresh that replaces
     * the rows.
     */
    public void getData_wygs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        caseInfoMode.getCaseInfoList(token, pagerNum, item_size, 2, new OnFinishListener<CaseInfoListBean>() {
            @Override
            public void success(CaseInfoListBean result) {

                switch (result.getCode()) {
                    case 200:
                        // Stores the server's page total so loadMore knows when to stop.
                        maxPagerSize = result.getData().getPages();
                        // On refresh the old rows are dropped only once new ones have arrived, so
                        // a failed refresh leaves them in place.
                        if (type_load == 1) {
                            data_list.clear();
                        }
                        // false on the last page and true before it, e.g. page 2 of 2 passes
                        // false.
                        if (pagerNum == maxPagerSize) {
                            caseInfoListAdapter.noMore(false);
                        } else {
                            caseInfoListAdapter.noMore(true);
                        }
                        // Appends this page's rows after those already shown.
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            data_list.add(result.getData().getList().get(i));
                        }
                        caseInfoListAdapter.notifyDataSetChanged();

                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutCaseListB.setRefreshing(false);
                        }
                        break;

                    // A code other than 200 is handled as a failure: the message is shown and
                    // paging is rolled back.
                    default:
                        ToastUtils.showShort(result.getMsg());
                        can_load = true;
                        // Only a type_load 0 load steps the page back, e.g. a failed loadMore from
                        // 2 to 3 returns to 2; a failed first page stays at 1.
                        if (type_load == 0 && pagerNum > 1) {
                            pagerNum--;
                        }
                        // A failed refresh puts back the page saved in onRefresh, which matches
                        // the rows still on screen.
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutCaseListB.setRefreshing(false);
                        }
                        break;
                }
                // The dialog was shown only for non-refresh loads, so only those dismiss it.
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                // Same rollback as for a non-200 code, here for a failure passed as a message.
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 0 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Same rollback for a failure passed as a throwable; ErrorCode supplies the text
                // shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 0 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same steps as getData_wygs, but the request goes through getCaseInfoList_bxgs.
     */
    public void getData_bxgs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        caseInfoMode.getCaseInfoList_bxgs(token, pagerNum, item_size, 2, new OnFinishListener<CaseInfoListBean>() {
            @Override
            public void success(CaseInfoListBean result) {

                switch (result.getCode()) {
                    case 200:
                        maxPagerSize = result.getData().getPages();
                        if (type_load == 1) {
                            data_list.clear();
                        }
                        if (pagerNum == maxPagerSize) {
                            caseInfoListAdapter.noMore(false);
                        } else {
                            caseInfoListAdapter.noMore(true);
                        }
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            data_list.add(result.getData().getList().get(i));
                        }
                        caseInfoListAdapter.notifyDataSetChanged();

                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutCaseListB.setRefreshing(false);
                        }
                        break;

                    default:
                        ToastUtils.showShort(result.getMsg());
                        can_load = true;
                        if (type_load == 0 && pagerNum > 1) {
                            pagerNum--;
                        }
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutCaseListB.setRefreshing(false);
                        }
                        break;
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 0 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 0 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once the fragment has stopped, each resume empties the list and fetches page 1 again
        // under the dialog; maxPagerSize stays stale until that reply arrives.
        if (list_refresh == 1) {
            pagerNum = 1;
            data_list.clear();
            caseInfoListAdapter.notifyDataSetChanged();

            if (MyApplication.user_type.equals("5")) {
                getData_wygs(0);
            } else if (MyApplication.user_type.equals("3")) {
                getData_bxgs(0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flags that the next onResume should reload the list.
        list_refresh = 1;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_caselist_b;
    }

    @Override
    public void onClick(View v) {

    }
}
