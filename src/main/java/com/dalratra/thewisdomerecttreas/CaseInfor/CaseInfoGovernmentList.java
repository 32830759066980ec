/*
 * Shows a paged, vertical list of cases loaded through CaseInfoMode.getCaseInfoList_xzdw with the
 * stored token, five items per page. It supports pull-to-refresh and loading more on scroll.
 * initView wires the views and an adapter that shares data_list, then loads page 1. Tapping an
 * item opens CaseInfoActivity with that case's id. getData(1) is a refresh that replaces the list
 * without the progress dialog; getData(0) appends with the dialog. pagerNum, maxPagerSize,
 * can_load and pagerNumBeforeRefresh are shared by the scroll listener, the refresh handler and
 * the callbacks, and a failed load rolls pagerNum back.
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

public class CaseInfoGovernmentList extends BaseActivity implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.recycler_case_government_list_view)
    RecyclerView recyclerCaseGovernmentListView;
    @BindView(R.id.refresh_case_government_list_layout)
    SwipeRefreshLayout refreshCaseGovernmentListLayout;
    private CaseInfoListAdapter caseInfoListAdapter;
    private Dialog dialog = null;
    /**
     * One-based number of the page most recently requested.
     */
    private int pagerNum = 1;
    private int item_size = 5;
    /**
     * Total page count from the last successful response; it stays 0 until then, so the load-more
     * check (1 < 0) cannot fire before the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Page number saved by onRefresh, so a failed refresh can go back to where paging was.
     */
    private int pagerNumBeforeRefresh = 1;
    //页面是否可加载
    private Boolean can_load = true;
    private List<CaseInfoListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private String reportPoliceId;
    private CaseInfoMode caseInfoMode;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_caseinfo_government;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the callback's last-page check and any later load-more start
        // over from the top.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum=1;
        getData(1);
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("案件进度");
        imgTitlePublicBack.setOnClickListener(this);
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        caseInfoMode=new CaseInfoImpl();
        refreshCaseGovernmentListLayout.setOnRefreshListener(this);
        refreshCaseGovernmentListLayout.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager manager_case_government = new LinearLayoutManager(this);
        manager_case_government.setOrientation(RecyclerView.VERTICAL);
        recyclerCaseGovernmentListView.setLayoutManager(manager_case_government);
        // The adapter is given data_list itself, so the callbacks change its contents in place and
        // then call notifyDataSetChanged.
        caseInfoListAdapter = new CaseInfoListAdapter(this, data_list);
        recyclerCaseGovernmentListView.setAdapter(caseInfoListAdapter);
        caseInfoListAdapter.setOnItemClickLitener(new CaseInfoListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                data_list.get(position).getReportpoliceState();
                Intent intent = new Intent();
                // Kept in a field, but only passed on through the intent extras below.
                reportPoliceId = data_list.get(position).getReportPoliceId();
                intent.setClass(CaseInfoGovernmentList.this, CaseInfoActivity.class);
                intent.putExtra("PoliceId", reportPoliceId);
                // "0" is the page_type value this list sends to CaseInfoActivity.
                intent.putExtra("page_type", "0");
                startActivity(intent);
            }
        });
        recyclerCaseGovernmentListView.addOnScrollListener(new RecyclerOnScrollListener(manager_case_government, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // With 3 pages: at pagerNum 1 the listener requests page 2, then page 3; at 3 the
                // check fails and loading stops.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData(0);

                }
            }
        }));
        getData(0);
    }

    //获取列表数据
    public void getData(int type_load) {
        // A refresh already shows the swipe spinner, so the blocking dialog is used only for
        // normal loads.
        if (type_load != 1) {
            dialog.show();
        }
        caseInfoMode.getCaseInfoList_xzdw(token, pagerNum, item_size, new OnFinishListener<CaseInfoListBean>() {
            @Override
            public void success(CaseInfoListBean data) {
                int code = data.getCode();
                if (code == 200) {
                    Boolean canLoad=true;

                    // Refreshed on each success, so a change in the total page count on the server
                    // is picked up.
                    maxPagerSize = data.getData().getPages();
                    // Only a refresh clears the list, so page 1 replaces old items instead of
                    // being added after them.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // Passes false to noMore when the page just loaded is the last one, and true
                    // otherwise.
                    if (pagerNum == maxPagerSize) {
                        caseInfoListAdapter.noMore(false);
                    } else {
                        caseInfoListAdapter.noMore(true);
                    }
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        data_list.add(data.getData().getList().get(i));
                    }
                    caseInfoListAdapter.notifyDataSetChanged();
                    // Allows load-more again only after the new items have been added.
                    can_load=canLoad;
                    if (type_load == 1) {
                        refreshCaseGovernmentListLayout.setRefreshing(false);
                    }

                } else {
                    // A non-200 code is handled like a failure. Example: a load-more of page 3
                    // fails, so pagerNum goes back to 2 and the next scroll retries page 3.
                    ToastUtils.showShort(data.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        // A failed refresh restores the page saved before the refresh, and the
                        // list keeps its old items.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshCaseGovernmentListLayout.setRefreshing(false);
                    } else if (pagerNum > 1) {
                        pagerNum--;
                    }

                }
                // The dialog is dismissed only for the load types that showed it, matching the
                // check at the top.
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String fault) {
                ToastUtils.showShort(fault);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshCaseGovernmentListLayout.setRefreshing(false);
                } else if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onErrors(Throwable throwable) {
                // ErrorCode turns the throwable into the message shown; the rollback is the same
                // as in the other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshCaseGovernmentListLayout.setRefreshing(false);
                } else if (pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }
}
