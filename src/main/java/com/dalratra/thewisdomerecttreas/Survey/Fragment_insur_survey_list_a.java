/*
 * Shows a paged, pull-to-refresh list of insurance survey report entries requested with status 1,
 * and opens a detail screen when an entry is tapped. initView wires the adapter, the item click,
 * the scroll listener and the refresh listener, then calls getData for page 1. Later pages come
 * from the scroll listener's loadMore, refreshes from onRefresh, and a full reload from onResume
 * once the fragment has been stopped. All of these paths share pagerNum, maxPagerSize, can_load
 * and data_list. Every getData callback sets can_load again and closes the progress indicator that
 * its load type opened.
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
 * 保单查勘核赔报案列表界面
 */
public class Fragment_insur_survey_list_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_insur_survey_list_a)
    RecyclerView recyclerViewInsurSurveyListA;
    @BindView(R.id.refresh_layout_insur_survey_list_a)
    SwipeRefreshLayout refreshLayoutInsurSurveyListA;

    String token;

    private Dialog dialog = null;

    //保险查勘核赔相关---------------------------------
    //报案列表
    private ReportSurveyMode reportSurveyMode;
    /**
     * Page to request next; it starts at 1, loadMore raises it before a request, and the failure
     * callbacks move it back so the same page can be requested again.
     */
    private int pagerNum = 1;
    /**
     * Page size sent with every request: 5 entries per page.
     */
    private int item_size = 5;
    /**
     * Stays 0 until the first successful response, so loadMore does nothing before then, because 1
     * < 0 is false.
     */
    private int maxPagerSize = 0; //最大页数
    /**
     * Page reached before a pull-to-refresh, kept so a failed refresh can restore pagerNum; e.g.
     * at page 3 a failed refresh puts pagerNum back from 1 to 3.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Set to false just before a load-more request and set back to true in every callback, so
     * repeated scroll events cannot start a second page request while one is pending.
     */
    private Boolean can_load = true; //是否可加载
    /**
     * List handed to the adapter; getData changes it in place and then notifies the adapter.
     */
    private List<ReportInsurSurveyListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * Set to 1 in onStop; onResume reloads only when it is 1, and nothing sets it back to 0.
     */
    private int list_refresh = 0; //list是否刷新
    //报案列表数据适配器
    private InsurSurveyAdapterA insurSurveyAdapterA;
    private String reportPolicyId = ""; //保单报案查勘核赔Id
    //-----------------------------------------------

    @Override
    protected int getLayout() {
        return R.layout.fragment_insur_survey_list_a;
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
        refreshLayoutInsurSurveyListA.setOnRefreshListener(this);
        refreshLayoutInsurSurveyListA.setColorSchemeResources(R.color.color_blue);
        //主界面RecyclerView设置
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewInsurSurveyListA.setLayoutManager(manager);
        insurSurveyAdapterA = new InsurSurveyAdapterA(getContext(), data_list);
        recyclerViewInsurSurveyListA.setAdapter(insurSurveyAdapterA);
        //报案列表点击
        insurSurveyAdapterA.setOnItemClickLitener(new InsurSurveyAdapterA.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes data_list, the list the adapter was built with.
                reportPolicyId = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent(getActivity(), InsuranceSurveyAcceptanceInfo.class);
                // Sends page_type 1 with the tapped entry's id; list B sends 2.
                intent.putExtra("page_type", 1);
                intent.putExtra("reportPolicyId", reportPolicyId);
                startActivity(intent);
            }
        });
        //主界面滑动监听
        recyclerViewInsurSurveyListA.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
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
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }
    //______________________________

    //保险查勘核赔相关-----------------------------------
    //获取数据
    public void getData(final int type_load) {
        // Type 1 (refresh and resume reload) relies on the swipe spinner; callers here pass only 0
        // or 1, and type 0 shows the dialog.
        if (type_load != 1) {
            dialog.show();
        }
        // Arguments are the token, the page, page size 5 and status 1; exactly one of the three
        // callbacks below finishes the load.
        reportSurveyMode.getInsurSurveyList(token, pagerNum, item_size, 1, new OnFinishListener<ReportInsurSurveyListBean>() {
            @Override
            public void success(ReportInsurSurveyListBean bean) {

                if (bean.getCode() == 200) {
                    //加载更多
                    maxPagerSize = bean.getData().getPages();//获取最大页数
                    // A refresh clears the old rows only after success, so a failed refresh keeps
                    // the current list on screen.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter gets false when the page just loaded is the last one and true
                    // while more pages remain; e.g. page 2 of 3 gives true.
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
                        refreshLayoutInsurSurveyListA.setRefreshing(false);//关闭滚轮
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    //请求错误
                    ToastUtils.showShort(bean.getMsg());
                    // A failed load-more steps back; e.g. a failed request for page 3 leaves
                    // pagerNum at 2, so the next scroll asks for page 3 again. Page 1 is never
                    // stepped below 1.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    can_load = true;
                    if (type_load == 1) {
                        // A refresh failure does not use the step-back above; it returns to the
                        // page held before the refresh.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutInsurSurveyListA.setRefreshing(false);//关闭滚轮
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Same rollback as the non-200 branch, but no message is shown.
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsurSurveyListA.setRefreshing(false);//关闭滚轮
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                //请求错误
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                // Same rollback, with a message that ErrorCode builds from the thrown error.
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;

                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsurSurveyListA.setRefreshing(false);//关闭滚轮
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
            // Both page counters are reset, so a failed reload settles on page 1. The list is
            // emptied before the request, so rows from before the stop are not kept.
            pagerNum = 1;
            pagerNumBeforeRefresh = 1;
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
