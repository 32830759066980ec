/*
 * Shows a paged list of policy records in a RecyclerView, with one extra footer row after the
 * records, or a single placeholder row when the list is empty. getItemCount and getItemViewType
 * together decide which rows exist, and onCreateViewHolder inflates one of three layouts for the
 * type it is given. onBindViewHolder fills record rows from data_list and sets the footer text
 * from the NoMore flag. The list is stored by reference, so the caller's later changes to it
 * appear on the next rebind. Taps on record rows reach the listener set through
 * setOnItemClickLitener, as the position the row was bound at.
 */
package com.dalratra.thewisdomerecttreas.Safety.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.IstrationInsureListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class IstrationInsureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; its size alone decides between the record-plus-footer layout and the
     * single no-data row.
     */
    private List<IstrationInsureListBean.DataBean.ListBean> data_list;
    private int list_type;
    /**
     * Starts true and is read only when the footer binds: true shows the load-more text, false
     * shows the no-more-data text.
     */
    private boolean NoMore = true;

    public IstrationInsureAdapter(Context mContext, List<IstrationInsureListBean.DataBean.ListBean> data_list, int list_type) {
        this.mContext = mContext;
        this.data_list = data_list;
        this.list_type = list_type;
    }

    /**
     * Callback for taps on record rows; it receives the adapter position the row was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 is a record row, 1 is the footer, and any other
        // value (2) is the empty placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_policy_list, parent, false);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only record rows carry data. A null or empty policy number shows a fixed placeholder
        // after the label, while the other fields are written as label plus getter value.
        if (holder instanceof ViewHolder) {
            //保单号
            if (data_list.get(position).getPolicyNumber() != null && !data_list.get(position).getPolicyNumber().equals("")) {
                ((ViewHolder) holder).tv_policy_item_title.setText("保单号：" + data_list.get(position).getPolicyNumber());
            } else {
                ((ViewHolder) holder).tv_policy_item_title.setText("保单号：暂无保单号");
            }
            //投保人名称
            ((ViewHolder) holder).tv_policy_item_tpeople_name.setText("投保人名称：" + data_list.get(position).getContactsName());
            //项目名称
            ((ViewHolder) holder).tv_policy_item_project_name.setText("项目名称：" + data_list.get(position).getProjectName());

            //被保人名称
            ((ViewHolder) holder).tv_policy_item_bpeople_name.setText("被保人名称：" + data_list.get(position).getAssuredName());
            //保险公司
            ((ViewHolder) holder).tv_policy_item_company_name.setText("保险公司：" + data_list.get(position).getInsuranceName());
            //保险开始时间
            String startTime = "- -";
            // Keeps the first 10 characters of the start time, so a 19-character value shows only
            // its first 10. A null value or one shorter than 10 shows "- -" instead, which keeps
            // substring inside the string's range.
            if (data_list.get(position).getInsuranceStartTime() != null && data_list.get(position).getInsuranceStartTime().length() >= 10) {
                startTime = data_list.get(position).getInsuranceStartTime().substring(0, 10);
            }
            ((ViewHolder) holder).tv_policy_item_start_time.setText("保险开始时间：" + startTime);
            //保险结束时间
            String endTime = "- -";
            // Same 10-character cut and "- -" fallback as the start time, applied to the end time.
            if (data_list.get(position).getInsuranceEndTime() != null && data_list.get(position).getInsuranceEndTime().length() >= 10) {
                endTime = data_list.get(position).getInsuranceEndTime().substring(0, 10);
            }
            ((ViewHolder) holder).tv_policy_item_end_time.setText("保险结束时间：" + endTime);


            // Set again on every bind because holders are recycled; the anonymous listener
            // captures this bind's position and hands it to the callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (holder instanceof FooterHolder) {
            // Read at bind time, so a new value passed to noMore shows only after the footer row
            // is bound again.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Only stores the flag; nothing here refreshes the footer.
     */
    public void noMore(boolean isNoMore) {
        this.NoMore = isNoMore;
    }

    /**
     * An empty list gives type 2 for its only position. Otherwise positions 0 to size-1 are
     * records (0) and position size is the footer (1): with three records, positions 0–2 give 0
     * and position 3 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;
        }
        if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * One more than the list size when there are records, to make room for the footer; exactly one
     * on an empty list, for the placeholder. Three records give 4 rows, none gives 1.
     */
    @Override
    public int getItemCount() {
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Holds the footer's only text view, found once when the row is inflated.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Only wraps the inflated placeholder layout; onBindViewHolder sets nothing on it.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up each record field's TextView once per inflated row, so binds only need to set text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_policy_item_title;
        TextView tv_policy_item_tpeople_name;
        TextView tv_policy_item_project_name;
        TextView tv_policy_item_bpeople_name;
        TextView tv_policy_item_company_name;
        TextView tv_policy_item_start_time;
        TextView tv_policy_item_end_time;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_policy_item_title = itemView.findViewById(R.id.tv_policy_item_title);
            tv_policy_item_tpeople_name = itemView.findViewById(R.id.tv_policy_item_tpeople_name);
            tv_policy_item_project_name = itemView.findViewById(R.id.tv_policy_item_project_name);
            tv_policy_item_bpeople_name = itemView.findViewById(R.id.tv_policy_item_bpeople_name);
            tv_policy_item_company_name = itemView.findViewById(R.id.tv_policy_item_company_name);
            tv_policy_item_start_time = itemView.findViewById(R.id.tv_policy_item_start_time);
            tv_policy_item_end_time = itemView.findViewById(R.id.tv_policy_item_end_time);

        }
    }
}
