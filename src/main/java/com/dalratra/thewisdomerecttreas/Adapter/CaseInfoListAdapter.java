/*
 * Shows a list of case reports in a RecyclerView, with a trailing footer row for paging status and
 * a single placeholder row when the list is empty. getItemCount and getItemViewType decide the
 * rows together: data rows are type 0, the footer is type 1 and the empty placeholder is type 2.
 * onCreateViewHolder inflates a matching holder for each type. onBindViewHolder fills data rows
 * from the shared list and sets the footer text from the NoMore flag, which noMore changes. Taps
 * on data rows are passed by position to the listener given to setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * 报案信息列表适配器
 */
public class CaseInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is kept by reference, so the caller edits this same object and then notifies the
     * adapter; bound positions index straight into it.
     */
    private List<CaseInfoListBean.DataBean.ListBean> data_list;
    /**
     * True shows the "load more" footer text, false the "no more data" text.
     */
    private boolean NoMore = true; //是否加载更多



    public CaseInfoListAdapter(Context mContext, List<CaseInfoListBean.DataBean.ListBean> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;
    }

    public void setOnItemClickLitener(CaseInfoListAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Must be set before any data row is tapped, since the click handler calls it without a null
     * check.
     */
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 0) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_case_info, viewGroup, false);

            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        } else  if (viewType == 1){
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_foot, viewGroup, false);
            FooterHolder holder = new FooterHolder(itemView);
            return holder;
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new NoDataHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_view, final int position) {
        if (holder_view instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder_view;
            // Each label is a fixed prefix followed by the bean's value, read from the list at the
            // bound position.
            holder.tv_item_case_info_reporter_title.setText("报案编号：" + data_list.get(position).getReportNo());
            holder.tv_item_case_info_pro_name.setText("项目名称：" + data_list.get(position).getProjectName());
            holder.tv_item_case_info_comunity_name.setText("小区名称：" + data_list.get(position).getVillage());
            holder.tv_item_case_info_wy_name.setText("物业名称：" + data_list.get(position).getPropertyName());
            holder.tv_item_case_info_create_time.setText("报案日期：" + data_list.get(position).getCreateTime());
            holder.tv_item_case_info_reporter_name.setText("报案人：" +data_list.get(position).getCreatorName());

            // The position is captured when the row is bound, so the listener gets the index the
            // row had at its last bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });

        } else if (holder_view instanceof FooterHolder) {
            if (NoMore) {
                ((FooterHolder) holder_view).Load_tv.setText("加载更多数据。。。");

            } else {
                ((FooterHolder) holder_view).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Only stores the flag; the footer shows the new text the next time it is bound, so the caller
     * must notify the adapter for the change to appear.
     */
    public void noMore(boolean is) {
        this.NoMore = is;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 entries, positions 0 to 4 give 0 and position 5 gives 1; with no
        // entries, the single row gives 2.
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
        // One extra row for the footer when there is data, otherwise one row for the empty
        // placeholder, matching the types from getItemViewType.
        return data_list.size() > 0 ? data_list.size() + 1 : 1;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {

        TextView Load_tv;

        public FooterHolder(View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Holds no views, because the empty layout needs no binding.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_case_info_reporter_title, tv_item_case_info_pro_name, tv_item_case_info_comunity_name,
                tv_item_case_info_wy_name, tv_item_case_info_create_time, tv_item_case_info_reporter_name;

        /**
         * Each TextView is looked up once here so binding does not repeat findViewById for every
         * row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_case_info_pro_name = itemView.findViewById(R.id.tv_item_case_info_project_name);
            tv_item_case_info_comunity_name = itemView.findViewById(R.id.tv_item_case_info_comunity_name);
            tv_item_case_info_wy_name = itemView.findViewById(R.id.tv_item_case_info_wy_name);
            tv_item_case_info_create_time = itemView.findViewById(R.id.tv_item_case_info_create_time);
            tv_item_case_info_reporter_name = itemView.findViewById(R.id.tv_item_case_info_reporter_name);
            tv_item_case_info_reporter_title = itemView.findViewById(R.id.tv_item_case_info_project_title);
        }
    }
}
