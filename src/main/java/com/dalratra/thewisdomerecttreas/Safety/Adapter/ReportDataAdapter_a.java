/*
 * Shows CeShiBean entries in a RecyclerView, four text values per row, and draws the list's last
 * entry in a second section of the same row layout. onBindViewHolder picks the section by
 * comparing the position with the list's last index. getItemCount limits the rows to four unless
 * Is_show(true) was called. Both sections live in one inflated layout, so switching between them
 * only changes visibility.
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

public class ReportDataAdapter_a extends RecyclerView.Adapter<ReportDataAdapter_a.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; its last index decides which row gets the second section.
     */
    private ArrayList<CeShiBean> data_list;
    private boolean is_show = false;

    public ReportDataAdapter_a(Context mContext, ArrayList<CeShiBean> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_cb_b, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The last entry fills the aa to dd views inside line_item_b and hides line_item_a; every
        // other row does the reverse. Both visibilities are set on each bind because a recycled
        // holder may still show the other section. Collapsed with six entries, positions 0 to 3
        // are shown and none equals 5, so every row uses the first section.
        if (position == data_list.size() - 1) {
            holder.line_item_a.setVisibility(View.GONE);
            holder.line_item_b.setVisibility(View.VISIBLE);
            holder.tv_data_aa.setText(data_list.get(position).getTv_a());
            holder.tv_data_bb.setText(data_list.get(position).getTv_b());
            holder.tv_data_cc.setText(data_list.get(position).getTv_c());
            holder.tv_data_dd.setText(data_list.get(position).getTv_d());
        } else {
            holder.line_item_a.setVisibility(View.VISIBLE);
            holder.line_item_b.setVisibility(View.GONE);
            holder.tv_data_a.setText(data_list.get(position).getTv_a());
            holder.tv_data_b.setText(data_list.get(position).getTv_b());
            holder.tv_data_c.setText(data_list.get(position).getTv_c());
            holder.tv_data_d.setText(data_list.get(position).getTv_d());
        }


    }

    /**
     * Only stores the flag; the count changes the next time getItemCount is read.
     */
    public void Is_show(boolean is_show) {
        this.is_show = is_show;
    }

    /**
     * Collapsed caps the count at four, expanded returns the full size; an empty list gives 0
     * either way.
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
     * Holds the views of both sections: a to d for ordinary rows, aa to dd for the last entry,
     * plus the two containers whose visibility is switched.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_data_a;
        TextView tv_data_b;
        TextView tv_data_c;
        TextView tv_data_d;
        TextView tv_data_aa;
        TextView tv_data_bb;
        TextView tv_data_cc;
        TextView tv_data_dd;
        LinearLayout line_item_a;
        LinearLayout line_item_b;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line_item_a=itemView.findViewById(R.id.line_report_item_a);
            line_item_b=itemView.findViewById(R.id.line_report_item_b);
            tv_data_a = itemView.findViewById(R.id.tv_report_cb_item_data_a);
            tv_data_b = itemView.findViewById(R.id.tv_report_cb_item_data_b);
            tv_data_c = itemView.findViewById(R.id.tv_report_cb_item_data_c);
            tv_data_d = itemView.findViewById(R.id.tv_report_cb_item_data_d);
            tv_data_aa = itemView.findViewById(R.id.tv_report_cb_item_data_aa);
            tv_data_bb = itemView.findViewById(R.id.tv_report_cb_item_data_bb);
            tv_data_cc = itemView.findViewById(R.id.tv_report_cb_item_data_cc);
            tv_data_dd = itemView.findViewById(R.id.tv_report_cb_item_data_dd);
        }
    }
}
