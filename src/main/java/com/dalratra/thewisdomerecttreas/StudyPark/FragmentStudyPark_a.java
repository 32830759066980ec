/*
 * Pages through a server list of learning-park entries in a RecyclerView, with pull-to-refresh and
 * loading triggered by scrolling. initView builds the adapter over data_list, which every request
 * appends to or clears, and fetches page 1; the scroll listener then requests the next page while
 * can_load is set and pages remain. pagerNum, maxPagerSize, can_load and pagerNumBeforeRefresh are
 * shared by the scroll, refresh and reply callbacks, and they are put back on failure so that a
 * later attempt asks for the same page again. Tapping an entry either opens a rich-text screen or
 * fetches the detail and hands its content to a file preview.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Adapter.StudyParkInfoAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment_b;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkListDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyInsurImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyInsurModel;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class FragmentStudyPark_a extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private Dialog dialog = null;
    @BindView(R.id.recycler_studypark_view_a)
    RecyclerView recyclerStudyparkViewA;
    @BindView(R.id.refresh_studypark_layout_a)
    SwipeRefreshLayout refreshStudyparkLayoutA;


    private StudyParkInfoAdapter studyParkInfoAdapter;
    private String data_type = "";
    String token;
    /**
     * Page last requested, starting at 1; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pagerNum = 1;
    private int item_size = 10;
    /**
     * Total pages from the last successful reply; while it is 0, pagerNum < maxPagerSize is false
     * and no load-more fires.
     */
    private int maxPagerSize = 0;
    /**
     * Holds the pagerNum saved by onRefresh, so a failed refresh can return to where the list was.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Cleared when a load-more starts and set again in every reply path, so only one load-more
     * request is in flight at a time.
     */
    private Boolean can_load = true;
    /**
     * Clicked adapter positions are looked up in this list, so it must stay in step with what the
     * adapter shows.
     */
    private ArrayList<StudyParkListDataBean.DataBean.ListBean> data_list = new ArrayList<>();


    SafetyInsurModel safetyInsurModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_studypark_a;
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        safetyInsurModel=new SafetyInsurImpl();
        refreshStudyparkLayoutA.setOnRefreshListener(this);
        refreshStudyparkLayoutA.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerStudyparkViewA.setLayoutManager(linearLayoutManager);
        studyParkInfoAdapter = new StudyParkInfoAdapter(getActivity(), data_list);
        recyclerStudyparkViewA.setAdapter(studyParkInfoAdapter);


        studyParkInfoAdapter.setOnItemClickLitener(new StudyParkInfoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Category 1 opens Activity_StudyPark_Rich, passing id, title and category under
                // the keys that activity reads; any other category is fetched here and previewed
                // as a file.
                if (data_list.get(position).getDataCategory() == 1){
                    Intent intent = new Intent(getActivity(), Activity_StudyPark_Rich.class);
                    intent.putExtra("rich_id",data_list.get(position).getId());
                    intent.putExtra("rich_title",data_list.get(position).getTitle());
                    intent.putExtra("rich_category",data_list.get(position).getDataCategory());
                    startActivity(intent);
                } else {
                    safetyInsurModel.getStudyParkInfo(token, data_list.get(position).getId(), data_list.get(position).getDataCategory(), new OnFinishListener<StudyParkInfoBean>() {
                        @Override
                        public void success(StudyParkInfoBean studyParkInfoBean) {
                            if (studyParkInfoBean.getCode() == 200){
                                Intent intent = new Intent(getActivity(), X5FilePreview.class);
                                // For a non-rich entry, the returned fileContent is passed as the
                                // URL to preview; for category 1 the same field carries HTML.
                                intent.putExtra("file_url", studyParkInfoBean.getData().getFileContent());
                                intent.putExtra("file_name", studyParkInfoBean.getData().getFileName());
                                intent.putExtra("file_id", "");
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort(studyParkInfoBean.getMsg());
                            }
                        }
                        @Override
                        public void onError(String error) {
                            ToastUtils.showShort(error);
                        }
                        @Override
                        public void onErrors(Throwable e) {
                            ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        }
                    });
                }
            }
        });
        recyclerStudyparkViewA.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with 3 pages and page 1 shown, scrolling to the end sets pagerNum to 2
                // and requests page 2 with load 0, so the reply is appended. Further scrolls are
                // ignored until that reply sets can_load again.
                if (can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum++;
                    getStudyParkList(0);
                }
            }
        }));

        getStudyParkList(0);


    }

    @Override
    protected void getArgumentsData() {
        // The fragment must be created with arguments holding a decimal integer string under type,
        // because getStudyParkList parses it with Integer.parseInt.
        data_type = getArguments().getString("type");
    }

    /**
     * load 1 means a pull-to-refresh: no dialog is shown, the list is cleared on success and the
     * refresh spinner is stopped. Any other value is a first load or a load-more, which shows and
     * dismisses the dialog and only appends.
     */
    public void getStudyParkList(int load) {
        if (load != 1) {
            dialog.show();
        }

        int study_type = Integer.parseInt(data_type);
        safetyInsurModel.getStudyParkList(token, pagerNum, item_size, study_type,"","","", new OnFinishListener<StudyParkListDataBean>() {
            @Override
            public void success(StudyParkListDataBean studyParkListDataBean) {
                if (studyParkListDataBean.getCode() == 200) {
                    // Taken from every successful reply, so the page count follows the server even
                    // after a refresh.
                    maxPagerSize = studyParkListDataBean.getData().getPages();
                    if (load == 1) {
                        //如果load==1，说明是要刷新数据，清空显示列表即可。
                        data_list.clear();
                    }
                    // Example: with 3 pages, pagerNum 3 calls noMore(false), while pagerNum 1 or 2
                    // calls noMore(true).
                    if (pagerNum == maxPagerSize) {
                        //不显示加载更多
                        studyParkInfoAdapter.noMore(false);
                    } else {
                        //显示加载更多
                        studyParkInfoAdapter.noMore(true);
                    }
                    for (int i = 0; i < studyParkListDataBean.getData().getList().size(); i++) {

                        data_list.add(studyParkListDataBean.getData().getList().get(i));
                    }
                    studyParkInfoAdapter.notifyDataSetChanged();
                    // Load-more reopens only after the new items are in the list, so the next
                    // scroll works from the updated pagerNum.
                    can_load = true;
                    if (load == 1) {
                        //说明是刷新
                        refreshStudyparkLayoutA.setRefreshing(false);
                    }
                    if (load != 1) {
                        //说明是首次加载或加载更多
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(studyParkListDataBean.getMsg());
                    // Undoes the increment made by loadMore, so the same page is requested next
                    // time; on the first load pagerNum is 1 and is left alone.
                    if (load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    can_load = true;
                    // A failed refresh restores the page saved by onRefresh, so the list that was
                    // kept and pagerNum still agree.
                    if (load == 1) {
                        //说明是刷新
                        pagerNum = pagerNumBeforeRefresh;
                        refreshStudyparkLayoutA.setRefreshing(false);
                    }
                    if (load != 1) {
                        //说明是首次加载或加载更多
                        dialog.dismiss();
                    }
                }
            }
            @Override
            public void onError(String error) {
                // Same rollback as for a non-200 reply, but this path shows no toast.
                if (load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (load == 1) {
                    //说明是刷新
                    pagerNum = pagerNumBeforeRefresh;
                    refreshStudyparkLayoutA.setRefreshing(false);
                }
                if (load != 1) {
                    //说明是首次加载或加载更多
                    dialog.dismiss();
                }
            }
            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if (load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                can_load = true;
                if (load == 1) {
                    //说明是刷新
                    pagerNum = pagerNumBeforeRefresh;
                    refreshStudyparkLayoutA.setRefreshing(false);
                }
                if (load != 1) {
                    //说明是首次加载或加载更多
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        //需要刷新，首先把页码重置为第一页
        pagerNumBeforeRefresh = pagerNum;
        // Example: after scrolling to page 3, a refresh saves 3 and requests page 1 with load 1;
        // on success the list holds only page 1 and pagerNum is 1.
        pagerNum = 1;
        getStudyParkList(1);
    }

}
