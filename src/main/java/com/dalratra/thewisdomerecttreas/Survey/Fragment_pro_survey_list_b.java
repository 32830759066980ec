/*
 * Paged survey list that matches the sibling fragment apart from its layout and view ids, the
 * value 2 passed as the fourth argument of getWySurveyList and as the page_type extra, and a
 * getData that never shows the progress dialog. initView sets up the list, the refresh layout and
 * the scroll-to-end listener, then loads page 1. Scrolling appends the next five rows, while a
 * pull or a return after onStop reloads page 1 and replaces the list. Pull-to-refresh and
 * scrolling share can_load, pagerNum and maxPagerSize with the response callbacks, so neither
 * starts a request while another is waiting.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.ProertySurveyAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_pro_survey_list_b extends BaseFragment_b implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_wy_survey_list_b)
    RecyclerView recyclerViewWySurveyListB;
    @BindView(R.id.refresh_layout_wy_survey_list_b)
    SwipeRefreshLayout refreshLayoutWySurveyListB;

    private Dialog dialog = null;
    String token;
    private ReportSurveyMode reportSurveyMode;
    /**
     * Last requested page, starting at 1; raised before a load-more and lowered again when it
     * fails.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Stays 0 until the first success, which blocks loadMore because pagerNum < 0 is false.
     */
    private int maxPagerSize = 0;
    /**
     * Cleared before each next-page or pull-to-refresh request and set again on every response path,
     * so scroll events during a request cannot start another one.
     */
    private Boolean can_load = true;

    private String reportPolicyId;
    private List<ReportWySurveyListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private ProertySurveyAdapter proertySurveyAdapter;
    /**
     * Set to 1 by onStop and never cleared; once set, each onResume reloads.
     */
    private int list_refresh = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_pro_survey_list_b;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();
        refreshLayoutWySurveyListB.setOnRefreshListener(this);
        // 为SwipeRefreshLayout设置刷新颜色的变化
        refreshLayoutWySurveyListB.setColorSchemeResources(R.color.color_blue);

        // 创建线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //垂直方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置布局管理器
        recyclerViewWySurveyListB.setLayoutManager(linearLayoutManager);

        //创建适配器
        proertySurveyAdapter = new ProertySurveyAdapter(getContext(),data_list);

        //给RecyclerView设置适配器
        recyclerViewWySurveyListB .setAdapter(proertySurveyAdapter);
        proertySurveyAdapter.setOnItemClickLitener(new ProertySurveyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The clicked row's reportPolicyId is passed to PropertySurveyInfo together with
                // page_type 2.
                reportPolicyId = data_list.get(position).getReportPolicyId();
                Intent intent = new Intent(getActivity(), PropertySurveyInfo.class);
                intent.putExtra("page_type", 2);
                intent.putExtra("reportPolicyId", reportPolicyId);
                startActivity(intent);
            }
        });
        recyclerViewWySurveyListB.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager,new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: pages = 4 and pagerNum = 4 means the last page is loaded, so this test
                // fails and no request is made.
                if(can_load&&pagerNum<maxPagerSize){
                    can_load = false;
                    pagerNum++;
                    getData(0);
                }
            }
        }));
        can_load = false;
        // can_load was cleared just before, so pulls and scrolls wait until this first page
        // answers.
        getData(0);
    }

    @Override
    public void onRefresh() {
        if(!can_load){
            // A request is already waiting, so the spinner stops and the pull is ignored.
            refreshLayoutWySurveyListB.setRefreshing(false);
            return;
        }
        can_load = false;
        // The rows on screen and the page number stay until the response arrives.
        getData(1);
    }

    /**
     * type_load 1 refreshes from page 1 and replaces the rows; any other value fetches pagerNum
     * and appends. No dialog is shown here for either kind.
     */
    public void getData(final int type_load) {
        // A refresh always asks for page 1, so a failed refresh keeps the earlier pagerNum and
        // rows.
        reportSurveyMode.getWySurveyList(token, type_load == 1 ? 1 : pagerNum, item_size, 2, new OnFinishListener<ReportWySurveyListBean>() {
            @Override
            public void success(ReportWySurveyListBean reportWySurveyListBean) {
                if (reportWySurveyListBean.getCode() == 200) {
                    maxPagerSize = reportWySurveyListBean.getData().getPages();
                    if (type_load == 1) {
                        // pagerNum and the list change only after a good response, so the screen
                        // shows the old rows until then.
                        pagerNum = 1;
                        data_list.clear();
                    }
                    // Example: page 2 of 2 gives noMore(false), and page 1 of 2 gives
                    // noMore(true).
                    if(pagerNum==maxPagerSize){
                        proertySurveyAdapter.noMore(false);
                    }else{
                        proertySurveyAdapter.noMore(true);
                    }
                    for (int i = 0; i < reportWySurveyListBean.getData().getList().size(); i++) {
                        data_list.add(reportWySurveyListBean.getData().getList().get(i));
                    }
                    proertySurveyAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutWySurveyListB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(reportWySurveyListBean.getMsg());
                    // A failed load-more steps back to the page that was already shown, so the
                    // next scroll retries the same page; page 1 is never lowered.
                    if(type_load!=1 && pagerNum>1){
                        pagerNum--;
                    }
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutWySurveyListB.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }
                }
            }
            @Override
            public void onError(String msg) {
                // This path shows no message; it steps back a failed load-more page and resets the
                // loading state.
                if(type_load!=1 && pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    refreshLayoutWySurveyListB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                // Shows the text from ErrorCode.getCodeMessage, then resets the same way as the
                // other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if(type_load!=1 && pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    refreshLayoutWySurveyListB.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning after a stop clears the rows, refreshes the adapter and reloads page 1 through
        // the refresh path.
        if(list_refresh==1){
            pagerNum=1;
            data_list.clear();
            proertySurveyAdapter.notifyDataSetChanged();
            getData(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The only place that sets list_refresh.
        list_refresh=1;
    }
}
