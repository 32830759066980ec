/*
 * Shows a paged, pull-to-refresh list of study items for the type passed in the fragment's "type"
 * argument, loaded through SafetyInsurModel.getStudyParkList. initView sets up the RecyclerView
 * and an adapter that both read the same data_list, adds a scroll listener, then loads page 1. A
 * load-more call raises pagerNum and appends the next page, while a swipe refresh resets to page 1
 * and replaces the list. pagerNum, pagerNumBeforeRefresh and can_load are shared by these
 * callbacks so that only one load-more runs at a time and a failed request puts the page counter
 * back. Tapping an item either opens the rich-text screen or fetches file details and opens the
 * file preview.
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

public class FragmentStudyPark_b extends BaseFragment_b implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {



    /**
     * Package-private so FragmentStudyPark_b_ViewBinding can assign and clear it.
     */
    @BindView(R.id.recycler_studypark_view_b)
    RecyclerView recyclerStudyparkViewB;
    @BindView(R.id.refresh_studypark_layout_b)
    SwipeRefreshLayout refreshStudyparkLayoutB;

    private Dialog dialog = null;
    /**
     * Stays empty until getArgumentsData runs; getStudyParkList passes it to Integer.parseInt, so
     * it must hold a number before any load starts.
     */
    private String data_type = "";


    private StudyParkInfoAdapter studyParkInfoAdapter;
    /**
     * One-based page number of the last page requested; callers set it before calling
     * getStudyParkList, which sends it as the page to fetch.
     */
    private int pagerNum=1;
    private int item_size=10;
    /**
     * Total page count from the last successful response. It is 0 until the first response
     * arrives, so the loadMore guard (1 < 0 is false) blocks paging until then.
     */
    private int maxPagerSize=0;
    /**
     * Holds the page number from when a refresh began, so a failed refresh can restore it.
     */
    private int pagerNumBeforeRefresh=1;
    /**
     * Cleared when a load-more request starts and set back to true in every callback branch, so
     * repeated scroll callbacks during a request cannot skip a page.
     */
    private Boolean can_load=true;
    /**
     * The adapter is built over this same list and item clicks index into it by position, so each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<StudyParkListDataBean.DataBean.ListBean> data_list=new ArrayList<>();
    SafetyInsurModel safetyInsurModel;
    String token;

    @Override
    protected int getLayout() {
        return R.layout.fragment_studypark_b;
    }

    @Override
    protected void getArgumentsData() {
        // Reads the string that StudyParkActivity sets with setArguments under the key "type".
        data_type = getArguments().getString("type");//获取参数
    }


    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(getContext());
        // Uses an empty string when no token is stored; the same token goes with every model call
        // in this fragment.
        token=MyUtil.getstrPrefarence(getActivity(),"token","");
        System.out.println("FragmentStudyPark_b=====   "+data_type);
        safetyInsurModel=new SafetyInsurImpl();
        refreshStudyparkLayoutB.setOnRefreshListener(this);
        refreshStudyparkLayoutB.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerStudyparkViewB.setLayoutManager(linearLayoutManager);
        studyParkInfoAdapter=new StudyParkInfoAdapter(getActivity(),data_list);
        recyclerStudyparkViewB.setAdapter(studyParkInfoAdapter);
        studyParkInfoAdapter.setOnItemClickLitener(new StudyParkInfoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Category 1 items open Activity_StudyPark_Rich with their id, title and category.
                // Any other category first needs a getStudyParkInfo request to get the file URL
                // and name for X5FilePreview.
                if(data_list.get(position).getDataCategory()==1){
                    Intent intent=new Intent(getActivity(),Activity_StudyPark_Rich.class);
                    intent.putExtra("rich_id",data_list.get(position).getId());
                    intent.putExtra("rich_title",data_list.get(position).getTitle());
                    intent.putExtra("rich_category",data_list.get(position).getDataCategory());
                    startActivity(intent);
                }else{
                    safetyInsurModel.getStudyParkInfo(token, data_list.get(position).getId(), data_list.get(position).getDataCategory(), new OnFinishListener<StudyParkInfoBean>() {
                        @Override
                        public void success(StudyParkInfoBean data) {
                            if(data.getCode()==200){
                                Intent intent=new Intent(getActivity(),X5FilePreview.class);
                                intent.putExtra("file_url",data.getData().getFileContent());
                                intent.putExtra("file_name",data.getData().getFileName());
                                intent.putExtra("file_id","");
                                startActivity(intent);
                            }else{
                                ToastUtils.showShort(data.getMsg());
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onErrors(Throwable error) {
                            ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                        }
                    });
                }

            }
        });
        recyclerStudyparkViewB.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with maxPagerSize 3 and pagerNum 3 nothing is requested. can_load is
                // cleared before the page number goes up, so a second call made while the request
                // is pending is ignored.
                if(can_load && pagerNum<maxPagerSize){
                    can_load=false;
                    pagerNum+=1;
                    getStudyParkList(0);
                }
            }
        }));
        // Loads the first page with loadtype 0, so the progress dialog is shown instead of the
        // swipe spinner.
        getStudyParkList(0);
    }



    @Override
    public void onClick(View v) {

    }



    @Override
    public void onRefresh() {
        // Example: the user is on page 3 and pulls to refresh, so pagerNum becomes 1. If the
        // request fails, the callbacks restore 3. If it succeeds, the list holds only page 1 and
        // the next load-more asks for page 2.
        pagerNumBeforeRefresh=pagerNum;
        pagerNum=1;
        getStudyParkList(1);
    }



    /**
     * A loadtype of 1 marks a swipe refresh: the list is cleared on success and the
     * SwipeRefreshLayout spinner is stopped. Any other value shows and later dismisses the
     * progress dialog. Every branch, success or failure, ends by setting can_load back to true.
     */
    public void getStudyParkList(int loadtype){
        if(loadtype!=1){dialog.show();}
        int study_type = Integer.parseInt(data_type);
        //分页页码
        //每页显示条数
        //study_type数据类型 1-富文本 2-非富文本
        safetyInsurModel.getStudyParkList(token,pagerNum,item_size,study_type,"","","",new OnFinishListener<StudyParkListDataBean>() {
            @Override
            public void success(StudyParkListDataBean data) {
                if(data.getCode()==200){
                    // Updated on every successful page, so the loadMore guard always uses the
                    // server's latest total.
                    maxPagerSize=data.getData().getPages();
                    //如果是刷新
                    if(loadtype==1){data_list.clear();}
                    //判断是否加载到最后
                    if(pagerNum==maxPagerSize){
                        // The adapter gets false when the page just loaded is the last one and
                        // true otherwise. If the server reports 0 pages, pagerNum 1 is not equal
                        // to 0, so true is passed.
                        studyParkInfoAdapter.noMore(false);
                    }else{
                        studyParkInfoAdapter.noMore(true);
                    }
                    // Items are added after any existing ones, in server order; a refresh has
                    // already cleared the list.
                    for (int i=0;i<data.getData().getList().size();i++){
                        data_list.add(data.getData().getList().get(i));
                    }
                    studyParkInfoAdapter.notifyDataSetChanged();
                    can_load=true;
                    if(loadtype==1){refreshStudyparkLayoutB.setRefreshing(false);}
                    if(loadtype!=1){dialog.dismiss();}
                }else{
                    ToastUtils.showShort(data.getMsg());
                    // A failed load-more rolls the page back, for example from 2 to 1, so the next
                    // scroll asks for the same page again. The pagerNum>1 check keeps the first
                    // load at page 1. A failed refresh restores the page saved in onRefresh.
                    if(loadtype!=1 && pagerNum>1){pagerNum-=1;}
                    can_load=true;
                    if(loadtype==1){pagerNum=pagerNumBeforeRefresh;refreshStudyparkLayoutB.setRefreshing(false);}
                    if(loadtype!=1){dialog.dismiss();}
                }
            }

            @Override
            public void onError(String msg) {
                // Uses the same recovery as the non-200 branch above, so the paging state matches
                // that case.
                if(loadtype!=1 && pagerNum>1){pagerNum-=1;}
                can_load=true;
                if(loadtype==1){pagerNum=pagerNumBeforeRefresh;refreshStudyparkLayoutB.setRefreshing(false);}
                if(loadtype!=1){dialog.dismiss();}
            }

            @Override
            public void onErrors(Throwable error) {
                // Turns the throwable into a message with ErrorCode before running the same
                // recovery steps.
                ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                if(loadtype!=1 && pagerNum>1){pagerNum-=1;}
                can_load=true;
                if(loadtype==1){pagerNum=pagerNumBeforeRefresh;refreshStudyparkLayoutB.setRefreshing(false);}
                if(loadtype!=1){dialog.dismiss();}
            }
        });
    }
}
