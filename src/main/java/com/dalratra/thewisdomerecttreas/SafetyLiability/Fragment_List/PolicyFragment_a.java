/*
 * Shows a paged, pull-to-refresh list of safety policies fetched as list type 1 and opens
 * SafetyPolicyInfo for a tapped row. initView wires the swipe listener, the adapter, row clicks
 * and a scroll listener, then loads page 1. onRefresh, the scroll listener and onResume all go
 * through getData_safetypolicy_a, which shares pagerNum, maxPagerSize and can_load across calls.
 * After a stop, onResume reloads this list and also calls resume() on PolicyFragment_b's static
 * instance, so that fragment's initView must have run first.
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

public class PolicyFragment_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_safetypolicy_view_a)
    RecyclerView recyclerSafetypolicyViewA;
    @BindView(R.id.refresh_safetypolicy_layout_a)
    SwipeRefreshLayout refreshSafetypolicyLayoutA;
    /**
     * Modal progress dialog used for every load except a pull-to-refresh, which shows the swipe
     * spinner instead.
     */
    private Dialog dialog = null;
    String token;
    private SafetyAdapter_a safetyAdapter_a;
    /**
     * Rows backing the adapter and the click handler; it is cleared and appended in place so both
     * keep seeing the same list.
     */
    private List<SafetyPolicyListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * 1-based page sent with the next request and kept after a success as the last page loaded.
     */
    private int pagerNum = 1;
    private int item_size = 8;
    /**
     * Page count from the last successful response. It is 0 until then, so loadMore does nothing
     * before the first page arrives (1 < 0 is false).
     */
    private int maxPagerSize = 0;
    /**
     * Page to restore when a refresh or reload fails, so paging resumes where it was.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * False while a scroll-triggered page request is in flight; every callback sets it back to
     * true.
     */
    private Boolean can_load = true;
    private SafetyDateMode safetyDateMode;
    /**
     * Set to 1 in onStop. onResume reloads only when it is set, so the first resume does not
     * repeat initView's load.
     */
    private int list_refresh = 0;

    @Override
    public void onRefresh() {
        // Remembers the current page, then asks for page 1 with type 1 so only the swipe spinner
        // shows.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData_safetypolicy_a(1);
    }

    @Override
    protected void initView() {
        safetyDateMode = new SafetyDateImpl();
        dialog = Utils.createProgressDialog(getContext());
        // Token read from preferences with an empty default and sent unchanged with every request.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");

        refreshSafetypolicyLayoutA.setOnRefreshListener(this);
        refreshSafetypolicyLayoutA.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSafetypolicyViewA.setLayoutManager(llManager);

        // The adapter is given data_list itself, so notifyDataSetChanged reflects the in-place
        // edits made by the callbacks.
        safetyAdapter_a = new SafetyAdapter_a(getActivity(), data_list, 0);
        recyclerSafetypolicyViewA.setAdapter(safetyAdapter_a);
        safetyAdapter_a.setOnItemClickLitener(new SafetyAdapter_a.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int pos) {
                // pos indexes data_list directly, so it must match the adapter's row position.
                String policy_id = data_list.get(pos).getPolicyId();
                String policy_number = data_list.get(pos).getPolicyNumber();
                // A missing policy number becomes a placeholder, so the detail screen never
                // receives a null number.
                if (policy_number == null) {
                    policy_number = "- -";
                }
                Intent intent = new Intent(getActivity(), SafetyPolicyInfo.class);
                // Passes "0" here, where PolicyFragment_b passes "1" to the same screen.
                intent.putExtra("state", "0");
                intent.putExtra("policyId", policy_id);
                intent.putExtra("policy_number", policy_number);
                startActivity(intent);
            }
        });

        recyclerSafetypolicyViewA.addOnScrollListener(new RecyclerOnScrollListener(llManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Requests the next page only when no load is in flight and more pages exist; with
                // maxPagerSize 3 and pagerNum 3 nothing happens.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData_safetypolicy_a(0);
                }
            }
        }));

        // First load uses type 0, so the progress dialog is shown.
        getData_safetypolicy_a(0);

    }

    /**
     * type_load 1 is a pull-to-refresh (no dialog, spinner stopped at the end); any other value
     * shows the dialog and dismisses it in each callback. Requests page pagerNum of item_size
     * rows.
     */
    public void getData_safetypolicy_a(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        // The list type argument is 1; PolicyFragment_b makes the same call with 2 and a page size
        // of 5.
        safetyDateMode.getSafetyPolicyList(token, pagerNum, item_size, "", 1, new OnFinishListener<SafetyPolicyListBean>() {
            @Override
            public void success(SafetyPolicyListBean response) {
                if (response.getCode() == 200) {
                    maxPagerSize = response.getData().getPages();
                    if (type_load == 1 || pagerNum == 1) {
                        // A refresh or a page-1 reload replaces the rows only once it succeeds, so
                        // a failed one keeps the old rows.
                        data_list.clear();
                    }
                    //没有更多了
                    if (pagerNum == maxPagerSize) {
                        // Passes false when the page just loaded is the last one (page 3 of 3),
                        // true otherwise.
                        safetyAdapter_a.noMore(false);
                    } else {
                        safetyAdapter_a.noMore(true);
                    }

                    // Appends the rows in server order after any kept rows, so page n follows page
                    // n-1.
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        data_list.add(response.getData().getList().get(i));
                    }
                    safetyAdapter_a.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshSafetypolicyLayoutA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                    // On a non-200 code a failed next-page load steps back (loadMore raised 2 to
                    // 3, it fails, pagerNum returns to 2 for the next scroll); a failed refresh or
                    // page-1 load restores pagerNumBeforeRefresh.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    } else {
                        pagerNum = pagerNumBeforeRefresh;
                    }
                    can_load = true;
                    if (type_load == 1) {
                        refreshSafetypolicyLayoutA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String result) {
                // Same rollback as a non-200 response, but without a toast.
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                } else {
                    pagerNum = pagerNumBeforeRefresh;
                }
                can_load = true;
                if (type_load == 1) {
                    refreshSafetypolicyLayoutA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Shows the message ErrorCode derives from the throwable, then rolls back as in
                // the other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                } else {
                    pagerNum = pagerNumBeforeRefresh;
                }
                can_load = true;
                if (type_load == 1) {
                    refreshSafetypolicyLayoutA.setRefreshing(false);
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
        return R.layout.fragment_policy_a;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // list_refresh is never reset, so each resume after the first stop reloads.
        if (list_refresh == 1) {
            // Same bookkeeping as onRefresh, but with type 0, so the dialog shows instead of the
            // spinner.
            pagerNumBeforeRefresh = pagerNum;
            pagerNum = 1;
            // The callback replaces the rows once page 1 arrives, so a failed reload keeps them.
            getData_safetypolicy_a(0);
            // Also reloads PolicyFragment_b through the static reference that its initView
            // assigns.
            PolicyFragment_b.policyFragment_b.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }
}
