/*
 * Shows a paged, pull-to-refresh list of safety reports and opens a report detail screen when a
 * row is tapped. initView wires the list, the swipe layout and a scroll listener, then requests
 * page one. getData_safetyreport_b fetches the page in pagerNum and appends its rows to data_list,
 * which the adapter renders directly. Scrolling to the end advances pagerNum, swiping resets it to
 * one, and each failure rolls it back. pagerNum, maxPagerSize and can_load are shared by the
 * scroll listener, onRefresh and the request callbacks. Unlike ReportFragment_a, it does not
 * reload on resume.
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyDateImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyAdapter_b;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyReportInfo;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Dialog shown for the first load and load-more; refreshes rely on the swipe spinner.
     */
    private Dialog dialog = null;
    @BindView(R.id.recycler_safetyreport_view_b)
    RecyclerView recyclerSafetyreportViewB;
    @BindView(R.id.refresh_safetyreport_layout_b)
    SwipeRefreshLayout refreshSafetyreportLayoutB;

    private SafetyDateMode safetyDateMode;

    /**
     * Shared by reference with the adapter; changes appear after notifyDataSetChanged.
     */
    private List<SafetyReportListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private SafetyAdapter_b safetyAdapter_b;

    /**
     * One-based page last requested, with item_size rows per page.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Stays 0 until the first success, which blocks load-more until page one has loaded.
     */
    private int maxPagerSize = 0;
    /**
     * Lets a failed refresh put pagerNum back where it was.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Guards against overlapping load-more requests; each callback sets it back to true.
     */
    private Boolean can_load=true;

    String token;

    @Override
    protected int getLayout() {
        return R.layout.fragment_report_b;
    }

    @Override
    protected void getArgumentsData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        safetyDateMode=new SafetyDateImpl();
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token","");
        refreshSafetyreportLayoutB.setOnRefreshListener(this);
        refreshSafetyreportLayoutB.setColorSchemeResources(R.color.color_blue);
        final LinearLayoutManager some_list = new LinearLayoutManager(getContext());
        some_list.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSafetyreportViewB.setLayoutManager(some_list);

        safetyAdapter_b=new SafetyAdapter_b(getActivity(),data_list,0);
        recyclerSafetyreportViewB.setAdapter(safetyAdapter_b);
        safetyAdapter_b.setOnItemClickLitener(new SafetyAdapter_b.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The adapter position is used directly as an index into data_list.
                String reportpoliceId = data_list.get(position).getReportpoliceId();
                // The tapped row's reportpoliceId is the only extra sent to SafetyReportInfo.
                Intent intent=new Intent(getActivity(), SafetyReportInfo.class);
                intent.putExtra("reportpoliceId",reportpoliceId);
                startActivity(intent);
            }
        });
        /**
         * 这里是上拉加载
         */
        recyclerSafetyreportViewB.addOnScrollListener(new RecyclerOnScrollListener(some_list, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                if(can_load){
                    // Example: with pagerNum 3 and maxPagerSize 3, nothing is requested, because
                    // the last page is already loaded.
                    if(pagerNum<maxPagerSize){
                        can_load=false;
                        pagerNum++;
                        getData_safetyreport_b(0);
                    }
                }

            }
        }));

        // The first fetch shows the progress dialog.
        getData_safetyreport_b(0);
    }

    /**
     * 获取列表数据，type_load为1时为下拉刷新
     */
    public void getData_safetyreport_b(final int type_load){
        if (type_load!=1){
            dialog.show();
        }
        // Passes 2 as the last argument, where ReportFragment_a passes 1; the other arguments
        // match.
        safetyDateMode.getSafetyReportList(token, pagerNum, item_size, "", 2, new OnFinishListener<SafetyReportListBean>() {
            @Override
            public void success(SafetyReportListBean bean) {
                // A reply with any code other than 200 is shown to the user and treated as a
                // failure.
                if (bean.getCode()==200){
                    maxPagerSize=bean.getData().getPages();
                    // The old rows are dropped only after a refresh succeeds.
                    if (type_load==1){
                        data_list.clear();
                    }
                    // With 2 pages, page 1 passes true to noMore and page 2 passes false.
                    if (pagerNum==maxPagerSize){
                        safetyAdapter_b.noMore(false);
                    }else {
                        safetyAdapter_b.noMore(true);
                    }
                    // New rows go after the existing ones.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    safetyAdapter_b.notifyDataSetChanged();
                    can_load=true;
                    if (type_load==1){
                        refreshSafetyreportLayoutB.setRefreshing(false);
                    }
                    if (type_load!=1){
                        dialog.dismiss();
                    }
                }else {
                    ToastUtils.showShort(bean.getMsg());
                    can_load=true;
                    if (type_load==1){
                        // Restores the page saved by onRefresh, so paging continues after the rows
                        // still visible.
                        pagerNum=pagerNumBeforeRefresh;
                        refreshSafetyreportLayoutB.setRefreshing(false);
                    }else if (pagerNum>1){
                        pagerNum--;
                    }
                    if (type_load!=1){
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Rolls back as for a non-200 reply, but shows no message.
                can_load=true;
                if (type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshSafetyreportLayoutB.setRefreshing(false);
                }else if (pagerNum>1){
                    pagerNum--;
                }
                if (type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable err) {
                // The message comes from ErrorCode for the thrown error.
                ToastUtils.showShort(ErrorCode.getCodeMessage(err));
                can_load=true;
                if (type_load==1){
                    pagerNum=pagerNumBeforeRefresh;
                    refreshSafetyreportLayoutB.setRefreshing(false);
                }else if (pagerNum>1){
                    pagerNum--;
                }
                if (type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // pagerNum is saved first so that any failure callback can restore it.
        pagerNumBeforeRefresh=pagerNum;
        pagerNum=1;
        getData_safetyreport_b(1);
    }
}
