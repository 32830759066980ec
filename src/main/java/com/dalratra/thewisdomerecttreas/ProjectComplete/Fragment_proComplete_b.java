/*
 * Shows a paged, pull-to-refresh list of project entries fetched through
 * PlanInforMode.getProJgList_bxgs with the fixed argument 43, and opens ProjectCompleteActivity
 * with page_type "0" for a tapped entry. initView sets up the adapter and the listeners and
 * requests page 1. Reaching the list end calls getData(0) for the following page, and a swipe
 * calls getData(1) to restart from page 1. Responses are appended to data_list, which the adapter
 * shares. can_load is cleared by load-more and set again by every callback, so a second load-more
 * waits until the current one ends.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ProJgListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgListBean;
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

public  class  Fragment_proComplete_b extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_pro_complete_b)
    RecyclerView recyclerViewProCompleteB;
    @BindView(R.id.refresh_layout_pro_complete_b)
    SwipeRefreshLayout refreshLayoutProCompleteB;
    /**
     * Progress dialog for type 0 loads; refresh uses the swipe spinner instead.
     */
    private Dialog dialog = null;
    /**
     * 1-based page last requested. load-more increments it up front, and failures undo the
     * increment.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Total pages reported by the server. Before the first success it is 0, so scrolling to the
     * end fetches nothing.
     */
    private int maxPagerSize = 0;
    /**
     * Holds pagerNum across a refresh. For example, if pagerNum was 4, a failed refresh returns it
     * to 4 so paging continues from page 5.
     */
    private int pagerNumBeforeRefresh = 1;
    private String policyId;
    private Boolean can_load = true;
    /**
     * Shared by reference with the adapter, so it is only ever modified in place.
     */
    private List<ProJgListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Set to 1 by the first onStop and kept at 1, so each later onResume reloads from scratch.
     */
    private int list_refresh = 0;
    private ProJgListAdapter proJgListAdapter;
    String token;
    private PlanInforMode planInforMode;
    @Override
    protected int getLayout() {
        return R.layout.fragment_procomplete_b;
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        planInforMode = new PlanInforImpl();

        refreshLayoutProCompleteB.setOnRefreshListener(this);
        refreshLayoutProCompleteB.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewProCompleteB.setLayoutManager(manager);
        // The adapter gets the shared list and mode 2; fragment a passes 1.
        proJgListAdapter = new ProJgListAdapter(getContext(),data_list,2);
        recyclerViewProCompleteB.setAdapter(proJgListAdapter);
        //点击
        proJgListAdapter.setOnItemClickLitener(new ProJgListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The adapter renders data_list directly, so the clicked position maps to the same
                // element here.
                policyId=data_list.get(position).getPolicyId();

                Intent intentDetail = new Intent(getContext(), ProjectCompleteActivity.class);
                intentDetail.putExtra("policyId", policyId);
                // Sends page_type "0" where fragment a sends "1", and passes the policy id of the
                // tapped entry.
                intentDetail.putExtra("page_type", "0");
                startActivity(intentDetail);
            }
        });

        //  RecyclerView滚动监听，加载更多数据
        recyclerViewProCompleteB.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with pages=2 and pagerNum=1, page 2 is requested and the flag stays
                // cleared until a callback runs. Once pagerNum is 2, 2<2 is false and loading
                // stops.
                if(can_load){
                    if(pagerNum<maxPagerSize){
                        can_load=false;
                        pagerNum++;
                        getData(0);
                    }
                }
            }
        }));

        getData(0);

    }

    @Override
    public void onRefresh() {
        // Saves the page reached so far so a failed reload can restore it, then requests page 1 in
        // refresh mode; can_load is neither checked nor cleared here.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum=1;
        getData(1);
    }

    /**
     * 获取工程列表数据
     */
    public void getData(final int type_load) {
        // Only non-refresh loads show the modal dialog, because a refresh already displays the
        // swipe spinner.
        if(type_load!=1){dialog.show();}
        // Requests the current page with at most 5 entries per page, using the stored token.
        planInforMode.getProJgList_bxgs(token, pagerNum, item_size,43, new OnFinishListener<ProJgListBean>() {
            @Override
            public void success(ProJgListBean bean) {
                if (bean.getCode() == 200) {
                    maxPagerSize = bean.getData().getPages();
                    // Old entries are dropped only after page 1 has arrived successfully, so a
                    // failed refresh keeps the current list.
                    if (type_load == 1) {
                        data_list.clear();
                    }

                    // Example: page 2 of 2 calls noMore(false), and any earlier page calls
                    // noMore(true).
                    if (pagerNum == maxPagerSize) {
                        proJgListAdapter.noMore(false);
                    } else {
                        proJgListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    proJgListAdapter.notifyDataSetChanged();
                    // Allows the next load-more once this page has been merged and displayed.
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutProCompleteB.setRefreshing(false);
                    }
                }else{
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if(type_load==1){
                        // A server-reported failure restores the saved page for a refresh, or
                        // steps back one page for a load-more, never going below page 1.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutProCompleteB.setRefreshing(false);
                    }else if(pagerNum>1){
                        pagerNum--;
                    }
                }
                // Pairs with the show at the top of getData; refresh loads never showed the
                // dialog.
                if(type_load!=1){dialog.dismiss();}

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                // Transport errors roll back pagerNum and re-enable loading the same way as a
                // non-200 code.
                can_load=true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutProCompleteB.setRefreshing(false);
                }else if(pagerNum>1){
                    pagerNum--;
                }
                if(type_load!=1){dialog.dismiss();}
            }

            @Override
            public void onErrors(Throwable e) {
                // ErrorCode.getCodeMessage turns the Throwable into toast text, and the rollback
                // is the same as in onError.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutProCompleteB.setRefreshing(false);
                }else if(pagerNum>1){
                    pagerNum--;
                }
                if(type_load!=1){dialog.dismiss();}
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the fragment has been stopped once. Afterwards each resume clears the list
        // and fetches page 1 with the dialog.
        if(list_refresh==1){
            pagerNum =1;
            // Clearing and notifying first means the old rows disappear before the new page is
            // requested.
            data_list.clear();
            proJgListAdapter.notifyDataSetChanged();
            getData(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Arms the reload that onResume performs on later resumes.
        list_refresh =1;
    }
}
