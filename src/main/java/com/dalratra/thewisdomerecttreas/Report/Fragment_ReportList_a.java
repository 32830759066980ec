/*
 * Shows a paged list of report entries with pull-to-refresh, and opens ReportDetails when an entry
 * is tapped. MyApplication.user_type ("2", "3" or "4") picks the request, and for "3" the
 * page_type argument picks it too; initView, the scroll listener, onRefresh and onResume all
 * repeat this same choice. Each of the four fetch methods requests page pagerNum of item_size
 * rows, then adds the rows to data_list, which the adapter shows, or replaces them on a refresh.
 * They share pagerNum, maxPagerSize and can_load with the scroll listener, so at most one
 * load-more request is pending. After onStop, each onResume reloads from page 1.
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

public class Fragment_ReportList_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read once in initView and sent with every request, so a token stored later is not used until
     * initView runs again.
     */
    String token;
    /**
     * Created in initView. The fetch methods show it when type_load is 0, so they must not run
     * before initView.
     */
    private Dialog dialog = null;
    @BindView(R.id.recycler_reportlist_view_a)
    RecyclerView recyclerReportlistViewA;
    @BindView(R.id.refresh_reportlist_layout_a)
    SwipeRefreshLayout refreshReportlistLayoutA;
    private int pagerNum = 1;// 当前页数
    private int item_size = 5;// 每页加载item的数量
    /**
     * Set from getPages() of each successful response. While it is still 0, loadMore sends nothing
     * because the check 1 < 0 fails.
     */
    private int maxPagerSize = 0;// 总页数
    /**
     * Saved by onRefresh so that a failed refresh can put pagerNum back. For example, at page 3 a
     * failed refresh sets pagerNum to 3 again, and paging goes on from there.
     */
    private int pagerNumBeforeRefresh = 1;
    private ReportListAdapter reportListAdapter;
    /**
     * loadMore clears it when it sends a request. Every success, non-200 and failure branch sets
     * it true again, so scroll callbacks in between send nothing.
     */
    private Boolean can_load = true;
    /**
     * Size of data_list when the last load-more request was sent.
     */
    private int load_size = 0;
    private ReportListMode reportListMode;
    /**
     * The adapter gets this same list instance, so rows are changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ReportListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Comes from the "page_type" argument. For user_type "3" it chooses between the two insurer
     * requests (2 or 5), and it is passed on to ReportDetails.
     */
    private int page_type = 0;
    /**
     * onStop sets it to 1, and onResume reloads only when it is 1. The first resume after creation
     * therefore does not repeat the load that initView starts.
     */
    private int list_refresh = 0;

    private int item_id;


    @Override
    protected int getLayout() {

        return R.layout.fragment_reportlist_a;
    }

    @Override
    protected void getArgumentsData() {
        // Needs an arguments bundle. Bundle.getInt returns 0 for a missing key, and page_type 0
        // sends no request for user_type "3".
        page_type = getArguments().getInt("page_type");
    }

    @Override
    protected void initView() {
        // Must run before the first fetch at the end of this method, which shows the dialog.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportListMode = new ReportListImpl();
        //设置刷新时动画的颜色，可以设置4个
        refreshReportlistLayoutA.setOnRefreshListener(this);
        refreshReportlistLayoutA.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerReportlistViewA.setLayoutManager(manager);


        // The third adapter argument is 6 for user_type "2" and 1 for every other type.
        if(MyApplication.user_type.equals("2")){

            reportListAdapter = new ReportListAdapter(getContext(), data_list, 6);

        }else {

            reportListAdapter = new ReportListAdapter(getContext(), data_list, 1);
        }

        recyclerReportlistViewA.setAdapter(reportListAdapter);


        reportListAdapter.setOnItemClickLitener(new ReportListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int postion) {

                // postion indexes data_list, the same list the adapter shows, so the id of the
                // tapped row is passed on.
                item_id = data_list.get(postion).getId();

                System.out.println("报告000===="+item_id);


                // sub_state is always 1 from this list.
                Intent intent = new Intent(getContext(), ReportDetails.class);

                intent.putExtra("page_type", page_type);
                intent.putExtra("item_id", item_id);
                intent.putExtra("sub_state",1);
                startActivity(intent);

            }
        });



        // The listener calls loadMore from its scroll handling, possibly many times. The can_load
        // guard decides whether a request goes out.
        recyclerReportlistViewA.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {

            @Override
            public void loadMore() {
                // Example: with maxPagerSize 3, scrolling requests page 2 and then page 3. At
                // pagerNum 3 the check 3 < 3 fails and loading stops. can_load is cleared before
                // pagerNum rises, so repeated scroll callbacks add at most one page.
                // A load-more that added no rows left pagerNum on a page that was not loaded.
                if (can_load && pagerNum > 1 && data_list.size() == load_size) {
                    pagerNum--;
                }
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    load_size = data_list.size();
                    pagerNum++;
                    // Same user_type and page_type choice as at the end of initView. type_load 0
                    // shows the dialog and adds the new page after the rows already in data_list.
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



        // First load of page 1, shown with the progress dialog. No request is sent for user_type
        // "3" with a page_type other than 2 or 5, or for any user_type other than "2", "3" or "4".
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
    public void onRefresh() {
        // pagerNum is set to 1 before the call because each fetch method reads it when it builds
        // the request. The old value is kept for a failed refresh.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        if(MyApplication.user_type.equals("2")){
            // type_load 1 shows no dialog and clears the list only on success, so a failed refresh
            // leaves the shown rows in place.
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
    public void onClick(View v) {

    }



    /**
     * 拉取检验报告列表数据(保险公司)
     */
    public void getData_bxgs_a(final int type_load) {

        // type_load 0 means the first load or a load-more, shown with the dialog. 1 means swipe
        // refresh, shown by the layout's own spinner.
        if(type_load!=1){
            dialog.show();
        }

        reportListMode.getReportList_bxgs(token, pagerNum, item_size,1, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {

                int code = bean.getCode();
                if (code == 200) {

                    // The page count from each response limits loadMore. If the server reports 3
                    // pages, loadMore stops after page 3.
                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        // The list is cleared only after a 200 response, so a failed refresh never
                        // empties it.
                        data_list.clear();
                    }

                    // With maxPagerSize 3, page 3 passes false to noMore, and pages 1 and 2 pass
                    // true.
                    if(pagerNum ==maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else {
                        reportListAdapter.noMore(true);
                    }

                    // New rows go after the existing ones in response order, so page 2 follows
                    // page 1.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    // Lets loadMore send again. Every branch resets this flag, because loadMore
                    // sends nothing while it is false.
                    can_load = true;

                    if (type_load == 1) {
                        // Only a refresh starts the spinner, so only type_load 1 stops it.
                        // Likewise, the dialog is dismissed only when this call showed it.
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                } else {
                    // A non-200 code shows the server message and does the same clean-up as a
                    // failure. After a failed load-more, pagerNum stays on that page, and the size
                    // check in loadMore steps it back so the next scroll asks for the same page
                    // again.
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                }
            }
            // A failure with a message shows no toast. It resets can_load, the loading indicator
            // and, after a failed refresh, the page number.
            @Override
            public void onError(String message) {
                //失败
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //异常
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                // Differs from onError only in the toast, whose text ErrorCode.getCodeMessage
                // builds from the exception.
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 拉取检验报告列表数据(保险公司)
     */
    public void getData_bxgs_b(final int type_load) {

        // Same flow as getData_bxgs_a, for user_type "3" with page_type 5. Only the model method
        // called is different.
        if(type_load!=1){
            dialog.show();
        }

        reportListMode.getReportList_bxgs_a(token, pagerNum, item_size,1, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {

                int code = bean.getCode();
                if (code == 200) {

                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if(pagerNum ==maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else {
                        reportListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load = true;

                    if (type_load == 1) {
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                }
            }
            @Override
            public void onError(String message) {
                //失败
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //异常
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }
        });
    }




    /**
     * 拉取检验报告列表数据
     */
    public void getData_jsdw(final int type_load) {

        // Same flow as the insurer methods, used for user_type "2".
        if(type_load!=1){
            dialog.show();
        }

        reportListMode.getReportList_jsdw(token, pagerNum, item_size,1, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {

                int code = bean.getCode();
                if (code == 200) {

                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if(pagerNum ==maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else {
                        reportListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load = true;

                    if (type_load == 1) {
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                }
            }
            @Override
            public void onError(String message) {
                //失败
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //异常
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * 拉取检验报告列表数据
     */
    public void getData_tis(final int type_load) {

        // Same flow, used for user_type "4". Its model call passes one more argument, 2, before
        // the 1.
        if(type_load!=1){
            dialog.show();
        }

        reportListMode.getReportList(token, pagerNum, item_size,2, 1, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {

                int code = bean.getCode();
                if (code == 200) {

                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if(pagerNum ==maxPagerSize){
                        reportListAdapter.noMore(false);
                    }else {
                        reportListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshReportlistLayoutA.setRefreshing(false);
                    }

                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load = true;

                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshReportlistLayoutA.setRefreshing(false);
                    }
                    if(type_load!=1) {
                        dialog.dismiss();
                    }

                }
            }
            @Override
            public void onError(String message) {
                //失败
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //异常
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load = true;

                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshReportlistLayoutA.setRefreshing(false);
                }
                if(type_load!=1) {
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();


        // The list is cleared and the adapter notified before the request, so old rows are not
        // shown while page 1 loads. list_refresh stays 1, so every resume after a stop reloads.
        if (list_refresh == 1) {
            // pagerNumBeforeRefresh is left as it is, because this load uses type_load 0 and a
            // failure does not restore it.
            pagerNum = 1;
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

        // Marks the list for a reload when the fragment resumes.
        list_refresh = 1;
    }
}
