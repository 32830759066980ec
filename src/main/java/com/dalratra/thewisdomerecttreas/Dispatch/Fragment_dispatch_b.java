/*
 * Shows the second paged list of plan orders. It fetches with the fixed argument 2 and five rows
 * per page, and a tapped row opens PlanDetailsActivity with page_type "0". initView builds the
 * adapter over data_list, adds the row-click and load-more listeners, and requests page 1.
 * Pull-to-refresh restarts at page 1, and scrolling to the end asks for pagerNum + 1 while pages
 * remain. The getData callbacks append rows and store the page count on success. On failure they
 * move pagerNum back and re-enable loading. After any onStop, each onResume clears the rows and
 * loads page 1 again.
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

public class Fragment_dispatch_b extends BaseFragment_b implements View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.recycler_view_dispatch_list_b)
    RecyclerView recyclerViewDispatchListB;
    @BindView(R.id.refresh_dispatch_list_b)
    SwipeRefreshLayout refreshDispatchListB;
    /**
     * Shown around normal and load-more requests only; a refresh shows the swipe spinner instead.
     */
    private Dialog dialog = null;
    private PlanInforMode planInforMode;
    /**
     * Preference value fetched in initView, or an empty string when absent, and passed unchanged
     * to every request.
     */
    String token ;
    /**
     * Starts at 1 and names the page most recently asked for; failures lower it again and never
     * take it below 1.
     */
    private int pagerNum = 1; //页码
    /**
     * Copy of pagerNum taken in onRefresh, used to undo the reset to 1 when the refresh fails.
     */
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    /**
     * Stays 0 until the first successful response, which keeps loadMore idle since pagerNum 1 is
     * not below 0.
     */
    private int maxPagerSize = 0;
    /**
     * Blocks more scroll-triggered requests until the current load-more answers; each callback
     * path resets it.
     */
    private Boolean can_load = true;
    /**
     * Shared by reference with the adapter, so every add or clear needs notifyDataSetChanged.
     */
    private List<PlanListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private PlanListAdapter planListAdapter;

    @Override
    protected void initView() {
        dialog =  Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity() , "token" ,"");
        planInforMode  = new PlanInforImpl();
        refreshDispatchListB.setOnRefreshListener(this);
        refreshDispatchListB.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDispatchListB.setLayoutManager(manager);

        planListAdapter = new PlanListAdapter( getContext() ,data_list , 4 );
        recyclerViewDispatchListB.setAdapter(planListAdapter);

        planListAdapter.setOnItemClickLitener(new PlanListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int i) {

                // Sends the row's id and address, with page_type "0" where Fragment_dispatch_a
                // sends "1".
                int ths_id = data_list.get(i).getPlanOrderHeadId() ;
                String address =  data_list.get(i).getProjectAddress();

                Intent intent = new Intent( getContext() , PlanDetailsActivity.class);
                intent.putExtra("id", ths_id);
                intent.putExtra("address" ,address  );
                intent.putExtra("page_type" , "0");
                startActivity(intent);

            }
        });

        // 滑动加载更多
        recyclerViewDispatchListB.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {

                // Example: with pagerNum 4 and maxPagerSize 5, the flag is cleared, page 5 is
                // fetched, and later scrolls do nothing because 5 < 5 is false.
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
        return R.layout.fragment_dispatch_b;
    }

    @Override
    public void onClick(View v) {

    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // If the refresh fails the old rows remain, so restoring, for example, page 2 from this
        // copy lets load-more resume at page 3.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1 ;
        getData(1);
    }

    /**
     *
     * @param type_load 0 正常加载，1 下拉刷新
     */
    public void getData(int type_load) {

        // The dialog's show and dismiss share this test, so a refresh never leaves it open.
        if (type_load != 1) {
            dialog.show();
        }

        // Asks for page pagerNum with item_size rows and the fixed argument 2; Fragment_dispatch_a
        // passes 1.
        planInforMode.getDispatchList(token, pagerNum, item_size, 2, new OnFinishListener<PlanListBean>() {
            @Override
            public void success(PlanListBean t) {

                // A response with any other code counts as a failure: its message is shown and the
                // page is rolled back.
                if (t.getCode() == 200) {

                    maxPagerSize = t.getData().getPages();
                    // Emptying waits for a successful refresh response, so stale rows are replaced
                    // all at once and kept on failure.
                    if (type_load == 1) {
                        data_list.clear();
                    }

                    // Reaching or passing the page count marks the last page.
                    if (pagerNum >= maxPagerSize) {
                        planListAdapter.noMore(false);  // 已加载完成
                    } else {
                        planListAdapter.noMore(true);
                    }
                    // The page's rows are added after those already shown. Example: with two pages
                    // of five loaded, page 3 adds rows 11 to 15.
                    for (int i = 0; i < t.getData().getList().size(); i++) {
                        data_list.add(t.getData().getList().get(i));
                    }


                    planListAdapter.notifyDataSetChanged();
                    // Reset only after the list and adapter are updated, so a scroll event cannot
                    // request the next page before these rows exist.
                    can_load = true;

                    if (type_load == 1) {
                        refreshDispatchListB.setRefreshing(false);
                    }


                } else {

                    ToastUtils.showShort(t.getMsg());
                    // Takes back the increment made by loadMore so the same page is requested next
                    // time; if page 4 fails, pagerNum returns to 3.
                    if (pagerNum > 1) pagerNum -= 1;
                    can_load = true;
                    if (type_load == 1) {
                        // A refresh instead gets back the page number from before it started.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshDispatchListB.setRefreshing(false);
                    }

                }
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onError(String msg) {

                // The message passed to the callback is shown, then the same rollback runs as for
                // a non-200 code.
                ToastUtils.showShort(msg);
                if (pagerNum > 1) pagerNum -= 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshDispatchListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                // The text comes from ErrorCode for the throwable; paging state is undone the same
                // way as in the other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if (pagerNum > 1) pagerNum -= 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshDispatchListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }
        });

    }

    /**
     * Becomes 1 in onStop and is never reset in this class, so the reload in onResume repeats
     * after every stop.
     */
    private int list_refresh = 0 ;
    @Override
    public void onResume() {
        super.onResume();
        // Example: after coming back from the details screen, the rows are cleared and page 1 is
        // loaded again with the dialog, losing any later pages.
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
        // Arms the reload for the next onResume.
        list_refresh = 1 ;
    }
}
