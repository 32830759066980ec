/*
 * Shows offer records in a RecyclerView as one row per record, then one footer row, or a single
 * placeholder row when the list is empty. getItemCount and getItemViewType set the row layout
 * together: positions 0 to n-1 get type 0, position n gets type 1, and an empty list gets one row
 * of type 2. onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills a row
 * by checking its holder class. The adapter reads the caller's list directly on every count and
 * bind, and noMore only switches the footer text.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferLookupListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class OfferLookupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnItemClickLitener onItemClickLitener;
    /**
     * The caller's own list, stored without copying, so records the caller adds or removes show up
     * on the next count and bind.
     */
    private List<OfferLookupListBean.DataBean.ListBean> data_list;
    /**
     * Chooses the footer text: true shows the load-more text and false shows the no-more text. It
     * starts as true, so the footer offers more data until noMore(false) is called.
     */
    private boolean NoMore = true;


    public OfferLookupListAdapter(Context context, List<OfferLookupListBean.DataBean.ListBean> data_lists) {
        this.mContext = context;
        this.data_list = data_lists;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types 0 and 1 come from getItemViewType, and any other value falls through to the
        // placeholder layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_offer_lookup, parent, false);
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

            ((ViewHolder) holder).tv_project_name.setText("项目名称：" + data_list.get(position).getProjectName());
            // createTime must have at least 10 characters or substring throws. Only the first ten
            // are kept, such as the yyyy-MM-dd part of a longer timestamp.
            String createDate = data_list.get(position).getCreateTime().substring(0, 10);
            ((ViewHolder) holder).tv_create_time.setText("报价时间：" + createDate);
            ((ViewHolder) holder).tv_create_name.setText("报价人：" + data_list.get(position).getCreateUser());

            String display_name;
            String fileName = data_list.get(position).getFileName();
            if (fileName == null || TextUtils.isEmpty(fileName)) {
                display_name = "";
            } else {
                // Splits on literal dots. A name with no dot has no second piece and shows with no
                // extension. Only the first two pieces are used, so "a.b.c" shows as "ab".
                String[] file_type = fileName.split("[.]");
                String name = file_type.length > 0 ? file_type[0] : "";
                String type = file_type.length > 1 ? file_type[1] : "";
                // Worked example: "quarterlyreport.xlsx" splits into "quarterlyreport" and "xlsx",
                // and the name is cut to "quarterlyr...", so the row shows "quarterlyr...xlsx".
                if (name.length() > 10) {
                    name = name.substring(0, 10) + "...";
                }
                display_name = name + type;
            }

            ((ViewHolder) holder).tv_feil_name.setText(display_name);

            // The listener reports the position passed to this bind. A listener must have been set
            // with setOnItemClickLitener before any data row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);

                }
            });

        } else if (holder instanceof FooterHolder) {
            // This runs each time the footer is bound, so a change made through noMore appears
            // when the footer is next rebound.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");

            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. For example, 5 records give 6 rows, with the footer at
        // position 5. An empty list still gives one row so the placeholder can show.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Only stores the flag and does not redraw the footer.
     */
    public void noMore(boolean noMore) {
        NoMore = noMore;
    }


    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;             //当RecyclerView中无数据时 一直返回 2 显示 一个 item，该item加载一个无数据页面，显示 “当前没数据”

        } else if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Looks up the four text views once when the row is inflated, so later binds only set text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_project_name;
        TextView tv_create_time;
        TextView tv_create_name;
        TextView tv_feil_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_project_name = itemView.findViewById(R.id.tv_offer_lookup_item_project_name);
            tv_create_time = itemView.findViewById(R.id.tv_offer_lookup_item_createtime);
            tv_create_name = itemView.findViewById(R.id.tv_offer_lookup_item_create_name);
            tv_feil_name = itemView.findViewById(R.id.tv_offer_lookup_item_feil_name);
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
         * No views are looked up, and onBindViewHolder has no branch for this holder, so the
         * placeholder shows its layout unchanged.
         */
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the position of a tapped data row. Only data rows get a click listener in
     * onBindViewHolder, so the footer and placeholder rows never call it.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int postion);
    }
}
