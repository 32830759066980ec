/*
 * Shows the stages of a plan in an AdapterView-style list, one row per element of the caller's
 * list, with no footer or placeholder row. getView inflates a row only when no recycled view is
 * offered and keeps the looked-up text views in the view's tag, so reused rows skip the lookups.
 * Every row shows the stage name, the implementation person, the person in charge, and the start
 * and end times as the record gives them.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * 计划阶段适配器BaseAdapter
 */
public class PlanStageListAdapter extends BaseAdapter {

    private Context context;
    private List<PlanStageDetailsBean.DataBean.PlanOrderLineInfoBean> data_list;

    private String address;

    public PlanStageListAdapter(Context context, List<PlanStageDetailsBean.DataBean.PlanOrderLineInfoBean> list, String address) {
        this.context = context;
        this.data_list = list;
        this.address = address;
    }

    @Override
    public int getCount() {
        // Returns exactly the list size, so an empty list shows no rows at all.
        return data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return data_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is built only when no recycled view is given. Its holder is stored as the tag
        // so later calls can reuse it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oplist_stage, null);
            holder = new ViewHolder();

            holder.tv_plan_implementation_name = (TextView) convertView.findViewById(R.id.tv_plan_details_implementation_name);
            holder.tv_plan_charge_people = (TextView) convertView.findViewById(R.id.tv_plan_details_charge_people);
            holder.tv_plan_project_start_time = (TextView) convertView.findViewById(R.id.tv_plan_details_project_start_time);
            holder.tv_plan_project_end_time = (TextView) convertView.findViewById(R.id.tv_plan_details_project_end_time);
            holder.tv_plan_stage_title_name = (TextView) convertView.findViewById(R.id.tv_plan_details_stage_title_name);


            convertView.setTag(holder);
        } else {
            // A recycled view always came from the branch above, which set its tag to a
            // ViewHolder, so this cast matches.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_plan_stage_title_name.setText(data_list.get(position).getProgrammeName());
        holder.tv_plan_implementation_name.setText(data_list.get(position).getImplementationPersonName());
        holder.tv_plan_charge_people.setText(data_list.get(position).getLeadingCadreName());
        // The times are shown exactly as the record gives them, with no trimming, unlike the date
        // handling in the RecyclerView adapters.
        holder.tv_plan_project_start_time.setText(data_list.get(position).getStartTime());
        holder.tv_plan_project_end_time.setText(data_list.get(position).getEndTime());

        return convertView;
    }


    /**
     * Stores the five text views that getView looks up once per inflated row.
     */
    class ViewHolder {

        private TextView tv_plan_implementation_name;
        private TextView tv_plan_charge_people;
        private TextView tv_plan_project_start_time;
        private TextView tv_plan_project_end_time;
        private TextView tv_plan_stage_title_name;

    }

}
