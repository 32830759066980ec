/*
 * Feeds a RecyclerView with a list of finished project records. After the records comes one footer
 * row, or, when the list is empty, a single placeholder row. getItemViewType picks the row kind
 * from the position and the list size, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills item rows from the shared list and sets the footer text from the NoMore
 * flag. The list is held by reference, so the caller changes it and then notifies the adapter;
 * clicks on item rows go to the listener set through setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * 项目管理-已结束列表
 */
public class ProJgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ProJgListBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Chooses the row title in onBindViewHolder: 1 gives the completion-detail title and 2 gives
     * the completion-confirmation title; any other value leaves the layout's own title text.
     */
    private int list_type;
    /**
     * When true the footer reads "加载更多数据。。。", and when false it reads "没有更多数据了。。。"; it starts
     * true.
     */
    private boolean NoMore = true;

    public ProJgListAdapter(Context context, List<ProJgListBean.DataBean.ListBean> list,int listtype) {
        this.mContext = context;
        // The caller's list is kept, not copied, so records the caller adds to it appear once the
        // caller notifies the adapter.
        this.data_list = list;
        this.list_type = listtype;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is an item row, 1 is the footer, and anything
        // else (2) is the empty placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pro_end, parent, false);
            return new ProJgListAdapter.ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new ProJgListAdapter.FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ProJgListAdapter.NoDataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ProJgListAdapter.ViewHolder) {
            if(list_type==1){
                ((ViewHolder) holder).tv_proend_item_title.setText("竣工详情");
            }else if(list_type==2){
                ((ViewHolder) holder).tv_proend_item_title.setText("竣工确认详情");
            }
            ((ViewHolder) holder).tv_proend_item_project_name.setText("项目名称：" +data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_proend_item_project_address.setText("工程地址：" +data_list.get(position).getProjectAddress());
            ((ViewHolder) holder).tv_proend_item_people.setText("保单号：" +data_list.get(position).getPolicyNumber());
            // The listener gets the position captured at bind time, which is why the lint check on
            // the position parameter is suppressed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (holder instanceof ProJgListAdapter.FooterHolder) {
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Only stores the flag; the footer text changes when the footer is next bound, for example
     * after the caller notifies the adapter.
     */
    public void noMore(boolean flag) {
        this.NoMore = flag;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list makes every position the placeholder type, matching the count of 1 from
        // getItemCount.
        if (data_list.size() == 0) {
            return 2;
        }
        if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: 3 records give a count of 4, with positions 0 to 2 as
        // items and 3 as the footer. An empty list still yields 1 row for the placeholder.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_proend_item_project_name,tv_proend_item_project_address,tv_proend_item_people,tv_proend_item_title;

        public ViewHolder(View view) {
            super(view);
            tv_proend_item_project_name = view.findViewById(R.id.tv_pro_end_list_item_proname);
            tv_proend_item_project_address = view.findViewById(R.id.tv_pro_end_list_item_proaddress);
            tv_proend_item_people = view.findViewById(R.id.tv_pro_end_list_item_people);
            tv_proend_item_title = view.findViewById(R.id.tv_pro_end_list_item_title);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {

        TextView Load_tv;

        public FooterHolder(View view) {
            super(view);
            Load_tv = view.findViewById(R.id.tv_foot);
        }

    }

    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }
}
