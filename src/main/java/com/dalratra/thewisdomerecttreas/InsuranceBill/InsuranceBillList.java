/*
 * Shows a paged, pull-to-refresh list of policies and opens InsuranceBillActivity for a tapped
 * row. initView wires the list and loads page 1 through one of five getData_* methods, chosen by
 * MyApplication.user_type. The scroll listener and onRefresh use the same five-way choice. Every
 * getData_* sends pagerNum and item_size through InsuranceBillMode and handles the reply
 * identically: on code 200 it stores the page count and fills data_list, and on any failure it
 * shows a toast and rolls pagerNum back. data_list, pagerNum, pagerNumBeforeRefresh, maxPagerSize
 * and can_load are shared between the load triggers and those callbacks.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.InsuranceBillListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsuranceBillImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsuranceBillMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceBillList extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.refresh_layout_bill_list)
    SwipeRefreshLayout refreshLayoutBillList;
    @BindView(R.id.recycler_view_bill_list)
    RecyclerView recyclerViewBillList;

    /**
     * The adapter is built over this same list instance. Replies add to it or clear it in place
     * and then call notifyDataSetChanged, so the field must never be reassigned.
     */
    private List<InsuranceBillListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * 保险单列表适配器
     */
    private InsuranceBillListAdapter insureListAdapter;
    private String token;
    private String policyId = "";
    private String policyNum = "";
    private Dialog dialog = null;
    /**
     * The 1-based page sent with the next request. loadMore increments it before requesting,
     * onRefresh resets it to 1, and the failure paths roll it back.
     */
    private int pagerNum = 1;
    /**
     * The page number saved by onRefresh. It is restored if the refresh fails, so pagerNum again
     * matches the rows still on screen.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * The number of rows requested per page in every getData_* call.
     */
    private int item_size = 5;
    /**
     * The page count from the last successful reply. It stays 0 until the first page arrives, so
     * loadMore does nothing before then, because 1 < 0 is false.
     */
    private int maxPagerSize = 0;
    private InsuranceBillMode insuranceBillMode;
    /**
     * Blocks a second scroll-triggered load while one is in flight. loadMore clears it, and every
     * success and failure path sets it back to true.
     */
    private Boolean can_load = true;
    @BindView(R.id.ed_tv_insurance_query)
    EditText edTvInsuranceQuery;

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_list;
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any other view reaching here is
        // ignored.
        if (v.getId() == R.id.img_title_public_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("保单列表");
        // The token defaults to an empty string when none is stored, and it is passed unchanged to
        // every list request.
        token = MyUtil.getstrPrefarence(this, "token", "");
        // The progress dialog is shown for initial and scroll loads only; pull-to-refresh relies
        // on the swipe spinner instead.
        dialog = Utils.createProgressDialog(this);
        imgTitlePublicBack.setOnClickListener(this);


        refreshLayoutBillList.setOnRefreshListener(this);
        refreshLayoutBillList.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewBillList.setLayoutManager(layoutManager);
        insureListAdapter = new InsuranceBillListAdapter(this, data_list);
        recyclerViewBillList.setAdapter(insureListAdapter);
        // Copies the tapped row's policy id and number into the fields and into the "policyid" and
        // "policyNum" extras. The position indexes data_list, so the adapter must render rows in
        // data_list order.
        insureListAdapter.setOnItemClickLitener(new InsuranceBillListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                policyId = data_list.get(position).getPolicyId();
                policyNum = data_list.get(position).getPolicyNumber();
                Intent intent = new Intent(InsuranceBillList.this, InsuranceBillActivity.class);
                intent.putExtra("policyid", policyId);
                intent.putExtra("policyNum", policyNum);
                startActivity(intent);
            }
        });
        recyclerViewBillList.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with maxPagerSize 3 and pagerNum 2, reaching the bottom clears can_load
                // and requests page 3. Once pagerNum is 3, further scrolls do nothing until the
                // next reply changes maxPagerSize.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    // type_load 0 marks a non-refresh load, so the reply appends to the list and
                    // the progress dialog is used.
                    if (MyApplication.user_type.equals("4")) {
                        getData_tis(0);
                    } else if (MyApplication.user_type.equals("1")) {
                        getData_zfjg(0);
                    } else if (MyApplication.user_type.equals("3")) {
                        getData_bxgs(0);
                    } else if (MyApplication.user_type.equals("2")) {
                        getData_jsdw(0);
                    } else if (MyApplication.user_type.equals("5")) {
                        getData_wy(0);
                    }
                }
            }
        }));
        // Must be created before the first getData_* call below, since every one of them
        // dereferences insuranceBillMode.
        insuranceBillMode = new InsuranceBillImpl();
        // The first page is loaded as a non-refresh load. If user_type matches none of the five
        // values, no request is sent and the list stays empty.
        if (MyApplication.user_type.equals("4")) {
            getData_tis(0);
        } else if (MyApplication.user_type.equals("1")) {
            getData_zfjg(0);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(0);
        } else if (MyApplication.user_type.equals("2")) {
            getData_jsdw(0);
        } else if (MyApplication.user_type.equals("5")) {
            getData_wy(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the activity's window, so the content view must already
        // be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Saves the current page for rollback, then asks for page 1 with type_load 1. A refresh
        // replaces the list only after a successful reply.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        if (MyApplication.user_type.equals("4")) {
            getData_tis(1);
        } else if (MyApplication.user_type.equals("1")) {
            getData_zfjg(1);
        } else if (MyApplication.user_type.equals("3")) {
            getData_bxgs(1);
        } else if (MyApplication.user_type.equals("2")) {
            getData_jsdw(1);
        } else if (MyApplication.user_type.equals("5")) {
            getData_wy(1);
        }
    }

    /**
     * 获取保单列表
     */
    public void getData_tis(final int type_load) {
        // type_load 1 means pull-to-refresh: no dialog, and a successful reply replaces the rows.
        // Any other value shows the dialog, and the reply's rows are appended.
        if (type_load != 1) {
            dialog.show();
        }
        // pagerNum is read when the request is made, so the increment in loadMore or the reset in
        // onRefresh must happen before this call. The fixed string and 4L are passed exactly as
        // given.
        insuranceBillMode.getBillList_tis(token, pagerNum, item_size, "00699214-f978-11ea-9472-000c29d48e6d", 4L, new OnFinishListener<InsuranceBillListBean>() {
            @Override
            public void success(InsuranceBillListBean value) {
                // Only code 200 counts as success. Any other code takes the failure path with the
                // server's message.
                if (value.getCode() == 200) {
                    // The page count is refreshed on every success, so loadMore's upper bound
                    // follows the latest reply.
                    maxPagerSize = value.getData().getPages();
                    if (type_load == 1) {
                        // The list is cleared only here, after a successful refresh reply, so a
                        // failed refresh leaves the old rows visible.
                        data_list.clear();
                    }
                    // Tells the adapter whether more pages remain. For example, pages 3 and
                    // pagerNum 3 give noMore(false), while pagerNum 2 gives noMore(true).
                    if (pagerNum == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < value.getData().getList().size(); i++) {
                        data_list.add(value.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    // Re-enables scroll loading only after the rows are added, so the next
                    // loadMore sees the updated list.
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    // On failure, a refresh restores the saved page number. A scroll load undoes
                    // loadMore's increment, never going below 1, so the next scroll retries the
                    // same page. For example, a failed request for page 3 leaves pagerNum at 2.
                    ToastUtils.showShort(value.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Same rollback as a non-200 reply, but the toast shows the error string passed to
                // this callback.
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Same rollback again, with the toast text derived from the throwable by
                // ErrorCode.getCodeMessage.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取保单列表
     */
    public void getData_zfjg(final int type_load) {
        // Same load, refresh and rollback flow as getData_tis, but the request goes through
        // getBillList_zfjg, which takes only token, page and page size.
        if (type_load != 1) {
            dialog.show();
        }
        insuranceBillMode.getBillList_zfjg(token, pagerNum, item_size, new OnFinishListener<InsuranceBillListBean>() {
            @Override
            public void success(InsuranceBillListBean value) {
                if (value.getCode() == 200) {
                    // As in getData_tis, the stored page count bounds later loadMore calls.
                    maxPagerSize = value.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if (pagerNum == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < value.getData().getList().size(); i++) {
                        data_list.add(value.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(value.getMsg());
                    // Failure handling matches getData_tis: restore the saved page on refresh, or
                    // step back one page, never below 1, on a scroll load.
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                // The throwable's message goes through ErrorCode before being shown, then the same
                // rollback runs.
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取保单列表
     */
    public void getData_bxgs(final int type_load) {
        // Same flow as getData_tis, using getBillList_bxgs with an extra argument of 15.
        if (type_load != 1) {
            dialog.show();
        }
        insuranceBillMode.getBillList_bxgs(token, pagerNum, item_size, 15, new OnFinishListener<InsuranceBillListBean>() {
            @Override
            public void success(InsuranceBillListBean value) {
                if (value.getCode() == 200) {
                    maxPagerSize = value.getData().getPages();
                    // A successful refresh reply clears the old rows before the new page is added.
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // The adapter's noMore flag is set the same way as in getData_tis, from
                    // pagerNum against the new page count.
                    if (pagerNum == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < value.getData().getList().size(); i++) {
                        data_list.add(value.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(value.getMsg());
                    // can_load is reset on every failure path too; otherwise one failed scroll
                    // load would stop all further paging.
                    can_load = true;
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    // A scroll load steps back its page, so the failed page is requested again on
                    // the next scroll.
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取保单列表
     */
    public void getData_jsdw(final int type_load) {
        // Same flow as getData_tis, using getBillList_jsdw with an extra argument of 15.
        if (type_load != 1) {
            dialog.show();
        }
        insuranceBillMode.getBillList_jsdw(token, pagerNum, item_size, 15, new OnFinishListener<InsuranceBillListBean>() {
            @Override
            public void success(InsuranceBillListBean value) {
                if (value.getCode() == 200) {
                    maxPagerSize = value.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    if (pagerNum == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    // Rows are appended in reply order, which the item-click handler relies on
                    // when it indexes data_list by position.
                    for (int i = 0; i < value.getData().getList().size(); i++) {
                        data_list.add(value.getData().getList().get(i));
                    }
                    insureListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(value.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        // A failed refresh puts back the page saved by onRefresh and stops the
                        // swipe spinner.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    // Page 1 is never decremented, so a failed first load leaves pagerNum at 1.
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取保单列表
     */
    public void getData_wy(final int type_load) {
        // Same flow as getData_tis, using getBillList_wy with an extra argument of 15.
        if (type_load != 1) {
            dialog.show();
        }
        insuranceBillMode.getBillList_wy(token, pagerNum, item_size, 15, new OnFinishListener<InsuranceBillListBean>() {
            @Override
            public void success(InsuranceBillListBean value) {
                if (value.getCode() == 200) {
                    maxPagerSize = value.getData().getPages();
                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // When the page just loaded is the last one the server reports, the adapter is
                    // told there is nothing more.
                    if (pagerNum == maxPagerSize) {
                        insureListAdapter.noMore(false);
                    } else {
                        insureListAdapter.noMore(true);
                    }
                    for (int i = 0; i < value.getData().getList().size(); i++) {
                        data_list.add(value.getData().getList().get(i));
                    }
                    // The adapter is refreshed once after all rows of the page are added.
                    insureListAdapter.notifyDataSetChanged();
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(value.getMsg());
                    can_load = true;
                    if (type_load == 1) {
                        // The saved page is restored on failure, so a later scroll load continues
                        // from the pages still shown.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutBillList.setRefreshing(false);
                    }
                    if (type_load != 1) {
                        if (pagerNum > 1) {
                            pagerNum--;
                        }
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    // The increment from loadMore is undone here so a retry requests the same
                    // page.
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                can_load = true;
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutBillList.setRefreshing(false);
                }
                if (type_load != 1) {
                    // The dialog is dismissed on every non-refresh path, matching the dialog.show
                    // call at the start of the method.
                    if (pagerNum > 1) {
                        pagerNum--;
                    }
                    dialog.dismiss();
                }
            }
        });
    }
}
