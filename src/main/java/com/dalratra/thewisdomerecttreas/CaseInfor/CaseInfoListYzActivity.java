/*
 * Shows the user's case list page by page in a RecyclerView, with pull-to-refresh and load-more on
 * scroll. initView builds the adapter over data_list and requests page 1. The scroll listener and
 * onRefresh both set pagerNum and call getData, whose callbacks update data_list, maxPagerSize and
 * the paging flags. can_load, pagerNum and loadedPagerNum together allow only one load-more
 * request at a time, and they roll the page number back when a request fails. Tapping a row opens
 * one of two screens, chosen by the row's state, and passes the row's report id.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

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

import com.dalratra.thewisdomerecttreas.Adapter.CaseInfoListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.CaseInfoImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.CaseInfoMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件进度列表
 */
public class CaseInfoListYzActivity extends BaseActivity implements View.OnClickListener
        , SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.recycler_case_yz_list_view)
    RecyclerView recyclerCaseYzListView;
    @BindView(R.id.refresh_case_yz_list_layout)
    SwipeRefreshLayout refreshCaseYzListLayout;

    private CaseInfoMode caseInfoMode;
    private CaseInfoListAdapter caseInfoListAdapter;
    String token;
    private Dialog dialog = null;
    /**
     * Page number sent with the next request, starting at 1. Load-more increases it before calling
     * getData, and refresh resets it to 1.
     */
    private int pagerNum = 1;
    /**
     * The last page that loaded successfully. A failed request puts pagerNum back to this value.
     */
    private int loadedPagerNum = 1;
    /**
     * Number of rows asked for per page, passed to the request as the page size.
     */
    private int item_size = 5;
    /**
     * Page count reported by the last successful response. It stays 0 until a response arrives, so
     * load-more does nothing before the first page has loaded.
     */
    private int maxPagerSize = 0;
    /**
     * Gate for load-more. It is cleared when a next-page request starts and set again by every
     * callback path, so repeated scrolling to the bottom cannot start a second request while one
     * is pending.
     */
    private Boolean can_load = true;

    /**
     * List handed to the adapter when it is created. The callbacks clear and append to this same
     * list and then call notifyDataSetChanged.
     */
    private List<CaseInfoListBean.DataBean.ListBean> data_list = new ArrayList<CaseInfoListBean.DataBean.ListBean>();
    private String reportPoliceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_caseyz_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("案件进度");
        imgTitlePublicBack.setOnClickListener(this);

        //加载对话框
        dialog = Utils.createProgressDialog(this);

        // Saved login token read from preferences, or an empty string if none is stored. It is
        // sent with every list request.
        token = MyUtil.getstrPrefarence(this, "token", "");
        //实例化
        caseInfoMode = new CaseInfoImpl();

        //刷新
        refreshCaseYzListLayout.setOnRefreshListener(this);
        //指定一些刷新的颜色
        refreshCaseYzListLayout.setColorSchemeResources(R.color.color_blue);

        //初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置垂直布局
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerCaseYzListView.setLayoutManager(linearLayoutManager);
        //设置Adapter
        caseInfoListAdapter = new CaseInfoListAdapter(this, data_list);
        recyclerCaseYzListView.setAdapter(caseInfoListAdapter);
        //item点击事件
        caseInfoListAdapter.setOnItemClickLitener(new CaseInfoListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // A row in state 3 opens CaseApplyActivity with case_type "0" and data_type "1".
                // Any other state opens CaseInfoActivity with page_type "0". Both pass the row's
                // report id as "PoliceId".
                int reportpoliceState = data_list.get(position).getReportpoliceState();
                Intent intent = new Intent();

                if (reportpoliceState == 3) {
                    reportPoliceId = data_list.get(position).getReportPoliceId();
                    intent.setClass(CaseInfoListYzActivity.this, CaseApplyActivity.class);
                    intent.putExtra("case_type", "0");
                    intent.putExtra("data_type", "1");
                    intent.putExtra("PoliceId", reportPoliceId);
                    startActivity(intent);
                } else {
                    reportPoliceId = data_list.get(position).getReportPoliceId();
                    intent.setClass(CaseInfoListYzActivity.this, CaseInfoActivity.class);
                    intent.putExtra("PoliceId", reportPoliceId);
                    intent.putExtra("page_type", "0");
                    startActivity(intent);
                }
            }
        });
        //加载更多，滑动到底部监听
        recyclerCaseYzListView.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: if the server reports 3 pages, page 1 loads first. Reaching the bottom
                // then asks for page 2 and later page 3. At page 3 the check 3 < 3 fails, so no
                // further request starts.
                if (can_load && (pagerNum < maxPagerSize)) {
                    can_load = false;
                    pagerNum = pagerNum + 1;
                    getData(0);
                }
            }
        }));

        // The first load uses type 0, so the progress dialog shows and the rows are appended to
        // the empty list.
        getData(0);

    }

    @Override
    public void onRefresh() {
        // Only the page number is reset here. The list is cleared in the success callback, so the
        // old rows stay on screen if the refresh fails.
        pagerNum = 1;
        getData(1);
    }

    /**
     * type_load 1 means pull-to-refresh: no dialog is shown, the list is cleared on success and
     * the swipe spinner is stopped. Any other value shows the dialog and appends the returned
     * page. Every callback path stops the spinner or dismisses the dialog to match the type.
     */
    public void getData(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        caseInfoMode.getCaseInfoList_yz(token, pagerNum, item_size, new OnFinishListener<CaseInfoListBean>() {

            @Override
            public void success(CaseInfoListBean res) {
                if (res.getCode() == 200) {

                    // Updated on each success so the load-more limit follows the server's current
                    // page count.
                    maxPagerSize = res.getData().getPages();
                    //下拉刷新时需要的操作
                    if (type_load == 1) {
                        data_list.clear();
                    }

                    //判断是否是最后一页
                    if (pagerNum == maxPagerSize) {
                        // On the last page the adapter receives false; on any earlier page it
                        // receives true.
                        caseInfoListAdapter.noMore(false);
                    } else {
                        caseInfoListAdapter.noMore(true);
                    }

                    // Rows are appended after the optional clear, so a refresh leaves the list
                    // holding page 1 alone.
                    for (int i = 0; i < res.getData().getList().size(); i++) {
                        data_list.add(res.getData().getList().get(i));
                    }

                    caseInfoListAdapter.notifyDataSetChanged();
                    // Recorded only after the rows are added, so a later failure rolls back to a
                    // page that actually loaded.
                    loadedPagerNum = pagerNum;
                    can_load = true;
                    if (type_load == 1) {
                        refreshCaseYzListLayout.setRefreshing(false);
                    }

                } else {
                    ToastUtils.showShort(res.getMsg());
                    // Example: with loadedPagerNum 2, load-more sets pagerNum to 3. If the server
                    // answers with a non-200 code, pagerNum returns to 2 and can_load opens again,
                    // so the next scroll retries page 3.
                    pagerNum = loadedPagerNum;
                    can_load = true;

                    if (type_load == 1) {
                        refreshCaseYzListLayout.setRefreshing(false);
                    }


                }

                //加载对话框
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                // A failure reported as a message rolls back the page and reopens load-more in the
                // same way as a non-200 response.
                pagerNum = loadedPagerNum;
                can_load = true;

                if (type_load == 1) {
                    refreshCaseYzListLayout.setRefreshing(false);
                }

                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable error) {

                // ErrorCode turns the throwable into the message shown. The rollback and UI
                // cleanup match the other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                pagerNum = loadedPagerNum;
                can_load = true;

                if (type_load == 1) {
                    refreshCaseYzListLayout.setRefreshing(false);
                }

                if (type_load != 1) {
                    dialog.dismiss();
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_title_public_back) {
            finish();
        }
    }
}
