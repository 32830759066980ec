/*
 * Shows a second paged insurance list with the same pull-to-refresh and load-more flow as
 * Fragment_Insure_List_a, but with its own views, request arguments and detail extras. initView
 * sets up the adapter and listeners and loads page 1. getData requests the page in pagerNum and
 * adds the reply to data_list, which the adapter renders. The scroll listener, onRefresh and the
 * three callbacks all change pagerNum, maxPagerSize and can_load, and each failure path restores
 * the page number and sets can_load to true again.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.InsureListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsureImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsureMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险列表
 */
public class Fragment_Insure_List_b extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_insure_b)
    RecyclerView recyclerViewInsureB;
    @BindView(R.id.refresh_layout_insure_b)
    SwipeRefreshLayout refreshLayoutInsureB;

    InsureMode insureMode;
    private String token;

    private List<InsureListBean.DataBean.ListBean> data_list = new ArrayList<>();

    InsureListAdapter insureListAdapter;

    private String list_item_type = "0";//列表类型 0 : 银行的 1：保险公司的

    /**
     * Shown for the first load and for load-more. Refresh relies on the swipe spinner instead.
     */
    private Dialog dialog = null;

    /**
     * The current page, starting at 1. It goes up on load-more and is reset to 1 on refresh.
     */
    private int pagerNum = 1;
    /**
     * Saved by onRefresh and put back only when that refresh fails.
     */
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    /**
     * Stays 0 until the first good reply, so pagerNum < maxPagerSize is false and scrolling cannot
     * load more before then.
     */
    private int maxPagerSize = 0;

    /**
     * Blocks overlapping load-more requests. It turns false when a load-more starts and true again
     * in every callback.
     */
    private Boolean can_load = true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_insure_b;
    }

    @Override
    protected void initView() {
        insureMode = new InsureImpl();
        // The token is read only once, here, and every request the fragment makes reuses it.
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        dialog = Utils.createProgressDialog(getContext());
        // Only user type "3" makes list type "1" and enables row taps. Type "2" and unknown types
        // both stay "0".
        if (MyApplication.user_type.equals("3")) { //再判断身份
            list_item_type = "1";
        } else if (MyApplication.user_type.equals("2")) { //再判断身份
            list_item_type = "0";
        }
        refreshLayoutInsureB.setOnRefreshListener(this);
        refreshLayoutInsureB.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewInsureB.setLayoutManager(layoutManager);
        insureListAdapter = new InsureListAdapter(getContext(), data_list, list_item_type);
        recyclerViewInsureB.setAdapter(insureListAdapter);
        insureListAdapter.setOnItemClickLitener(new InsureListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                if (list_item_type.equals("1")) { //保险列表
                    Intent intent = new Intent(getContext(), InsureCompanyDetails.class);
                    // Besides the policy id, this list sends the policy number, and it sends type
                    // 0 where Fragment_Insure_List_a sends 1.
                    intent.putExtra("type", 0);
                    intent.putExtra("policyId", data_list.get(position).getPolicyId());
                    intent.putExtra("policyNum", data_list.get(position).getPolicyNumber());
                    startActivity(intent);
                }
            }
        });
        recyclerViewInsureB.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // For example, with 4 pages, scrolling on page 4 does nothing because 4 < 4 is
                // false.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData(0);
                }
            }
        }));
        // This is the first request. Type 0 shows the dialog and appends to the empty list.
        getData(0);
    }

    @Override
    public void onClick(View view) {

    }

    ///下拉刷新
    @Override
    public void onRefresh() {
        // The list is cleared only when the reply succeeds, so the old rows stay visible while the
        // refresh runs.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }


    /**
     * A type_load of 1 marks a pull-to-refresh, which clears the list on success and stops the
     * spinner. Other values show and dismiss the dialog and append rows.
     */
    public void getData(int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        insureMode.getInsureList_bxgs(token, pagerNum, item_size, "13", 2, new OnFinishListener<InsureListBean>() {
            @Override
            public void success(InsureListBean data) {
                // A reply counts as good only with code 200. Other codes show the reply's message
                // and take the rollback path.
                if (data.getCode() == 200) {
                    //处理数据
                    maxPagerSize = data.getData().getPages();
                    // Refresh replaces the list here, and only after a good reply.
                    if (type_load == 1) data_list.clear();
                    // The adapter receives false on the last page and true before it. For example,
                    // page 1 of 1 passes false.
                    if (pagerNum == maxPagerSize) { //最后一页了
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        data_list.add(data.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    if (type_load == 1) refreshLayoutInsureB.setRefreshing(false);
                    can_load = true;
                    if (type_load != 1) dialog.dismiss();
                } else {
                    ToastUtils.showShort(data.getMsg());
                    // Undoing the increment lets the next scroll request the same failed page
                    // again. Page 1 is never lowered.
                    if (type_load != 1 && pagerNum > 1) pagerNum--;
                    // A failed refresh goes back to the page that was shown before it, so
                    // load-more resumes where it was.
                    if (type_load == 1) pagerNum = pagerNumBeforeRefresh;
                    if (type_load == 1) refreshLayoutInsureB.setRefreshing(false);
                    can_load = true;
                    if (type_load != 1) dialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                if (type_load != 1 && pagerNum > 1) pagerNum--;
                if (type_load == 1) pagerNum = pagerNumBeforeRefresh;
                if (type_load == 1) refreshLayoutInsureB.setRefreshing(false);
                can_load = true;
                if (type_load != 1) dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                // ErrorCode converts the throwable into the message shown, and the state is then
                // reset as in onError.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if (type_load != 1 && pagerNum > 1) pagerNum--;
                if (type_load == 1) pagerNum = pagerNumBeforeRefresh;
                if (type_load == 1) refreshLayoutInsureB.setRefreshing(false);
                can_load = true;
                if (type_load != 1) dialog.dismiss();
            }
        });
    }
}
