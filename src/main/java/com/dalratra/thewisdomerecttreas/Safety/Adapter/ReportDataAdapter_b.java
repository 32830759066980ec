/*
 * Shows CeShiBean entries in a RecyclerView with two text values per row, bound by position from
 * data_list. The list's last entry is drawn in a second section of the same inflated row, chosen
 * in onBindViewHolder by comparing the position with the last index. getItemCount shows at most
 * four rows until Is_show(true) is called.
 */
package com.dalratra.thewisdomerecttreas.Safety.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.CeShiBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class ReportDataAdapter_b extends RecyclerView.Adapter<ReportDataAdapter_b.ViewHolder> {

    private Context mContext;
    private ArrayList<CeShiBean> data_list;
    private boolean is_show = false;

    public ReportDataAdapter_b(Context mContext, ArrayList<CeShiBean> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_cb_c, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A position equal to the last index shows line_report_item_d with the aa and bb views and
        // hides line_report_item_c; other rows do the opposite. Setting both visibilities each
        // time stops a recycled holder from keeping the wrong section. Collapsed with five
        // entries, rows 0 to 3 show and none is index 4, so the second section is not seen.
        if (position == data_list.size() - 1) {
            holder.line_report_item_c.setVisibility(View.GONE);
            holder.line_report_item_d.setVisibility(View.VISIBLE);
            holder.tv_data_aa.setText(data_list.get(position).getTv_a());
            holder.tv_data_bb.setText(data_list.get(position).getTv_b());
        } else {
            holder.line_report_item_c.setVisibility(View.VISIBLE);
            holder.line_report_item_d.setVisibility(View.GONE);
            holder.tv_data_a.setText(data_list.get(position).getTv_a());
            holder.tv_data_b.setText(data_list.get(position).getTv_b());
        }


    }

    /**
     * Only sets the flag; the shown count follows on the next getItemCount call.
     */
    public void Is_show(boolean is_show) {
        this.is_show = is_show;
    }

    /**
     * Four rows at most while collapsed, so nine entries show four; all entries while expanded; 0
     * for an empty list.
     */
    @Override
    public int getItemCount() {
        if (is_show) {
            return data_list.size();
        } else {
            if (data_list.size() == 0) {
                return 0;
            } else {
                return Math.min(data_list.size(), 4);
            }
        }
    }

    /**
     * Keeps the containers of both sections and their two text views each, looked up once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_data_a;
        TextView tv_data_b;
        TextView tv_data_aa;
        TextView tv_data_bb;
        LinearLayout line_report_item_c;
        LinearLayout line_report_item_d;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line_report_item_c = itemView.findViewById(R.id.line_report_item_c);
            line_report_item_d = itemView.findViewById(R.id.line_report_item_d);
            tv_data_a = itemView.findViewById(R.id.tv_report_ba_item_data_a);
            tv_data_b = itemView.findViewById(R.id.tv_report_ba_item_data_b);
            tv_data_aa = itemView.findViewById(R.id.tv_report_ba_item_data_aa);
            tv_data_bb = itemView.findViewById(R.id.tv_report_ba_item_data_bb);
        }
    }
}
