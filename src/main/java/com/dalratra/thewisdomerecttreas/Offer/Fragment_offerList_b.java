/*
 * Shows a paged, pull-to-refresh list of offers, loading five items per request through
 * OfferMode.getofferList into data_list, which the adapter reads directly. Three paths call
 * getData: the first load in initView, the scroll listener's loadMore for the next page, and
 * onRefresh, which restarts at page 1 but replaces the rows only once the reply succeeds.
 * pagerNum, maxPagerSize and can_load are shared by these paths, and restorePagerNum rolls
 * pagerNum back when a request fails. Tapping a row opens OfferDetailsActivity in view-only mode.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.OfferListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.OfferImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.OfferMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

//保险机构- 保险报价- 列表
public class Fragment_offerList_b extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_offer_list_b)
    RecyclerView recyclerViewOfferListB;
    @BindView(R.id.refresh_layout_offer_list_b)
    SwipeRefreshLayout refreshLayoutOfferListB;

    private OfferListAdapter ofAdapter;

    private OfferMode ofModel;
    private String token;

    /**
     * pagerNum is the page last requested, or the last page loaded if that request failed, and
     * starts at 1. maxPagerSize is taken from each
     * successful reply, so it is 0 until the first reply arrives, and loadMore does nothing before
     * then.
     */
    private int pagerNum = 1;//分页
    /**
     * Saved by onRefresh so a failed refresh can put pagerNum back where the list had reached;
     * e.g. after pages 1 to 3 are loaded, a failed refresh returns pagerNum to 3 instead of
     * leaving it at 1.
     */
    private int refreshPagerNum = 1;//下拉刷新前的页数
    private int item_size = 5;//分页参数
    private int maxPagerSize = 0;//最大页数
    /**
     * Cleared before a load-more request and set again on every outcome, so repeated scroll
     * callbacks cannot request the same next page twice while one is pending.
     */
    private Boolean can_load = true;//是否可以加载
    /**
     * Set to 1 by onStop and not reset in this class, so every onResume after the first stop
     * reloads page 1.
     */
    private int list_refresh = 0;//是否需要刷新

    /**
     * The adapter is built on this same list instance, so adding or clearing here and then calling
     * notifyDataSetChanged is how the view is updated, and adapter positions index straight into
     * it.
     */
    private List<OfferListBean.DataBean.ListBean> data_list = new ArrayList<>();//总数据集合

    private Dialog dialog = null;

    @Override
    protected void initView() {
        ofModel = new OfferImpl();
        token = MyUtil.getstrPrefarence(getContext(), "token", "");

        dialog = Utils.createProgressDialog(getContext());

        refreshLayoutOfferListB.setOnRefreshListener(this);
        refreshLayoutOfferListB.setColorSchemeResources(R.color.color_blue);

        //线性布局 recyclerview的列表
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewOfferListB.setLayoutManager(linearManager);
        ofAdapter = new OfferListAdapter(getContext(), data_list, 2);
        recyclerViewOfferListB.setAdapter(ofAdapter);
        ofAdapter.setOnItemClickLitener(new OfferListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                String insurancePolicyId = data_list.get(position).getPolicyId();
                String enterpriseId = data_list.get(position).getEnterpriseId();
                Intent intent = new Intent(getContext(), OfferDetailsActivity.class);
                intent.putExtra("insurancePolicyId", insurancePolicyId);
                intent.putExtra("enterpriseId", enterpriseId);
                // "0" makes OfferDetailsActivity hide its confirm section and list only quotes
                // whose quotationStatus is "3".
                intent.putExtra("page_type", "0");//用于区分是详情查看 还是发起投保
                intent.putExtra("projectName", data_list.get(position).getProjectName());
                intent.putExtra("enterpriseName", data_list.get(position).getEnterpriseName());
                intent.putExtra("applicantName", data_list.get(position).getApplicantFullname());
                // OfferDetailsActivity keeps only the first ten characters of createTime, so the
                // value sent here must be at least that long.
                intent.putExtra("createTime", data_list.get(position).getCreateTime());
                startActivity(intent);
            }
        });

        //上拉加载 监听
        recyclerViewOfferListB.addOnScrollListener(new RecyclerOnScrollListener(linearManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                //上拉加载代码
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    // Worked example: with maxPagerSize 3, scrolling loads page 2 and then page 3;
                    // at 3 the check pagerNum < maxPagerSize fails and nothing more is requested.
                    pagerNum++;
                    getData(0);//0 显示环形加载框
                }
            }
        }));

        //获取数据
        getData(0);//0 显示环形加载框
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_offerlist_b;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        //下拉刷新getdata
        refreshPagerNum = pagerNum;
        // Page 1 is requested, but data_list is kept until the reply succeeds, so a failed refresh
        // leaves the old rows in place.
        pagerNum = 1;//刷新
        getData(1);//1 下拉刷新，不显示环形加载框
    }

    public void getData(int type_load) {//1 下拉刷新，其他 显示环形加载框
        // Type 1 relies on the SwipeRefreshLayout's own spinner and every other type uses the
        // progress dialog; each callback hides only the indicator that was shown here.
        if (type_load != 1) {
            dialog.show();
        }
        // The status string is passed to the model as is, with pagerNum as the page and item_size
        // as the page size.
        ofModel.getofferList(token, pagerNum, item_size, "12,13,14,15", new OnFinishListener<OfferListBean>() {
            @Override
            public void success(OfferListBean offerListBean) {
                if (offerListBean.getCode() == 200) {
                    maxPagerSize = offerListBean.getData().getPages();
                    // A refresh replaces the rows; every other load appends, so load-more grows
                    // the list page by page.
                    if (type_load == 1) {
                        //刷新数据
                        data_list.clear();
                    }

                    //是否加载更多
                    if (pagerNum == maxPagerSize) {
                        // noMore receives false only when the page just loaded equals the page
                        // count from the reply, and true otherwise.
                        ofAdapter.noMore(false);
                    } else {
                        ofAdapter.noMore(true);
                    }

                    int begin = 0;
                    for (int i = begin; i < offerListBean.getData().getList().size(); i++) {
                        data_list.add(offerListBean.getData().getList().get(i));
                    }
                    ofAdapter.notifyDataSetChanged();

                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutOfferListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(offerListBean.getMsg());
                    // A reply with a non-200 code is handled like a failed call: the page counter
                    // is rolled back so the same page can be requested again.
                    restorePagerNum(type_load);
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutOfferListB.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                restorePagerNum(type_load);
                can_load = true;
                if (type_load == 1) {
                    refreshLayoutOfferListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                restorePagerNum(type_load);
                can_load = true;
                if (type_load == 1) {
                    refreshLayoutOfferListB.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * A failed refresh restores the page saved by onRefresh; a failed load-more steps back one
     * page so the next scroll retries it, never going below 1.
     */
    private void restorePagerNum(int type_load) {
        if (type_load == 1) {
            pagerNum = refreshPagerNum;
        } else if (pagerNum > 1) {
            pagerNum--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (list_refresh == 1) {
            pagerNum = 1;//刷新
            // The rows are cleared before the reload because getData appends, so without this page
            // 1 would be added after the old rows.
            data_list.clear();
            ofAdapter.notifyDataSetChanged();
            getData(0);//0 显示环形加载框
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }
}
