/*
 * Shows a paged list of plans with pull-to-refresh and load-more on scroll. It fetches pages
 * through PlanInforMode, using getData when MyApplication.user_type is "4" and getData_bxgs when
 * it is "3"; any other value starts no request. initView loads page 1 with a progress dialog.
 * loadMore advances pagerNum and appends the next page, while onRefresh resets pagerNum to 1 and
 * replaces the list. pagerNum, maxPagerSize, can_load and data_list are shared between these paths
 * and the request callbacks, and every callback re-enables loading and undoes the page change if
 * the request fails. Tapping a row opens PlanDetailsActivity for that plan.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.PlanListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PlanInforImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划列表
 */
public class PlanListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    //token
    String token;
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;


    @BindView(R.id.refresh_plan_list)
    SwipeRefreshLayout refreshPlanList; // 下拉刷新

    @BindView(R.id.recycler_view_plan_list)
    RecyclerView recyclerViewPlanList; //列表

    /**
     * Created in initView before the first request, so no fetch can run earlier.
     */
    private PlanInforMode planInforMode;

    private PlanListAdapter planListAdapter;

    /**
     * Shown only for initial and load-more requests; a refresh uses the swipe spinner instead.
     */
    private Dialog dialog = null;

    /**
     * Sent as the page number. It is raised before a load-more request, set to 1 for a refresh,
     * and rolled back when a request fails.
     */
    private int pagerNum = 1; //请求页码
    private int item_size = 5; //每页加载的条数
    /**
     * Page count from the last successful response. While it is 0, loadMore's check pagerNum <
     * maxPagerSize fails (1 < 0), so scrolling cannot request more before page 1 arrives.
     */
    private int maxPagerSize = 0; //最大页码
    /**
     * Restored when a refresh fails. For example, if the list holds pages 1 to 3 and a refresh
     * fails, pagerNum goes back to 3 instead of staying at 1, so the next load-more asks for page
     * 4.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Cleared when a load-more starts and set again in every callback, so further scroll events
     * during a request do not send a second one.
     */
    private Boolean can_load = true; //是否可以加载
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PlanListBean.DataBean.ListBean> data_list = new ArrayList<>(); //数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout through PlanListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_plan_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }


    @Override
    protected void initView() {
        tvTitlePublic.setText("计划查看");
        imgTitlePublicBack.setOnClickListener(this);
        dialog = Utils.createProgressDialog(this);
        // Falls back to an empty string if no token is stored; it is sent with every list request.
        token = MyUtil.getstrPrefarence(this, "token", "");
        planInforMode = new PlanInforImpl();
        refreshPlanList.setOnRefreshListener(this); // 下拉刷新事件
        refreshPlanList.setColorSchemeResources(R.color.color_blue); // 设置下拉刷新的颜色
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPlanList.setLayoutManager(linearLayoutManager);
        planListAdapter = new PlanListAdapter(this, data_list, 1);
        recyclerViewPlanList.setAdapter(planListAdapter);
        planListAdapter.setOnItemClickLitener(new PlanListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The clicked position is used directly as an index into data_list.
                int planOrderHeadId = data_list.get(position).getPlanOrderHeadId();
                String projectAddress = data_list.get(position).getProjectAddress();
                Intent intent = new Intent(PlanListActivity.this, PlanDetailsActivity.class);
                intent.putExtra("id", planOrderHeadId);
                intent.putExtra("address", projectAddress);
                intent.putExtra("page_type", "0"); //跳转到本计划详情的来源页类型
                startActivity(intent);
            }
        });
        //滑动事件
        recyclerViewPlanList.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // With 3 pages and pagerNum 3 the check fails, so no request is sent; with
                // pagerNum 2 it becomes 3 and page 3 is fetched.
                if (can_load && pagerNum < maxPagerSize) {
                    // Blocks loading before the page is raised, so a repeated scroll event cannot
                    // raise it twice.
                    can_load = false;
                    pagerNum++;
                    if (MyApplication.user_type.equals("4")) {
                        getData(0);
                    } else if (MyApplication.user_type.equals("3")) {
                        getData_bxgs(0);
                    }

                }
            }
        }));
        if (MyApplication.user_type.equals("4")) {
            // Initial load uses type 0, so the dialog is shown and results are appended to the
            // empty list.
            getData(0);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(0);
        }
    }

    @Override
    public void onRefresh() {
        // Saves the current page so a failed refresh can return to it.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        if (MyApplication.user_type.equals("4")) {
            getData(1);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }

    //获取计划列表
    public void getData(int type_load) {
        // type_load 1 marks a refresh; any other value is a normal load that shows the dialog.
        if (type_load != 1) {
            dialog.show();
        }
        planInforMode.getPlanList(token, pagerNum, item_size, new OnFinishListener<PlanListBean>() {
            @Override
            public void success(PlanListBean bean) {
                if (bean.getCode() == 200) {
                    // The page count is updated on every success, so a refresh picks up any change
                    // in total pages.
                    maxPagerSize = bean.getData().getPages(); //最大页码
                    if (type_load == 1) { //类型为下拉刷新
                        // Only a refresh clears the list; a load-more appends to the rows already
                        // shown.
                        data_list.clear();
                    }
                    // With 3 pages, reaching page 3 calls noMore(false); pages 1 and 2 call
                    // noMore(true).
                    if (pagerNum == maxPagerSize) {
                        planListAdapter.noMore(false);
                    } else {
                        planListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    planListAdapter.notifyDataSetChanged();
                    // Loading is allowed again only after the new rows are in the list.
                    can_load = true;

                    if (type_load == 1) {
                        refreshPlanList.setRefreshing(false); //结束下拉刷新
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;
                    // Undoes loadMore's increment so the next scroll requests the same page again;
                    // the pagerNum > 1 guard keeps the initial page at 1.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    if (type_load == 1) {
                        // A refresh set pagerNum to 1, so on failure the saved page is restored
                        // and the old list is kept.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshPlanList.setRefreshing(false); //结束下拉刷新
                    }

                }
                // The dialog is dismissed on both success and error codes, matching the show at
                // the top of the method.
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshPlanList.setRefreshing(false); //结束下拉刷新
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // ErrorCode turns the thrown exception into the message that is shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                // Same rollback as onError; the two checks exclude each other, so their order does
                // not matter.
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshPlanList.setRefreshing(false); //结束下拉刷新
                }
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }
        });
    }

    //获取计划列表(用户类型3)
    public void getData_bxgs(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        // Same flow as getData, but the page comes from getPlanList_bxgs_a; both methods share the
        // same paging fields and list.
        planInforMode.getPlanList_bxgs_a(token, pagerNum, item_size, new OnFinishListener<PlanListBean>() {
            @Override
            public void success(PlanListBean bean) {
                if (bean.getCode() == 200) {
                    maxPagerSize = bean.getData().getPages(); //最大页码
                    if (type_load == 1) { //类型为下拉刷新
                        data_list.clear();
                    }
                    // Same last-page check as in getData: pagerNum equal to the page count calls
                    // noMore(false).
                    if (pagerNum == maxPagerSize) {
                        planListAdapter.noMore(false);
                    } else {
                        planListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    planListAdapter.notifyDataSetChanged();
                    can_load = true;

                    if (type_load == 1) {
                        refreshPlanList.setRefreshing(false); //结束下拉刷新
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;
                    // Rolls back a failed load-more so the same page is asked for next time.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshPlanList.setRefreshing(false); //结束下拉刷新
                    }

                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    // Restores the page saved in onRefresh and stops the swipe spinner.
                    pagerNum = pagerNumBeforeRefresh;
                    refreshPlanList.setRefreshing(false); //结束下拉刷新
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                // A failed refresh leaves the old rows and returns pagerNum to its value before
                // the refresh.
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshPlanList.setRefreshing(false); //结束下拉刷新
                }
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                // Closes the dialog opened for a non-refresh load.
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }
        });
    }
}
