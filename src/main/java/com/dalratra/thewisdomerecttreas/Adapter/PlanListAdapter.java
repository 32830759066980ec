/*
 * Shows plan records in a RecyclerView as one row per record, then one footer row, or a single
 * placeholder row when the list is empty. Each data row carries a title picked by the list_type
 * given to the constructor, plus project, insurer, creator and submit-date lines taken from the
 * record. getItemCount and getItemViewType fix the row layout, onCreateViewHolder inflates by
 * type, and onBindViewHolder fills by holder class. noMore switches the footer between its
 * load-more and no-more texts.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnItemClickLitener onItemClickLitener;
    /**
     * The caller's own list, kept without copying and read again on every count and bind.
     */
    private List<PlanListBean.DataBean.ListBean> data_list;
    private boolean NoMore = true;
    /**
     * Values 1 to 4 each map to a row title in onBindViewHolder. Any other value leaves the title
     * view with the text it already has.
     */
    private int list_type;


    public PlanListAdapter(Context context, List<PlanListBean.DataBean.ListBean> data_lists,int list_types) {
        this.mContext = context;
        this.data_list = data_lists;
        this.list_type=list_types;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_plan_a, parent, false);
            return new PlanListAdapter.ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new NoDataHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // The same title goes on every data row, because it depends only on list_type and not
            // on the record.
            if (list_type == 1){
                ((ViewHolder) holder).tv_plan_item_title.setText("计划详情");
            }else if (list_type == 2){
                ((ViewHolder) holder).tv_plan_item_title.setText("计划审核详情");
            }else if (list_type == 3){
                ((ViewHolder) holder).tv_plan_item_title.setText("派工处理");
            }else if (list_type == 4){
                ((ViewHolder) holder).tv_plan_item_title.setText("派工详情");
            }

            ((ViewHolder) holder).tv_plan_item_project_name.setText("项目名称：" + data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_plan_item_company_name.setText("保险公司名称：" + data_list.get(position).getInsuranceName());
            ((ViewHolder) holder).tv_plan_item_make_name.setText("计划制定人员：" + data_list.get(position).getCreateUser());
            // createTime must have at least 10 characters or substring throws. Only the first ten
            // are shown.
            String mString = data_list.get(position).getCreateTime().substring(0, 10);
            ((ViewHolder) holder).tv_plan_item_subtime.setText("提交时间：" + mString);

            // The listener gets the position from this bind. It must be set with
            // setOnItemClickLitener before a data row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);

                }
            });
        }else if (holder instanceof FooterHolder) {
            // The footer text follows the flag stored by noMore at the time the footer is bound.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");

            }
        }
    }

    /**
     * Only stores the flag. The footer shows the change when it is next bound.
     */
    public void noMore(boolean noMore) {
        NoMore = noMore;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount gives n+1 rows for n records, so position n is the footer. For an empty
        // list the one row is the placeholder.
        if (data_list.size() == 0) {
            return 2;             //当RecyclerView中无数据时 一直返回 2 显示 一个 item，该item加载一个无数据页面，显示 “当前没数据”

        } else if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 records give 5 rows, and an empty list gives 1 so the placeholder can
        // show.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Caches the five text views of a data row at inflation, so rebinding a recycled row only sets
     * text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_plan_item_project_name;
        TextView tv_plan_item_company_name;
        TextView tv_plan_item_make_name;
        TextView tv_plan_item_subtime;
        TextView tv_plan_item_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_plan_item_project_name = itemView.findViewById(R.id.tv_plan_item_project_name);
            tv_plan_item_company_name = itemView.findViewById(R.id.tv_plan_item_compant_name);
            tv_plan_item_make_name = itemView.findViewById(R.id.tv_plan_item_make_name);
            tv_plan_item_subtime = itemView.findViewById(R.id.tv_plan_item_sub_time);
            tv_plan_item_title = itemView.findViewById(R.id.tv_plan_item_project_title);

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
     * 暂时没有数据的布局
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up no views. onBindViewHolder skips this holder, so the placeholder layout shows
         * unchanged.
         */
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the position of a tapped data row. The footer and placeholder rows get no click
     * listener, so they never call it.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int postion);
    }
}
