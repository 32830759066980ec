/*
 * Shows a paged, pull-to-refresh list of policy rows fetched through InsureMode, and opens
 * InsureCompanyDetails for a tapped row. initView wires the title bar, adapter and scroll
 * listener, then starts the first load. The scroll listener's loadMore calls getData(0) for the
 * next page, while a swipe calls onRefresh, which resets to page 1 and calls getData(1). pagerNum,
 * maxPagerSize, can_load and request_seq are shared between these callers and the async callbacks,
 * which roll the page back on failure and drop replies made stale by a refresh.
 */
package com.dalratra.thewisdomerecttreas.Insure;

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

import com.dalratra.thewisdomerecttreas.Adapter.InsureListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsureImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsureMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class InsureEndList extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.recycler_view_insure_endlist)
    RecyclerView recyclerViewInsureEndlist;
    @BindView(R.id.refresh_layout_insure_endlist)
    SwipeRefreshLayout refreshLayoutInsureEndlist;

    private String token;
    private InsureMode insureMode;
    private Dialog dialog = null;
    private InsureListAdapter insureListAdapter;
    /**
     * This same list instance is handed to the adapter; getData appends to it or clears it in
     * place, then calls notifyDataSetChanged.
     */
    private List<InsureListBean.DataBean.ListBean> data_list = new ArrayList<>();

    private String list_item_type = "0";

    //页码
    private int pagerNum = 1;
    /**
     * Page that was current before the last refresh, restored if that refresh fails. At page 4, a
     * refresh sets pagerNum to 1; on failure pagerNum goes back to 4 while the four pages of rows
     * stay shown.
     */
    private int pagerNumBeforeRefresh = 1;
    //每页条数
    private int item_size = 5;
    //记录最大页码
    private int maxPagerSize = 0;

    /**
     * Prevents overlapping page requests. It is cleared when a next-page load starts and set back
     * in the getData callbacks, success or failure.
     */
    private Boolean can_load = true;

    //请求序号，刷新时递增
    private int request_seq = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("投保TIS信息");
        imgTitlePublicBack.setOnClickListener(this);
        insureMode = new InsureImpl();
        // The token is read once; every request sends this copy, so a token stored later is not
        // used until the screen is created again.
        token = MyUtil.getstrPrefarence(this, "token", "");
        dialog = Utils.createProgressDialog(this);

        refreshLayoutInsureEndlist.setOnRefreshListener(this);
        refreshLayoutInsureEndlist.setColorSchemeResources(R.color.color_blue);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewInsureEndlist.setLayoutManager(linearLayoutManager);

        insureListAdapter = new InsureListAdapter(this, data_list, list_item_type);
        recyclerViewInsureEndlist.setAdapter(insureListAdapter);
        // i indexes data_list directly; the detail screen gets type 0 plus that row's policy id
        // and number.
        insureListAdapter.setOnItemClickLitener(new InsureListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int i) {
                Intent intent = new Intent(InsureEndList.this, InsureCompanyDetails.class);
                intent.putExtra("type", 0);
                intent.putExtra("policyId", data_list.get(i).getPolicyId());
                intent.putExtra("policyNum",data_list.get(i).getPolicyNumber());
                startActivity(intent);
            }
        });

        recyclerViewInsureEndlist.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // can_load stops a second page request while one is pending. maxPagerSize starts
                // at 0, so nothing loads here until a reply has reported the page count. With 3
                // pages and pagerNum at 3, the check fails and scrolling requests nothing more.
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        // The page is advanced before the request so getData sends it; the failure
                        // callbacks step it back.
                        pagerNum = pagerNum + 1;
                        getData(0);
                    }
                }
            }
        }));
        // The first load uses type 0, so it shows the dialog instead of the swipe spinner and
        // appends to the empty list.
        getData(0);
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insure_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from views under this window's decor view, so the layout must
        // already be set at this point.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // The page number is reset and older replies are invalidated here. Old rows are cleared in
        // success, so a failed refresh leaves them on screen.
        request_seq++;
        // Saved before the reset so the failure callbacks can put it back.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    /**
     * type_load 1 marks a swipe refresh, which uses the swipe spinner and replaces the rows; any
     * other value shows the dialog and appends. The filter string and the trailing 2 are passed to
     * getInsureList_bxgs unchanged.
     */
    public void getData(final int type_load) {
        //type_load 0. item的数据  1--页面的刷新
        if (type_load != 1)
            dialog.show();
        // page and seq hold this request's page and refresh count, because a refresh can change
        // pagerNum and request_seq before the reply arrives.
        final int page = pagerNum;
        final int seq = request_seq;
        insureMode.getInsureList_bxgs(token, pagerNum, item_size, "13,14,15", 2, new OnFinishListener<InsureListBean>() {
            @Override
            public void success(InsureListBean bean) {
                // A reply made stale by a later refresh is dropped. While page 3 loads under seq
                // 0, a refresh raises request_seq to 1; the page-3 rows then arrive with seq 0 and
                // are not appended to the refreshed list.
                if (seq != request_seq) {
                    if (type_load != 1)
                        dialog.dismiss();
                    return;
                }
                if (bean.getCode() == 200) {
                    // The page count is re-read on each successful reply, so a list that changes
                    // size on the server also changes how far loadMore goes.
                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // noMore gets false when the page just loaded is the last one reported, and
                    // true otherwise: with 3 pages, loading page 3 passes false.
                    if (page == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutInsureEndlist.setRefreshing(false);
                    }
                    if (type_load != 1)
                        dialog.dismiss();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    // A refused next-page load steps pagerNum back, so the next scroll asks for
                    // the same page again: if page 3 fails, pagerNum is left at 2. Page 1 is never
                    // lowered.
                    if (type_load != 1 && page > 1)
                        pagerNum = page - 1;
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutInsureEndlist.setRefreshing(false);
                    }
                    if (type_load != 1)
                        dialog.dismiss();
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
                // The seq check keeps a page load that fails after a refresh from lowering the
                // refreshed pagerNum: without it, a stale page-3 failure would set pagerNum to 2.
                if (type_load != 1 && seq == request_seq && page > 1)
                    pagerNum = page - 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsureEndlist.setRefreshing(false);
                }
                if (type_load != 1)
                    dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable t) {
                // Handled like onError, with the message taken from ErrorCode for the thrown
                // error.
                ToastUtils.showShort(ErrorCode.getCodeMessage(t));
                if (type_load != 1 && seq == request_seq && page > 1)
                    pagerNum = page - 1;
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutInsureEndlist.setRefreshing(false);
                }
                if (type_load != 1)
                    dialog.dismiss();
            }
        });
    }
}
