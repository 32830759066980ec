/*
 * Shows a second paged, pull-to-refresh list of payment records and opens PayMentConfirm for a
 * tapped row. initView sets up the adapter in mode 2, row clicks and scroll paging, then loads
 * page one through getData_jsdw for user type "2" or getData_bxgs for user type "3"; other user
 * types start no request. The scroll listener and both loaders share pagerNum, loadedPagerNum,
 * maxPagerSize and can_load, so only one page request is started from scrolling at a time and
 * failures roll pagerNum back. A stop followed by a resume reloads from page one.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.PayMessgeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PayMentListImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PayMentListMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_PayList_b extends BaseFragment_b implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private String token;
    private Dialog dialog;
    private PayMentListMode payMentListMode;
    private PayMessgeAdapter payMessgeAdapter;
    /**
     * Rows shown by the adapter; click positions index into it, and loaders clear or extend it
     * before notifyDataSetChanged.
     */
    private List<PayMentListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private String type;
    /**
     * Page being requested, starting at 1; raised by loadMore before a request and set back to
     * loadedPagerNum by each failure path.
     */
    private int pagerNum = 1;
    // Last page that was loaded successfully; pagerNum returns to it when a request fails.
    private int loadedPagerNum = 1;
    /**
     * Rows requested per page.
     */
    private int item_size = 5;
    /**
     * Page count from the last successful response; at 0 no scroll request can start, since
     * pagerNum < maxPagerSize fails.
     */
    private int maxPagerSize = 0;
    /**
     * Prevents overlapping scroll loads: loadMore sets it false and every callback path sets it
     * true again.
     */
    private Boolean can_load = true;
    /**
     * Becomes 1 in onStop and is never reset, so every resume after the first stop triggers a
     * reload.
     */
    private int list_refresh = 0;
    @BindView(R.id.recycler_paylist_view_b)
    RecyclerView recyclerPaylistViewB;
    @BindView(R.id.refresh_paylist_layout_b)
    SwipeRefreshLayout refreshPaylistLayoutB;

    @Override
    protected int getLayout() {
        return R.layout.fragment_paylist_b;
    }

    @Override
    protected void getArgumentsData() {
        // Throws a NullPointerException if the fragment has no arguments bundle; the value only
        // goes to the adapter.
        type = getArguments().getString("type");
    }

    @Override
    protected void initView() {
        // The dialog covers first and next-page loads only; a missing token is read as an empty
        // string.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        payMentListMode = new PayMentListImpl();
        refreshPaylistLayoutB.setOnRefreshListener(this);
        refreshPaylistLayoutB.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerPaylistViewB.setLayoutManager(manager);
        // The trailing 2 is a fixed mode argument for the adapter, where the first list fragment
        // passes 1.
        payMessgeAdapter = new PayMessgeAdapter(getContext(), data_list, type, 2);
        recyclerPaylistViewB.setAdapter(payMessgeAdapter);
        payMessgeAdapter.setOnItemClickLitener(new PayMessgeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int i) {
                // The tapped row's policy id goes to PayMentConfirm, with state "0" for either
                // user type.
                String policy_id = data_list.get(i).getPolicyId();
                Intent intent = new Intent(getContext(), PayMentConfirm.class);
                if (MyApplication.user_type.equals("3")) {
                    intent.putExtra("state", "0");
                } else {
                    intent.putExtra("state", "0");
                }

                intent.putExtra("policyId", policy_id);
                startActivity(intent);
            }
        });
        recyclerPaylistViewB.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with 4 pages and pagerNum 2, reaching the end disables loading and
                // requests page 3; a failure returns pagerNum to 2 and re-enables loading so the
                // next scroll retries page 3.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum += 1;
                    if (MyApplication.user_type.equals("2")) {
                        getData_jsdw(0);
                    } else if (MyApplication.user_type.equals("3")) {
                        getData_bxgs(0);
                    }

                }
            }
        }));
        // Initial load with type_load 0: dialog shown, rows appended to the empty list.
        if (MyApplication.user_type.equals("2")) {
            getData_jsdw(0);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(0);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page one with type_load 1; the list is cleared only on a successful
        // response, so a failed refresh leaves the old rows in place.
        pagerNum = 1;
        if (MyApplication.user_type.equals("2")) {
            getData_jsdw(1);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(1);
        }
    }

    /**
     * type_load 1 marks pull-to-refresh (clear on success, stop the swipe indicator); other values
     * mark a first or next-page load (dialog, append). Requests pagerNum with the fixed string
     * "14,15".
     */
    public void getData_jsdw(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        payMentListMode.getPayMentList_jsdw(token, pagerNum, item_size, "14,15", new OnFinishListener<PayMentListBean>() {
            @Override
            public void success(PayMentListBean bean) {
                if (bean.getCode() == 200) {
                    // Every successful response updates the page count and records the received
                    // page in loadedPagerNum, the target for rollback on a later failure.
                    maxPagerSize = bean.getData().getPages();
                    loadedPagerNum = pagerNum;
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter learns whether more pages follow: with 2 pages, pagerNum 2 gives
                    // noMore(false) and pagerNum 1 gives noMore(true).
                    if (pagerNum == maxPagerSize) {
                        payMessgeAdapter.noMore(false);
                    } else {
                        payMessgeAdapter.noMore(true);
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    payMessgeAdapter.notifyDataSetChanged();
                    // Reset in every branch so a failed page does not stop later scrolling.
                    // On failure pagerNum returns to the last page that was loaded.
                    can_load = true;
                    if (type_load == 1) {
                        refreshPaylistLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    // A non-200 code shows the server message and gets the same rollback and
                    // cleanup as a network error.
                    ToastUtils.showShort(bean.getMsg());
                    pagerNum = loadedPagerNum;
                    can_load = true;
                    if (type_load == 1) {
                        refreshPaylistLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                pagerNum = loadedPagerNum;
                can_load = true;
                if (type_load == 1) {
                    refreshPaylistLayoutB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                // The throwable is mapped to a message by ErrorCode; the rest matches onError.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                pagerNum = loadedPagerNum;
                can_load = true;
                if (type_load == 1) {
                    refreshPaylistLayoutB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Same flow as getData_jsdw, but calls getPayMentList_bxgs with the string "15" and the extra
     * argument 2; the callbacks match those of getData_jsdw step for step.
     */
    public void getData_bxgs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        payMentListMode.getPayMentList_bxgs(token, pagerNum, item_size, "15", 2, new OnFinishListener<PayMentListBean>() {

            @Override
            public void success(PayMentListBean bean) {
                if (bean.getCode() == 200) {
                    maxPagerSize = bean.getData().getPages();
                    loadedPagerNum = pagerNum;
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if (pagerNum == maxPagerSize) {
                        payMessgeAdapter.noMore(false);
                    } else {
                        payMessgeAdapter.noMore(true);
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    payMessgeAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshPaylistLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    pagerNum = loadedPagerNum;
                    can_load = true;
                    if (type_load == 1) {
                        refreshPaylistLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
                pagerNum = loadedPagerNum;
                can_load = true;
                if (type_load == 1) {
                    refreshPaylistLayoutB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                pagerNum = loadedPagerNum;
                can_load = true;
                if (type_load == 1) {
                    refreshPaylistLayoutB.setRefreshing(false);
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
        // Runs only after the fragment has been stopped: clears the rows, updates the adapter,
        // then reloads page one with the dialog.
        if (list_refresh == 1) {
            pagerNum = 1;
            data_list.clear();
            // Resetting loadedPagerNum keeps a failed reload rolling back to page 1 instead of a
            // page from before the stop.
            loadedPagerNum = 1;
            payMessgeAdapter.notifyDataSetChanged();
            if (MyApplication.user_type.equals("2")) {
                getData_jsdw(0);
            } else if (MyApplication.user_type.equals("3")) {
                getData_bxgs(0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flags the list as stale for the next onResume.
        list_refresh = 1;
    }


    @Override
    public void onClick(View v) {

    }
}
