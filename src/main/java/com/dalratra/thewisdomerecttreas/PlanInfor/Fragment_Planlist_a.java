/*
 * Shows one paged list of plans fetched through PlanInforMode, where pull-to-refresh reloads page
 * one and scrolling to the bottom appends the next page. initView wires the adapter over the
 * shared data_list, sets the refresh and scroll listeners, and makes the first getData call. Each
 * getData call sends pagerNum and item_size to the model, and its callbacks append or replace
 * rows, update maxPagerSize and reopen the can_load gate. pagerNum is advanced before a request
 * and stepped back when the request fails. Tapping a row opens PlanDetailsActivity with that row's
 * id and address.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Planlist_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_planb_a)
    RecyclerView recyclerViewPlanbA;
    @BindView(R.id.refresh_layout_planb_a)
    SwipeRefreshLayout refreshLayoutPlanbA;

    /**
     * Progress dialog for loads with type 0 only; a swipe refresh shows the refresh spinner
     * instead, so it skips the dialog.
     */
    private Dialog dialog = null;

    String token;
    private PlanInforMode planInforMode;

    /**
     * One-based number of the page most recently requested; loadMore raises it before the request
     * is sent.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Total page count from the last successful response. It stays 0 until then, so the
     * pagerNum<maxPagerSize check in loadMore blocks paging before any data has arrived.
     */
    private int maxPagerSize = 0;
    /**
     * Saved so that a failed refresh can put the page count back. For example, at page 3 a refresh
     * sets pagerNum to 1, and on failure it returns to 3, so the next scroll asks for page 4.
     */
    private int pagerNumBeforeRefresh = 1;

    /**
     * Cleared when a page load starts and set again in every callback, so repeated bottom-of-list
     * scroll events cannot request the same page twice.
     */
    private Boolean can_load =true;

    private PlanListAdapter planListAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<PlanListBean.DataBean.ListBean> data_list = new ArrayList<>();

    /**
     * Set to 1 in onStop. The first onResume after initView therefore does not load a second time,
     * but every resume after a stop reloads from page 1.
     */
    private int list_refresh=0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_planlist_a;
    }

    @Override
    protected void initView() {

        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getContext(),"token","");
        planInforMode =new PlanInforImpl();

      refreshLayoutPlanbA.setOnRefreshListener(this);
       refreshLayoutPlanbA.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//上下布局
        recyclerViewPlanbA.setLayoutManager(linearLayoutManager);

        planListAdapter = new PlanListAdapter(getContext(),data_list,1);
        recyclerViewPlanbA.setAdapter(planListAdapter);

        planListAdapter.setOnItemClickLitener(new PlanListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {

                // The clicked position indexes data_list, the list the adapter displays.
                int memberId = data_list.get(position).getPlanOrderHeadId();
                String address = data_list.get(position).getProjectAddress();
                Intent intent = new Intent(getContext(), PlanDetailsActivity.class);
                intent.putExtra("id",memberId);
                intent.putExtra("address",address);
                intent.putExtra("page_type","2");
                startActivity(intent);

            }
        });

// 配置下拉监听，当数据滚动到底部的时候，进行上拉加载
        recyclerViewPlanbA.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
        @Override
        public void loadMore() {

            // Pages more only while the previous load has finished and pages remain. For example,
            // with 3 pages and pagerNum at 3, no request is made.
            if(can_load && pagerNum<maxPagerSize){

                can_load = false;
                pagerNum++;
                getData(0);

            }
            }
        }));

        // First load of page 1, with the dialog shown.
        getData(0);

    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {

        pagerNumBeforeRefresh = pagerNum;
        pagerNum =1;
        // Type 1 marks a swipe refresh: no dialog, and the old rows are replaced only once page 1
        // arrives.
        getData(1);

    }

    public void getData(final int type_load){

        if(type_load!=1){
            dialog.show();
        }

        planInforMode.getplanList_bxgs(token,pagerNum,item_size,1,new OnFinishListener<PlanListBean>() {
            @Override
            public void success(PlanListBean bean) {

                // Only code 200 counts as success; any other code shows the server message and is
                // handled like a failed request.
                if(bean.getCode()==200){

                    maxPagerSize = bean.getData().getPages();
                    if(type_load==1){
                        // Clearing happens only after a successful response, so a failed refresh
                        // keeps the rows already shown.
                        data_list.clear();
                    }

                    // Passes false to noMore when the page just loaded is the last one (for
                    // example, pages 2 and pagerNum 2), and true otherwise.
                    if(pagerNum==maxPagerSize){
                        planListAdapter.noMore(false);
                    }else{
                        planListAdapter.noMore(true);
                    }
                    for (int i=0;i<bean.getData().getList().size();i++){
                        data_list.add(bean.getData().getList().get(i));
                    }
                    planListAdapter.notifyDataSetChanged();

                    can_load=true;
                    if(type_load==1){
                        refreshLayoutPlanbA.setRefreshing(false);
                    }

                }else{
                    ToastUtils.showShort(bean.getMsg());
                    // Steps back the page that loadMore advanced, so the next scroll asks for it
                    // again; for example, a failed page 3 returns pagerNum to 2. The pagerNum>1
                    // check keeps a failed first load at page 1.
                    if(type_load!=1 && pagerNum>1){
                        pagerNum--;
                    }
                    can_load = true;
                    if(type_load==1){
                        // A failed refresh restores the page count saved in onRefresh.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutPlanbA.setRefreshing(false);
                    }
                }

                // Dismisses only in the cases where getData showed the dialog.
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {

                ToastUtils.showShort(msg);
                // Same recovery as the non-200 branch: step back the page, reopen loading, and
                // restore the count if this was a refresh.
                if(type_load!=1 && pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutPlanbA.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable throwable) {

                // ErrorCode turns the throwable into the text that is shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if(type_load!=1 && pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutPlanbA.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts over after a stop. It resets to page 1, empties the list at once, and reloads
        // with the dialog; maxPagerSize keeps its old value until the response arrives.
        if(list_refresh==1){
            pagerNum =1;
            data_list.clear();
            planListAdapter.notifyDataSetChanged();
            getData(0);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;

    }
}
