/*
 * Shows a paged, pull-to-refresh list of insurance survey report entries requested with status 2,
 * and opens the detail screen with page_type 2 when an entry is tapped. initView wires the
 * adapter, the click and scroll listeners and the refresh listener, then loads page 1. loadMore,
 * onRefresh and onResume all go through getData. On success, getData records the page as loaded;
 * on any failure it sets pagerNum back to that page. can_load, maxPagerSize and data_list are
 * shared the same way as in list A, and each callback closes the indicator its load type opened.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.InsurSurveyAdapterA;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyListBean;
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

/**
 * 保单查勘核赔报案列表界面（状态2）
 */
public class Fragment_insur_survey_list_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_insur_survey_list_b)
    RecyclerView recyclerViewInsurSurveyListB;
    @BindView(R.id.refresh_layout_insur_survey_list_b)
    SwipeRefreshLayout refreshLayoutInsurSurveyListB;

    String token;

    private Dialog dialog = null;

    //保险查勘核赔相关---------------------------------
    //报案列表
    private ReportSurveyMode reportSurveyMode;
    /**
     * Page to request next; loadMore raises it before the request, and refresh and resume set it
     * to 1.
     */
    private int pagerNum = 1;
    /**
     * Last page whose request succeeded; pagerNum returns to it when a request fails.
     */
    private int loadedPagerNum = 1;
    /**
     * Page size sent with every request: 5 entries per page.
     */
    private int item_size = 5;
    /**
     * Stays 0 until a successful response, so loadMore cannot fire before the first page arrives.
     */
    private int maxPagerSize = 0; //最大页数
    /**
     * Set to false before a load-more request and set back to true in every callback, so only one
     * page request from scrolling is pending at a time.
     */
    private Boolean can_load = true; //是否可加载
    /**
     * List handed to the adapter; getData changes it in place and then notifies the adapter.
     */
    private List<ReportInsurSurveyListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Set to 1 by onStop and never set back, so every resume after the first stop reloads the
     * list.
     */
    private int list_refresh = 0; //list是否刷新
    //报案列表数据适配器
    private InsurSurveyAdapterA insurSurveyAdapterA;
    private String reportPolicyId = ""; //保单报案查勘核赔Id
    //-----------------------------------------------

    @Override
    protected int getLayout() {
        return R.layout.fragment_insur_survey_list_b;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");

        //保兑查勘核赔相关-----------------------------------------
        //实例化
        reportSurveyMode = new ReportSurveyImpl();
        //下拉刷新
        refreshLayoutInsurSurveyListB.setOnRefreshListener(this);
        refreshLayoutInsurSurveyListB.setColorSchemeResources(R.color.color_blue);
        //主界面RecyclerView设置
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewInsurSurveyListB.setLayoutManager(manager);
        insurSurveyAdapterA = new InsurSurveyAdapterA(getContext(), data_list);
        recyclerViewInsurSurveyListB.setAdapter(insurSurveyAdapterA);
        //报案列表点击
        insurSurveyAdapterA.setOnItemClickLitener(new InsurSurveyAdapterA.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes data_list, the list the adapter was built with.
                reportPolicyId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent(getActivity(), InsuranceSurveyAcceptanceInfo.class);
                intent.putExtra("page_type", 2);
                intent.putExtra("reportPolicyId", reportPolicyId);
                startActivity(intent);
            }
        });
        //主界面滑动监听
        recyclerViewInsurSurveyListB.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                //是否可加载
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData(0);
                }
            }
        }));
        //加载主页面数据
        getData(0);
        //-------------------------------------------------------
    }

    @Override
    public void onClick(View view) {

    }

    //下拉刷新————————————
    @Override
    public void onRefresh() {
        // No page is saved here; a failed refresh returns pagerNum to loadedPagerNum instead.
        pagerNum = 1;
        getData(1);
    }
    //______________________________

    //保险查勘核赔相关-----------------------------------
    //获取数据
    public void getData(final int type_load) {
        // Refresh and resume reload (type 1) use the swipe spinner; type 0 shows the blocking
        // dialog.
        if (type_load != 1) {
            dialog.show();
        }
        // Arguments are the token, the page, page size 5 and status 2.
        reportSurveyMode.getInsurSurveyList(token, pagerNum, item_size, 2, new OnFinishListener<ReportInsurSurveyListBean>() {
            @Override
            public void success(ReportInsurSurveyListBean bean) {

                if (bean.getCode() == 200) {
                    //加载更多
                    maxPagerSize = bean.getData().getPages();//获取最大页数
                    // E.g. after page 2 arrives this becomes 2, so a later failed request for page
                    // 3 puts pagerNum back to 2 and the next scroll retries page 3.
                    loadedPagerNum = pagerNum;
                    // Old rows are dropped only after a successful refresh, so a failed refresh
                    // leaves the list as it was.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter gets false once the last page has loaded and true while pages
                    // remain; e.g. page 4 of 4 gives false.
                    if (pagerNum == maxPagerSize) {
                        insurSurveyAdapterA.noMore(false);
                    } else {
                        insurSurveyAdapterA.noMore(true);
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    insurSurveyAdapterA.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutInsurSurveyListB.setRefreshing(false);//关闭滚轮
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    //请求错误
                    ToastUtils.showShort(bean.getMsg());
                    // Covers both refresh and load-more failures; e.g. a refresh that started at
                    // page 3 fails and pagerNum returns from 1 to 3.
                    pagerNum = loadedPagerNum;
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutInsurSurveyListB.setRefreshing(false);//关闭滚轮
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Same rollback as the non-200 branch, but no message is shown.
                pagerNum = loadedPagerNum;
                can_load = true;
                if (type_load == 1) {
                    refreshLayoutInsurSurveyListB.setRefreshing(false);//关闭滚轮
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //请求错误
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                // Same rollback, after a message built by ErrorCode from the thrown error.
                pagerNum = loadedPagerNum;
                can_load = true;

                if (type_load == 1) {
                    refreshLayoutInsurSurveyListB.setRefreshing(false);//关闭滚轮
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }
    //_________________________________________

    //重新界面，刷新list
    @Override
    public void onResume() {
        super.onResume();
        if (list_refresh == 1) {
            // Only pagerNum is reset; loadedPagerNum keeps its old value until this reload
            // succeeds.
            pagerNum = 1;
            data_list.clear();
            insurSurveyAdapterA.notifyDataSetChanged();
            getData(1);
        }
    }

    @Override
    public void onStop() {
        // Any stop makes the next resume reload page 1 from scratch.
        super.onStop();

        //记录刷新标记
        list_refresh = 1;

    }
}
