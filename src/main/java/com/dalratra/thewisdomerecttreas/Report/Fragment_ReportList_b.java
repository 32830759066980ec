/*
 * Shows a paged, pull-to-refresh list of repair reports for the signed-in user and opens
 * ReportDetails for a tapped row. initView picks one of four fetch methods from
 * MyApplication.user_type (and, for type "3", from page_type), loads page 1, and installs a scroll
 * listener that asks for the next page. All four fetch methods share pagerNum, maxPagerSize,
 * can_load and data_list. A request moves pagerNum first; its callback then appends rows, records
 * the server's page count, re-enables loading and, after a failed refresh, restores the earlier
 * page number. onStop and onResume together reload from page 1 whenever the fragment comes back
 * after being stopped.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Adapter.ReportListAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportListImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportListMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修管理列表
 */

public class Fragment_ReportList_b extends BaseFragment_b implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_reportlist_view_b)
    RecyclerView recyclerReportlistViewB;
    @BindView(R.id.refresh_reportlist_layout_b)
    SwipeRefreshLayout refreshReportlistLayoutB;

    /**
     * Read once in initView from stored preferences and sent with every list request.
     */
    String token;
    private int page_type = 0; //0--全部   1--处理中  2--待维修  3--未处理   5--已完成  7--已撤销

    private ReportListMode reportListMode;
    private int item_id;
    private Dialog dialog=null;
    /**
     * 1-based number of the page last requested; it is advanced before a load-more request is
     * sent, not when the response arrives.
     */
    private int pagerNum=1;
    /**
     * Rows asked for per page.
     */
    private int item_size=5;
    /**
     * Page count from the last successful response; while it is still 0 no load-more can start,
     * because pagerNum is already 1.
     */
    private int maxPagerSize=0;
    /**
     * Page number saved by onRefresh, so a failed refresh can put pagerNum back to match the rows
     * still shown.
     */
    private int pagerNumBeforeRefresh=1;
    /**
     * False while a load-more request is in flight, so further scroll events start no second one;
     * every callback of every fetch method sets it back to true.
     */
    private Boolean can_load=true;
    /**
     * Size of data_list when the last load-more request was sent.
     */
    private int load_size=0;
    private ReportListAdapter reportListAdapter;
    /**
     * Rows of all pages loaded so far; the adapter is built with this same list object and is
     * notified after each change here.
     */
    private List<ReportListBean.DataBean.ListBean> data_list=new ArrayList<>();
    /**
     * Set to 1 by onStop; onResume reloads only when it is 1, so the first resume after initView
     * does not fetch a second time.
     */
    private int list_refresh = 0;

    @Override
    protected void initView() {
        // One progress dialog, reused by every fetch outside pull-to-refresh.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(),"token","");
        reportListMode = new ReportListImpl();


        refreshReportlistLayoutB.setOnRefreshListener(this);
        refreshReportlistLayoutB.setColorSchemeResources(R.color.color_blue);


        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerReportlistViewB.setLayoutManager(manager);

        // The adapter's mode argument (2 to 5) comes from the user type, and for type "3" also
        // from page_type, which must already hold the argument value here.
        if(MyApplication.user_type.equals("2")){
            reportListAdapter=new ReportListAdapter(getContext(),data_list,4);
        }else  if(MyApplication.user_type.equals("3")){
            if(page_type==2){
                reportListAdapter=new ReportListAdapter(getContext(),data_list,2);
            }else  if(page_type==5){
                reportListAdapter=new ReportListAdapter(getContext(),data_list,3);
            }
        }else  if(MyApplication.user_type.equals("4")){
            reportListAdapter=new ReportListAdapter(getContext(),data_list,5);
        }
        recyclerReportlistViewB.setAdapter(reportListAdapter);
        reportListAdapter.setOnItemClickLitener(new ReportListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes data_list, which matches the adapter's rows as long as every
                // change is followed by notifyDataSetChanged.
                item_id=data_list.get(position).getId();
                Intent intent=new Intent(getContext(), ReportDetails.class);
                intent.putExtra("item_id",item_id);
                intent.putExtra("page_type",page_type);
                // sub_state is always sent as 0 from this list.
                intent.putExtra("sub_state",0);
                startActivity(intent);
            }
        });

        recyclerReportlistViewB.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // With pages = 3, pagerNum goes 1, 2, 3. At 3 the check fails and no further
                // request is made.
                // A load-more that added no rows left pagerNum on a page that was not loaded.
                if(can_load && pagerNum>1 && data_list.size()==load_size){
                    pagerNum--;
                }
                if(can_load && pagerNum<maxPagerSize){
                    can_load=false;
                    // Records the row count before the request, so the rollback check above can
                    // tell on the next scroll whether this page ever arrived. For example, with 5
                    // rows loaded and page 2 failing, the next scroll sees 5 == 5, steps back to 1
                    // and asks for page 2 again.
                    load_size=data_list.size();
                    pagerNum++;
                    if(MyApplication.user_type.equals("2")){
                        getData_jsdw(0);
                    }else  if(MyApplication.user_type.equals("3")){
                        if(page_type==2){
                            getData_bxgs_a(0);
                        }else  if(page_type==5){
                            getData_bxgs_b(0);
                        }
                    }else  if(MyApplication.user_type.equals("4")){
                        getData_tis(0);
                    }

                }
            }
        }));


        // First load of page 1, with the dialog shown.
        if(MyApplication.user_type.equals("2")){
            getData_jsdw(0);
        }else  if(MyApplication.user_type.equals("3")){
            if(page_type==2){
                getData_bxgs_a(0);
            }else  if(page_type==5){
                getData_bxgs_b(0);
            }
        }else  if(MyApplication.user_type.equals("4")){
            getData_tis(0);
        }

    }

    @Override
    protected void getArgumentsData() {
        // initView's adapter and fetch choice for user type "3" depend on this value, and it is
        // also forwarded to ReportDetails.
        page_type=getArguments().getInt("page_type");
    }

    /**
     * Fetches page pagerNum for user type "3" with page_type 2, through getReportList_bxgs. A
     * type_load of 1 marks a pull-to-refresh, which replaces the list and uses the swipe spinner;
     * any other value appends to the list and shows the dialog. The other three fetch methods
     * repeat this callback logic and differ only in the model call.
     */
    public void getData_bxgs_a(final int type_load){
        if(type_load!=1){
            dialog.show();
        }
        // Every fetch method passes item_size and a fixed 2 to its model call.
        reportListMode.getReportList_bxgs(token, pagerNum, item_size,2, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                int code=bean.getCode();
                if(code==200){
                    // Taken from every successful response, so a refresh or reload also picks up a
                    // changed page count.
                    maxPagerSize=bean.getData().getPages();
                    // Cleared only here, inside success, so a failed refresh keeps the rows
                    // already shown.
                    if(type_load==1){
                        data_list.clear();
                    }
                    // Tells the adapter whether more pages remain: false once pagerNum reaches the
                    // page count, as for page 3 of 3, and true for page 2 of 3.
                    if(pagerNum>=maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }

                    for(int i=0;i<bean.getData().getList().size();i++){
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();

                    can_load=true;
                    if(type_load==1){
                        refreshReportlistLayoutB.setRefreshing(false);
                    }

                    if(type_load!=1){
                        dialog.dismiss();
                    }

                } else {
                    // A response whose code is not 200 adds no rows; it shows the server message
                    // and releases the load guard, as the error callbacks do.
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if(type_load==1){
                        // Example: at page 3 with 15 rows, a failed refresh sets pagerNum back to
                        // 3. Left at 1, the next load-more would request page 2 again and append
                        // rows already in the list.
                        pagerNum=pagerNumBeforeRefresh;
                        refreshReportlistLayoutB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }

                }
            }

            @Override
            public void onError(String s) {
                // Unlike onErrors and the non-200 branch, this callback shows no message.
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {

                // A failed load-more leaves pagerNum advanced; the rollback in loadMore handles
                // that on the next scroll.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as getData_bxgs_a, but for page_type 5 of user type "3", fetched through
     * getReportList_bxgs_a.
     */
    public void getData_bxgs_b(final int type_load){
        if(type_load!=1){
            dialog.show();
        }
        reportListMode.getReportList_bxgs_a(token, pagerNum, item_size,2, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                int code=bean.getCode();
                if(code==200){
                    maxPagerSize=bean.getData().getPages();
                    if(type_load==1){
                        data_list.clear();
                    }
                    if(pagerNum>=maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }

                    for(int i=0;i<bean.getData().getList().size();i++){
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();

                    can_load=true;
                    if(type_load==1){
                        refreshReportlistLayoutB.setRefreshing(false);
                    }

                    if(type_load!=1){
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if(type_load==1){
                        pagerNum=pagerNumBeforeRefresh;
                        refreshReportlistLayoutB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }

                }
            }

            @Override
            public void onError(String s) {
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {

                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow for user type "2", fetched through getReportList_jsdw.
     */
    public void getData_jsdw(final int type_load){
        if(type_load!=1){
            dialog.show();
        }
        reportListMode.getReportList_jsdw(token, pagerNum, item_size,2, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                int code=bean.getCode();
                if(code==200){
                    maxPagerSize=bean.getData().getPages();
                    if(type_load==1){
                        data_list.clear();
                    }
                    if(pagerNum>=maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }

                    for(int i=0;i<bean.getData().getList().size();i++){
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();

                    can_load=true;
                    if(type_load==1){
                        refreshReportlistLayoutB.setRefreshing(false);
                    }

                    if(type_load!=1){
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if(type_load==1){
                        pagerNum=pagerNumBeforeRefresh;
                        refreshReportlistLayoutB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }

                }
            }

            @Override
            public void onError(String s) {
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {

                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow for user type "4", fetched through getReportList.
     */
    public void getData_tis(final int type_load){
        if(type_load!=1){
            dialog.show();
        }
        // Takes one more fixed argument of 2 than the model calls in the other three fetch
        // methods.
        reportListMode.getReportList(token, pagerNum, item_size,2,2, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                int code=bean.getCode();
                if(code==200){
                    maxPagerSize=bean.getData().getPages();
                    if(type_load==1){
                        data_list.clear();
                    }
                    if(pagerNum>=maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }

                    for(int i=0;i<bean.getData().getList().size();i++){
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();

                    can_load=true;
                    if(type_load==1){
                        refreshReportlistLayoutB.setRefreshing(false);
                    }

                    if(type_load!=1){
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if(type_load==1){
                        pagerNum=pagerNumBeforeRefresh;
                        refreshReportlistLayoutB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }

                }
            }

            @Override
            public void onError(String s) {
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {

                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshReportlistLayoutB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_reportlist_b;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Saves the current page and restarts at 1; the success callback clears and refills the
        // list, while any failure restores the saved page.
        pagerNumBeforeRefresh=pagerNum;
        pagerNum=1;
        if(MyApplication.user_type.equals("2")){
            getData_jsdw(1);
        }else  if(MyApplication.user_type.equals("3")){
            if(page_type==2){
                getData_bxgs_a(1);
            }else  if(page_type==5){
                getData_bxgs_b(1);
            }
        }else  if(MyApplication.user_type.equals("4")){
            getData_tis(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 with the dialog, clearing the rows first, so the list stays empty
        // until the response arrives; maxPagerSize keeps its old value until then.
        if(list_refresh==1){
            pagerNum=1;
            data_list.clear();
            reportListAdapter.notifyDataSetChanged();
            if(MyApplication.user_type.equals("2")){
                getData_jsdw(0);
            }else  if(MyApplication.user_type.equals("3")){
                if(page_type==2){
                    getData_bxgs_a(0);
                }else  if(page_type==5){
                    getData_bxgs_b(0);
                }
            }else  if(MyApplication.user_type.equals("4")){
                getData_tis(0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the list stale, so the next onResume fetches it again.
        list_refresh=1;
    }
}
