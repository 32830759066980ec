/*
 * Shows a paged, pull-to-refresh list of offers, fetched five at a time through OfferMode, and
 * opens OfferDetailsActivity when an entry is tapped. initView wires the list, the scroll and
 * refresh listeners, and loads page 1. Scrolling near the end asks getData for the next page, and
 * pull-to-refresh reloads from page 1. pagerNum, can_load, maxPagerSize and data_list are shared
 * by every path, and each callback puts them back in order on success or failure. After the
 * fragment has stopped once, each resume drops the list and reloads from page 1.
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

public class Fragment_offerList_a extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_offer_list_a)
    RecyclerView recyclerViewOfferListA;
    @BindView(R.id.refresh_layout_offer_list_a)
    SwipeRefreshLayout refreshLayoutOfferListA;
    private OfferListAdapter offerListAdapter;
    private OfferMode offerMode;
    private String token;
    /**
     * Page currently loaded, starting at 1; load-more raises it before requesting, and a failed
     * request lowers it again.
     */
    private int pagerNum = 1;
    /**
     * Copied back into pagerNum when a refresh fails, so paging resumes where the still-shown list
     * ends.
     */
    private int refreshPagerNum = 1;//下拉刷新前的页数
    private int item_size = 5;
    /**
     * Total pages from the last good reply; while it is 0 the load-more check fails, so nothing is
     * appended before the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Cleared while a load-more request is in flight, so repeated scroll events cannot send a
     * second one; every callback sets it back.
     */
    private Boolean can_load = true;
    private List<OfferListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private Dialog dialog = null;
    /**
     * Becomes 1 at the first onStop and is never reset, so the first onResume does not reload but
     * later ones do.
     */
    private int list_refresh = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_offerlist_a;
    }

    @Override
    protected void initView() {
        offerMode = new OfferImpl();
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        dialog = Utils.createProgressDialog(getContext());
        refreshLayoutOfferListA.setOnRefreshListener(this);
        refreshLayoutOfferListA.setColorSchemeResources(R.color.color_blue);
        //实例化布局管理器对象。
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //设置布局管理器方向为竖直方向。
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //对列表容器设置布局管理器。
        recyclerViewOfferListA.setLayoutManager(manager);
        //实例化适配器对象。
        offerListAdapter = new OfferListAdapter(getContext(), data_list, 1);
        //对列表容器设置适配器
        recyclerViewOfferListA.setAdapter(offerListAdapter);
        offerListAdapter.setOnItemClickLitener(new OfferListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Reads the tapped row from data_list, the same list the adapter was built with,
                // so positions line up.
                String policyId = data_list.get(position).getPolicyId();
                String enterpriseId = data_list.get(position).getEnterpriseId();
                Intent intent = new Intent(getContext(), OfferDetailsActivity.class);
                intent.putExtra("insurancePolicyId", policyId);
                intent.putExtra("enterpriseId", enterpriseId);
                intent.putExtra("page_type", "1");
                intent.putExtra("projectName", data_list.get(position).getProjectName());
                intent.putExtra("enterpriseName", data_list.get(position).getEnterpriseName());
                intent.putExtra("applicantName", data_list.get(position).getApplicantFullname());
                intent.putExtra("createTime", data_list.get(position).getCreateTime());
                startActivity(intent);

            }
        });
        recyclerViewOfferListA.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: on page 2 of 3 with nothing pending, can_load goes false and page 3 is
                // fetched; on page 3 of 3, or while a request is pending, nothing happens.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getData(0);
                }
            }
        }));

        getData(0);

    }


    /**
     * type_load 1 means pull-to-refresh: no progress dialog, the list is replaced on success and
     * the swipe spinner is stopped. Any other value shows the dialog and appends the page.
     */
    public void getData(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        offerMode.getofferList(token, pagerNum, item_size, "10,35", new OnFinishListener<OfferListBean>() {
            @Override
            public void success(OfferListBean bean) {
                // A reply whose code is not 200 gets the same state rollback as a failure.
                if (bean.getCode() == 200) {
                    maxPagerSize = bean.getData().getPages();
                    if (type_load == 1) {
                        // Cleared only after a good reply, so a failed refresh leaves the old rows
                        // on screen.
                        data_list.clear();
                    }
                    // Example: with 3 pages, noMore gets false on page 3 and true on pages 1 and
                    // 2.
                    if (pagerNum == maxPagerSize) {
                        offerListAdapter.noMore(false);
                    } else {
                        offerListAdapter.noMore(true);
                    }

                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    offerListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutOfferListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                    // Undoes the increment from loadMore so the same page is asked for again next
                    // time; page 1 is never lowered.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    can_load = true;
                    if (type_load == 1) {
                        // The refresh set pagerNum to 1 without clearing rows, so the page number
                        // from before the refresh is put back to match the list.
                        pagerNum = refreshPagerNum;
                        refreshLayoutOfferListA.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A transport-level failure, with the same rollback as a non-200 reply.
                ToastUtils.showShort(error);
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    pagerNum = refreshPagerNum;
                    refreshLayoutOfferListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable ex) {
                // ErrorCode turns the exception into a message; the rollback matches onError.
                ToastUtils.showShort(ErrorCode.getCodeMessage(ex));
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (type_load == 1) {
                    pagerNum = refreshPagerNum;
                    refreshLayoutOfferListA.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Saves the current page before restarting at 1, so a failed refresh can restore it.
        refreshPagerNum = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 and empties the list before loading, so the reload appends to nothing;
        // refreshPagerNum is left as it was.
        if (list_refresh == 1) {
            pagerNum = 1;
            data_list.clear();
            offerListAdapter.notifyDataSetChanged();
            getData(0);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        list_refresh = 1;
    }
}
