/*
 * Shows a paged, pull-to-refresh list of plan orders fetched by getDispatchList with the fixed
 * argument 1 and five rows per page, and opens PlanDetailsActivity for a tapped row. initView
 * wires the adapter, the click handler and the scroll listener, then loads page 1. Scrolling near
 * the end requests the next page, and pulling down reloads from page 1. getData and its callbacks
 * share pagerNum, maxPagerSize, can_load and data_list: a success appends rows and records the
 * server's page count, and a failure steps the page number back so the next attempt asks for the
 * same page. Once the fragment has been stopped, each later resume empties the list and reloads
 * from page 1.
 */
package com.dalratra.thewisdomerecttreas.Dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.PlanListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PlanInforImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanDetailsActivity;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_dispatch_a extends BaseFragment_b implements View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.recycler_view_dispatch_list_a)
    RecyclerView recyclerViewDispatchListA;
    @BindView(R.id.refresh_dispatch_list_a)
    SwipeRefreshLayout refreshDispatchListA;
    /**
     * Progress dialog for normal and load-more requests; a pull-to-refresh uses the swipe spinner
     * instead.
     */
    private Dialog dialog = null;
    private PlanInforMode planInforMode;
    /**
     * Read from preferences once in initView and sent with every list request; it is an empty
     * string if nothing is stored.
     */
    String token ;
    /**
     * 1-based number of the last page requested. loadMore advances it, refresh and resume reset it
     * to 1, and failures step it back.
     */
    private int pagerNum = 1; //页码
    /**
     * Page number saved when a refresh starts, so a failed refresh can put it back.
     */
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    /**
     * Page count from the last successful response. It is 0 until then, so loadMore's test 1 < 0
     * fails and nothing loads before the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Cleared while a load-more request is in flight so that repeated scroll events don't request
     * extra pages; every callback path sets it back to true.
     */
    private Boolean can_load = true;
    /**
     * The same list object is handed to the adapter, so rows are changed in place and the adapter
     * must be notified after each change.
     */
    private List<PlanListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private PlanListAdapter planListAdapter;

    @Override
    protected void initView() {
        dialog =  Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity() , "token" ,"");
        planInforMode  = new PlanInforImpl();
        refreshDispatchListA.setOnRefreshListener(this);
        refreshDispatchListA.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDispatchListA.setLayoutManager(manager);

        planListAdapter = new PlanListAdapter( getContext() ,data_list , 3 );
        recyclerViewDispatchListA.setAdapter(planListAdapter);

        planListAdapter.setOnItemClickLitener(new PlanListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int i) {

                // The tapped row's id and address go to the details screen with page_type "1";
                // Fragment_dispatch_b sends "0" to the same screen.
                int ths_id = data_list.get(i).getPlanOrderHeadId() ;
                String address =  data_list.get(i).getProjectAddress();

                Intent intent = new Intent( getContext() , PlanDetailsActivity.class);
                intent.putExtra("id", ths_id);
                intent.putExtra("address" ,address  );
                intent.putExtra("page_type" , "1");
                startActivity(intent);

            }
        });

        // 滑动加载更多
        recyclerViewDispatchListA.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {

                // Example: with maxPagerSize 3 and pagerNum 2, the flag is taken, pagerNum becomes
                // 3 and page 3 is requested; the next scroll sees 3 < 3 is false and stops.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum += 1;
                    getData(0);

                }
            }
        }));

        getData(0);
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dispatch_a;
    }

    @Override
    public void onClick(View v) {

    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Example: pagerNum 3 is saved, set to 1 and, if the refresh fails, restored to 3. The old
        // rows stay on screen, so load-more continues after them.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1 ;
        getData(1);
    }

    /**
     *
     * @param type_load 0 正常加载，1 下拉刷新
     */
    public void getData(int type_load) {

        // Only non-refresh loads show the dialog, and the callbacks dismiss it under the same
        // test.
        if (type_load != 1) {
            dialog.show();
        }

            planInforMode.getDispatchList(token, pagerNum, item_size, 1, new OnFinishListener<PlanListBean>() {
                @Override
                public void success(PlanListBean t) {

                    // Only code 200 counts as success; any other code shows the server message and
                    // takes the same rollback path as a failure.
                    if (t.getCode() == 200) {

                        // Taken from every successful response, so load-more stops at the latest
                        // page count the server reports.
                        maxPagerSize = t.getData().getPages();
                        // Old rows are dropped only once a refresh has succeeded, so a failed
                        // refresh leaves them visible.
                        if (type_load == 1) {
                            data_list.clear();
                        }

                        // Reaching or passing the page count marks the last page.
                        if (pagerNum >= maxPagerSize) {
                            planListAdapter.noMore(false);  // 已加载完成
                        } else {
                            planListAdapter.noMore(true);
                        }
                        // New rows go after the existing ones, so pages build up in request order.
                        // An empty page adds nothing but still updates the paging state above.
                        for (int i = 0; i < t.getData().getList().size(); i++) {
                            data_list.add(t.getData().getList().get(i));
                        }


                        planListAdapter.notifyDataSetChanged();
                        // Load-more is allowed again only after the new rows are in the list.
                        can_load = true;

                        if (type_load == 1) {
                            refreshDispatchListA.setRefreshing(false);
                        }


                    } else {

                        ToastUtils.showShort(t.getMsg());
                        // Undoes the step taken by loadMore so the next scroll retries that page;
                        // page 1 is never lowered to 0. Example: if page 3 fails, pagerNum goes
                        // back to 2.
                        if (pagerNum > 1) pagerNum -= 1;
                        can_load = true;
                        if (type_load == 1) {
                            // For a refresh, the page saved in onRefresh replaces the step-back
                            // above.
                            pagerNum = pagerNumBeforeRefresh;
                            refreshDispatchListA.setRefreshing(false);
                        }

                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }

                @Override
                public void onError(String msg) {

                    // Same rollback as the non-200 branch, but shows the message passed to the
                    // callback.
                    ToastUtils.showShort(msg);
                    if (pagerNum > 1) pagerNum -= 1;
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshDispatchListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onErrors(Throwable e) {
                    // ErrorCode turns the throwable into the text shown; the state is then rolled
                    // back as in the other failure paths.
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    if (pagerNum > 1) pagerNum -= 1;
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshDispatchListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }
            });

    }

    /**
     * onStop sets this to 1 and nothing here clears it, so every resume after the first stop
     * reloads.
     */
    private int list_refresh = 0 ;
    @Override
    public void onResume() {
        super.onResume();
        // Example: opening a plan's details stops this fragment; on return the list is emptied and
        // page 1 is fetched again, which drops any extra pages loaded earlier.
        if( list_refresh == 1 ){
            pagerNum = 1 ;
            data_list.clear();
            planListAdapter.notifyDataSetChanged();
            getData( 0 );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records that the fragment has left the screen, so the next onResume reloads the list.
        list_refresh = 1 ;
    }
}
