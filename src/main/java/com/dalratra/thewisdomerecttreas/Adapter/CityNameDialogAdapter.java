/*
 * Lists city names in a dialog, highlighting the one whose area code equals cityCode, and shows at
 * most nine rows unless expanded. A tap stores the tapped city's code as the new selection and
 * rebinds every row so the highlight moves. It then reports the position to the listener.
 * setStatse switches between the capped list and the full list.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class CityNameDialogAdapter extends RecyclerView.Adapter<CityNameDialogAdapter.Holder> {
    private Context mContext;
    private ArrayList<SafetyReportCitysBean.DataBean> data_city_lists;
    private int currentPosition = 0; //初始状态


    public CityNameDialogAdapter(Context Context, ArrayList<SafetyReportCitysBean.DataBean> data_city_lists, int cityCode) {
        this.mContext = Context;
        this.data_city_lists = data_city_lists;
        // Field initializers run before the constructor body, so the later declaration with 0 does
        // not overwrite this value.
        this.cityCode = cityCode;
    }

    public void setOnItemClickLitener(CityNameDialogAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    private int cityCode = 0;

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    private OnItemClickLitener onItemClickLitener;

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_scrren_city, viewGroup, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tv_name.setText(data_city_lists.get(position).getAreaName());
        // Selection is matched by area code, not by position, so the highlight stays on the same
        // city when the list is expanded or collapsed.
        if (cityCode==data_city_lists.get(position).getAreaCode()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.login_tv_b));
            holder.line_city.setBackgroundResource(R.drawable.screen_time_choose_bgs);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.tv_color_b));
            holder.line_city.setBackgroundResource(R.drawable.screen_time_choose_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is stored before notifyDataSetChanged so every row rebinds against the
                // new selection. The listener is called last, after the highlight has moved, and
                // must be set before any tap.
                cityCode = data_city_lists.get(position).getAreaCode();
                notifyDataSetChanged();
                onItemClickLitener.onItemClickListener(position);
            }
        });
    }

    private boolean Is_show = false;

    /**
     * Only stores the flag; the caller must notify the adapter so that getItemCount is asked
     * again.
     */
    public void setStatse(boolean Is) {
        this.Is_show = Is;
    }

    /**
     * Example: 15 cities give 9 rows collapsed and 15 expanded, while 4 cities give 4 rows either
     * way.
     */
    @Override
    public int getItemCount() {


        // 收起时最多显示9个城市
        return Is_show ? data_city_lists.size() : Math.min(data_city_lists.size(), 9);
    }


    class Holder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout line_city;


        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_item_dialog_screen_cityname);
            line_city = itemView.findViewById(R.id.line_item_dialog_screen_cityname);
        }
    }
}
