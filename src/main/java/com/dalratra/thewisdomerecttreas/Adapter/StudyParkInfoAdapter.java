/*
 * Feeds a RecyclerView with study-park entries, each showing a title and creation time, followed
 * by a footer whose text follows the noMore flag. When the list is empty it shows a single
 * placeholder row instead. getItemCount and getItemViewType define the row layout,
 * onCreateViewHolder inflates the matching layout per type, and onBindViewHolder fills item rows
 * and the footer. Item taps are passed by position to the listener set with setOnItemClickLitener,
 * which has to be set before any tap.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkListDataBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class StudyParkInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<StudyParkListDataBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;
    private int list_type;
    /**
     * Starts true, so the footer shows the load-more text until noMore(false) is called.
     */
    private boolean NoMore = true;

    public StudyParkInfoAdapter(Context context, ArrayList<StudyParkListDataBean.DataBean.ListBean> datalist) {
        mContext = context;
        data_list = datalist;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an item row, 1 the footer, and any other code the empty-list placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_study_park, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new NoDataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only item and footer holders are bound; the placeholder has nothing to fill.
        if (holder instanceof ViewHolder){
            ViewHolder vHolder = (ViewHolder) holder;

            // Position is a valid data_list index here because getItemViewType returns 0 only for
            // positions below data_list.size().
            vHolder.tv_study_park_name.setText(data_list.get(position).getTitle());

            vHolder.tv_study_park_time.setText(data_list.get(position).getCreateTime());

            //监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        }else if (holder instanceof FooterHolder) {
            // The text follows NoMore as it stands when this footer is bound.
            if (NoMore){
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            }else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    /**
     * Stores the flag only; the footer text changes once the footer is rebound.
     */
    public void noMore(boolean NoMore) {
        this.NoMore = NoMore;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list makes position 0 type 2; with 5 items, positions 0 to 4 are type
        // 0 and position 5 is type 1.
        if (data_list.size() == 0) {
            return 2;
        } else if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer when there is data, else one placeholder row: 5 items give
        // 6, 0 items give 1.
        return data_list.size() > 0 ? data_list.size() + 1 : 1;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;
        public FooterHolder(View view){
            super(view);
            Load_tv = view.findViewById(R.id.tv_foot);
        }
    }

    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(View view){
            super(view);

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_study_park_name;
        TextView tv_study_park_time;

        public ViewHolder(View view){
            super(view);
            tv_study_park_name = view.findViewById(R.id.tv_study_park_name);
            tv_study_park_time = view.findViewById(R.id.tv_study_park_time);
        }
    }
}
