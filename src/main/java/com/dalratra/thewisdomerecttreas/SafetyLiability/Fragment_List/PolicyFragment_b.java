/*
 * Shows a second paged, pull-to-refresh safety policy list, fetched as list type 2 with five rows
 * per page, and opens SafetyPolicyInfo with state "1". The load flow matches PolicyFragment_a:
 * initView wires the views and loads page 1, and refresh and scroll both go through
 * getData_safetypolicy_b. initView stores the instance in a static field so PolicyFragment_a can
 * call resume(), which empties the rows at once and reloads page 1. A pull-to-refresh is refused
 * while a request is in flight and replaces the rows only when it succeeds.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyDateImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyAdapter_a;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyPolicyInfo;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class PolicyFragment_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_safetypolicy_view_b)
    RecyclerView recyclerSafetypolicyViewB;
    @BindView(R.id.refresh_safetypolicy_layout_b)
    SwipeRefreshLayout refreshSafetypolicyLayoutB;

    private Dialog dialog = null;
    String token;
    private SafetyAdapter_a safetyAdapter_a;
    private List<SafetyPolicyListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private int pagerNum = 1;
    /**
     * Five rows per request.
     */
    private int item_size = 5;
    private int maxPagerSize = 0;
    private int pagerNumBeforeRefresh = 1;
    private Boolean can_load = true;
    private SafetyDateMode safetyDateMode;
    private int list_refresh=0;

    /**
     * Holds the instance whose initView ran most recently; PolicyFragment_a calls resume() through
     * it.
     */
    public static PolicyFragment_b policyFragment_b;
    @Override
    public void onRefresh() {
        // A swipe while a load is in flight is dropped and its spinner stopped at once, so a
        // refresh never overlaps a page load that is still changing pagerNum.
        if (!can_load) {
            refreshSafetypolicyLayoutB.setRefreshing(false);
            return;
        }
        // Cleared here as well; every callback sets it back to true.
        can_load = false;
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData_safetypolicy_b(1);
    }

    @Override
    protected void initView() {
        // Published before the first load, so PolicyFragment_a can reach this fragment once this
        // method has run.
        policyFragment_b=this;
        safetyDateMode = new SafetyDateImpl();
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");

        refreshSafetypolicyLayoutB.setOnRefreshListener(this);
        refreshSafetypolicyLayoutB.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSafetypolicyViewB.setLayoutManager(llManager);

        safetyAdapter_a = new SafetyAdapter_a(getActivity(), data_list, 0);
        recyclerSafetypolicyViewB.setAdapter(safetyAdapter_a);
        safetyAdapter_a.setOnItemClickLitener(new SafetyAdapter_a.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int pos) {
                // pos indexes data_list directly, so it must match the adapter's row position.
                String policy_id = data_list.get(pos).getPolicyId();
                String policy_number = data_list.get(pos).getPolicyNumber();
                if (policy_number == null) {
                    policy_number = "- -";
                }
                Intent intent = new Intent(getActivity(), SafetyPolicyInfo.class);
                intent.putExtra("state", "1");
                intent.putExtra("policyId", policy_id);
                intent.putExtra("policy_number", policy_number);
                startActivity(intent);
            }
        });

        recyclerSafetypolicyViewB.addOnScrollListener(new RecyclerOnScrollListener(llManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Next page only when idle and more pages exist; with maxPagerSize 2 and pagerNum
                // 2 nothing happens.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData_safetypolicy_b(0);
                }
            }
        }));

        getData_safetypolicy_b(0);

    }

    /**
     * type_load 1 is a pull-to-refresh using the spinner; any other value shows the progress
     * dialog and dismisses it in each callback.
     */
    public void getData_safetypolicy_b(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        safetyDateMode.getSafetyPolicyList(token, pagerNum, item_size, "", 2, new OnFinishListener<SafetyPolicyListBean>() {
            @Override
            public void success(SafetyPolicyListBean response) {
                if (response.getCode() == 200) {
                    maxPagerSize = response.getData().getPages();
                    // Only a successful refresh clears the rows; resume() clears them before its
                    // request, so a page-1 load through resume starts from an empty list.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    //没有更多了
                    if (pagerNum == maxPagerSize) {
                        // false when the page just loaded is the last (page 2 of 2), true
                        // otherwise.
                        safetyAdapter_a.noMore(false);
                    } else {
                        safetyAdapter_a.noMore(true);
                    }

                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        data_list.add(response.getData().getList().get(i));
                    }
                    safetyAdapter_a.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshSafetypolicyLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                    can_load = true;
                    // A failed next-page load steps back (3 returns to 2). A failed refresh
                    // restores pagerNumBeforeRefresh. A failed type 0 load of page 1 leaves
                    // pagerNum at 1.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshSafetypolicyLayoutB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String result) {
                // Same rollback as a non-200 response, without a toast.
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshSafetypolicyLayoutB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Shows the ErrorCode message for the throwable, then rolls back as above.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshSafetypolicyLayoutB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_policy_b;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Resets to page 1 and empties the list before the request, so the list shows blank until the
     * response arrives and stays empty if it fails.
     */
    public void resume(){
        pagerNum = 1;
        data_list.clear();
        safetyAdapter_a.notifyDataSetChanged();
        getData_safetypolicy_b(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }
}
