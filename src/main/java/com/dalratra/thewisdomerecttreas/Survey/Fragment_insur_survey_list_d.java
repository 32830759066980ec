/*
 * Lists insurance survey cases five per request in a swipe-refresh RecyclerView and opens the case
 * detail activity for a tapped row. All requests run through getData: type 0 shows a progress
 * dialog and appends rows, while type 1 drives the swipe indicator and replaces the rows once the
 * reply arrives. loadMore advances pagerNum only while can_load is true and pages remain, and each
 * failure path puts pagerNum back. onStop marks the list stale so that onResume reloads it from
 * page 1.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.InsurSurveyAdapterB;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseListBean;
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
 * 保险勘查报案d
 */
public class Fragment_insur_survey_list_d extends BaseFragment_b implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener
{
    private Dialog dialog = null;
    /**
     * Current 1-based page. It is incremented before a load-more request and decremented if that
     * request fails.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Total page count reported by the server. While it is 0, before any success, the loadMore
     * check pagerNum < maxPagerSize cannot pass.
     */
    private int maxPagerSize = 0;
    /**
     * Value of pagerNum when a pull refresh began. A failed refresh copies it back, so paging
     * continues from the old position instead of from page 1.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Guards loadMore against overlapping requests. It becomes false as a load-more starts and
     * true again in every success and failure branch.
     */
    private Boolean can_load = true;

    /**
     * Shared with the adapter by reference, so rows must be cleared and added on this instance for
     * notifyDataSetChanged to show them.
     */
    private List<ReportInsurSurveyCaseListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private InsurSurveyAdapterB insurSurveyAdapterB;

    /**
     * Becomes 1 once the fragment stops, which makes onResume reload.
     */
    private int list_refresh = 0;

    @BindView(R.id.recycler_view_insur_survey_list_d)
    RecyclerView recyclerViewInsurSurveyListD;
    @BindView(R.id.refresh_layout_insur_survey_list_d)
    SwipeRefreshLayout refreshLayoutInsurSurveyListD;

    String token;
    private ReportSurveyMode reportSurveyMode;

    @Override
    protected void initView()
    {
        dialog = Utils.createProgressDialog(getContext());
        // The token is read once here; requests keep using this value until initView runs again.
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        reportSurveyMode = new ReportSurveyImpl();

        refreshLayoutInsurSurveyListD.setOnRefreshListener(this);
        refreshLayoutInsurSurveyListD.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewInsurSurveyListD.setLayoutManager(manager);

        insurSurveyAdapterB = new InsurSurveyAdapterB(getContext(), data_list);
        recyclerViewInsurSurveyListD.setAdapter(insurSurveyAdapterB);

        // Report type 5 opens InsuranceSurveyCaseInfoWy and every other type opens
        // InsuranceSurveyCaseInfoYz. Both get page_type 2 along with case_type and reportPoliceId.
        insurSurveyAdapterB.setOnItemClickLitener(new InsurSurveyAdapterB.OnItemClickLitener()
        {
            @Override
            public void onItemClickListener(int position)
            {
                int case_type = data_list.get(position).getReportPoliceType();
                String case_id = data_list.get(position).getReportPoliceId();
                Intent intent = new Intent();
                if (case_type == 5){
                    intent.setClass(getActivity(), InsuranceSurveyCaseInfoWy.class); //案情
                    intent.putExtra("page_type", 2);
                }else {
                    intent.setClass(getActivity(), InsuranceSurveyCaseInfoYz.class); //案情
                    intent.putExtra("page_type", 2);
                }
                intent.putExtra("case_type", case_type);
                intent.putExtra("reportPoliceId", case_id);
                startActivity(intent);
            }
        });

        recyclerViewInsurSurveyListD.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData()
        {
            @Override
            public void loadMore()
            {
                // Example: with pagerNum 1 and maxPagerSize 3, the first call moves to page 2, and
                // further calls are ignored until a callback sets can_load back to true.
                if (can_load && pagerNum < maxPagerSize)
                {
                    can_load = false;
                    pagerNum++;
                    getData(0);
                }
            }
        }));

        // Initial request for page 1, shown with the progress dialog because it uses type 0.
        getData(0);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_insur_survey_list_d;
    }

    @Override
    protected void getArgumentsData()
    {

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onRefresh()
    {
        // Keeps the page in use so it can be restored if page 1 fails to load.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    public void getData(int type_load)
    {
        //0 加载更多， 1下拉刷新
        if (type_load != 1)
        {
            dialog.show();
        }

        // Passes the token, the current page, the page size of 5 and the fixed value 2; the reply
        // comes back through one of the three callbacks below.
        reportSurveyMode.getInsurSurveyCaseList(token, pagerNum, item_size, 2, new OnFinishListener<ReportInsurSurveyCaseListBean>()
        {
            @Override
            public void success(ReportInsurSurveyCaseListBean insurSurveyCaseListBean)
            {
                String msg;
                if (insurSurveyCaseListBean.getCode() == 200)
                {
                    maxPagerSize = insurSurveyCaseListBean.getData().getPages();

                    // Clearing waits for a successful reply, so the previous rows stay visible if
                    // the refresh fails.
                    if (type_load == 1)
                    {
                        data_list.clear();
                    }

                    // The adapter gets false when the page just loaded is the last one, otherwise
                    // true; for example, page 2 of 3 gives true.
                    if (pagerNum == maxPagerSize)
                    {
                        insurSurveyAdapterB.noMore(false);
                    } else
                    {
                        insurSurveyAdapterB.noMore(true);
                    }

                    // Appends each returned row in server order after the rows already shown.
                    for (int i = 0; i < insurSurveyCaseListBean.getData().getList().size(); i++)
                    {
                        data_list.add(insurSurveyCaseListBean.getData().getList().get(i));
                    }
                    insurSurveyAdapterB.notifyDataSetChanged();
                    can_load = true;

                    if (type_load == 1)
                    {
                        refreshLayoutInsurSurveyListD.setRefreshing(false);
                    }

                    if (type_load != 1)
                    {
                        dialog.dismiss();
                    }
                } else
                {
                    // Non-200 reply: the server message is shown, can_load is released, and the
                    // page is rolled back according to type_load.
                    msg = insurSurveyCaseListBean.getMsg();
                    ToastUtils.showShort(msg);
                    can_load = true;
                    if (type_load == 1)
                    {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutInsurSurveyListD.setRefreshing(false);
                    }

                    if (type_load != 1)
                    {
                        dialog.dismiss();
                        // Example: a load-more that moved pagerNum from 3 to 4 fails and returns
                        // it to 3, so the next scroll asks for page 4 again; page 1 is never
                        // lowered.
                        if (pagerNum > 1) pagerNum--;
                    }
                }
            }

            @Override
            public void onError(String message)
            {
                // A failure with only a message is handled like a non-200 reply but without a
                // toast; the message itself is not used.
                can_load = true;
                if (type_load == 1)
                {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsurSurveyListD.setRefreshing(false);
                }

                if (type_load != 1)
                {
                    dialog.dismiss();
                    if (pagerNum > 1) pagerNum--;
                }
            }

            @Override
            public void onErrors(Throwable throwable)
            {
                // The exception is turned into a display message by ErrorCode before the same
                // rollback runs.
                String msg = ErrorCode.getCodeMessage(throwable);
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1)
                {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsurSurveyListD.setRefreshing(false);
                }

                if (type_load != 1)
                {
                    dialog.dismiss();
                    if (pagerNum > 1) pagerNum--;
                }
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs only after a stop. Resetting both page fields to 1 means a failed reload leaves
        // pagerNum at 1, and the rows are cleared at once so stale rows are not shown while type 1
        // loads.
        if (list_refresh == 1)
        {
            pagerNum = 1;
            pagerNumBeforeRefresh = 1;
            data_list.clear();
            insurSurveyAdapterB.notifyDataSetChanged();
            getData(1);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // This flag is never reset to 0, so each later resume reloads.
        list_refresh = 1;
    }
}
