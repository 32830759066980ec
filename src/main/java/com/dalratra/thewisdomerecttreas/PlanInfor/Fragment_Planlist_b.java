/*
 * Shows a second paged plan list, loaded with type 2 through the same getplanList_bxgs call. Rows
 * are appended as the user scrolls and replaced on swipe refresh. initView builds the adapter over
 * data_list, hooks up refresh and load-more, and makes the first request. getData's three
 * callbacks share the recovery steps for pagerNum, can_load and the dialog. Rows open
 * PlanDetailsActivity with their id, their address and page_type "0".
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

public class Fragment_Planlist_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_planb_b)
    RecyclerView recyclerViewPlanbB;
    @BindView(R.id.refresh_layout_planb_b)
    SwipeRefreshLayout refreshLayoutPlanbB;

    /**
     * Shown only for dialog-style loads (type 0), because during a swipe refresh the refresh
     * spinner is visible instead.
     */
    private Dialog dialog = null;

    String token;
    private PlanInforMode planInforMode;

    /**
     * Page most recently asked for, counted from 1; incremented by loadMore before getData runs.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Page total reported by the last successful response. Its starting value of 0 stops loadMore
     * until the first page has arrived.
     */
    private int maxPagerSize = 0;
    /**
     * Lets a failed refresh undo the reset to page 1. For example, with pagerNum 4 a failed
     * refresh leaves it at 4 again.
     */
    private int pagerNumBeforeRefresh = 1;

    /**
     * Load gate: false while a load-more request is in flight, and set back to true by every
     * callback.
     */
    private Boolean can_load =true;

    private PlanListAdapter planListAdapter;
    /**
     * Shared with the adapter by reference, so updates are in-place changes followed by a notify
     * call.
     */
    private List<PlanListBean.DataBean.ListBean> data_list = new ArrayList<>();

    //列表数据更新标志
    private int list_refresh=0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_planlist_b;
    }

    @Override
    protected void initView() {

        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getContext(),"token","");
        planInforMode =new PlanInforImpl();

        refreshLayoutPlanbB.setOnRefreshListener(this);
        refreshLayoutPlanbB.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//上下布局
        recyclerViewPlanbB.setLayoutManager(linearLayoutManager);

        // The adapter reads data_list directly; positions in its click callback index into this
        // list.
        planListAdapter = new PlanListAdapter(getContext(),data_list,2);
        recyclerViewPlanbB.setAdapter(planListAdapter);

        planListAdapter.setOnItemClickLitener(new PlanListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {

                int memberId = data_list.get(position).getPlanOrderHeadId();

                String address = data_list.get(position).getProjectAddress();

                Intent intent = new Intent(getContext(), PlanDetailsActivity.class);
                intent.putExtra("id",memberId);
                intent.putExtra("address",address);
                intent.putExtra("page_type","0");
                startActivity(intent);

            }
        });

        recyclerViewPlanbB.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {

                // Requests the next page only when no load is pending and the current page is
                // below the reported total; for example, at page 2 of 2 nothing happens.
                if(can_load && pagerNum<maxPagerSize){

                    can_load = false;
                    pagerNum++;
                    getData(0);

                }
            }
        }));


        // Initial request for page 1, shown with the progress dialog.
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
        pagerNum = 1;
        // Type 1 leaves the dialog hidden and swaps in page 1 only after it loads successfully.
        getData(1);

    }

    public void getData(final int type_load){

        if(type_load!=1){
            dialog.show();
        }

        planInforMode.getplanList_bxgs(token,pagerNum,item_size,2,new OnFinishListener<PlanListBean>() {
            @Override
            public void success(PlanListBean bean) {

                // A response counts as data only with code 200; otherwise its message is toasted
                // and the page count is rolled back.
                if(bean.getCode()==200){

                    maxPagerSize = bean.getData().getPages();

                    if(type_load==1){
                        // The old rows stay until a refresh actually succeeds.
                        data_list.clear();
                    }

                    // Passes false to noMore when the page just loaded is the last one, and true
                    // when more pages exist.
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
                        refreshLayoutPlanbB.setRefreshing(false);
                    }

                }else{
                    ToastUtils.showShort(bean.getMsg());
                    // Undoes the increment made by loadMore so the failed page is requested again
                    // on the next scroll, but never below page 1.
                    if(type_load!=1 && pagerNum>1){ pagerNum--; }
                    can_load = true;
                    if(type_load==1){
                        // A failed refresh returns to the page count held before the pull.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutPlanbB.setRefreshing(false);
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
                // Network-level failure, recovered the same way as a non-200 code.
                if(type_load!=1 && pagerNum>1){ pagerNum--; }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutPlanbB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable throwable) {

                // The message shown comes from ErrorCode's mapping of the throwable.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                if(type_load!=1 && pagerNum>1){ pagerNum--; }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutPlanbB.setRefreshing(false);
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

        // Reloads only after onStop has set the flag: it returns to page 1, clears the rows so the
        // list is empty while loading, and requests with the dialog.
        if(list_refresh==1){
            pagerNum = 1;
            data_list.clear();
            planListAdapter.notifyDataSetChanged();
            getData(0);
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // From now on, every onResume reloads the list.
        list_refresh = 1;

    }
}
