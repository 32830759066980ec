/*
 * Shows a paged, pull-to-refresh list of case records in a RecyclerView and opens another screen
 * when a row is tapped. initView wires up the list, the scroll listener and the first request.
 * loadMore, onRefresh and onResume all pass into getData_wygs or getData_bxgs, chosen by
 * MyApplication.user_type; each fetches one page of item_size rows through CaseInfoMode. The
 * callbacks share pagerNum, maxPagerSize, can_load and data_list with those callers: they move the
 * page count forward or back and release the can_load lock when a request ends. After the fragment
 * has stopped once, each resume reloads from page 1.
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
 * Implements OnRefreshListener so the swipe layout calls onRefresh directly; row taps come through
 * the adapter callback set in initView.
 */
public class Fragment_CaseList_a extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Dialog dialog = null;
    /**
     * Read once in initView from preferences, falling back to the default given there, and sent
     * with every list request.
     */
    String token;
    @BindView(R.id.recycler_view_case_list_a)
    RecyclerView recyclerViewCaseListA;
    @BindView(R.id.refresh_layout_case_list_a)
    SwipeRefreshLayout refreshLayoutCaseListA;

    private CaseInfoMode caseInfoMode;
    /**
     * 1-based page that the current or next request asks for; loadMore raises it before fetching
     * and the failure paths lower it again.
     */
    private int pagerNum = 1;
    /**
     * Page reached before a pull-to-refresh reset pagerNum to 1, so a failed refresh can return to
     * it, e.g. 3 instead of 1.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Rows requested per page.
     */
    private int item_size = 5;
    /**
     * Total page count from the last successful response; while it is 0, loadMore's pagerNum <
     * maxPagerSize test fails, so no paging happens before the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Cleared by loadMore while a page request is running so further scroll events cannot start a
     * second one; every callback sets it back to true.
     */
    private Boolean can_load = true;
    /**
     * Handed to the adapter in initView; the callbacks change this list in place and then call
     * notifyDataSetChanged.
     */
    private List<CaseInfoListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private CaseInfoListAdapter caseInfoListAdapter;
    private String reportPoliceId;
    /**
     * Set to 1 by onStop and never reset, so every onResume after the first stop reloads the list.
     */
    private int list_refresh = 0;

    @Override
    protected void initView() {

        // Progress dialog for the first load, paging and resume loads; a pull-to-refresh shows the
        // swipe spinner instead.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        caseInfoMode = new CaseInfoImpl();

        refreshLayoutCaseListA.setOnRefreshListener(this);
        refreshLayoutCaseListA.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCaseListA.setLayoutManager(layoutManager);
        caseInfoListAdapter = new CaseInfoListAdapter(getContext(), data_list);
        recyclerViewCaseListA.setAdapter(caseInfoListAdapter);
        // The tapped row's state picks the target: state 6 opens CaseApplyActivity with the apply
        // extras, and any other state opens CaseInfoActivity with page_type "1". Both pass the
        // row's report id as "PoliceId".
        caseInfoListAdapter.setOnItemClickLitener(new CaseInfoListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                int reportpoliceState = data_list.get(position).getReportpoliceState();
                reportPoliceId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent();
                if (reportpoliceState == 6) {
                    intent.setClass(getContext(), CaseApplyActivity.class);
                    intent.putExtra("case_type", "1");//申请类型
                    intent.putExtra("data_type", "1");//数据来源
                    intent.putExtra("PoliceId", reportPoliceId);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), CaseInfoActivity.class);
                    intent.putExtra("PoliceId", reportPoliceId);
                    intent.putExtra("page_type", "1");
                    startActivity(intent);
                }
            }
        });
        // Called by RecyclerOnScrollListener when it asks for more data. Example: pagerNum 2 and
        // maxPagerSize 3 give can_load false, pagerNum 3 and a request for page 3; at pagerNum 3
        // the test fails and nothing loads.
        recyclerViewCaseListA.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {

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

        // First load of page 1 under the dialog; only user_type "5" or "3" sends a request, and
        // any other value leaves the list empty.
        if (MyApplication.user_type.equals("5")) {
            getData_wygs(0);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(0);
        }
    }

    @Override
    public void onRefresh() {
        // Saves the current page before resetting to 1 so a failed refresh can restore it;
        // type_load 1 marks the load as a pull-to-refresh.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        if (MyApplication.user_type.equals("5")) {
            getData_wygs(1);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(1);
        }
    }


    /**
     * Fetches page pagerNum with list argument 1. type_load 1 means pull-to-refresh (no dialog,
     * replace the rows); any other value appends rows under the progress dialog.
     */
    public void getData_wygs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        caseInfoMode.getCaseInfoList(token, pagerNum, item_size, 1, new OnFinishListener<CaseInfoListBean>() {
            @Override
            public void success(CaseInfoListBean result) {

                switch (result.getCode()) {
                    case 200:
                        // The page count is taken from every successful response, so loadMore's
                        // upper bound follows the server.
                        maxPagerSize = result.getData().getPages();
                        // Clearing here, inside success, keeps the old rows on screen until the
                        // refreshed page has arrived.
                        if (type_load == 1) {
                            data_list.clear();
                        }
                        // The adapter gets false on the last page and true otherwise, e.g.
                        // pagerNum 3 with 3 pages passes false and pagerNum 2 passes true.
                        if (pagerNum == maxPagerSize) {
                            caseInfoListAdapter.noMore(false);
                        } else {
                            caseInfoListAdapter.noMore(true);
                        }
                        // New rows are appended in server order after the pages already shown.
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            data_list.add(result.getData().getList().get(i));
                        }
                        caseInfoListAdapter.notifyDataSetChanged();

                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutCaseListA.setRefreshing(false);
                        }
                        break;

                    // Any code other than 200 counts as a failure: the server message is shown and
                    // the page step is undone.
                    default:
                        ToastUtils.showShort(result.getMsg());
                        can_load = true;
                        // Undoes loadMore's increment so the same page is asked for again on the
                        // next scroll; page 1 is never lowered.
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        // A failed refresh restores the page saved in onRefresh and overrides any
                        // decrement above; data_list was not cleared, so the rows and the page
                        // number still match.
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutCaseListA.setRefreshing(false);
                        }
                        break;
                }
                // Only non-refresh loads showed the dialog, so only they dismiss it.
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                // Same rollback as the non-200 branch, for a failure reported as a message.
                ToastUtils.showShort(msg);
                can_load = true;
                if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Same rollback for a failure reported as a throwable, which ErrorCode turns into
                // display text.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as getData_wygs but through getCaseInfoList_bxgs; the success and failure handling
     * is identical.
     */
    public void getData_bxgs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        caseInfoMode.getCaseInfoList_bxgs(token, pagerNum, item_size, 1, new OnFinishListener<CaseInfoListBean>() {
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
                            refreshLayoutCaseListA.setRefreshing(false);
                        }
                        break;

                    default:
                        ToastUtils.showShort(result.getMsg());
                        can_load = true;
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        if (type_load == 1) {
                            pagerNum = pagerNumBeforeRefresh;
                            refreshLayoutCaseListA.setRefreshing(false);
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
                if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutCaseListA.setRefreshing(false);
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
        // After a stop, reloads from page 1 under the dialog. The rows are emptied first so old
        // rows don't show while the request runs, and maxPagerSize keeps its old value until the
        // response replaces it.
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
        // Records that the fragment has left the screen so the next onResume reloads.
        list_refresh = 1;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_caselist_a;
    }

    @Override
    public void onClick(View v) {

    }
}
