/*
 * Shows payment records in a RecyclerView as one row per record, then one footer row, or a single
 * placeholder row when the list is empty. Each data row's layout has two blocks, a and b. The
 * item_type given to the constructor decides which block is visible and filled, and list_type
 * picks the title that block a shows. getItemCount and getItemViewType fix the row layout,
 * onCreateViewHolder inflates by type, and onBindViewHolder fills by holder class. The adapter
 * reads the caller's list directly, and noMore only changes the footer text.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class PayMessgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the exact string "0" selects block a, and every other value selects block b. The
     * constructor replaces this default.
     */
    private String item_type = "0";
    private Context mContext;
    private OnItemClickLitener onItemClickLitener;
    private List<PayMentListBean.DataBean.ListBean> data_list;
    /**
     * Chooses the footer text: true shows the load-more text and false shows the no-more text. The
     * default is true.
     */
    private boolean NoMore = true;
    /**
     * Used only by block a: 1 and 2 each set a title. Any other value leaves the title view with
     * whatever text it already has.
     */
    private int list_type;


    public PayMessgeAdapter(Context context, List<PayMentListBean.DataBean.ListBean> data_lists, String item_types, int list_types) {
        this.mContext = context;
        this.data_list = data_lists;
        this.item_type = item_types;
        this.list_type = list_types;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_paylist_a, parent, false);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Both visibilities are set on every bind because a holder can be reused for another
            // row, so the block it showed before must be hidden again.
            if (item_type.equals("0")) {
                ((ViewHolder) holder).line_pay_list_a.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).Line_pay_list_b.setVisibility(View.GONE);

                if (list_type == 1) {
                    ((ViewHolder) holder).tv_paylist_titles.setText("支付确认");

                } else if (list_type == 2) {
                    ((ViewHolder) holder).tv_paylist_titles.setText("支付详情");
                }


                ((ViewHolder) holder).tv_paylist_name.setText("项目名称：" + data_list.get(position).getProjectName());
                ((ViewHolder) holder).tv_paylist_address_a.setText("工程地址：" + data_list.get(position).getProjectAddress());
                ((ViewHolder) holder).tv_paylist_company_name.setText("建设单位名称：" + data_list.get(position).getEnterpriseName());
                // createTime must have at least 10 characters or substring throws. Only the first
                // ten are kept, such as the yyyy-MM-dd part of a timestamp.
                String createDate = data_list.get(position).getCreateTime().substring(0, 10);
                ((ViewHolder) holder).tv_paylist_subtime_a.setText("提交时间：" + createDate);

            } else {

                ((ViewHolder) holder).tv_paylist_titles.setText("支付确认");
                ((ViewHolder) holder).line_pay_list_a.setVisibility(View.GONE);
                ((ViewHolder) holder).Line_pay_list_b.setVisibility(View.VISIBLE);

                ((ViewHolder) holder).tv_paylist_title.setText(data_list.get(position).getProjectName());
                ((ViewHolder) holder).tv_paylist_address_b.setText("工程地址：" + data_list.get(position).getProjectAddress());
                // Has the same ten-character precondition on createTime as block a.
                String createDate = data_list.get(position).getCreateTime().substring(0, 10);
                ((ViewHolder) holder).tv_paylist_subtime_b.setText("提交日期：" + createDate);

            }

            // The listener gets the position from this bind. It must be set with
            // setOnItemClickLitener before a data row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);

                }
            });

        } else if (holder instanceof FooterHolder) {
            // The footer text follows the flag set by noMore and changes only when the footer is
            // bound again.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");

            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one footer row after the records. For example, 3 records give 4 rows. An empty list
        // gives the single placeholder row.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Only records the flag and does not redraw the footer.
     */
    public void noMore(boolean noMore) {
        NoMore = noMore;
    }


    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;             //当RecyclerView中无数据时 一直返回 2 显示 一个 item，该item加载一个无数据页面，显示 “当前没数据”

        } else if (position >= data_list.size()) {
            // With a non-empty list this holds only for position n, the footer row.
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Holds the views of both blocks so that either block can be filled without new lookups after
     * the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout line_pay_list_a;
        LinearLayout Line_pay_list_b;

        TextView tv_paylist_name;
        TextView tv_paylist_address_a;
        TextView tv_paylist_company_name;
        TextView tv_paylist_subtime_a;


        TextView tv_paylist_title;
        TextView tv_paylist_address_b;
        TextView tv_paylist_subtime_b;
        TextView tv_paylist_titles;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line_pay_list_a = itemView.findViewById(R.id.line_paylist_item_a);
            Line_pay_list_b = itemView.findViewById(R.id.line_paylist_item_b);


            tv_paylist_name = itemView.findViewById(R.id.tv_paylist_item_project_name);
            tv_paylist_address_a = itemView.findViewById(R.id.tv_paylist_item_project_address_a);
            tv_paylist_company_name = itemView.findViewById(R.id.tv_paylist_item_company_name);
            tv_paylist_subtime_a = itemView.findViewById(R.id.tv_paylist_item_subtime_a);


            tv_paylist_title = itemView.findViewById(R.id.tv_paylist_item_title);
            tv_paylist_address_b = itemView.findViewById(R.id.tv_paylist_item_project_address_b);
            tv_paylist_subtime_b = itemView.findViewById(R.id.tv_paylist_item_subtime_b);

            // This title view is written in both branches, so it belongs to the row as a whole and
            // not to just one block.
            tv_paylist_titles = itemView.findViewById(R.id.tv_paylist_item_project_title);


        }
    }

    /**
     * Holds the single text view whose text onBindViewHolder switches between the load-more and
     * no-more messages.
     */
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
         * Looks up no views. onBindViewHolder has no branch for this holder, so the placeholder
         * layout shows as inflated.
         */
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the position of a tapped data row. Only data rows get a click listener, so the
     * footer and placeholder rows never call it.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int postion);
    }
}
