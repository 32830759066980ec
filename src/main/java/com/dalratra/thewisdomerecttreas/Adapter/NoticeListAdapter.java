/*
 * Binds a list of CeShiBean items into a fixed four-line card layout, one row per item with no
 * footer or empty-state row, and passes row taps to a listener by position. The list is kept by
 * reference, so the caller's changes appear once the adapter is notified.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.CeShiBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

    private Context mContext;
    private List<CeShiBean> data_list;
    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public NoticeListAdapter(Context context, List<CeShiBean> list) {
        mContext = context;
        data_list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_itme_a, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each line is a fixed label plus a bean field; a null field shows as the text "null"
        // because of string concatenation.
        CeShiBean bean = data_list.get(position);
        holder.tv_content_a.setText( "项目名称："+bean.getTv_a());
        holder.tv_content_b.setText("小区名称："+bean.getTv_b());
        holder.tv_content_c.setText("物业公司："+bean.getTv_c());
        holder.tv_content_d.setText("报案日期："+bean.getTv_d());
        // The listener is called without a null check, so setOnItemClickLitener must be called
        // before rows can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so nothing is shown in that case.
        return data_list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_titlt;
        TextView tv_content_a;
        TextView tv_content_b;
        TextView tv_content_c;
        TextView tv_content_d;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content_a = itemView.findViewById(R.id.tv_item_a_a);
            tv_content_b = itemView.findViewById(R.id.tv_item_a_b);
            tv_content_c = itemView.findViewById(R.id.tv_item_a_c);
            tv_content_d = itemView.findViewById(R.id.tv_item_a_d);
        }
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int pos);
    }
}
