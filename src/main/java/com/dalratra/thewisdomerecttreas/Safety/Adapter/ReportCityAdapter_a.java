/*
 * Lists strings in a RecyclerView, one text row each, and shows at most the first four unless
 * Is_show(true) has been called. getItemCount applies the limit, and onBindViewHolder reads
 * data_list by position, so the rows shown are always the first entries.
 */
package com.dalratra.thewisdomerecttreas.Safety.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class ReportCityAdapter_a extends RecyclerView.Adapter<ReportCityAdapter_a.ViewHolder> {

    private Context mContext;
    private ArrayList<String> data_list;
    private boolean is_show = false;

    public ReportCityAdapter_a(Context mContext, ArrayList<String> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_cb_a, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_city_name.setText(data_list.get(position));
    }

    /**
     * Only sets the flag; the row count changes the next time the RecyclerView asks getItemCount,
     * such as after the caller notifies the adapter.
     */
    public void Is_show(boolean is_show) {
        this.is_show = is_show;
    }

    /**
     * Expanded returns the full size; collapsed caps it at four, so seven entries show four and
     * three show three. The empty check gives the same 0 the min would.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_city_name = itemView.findViewById(R.id.tv_report_cb_item_city_name);
        }
    }
}
