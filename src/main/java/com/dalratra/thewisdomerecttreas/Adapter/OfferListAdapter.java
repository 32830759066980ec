/*
 * Shows a paged list of offer items in a RecyclerView: one card per item followed by a footer
 * whose text follows the flag set through noMore, or a single empty-state row when the list is
 * empty. getItemCount and getItemViewType agree on this layout, and onCreateViewHolder picks each
 * row's layout from the type they produce. list_type changes only the card title, and row taps go
 * to the listener by position.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OfferListBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;
    private int list_type;
    /**
     * True makes the footer show the "load more" text, false the "no more data" text; it starts as
     * true.
     */
    private boolean NoMore = true;

    public OfferListAdapter(Context context, List<OfferListBean.DataBean.ListBean> list, int list_type) {
        mContext = context;
        data_list = list;
        this.list_type = list_type;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_insure_a, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new NoDataHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ViewHolder) {

            // A list_type of 1 gives the confirmation title and 2 the details title; any other
            // value leaves the title as inflated or as set by an earlier bind of the recycled
            // holder.
            if (list_type == 1) {
                ((ViewHolder) holder).tv_item_title.setText("报价确认");
            } else if (list_type == 2) {
                ((ViewHolder) holder).tv_item_title.setText("报价详情");
            }

            ((ViewHolder) holder).tv_insure_name.setText("项目名称：" + data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_insure_company_name.setText("建设单位名称：" + data_list.get(position).getEnterpriseName());
            // Keeps only the first 10 characters, so a value formatted yyyy-MM-dd HH:mm:ss shows
            // as yyyy-MM-dd. A create time shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            String s1 = data_list.get(position).getCreateTime().substring(0, 10);
            ((ViewHolder) holder).tv_insure_subtime.setText("提交日期：" + s1);

            // The listener is called without a null check, so setOnItemClickLitener must be called
            // before rows can be tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });

        } else if (holder instanceof FooterHolder) {
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    @Override
    public int getItemCount() {

        // With 5 items this returns 6 rows, the last being the footer; with 0 items it returns 1
        // empty-state row.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }


    /**
     * Only stores the flag; the caller must notify the adapter so the footer is rebound with the
     * new text.
     */
    public void noMore(boolean no_more) {
        this.NoMore = no_more;
    }

    /**
     * The position equal to the list size is the footer (type 1); an empty list makes position 0
     * type 2. This must stay consistent with getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;
        } else {
            if (position >= data_list.size()) {
                return 1;
            } else {
                return 0;
            }

        }

    }

    /**
     * Caches the card's views once per inflated layout, so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_insure_name;
        TextView tv_insure_company_name;
        TextView tv_insure_subtime;
        TextView tv_insure_contacts;
        RelativeLayout rela_insure_contacts;
        TextView tv_item_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_title = itemView.findViewById(R.id.tv_item_title_a);
            tv_insure_name = itemView.findViewById(R.id.tv_insure_item_project_name);
            tv_insure_company_name = itemView.findViewById(R.id.tv_insure_item_company_name);
            tv_insure_subtime = itemView.findViewById(R.id.tv_insure_item_subtime);
            tv_insure_contacts = itemView.findViewById(R.id.tv_insure_item_contacts);
            rela_insure_contacts = itemView.findViewById(R.id.rela_insure_item_contacts);
        }
    }

    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Receives the adapter position of a tapped card, which indexes the caller's list since the
     * footer and empty-state rows set no click listener.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int pos);
    }
}
