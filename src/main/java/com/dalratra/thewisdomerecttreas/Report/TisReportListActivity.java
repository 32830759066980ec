/*
 * Lists reports for the current user in a RecyclerView with pull-to-refresh and page-by-page
 * loading, and opens ReportDetails for a tapped row. MyApplication.user_type decides whether
 * getData, getData_xzdw or getData_bxgs runs; all three send token, pagerNum and item_size and
 * handle the reply the same way. Replies append to data_list, the list the adapter displays, and
 * update the page counters that the scroll listener's loadMore reads. loadMore clears can_load
 * when it starts a request, every callback sets it again, and loadMore sends nothing while it is
 * cleared.
 */
package com.dalratra.thewisdomerecttreas.Report;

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

import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Adapter.ReportListAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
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

public class TisReportListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {



    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    /**
     * Session token read from preferences in initView and sent with each list request.
     */
    String token;
    @BindView(R.id.refresh_layout_tis_report_list)
    SwipeRefreshLayout refreshLayoutTisReportList;
    @BindView(R.id.recycler_view_tis_report_list)
    RecyclerView recyclerViewTisReportList;

    private long item_id;
    /**
     * The adapter holds this same list, so rows are added or cleared here and then shown with
     * notifyDataSetChanged.
     */
    private List<ReportListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private ReportListMode reportListMode;
    private ReportListAdapter reportListAdapter;
    private Dialog dialog=null;
    /**
     * Page number of the next request; onRefresh resets it to 1 and loadMore sets it to
     * loadedPagerNum + 1.
     */
    private int pagerNum=1;
    /**
     * Last page whose response succeeded. Load-more asks for the page after it.
     */
    private int loadedPagerNum=0;
    /**
     * Rows asked for per page.
     */
    private int item_size=5;
    /**
     * Total page count from the last successful reply; while it is still 0, before the first
     * reply, loadMore's check fails and no load-more request goes out.
     */
    private int maxPagerSize=0;
    /**
     * Cleared while a load-more request is pending; every callback sets it back to true, whether
     * the request succeeded or failed.
     */
    private Boolean can_load=true;
    @Override
    protected int getLayout() {
        return R.layout.activity_tis_reportlist;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报告查看");
        imgTitlePublicBack.setOnClickListener(this);

        // The dialog must exist before the first request below, which shows it.
        dialog= Utils.createProgressDialog(this);
        token=MyUtil.getstrPrefarence(TisReportListActivity.this, "token","");
        reportListMode=new ReportListImpl();

        refreshLayoutTisReportList.setOnRefreshListener(this);
        refreshLayoutTisReportList.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTisReportList.setLayoutManager(linearLayoutManager);
        reportListAdapter = new ReportListAdapter(this, data_list,1);
        recyclerViewTisReportList.setAdapter(reportListAdapter);
        reportListAdapter.setOnItemClickLitener(new ReportListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                long id=data_list.get(position).getId();
                int id2=data_list.get(position).getId();
                Intent intent=new Intent(TisReportListActivity.this,ReportDetails.class);

                // User type "3" opens the details with page_type 5; every other type opens them
                // with page_type 1.
                if(MyApplication.user_type.equals("3"))
                {
                    intent.putExtra("page_type",5);
                }else {
                    intent.putExtra("page_type",1);
                }

                // item_id goes as an int extra, so ReportDetails must read it as an int; sub_state
                // is always 0 from this list.
                intent.putExtra("item_id",id2);
                intent.putExtra("sub_state",0);
                startActivity(intent);

            }
        });


        recyclerViewTisReportList.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // pagerNum is set to the page after the last loaded one and becomes the page
                // being asked for. After page 2 of 3 it requests page 3, and once page 3 has
                // loaded this check stops further calls.
                if (can_load&&loadedPagerNum<maxPagerSize) {
                    // The flag is cleared before the request, so further scroll callbacks before
                    // the reply cannot ask for the same page again.
                    can_load=false;
                    pagerNum=loadedPagerNum+1;
                    // Same user-type choice as the first load below; type_load 0 shows the
                    // progress dialog and appends rows without clearing.
                    if(MyApplication.user_type.equals("1"))
                    {
                        getData_xzdw(0);
                    }else if(MyApplication.user_type.equals("4")) {
                        getData(0);
                    }else
                    {
                        getData_bxgs(0);
                    }

                }
            }
        }));

        // First load: pagerNum is still 1, the dialog is shown, and the reply fills the empty
        // list.
        if(MyApplication.user_type.equals("1"))
        {
            getData_xzdw(0);
        }else if(MyApplication.user_type.equals("4")) {
            getData(0);
        }else
        {
            getData_bxgs(0);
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

    @Override
    public void onRefresh() {
        // Refresh asks for page 1 again with type_load 1, so the swipe spinner stands in for the
        // dialog; the old rows stay until a successful reply clears them.
        pagerNum=1;
        if(MyApplication.user_type.equals("1"))
        {
            getData_xzdw(1);
        }else if(MyApplication.user_type.equals("4")) {
            getData(1);
        } else
            {
            getData_bxgs(1);
        }

    }

    /**
     * Request path for user type "4"; besides the shared arguments it passes 1 and 2 to
     * getReportList. On code 200 it updates the counters, clears the list for a refresh, appends
     * the rows and refreshes the adapter; on every outcome it sets can_load again and closes
     * whichever progress indicator it started.
     */
    public void getData(int type_load) {
        // 0加载更多  1 重新刷新
        if(type_load!=1) {
            dialog.show();
        }
        reportListMode.getReportList(token, pagerNum, item_size,1,2, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                if(bean.getCode()==200)
                {
                    // loadedPagerNum changes only on success, so after a failed load-more the next
                    // loadMore asks for the same page again.
                    maxPagerSize=bean.getData().getPages();
                    loadedPagerNum=pagerNum;
                    if(type_load==1)
                    {
                        // Clearing happens inside the success path, just before the new page is
                        // added, so a refresh shows page 1 alone.
                        data_list.clear();
                    }
                    // noMore gets false on the last page and true otherwise: with 3 pages, pages 1
                    // and 2 pass true and page 3 passes false. An empty reply reporting 0 pages
                    // passes true, since pagerNum is never below 1.
                    if(pagerNum==maxPagerSize)
                    {
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }
                    for(int i=0;i<bean.getData().getList().size();i++)
                    {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load=true;


                    // The spinner is stopped for a refresh and the dialog is dismissed otherwise,
                    // matching what the call showed at its start.
                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }else {
                    // A reply with any other code shows the server's message and leaves the list
                    // and page counters as they were.
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;

                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }

            }

            @Override
            public void onError(String error) {
                // This failure shows no toast; it only restores the flag and closes the progress
                // indicator.
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable e) {
                // ErrorCode turns the throwable into a readable message before the same state is
                // restored as in the other failures.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    dialog.dismiss();
                }

            }
        });
    }


    /**
     * Request path for user type "1"; getReportList_xzdw takes only token, page and page size, and
     * the reply is handled as in getData.
     */
    public void getData_xzdw(int type_load) {
        // 0加载更多  1 重新刷新
        if(type_load!=1) {
            dialog.show();
        }
        reportListMode.getReportList_xzdw(token, pagerNum, item_size, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                if(bean.getCode()==200)
                {
                    // As in getData, the counters change only on a code-200 reply, so a failed
                    // page is asked for again.
                    maxPagerSize=bean.getData().getPages();
                    loadedPagerNum=pagerNum;
                    if(type_load==1)
                    {
                        data_list.clear();
                    }
                    if(pagerNum==maxPagerSize)
                    {
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }
                    for(int i=0;i<bean.getData().getList().size();i++)
                    {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load=true;


                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }else {
                    // On a non-200 code the message is shown and the list and counters stay
                    // unchanged.
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;

                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }

            }

            @Override
            public void onError(String error) {
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable e) {
                // Same failure handling as getData's onErrors.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    dialog.dismiss();
                }

            }
        });
    }



    /**
     * Request path for every user type other than "1" and "4", through getReportList_bxgs_b, with
     * the same reply handling as getData.
     */
    public void getData_bxgs(int type_load) {
        // 0加载更多  1 重新刷新
        if(type_load!=1) {
            dialog.show();
        }
        reportListMode.getReportList_bxgs_b(token, pagerNum, item_size, new OnFinishListener<ReportListBean>() {
            @Override
            public void success(ReportListBean bean) {
                if(bean.getCode()==200)
                {
                    maxPagerSize=bean.getData().getPages();
                    loadedPagerNum=pagerNum;
                    if(type_load==1)
                    {
                        data_list.clear();
                    }
                    if(pagerNum==maxPagerSize)
                    {
                        reportListAdapter.noMore(false);
                    }else{
                        reportListAdapter.noMore(true);
                    }
                    for(int i=0;i<bean.getData().getList().size();i++)
                    {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    reportListAdapter.notifyDataSetChanged();
                    can_load=true;


                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;

                    if(type_load==1)
                    {
                        refreshLayoutTisReportList.setRefreshing(false);
                    }

                    if(type_load!=1)
                    {
                        dialog.dismiss();
                    }

                }

            }

            @Override
            public void onError(String error) {
                // The flag is restored first so scrolling can retry after this failure.
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                can_load=true;
                if(type_load==1)
                {
                    refreshLayoutTisReportList.setRefreshing(false);
                }

                if(type_load!=1)
                {
                    // The dialog is closed only for non-refresh loads, the ones that showed it.
                    dialog.dismiss();
                }

            }
        });
    }
}
