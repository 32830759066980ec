/*
 * Backs a list of insurance company quotes, showing on each row the company name, the first ten
 * characters of its days value, the name of its first quote file or a placeholder, and a "see"
 * control. getView reuses rows by keeping a ViewHolder in each row's tag. Every "see" control
 * carries its row position as a tag and uses the adapter itself as its click listener, so onClick
 * forwards the tapped view to the InnerItemOnclickListener, which can read that position back.
 * notifyPositionChange_a and notifyPositionChange_b set a row's choice icon directly on the shown
 * child view instead of rebinding it.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsBean;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

public class InsureCompanyListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private InnerItemOnclickListener mListener;
    private ArrayList<OfferDetailsBean.DataBean> list_file_name;//保险公司列表
    /**
     * notifyPositionChange_a uses index 1 and notifyPositionChange_b uses index 0.
     */
    private int[] img_arr = {R.mipmap.icon_img_choose_a, R.mipmap.icon_img_choose_b}; //保险公司选中状态数组a表示未选中，b表示选中
    /**
     * Compared with equals in getView, so it must not be null.
     */
    private String page_type = "";//页面打开形式，"0"时不显示选择保险公司

    public InsureCompanyListAdapter(Context context, ArrayList<OfferDetailsBean.DataBean> list_file_name,String page_type) {
        this.context = context;
        this.list_file_name = list_file_name;
        this.page_type = page_type;
    }

    @Override
    public void onClick(View v) {
        // The view passed on is a "see" control whose tag holds its row position as an Integer.
        mListener.itemClick(v);
    }

    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return list_file_name.size();
    }

    @Override
    public Object getItem(int position) {
        return list_file_name.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row to reuse: inflate one and store its holder in the tag;
        // otherwise take the holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oplist_b, null);
            holder = new ViewHolder();
            holder.tv_insure_name = (TextView) convertView.findViewById(R.id.offer_oplist_insure_name);
            holder.tv_subtime = (TextView) convertView.findViewById(R.id.offer_oplist_subtime);
            holder.tv_feil_name = (TextView) convertView.findViewById(R.id.offer_oplist_insure_filename);
            holder.tv_feil_see = (TextView) convertView.findViewById(R.id.offer_oplist_insure_file_see);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.offer_oplist_img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_insure_name.setText(list_file_name.get(position).getEnterpriseName());
        // Requires the string to have at least 10 characters, or substring throws; a value of 19
        // characters keeps only its first 10.
        String subTime = list_file_name.get(position).getInvalidDays().substring(0,10);//截取前10位
        holder.tv_subtime.setText(subTime);

        // A null or empty file list shows the "no quote plan" text instead of a file name.
        if (list_file_name.get(position).getFiles() != null&&!list_file_name.get(position).getFiles().isEmpty()) {
            holder.tv_feil_name.setText(list_file_name.get(position).getFiles().get(0).getFileName());
        }else {
            holder.tv_feil_name.setText("暂无报价方案");
        }
        // One adapter serves as listener for every row, so the position tag set next is what tells
        // the rows apart.
        holder.tv_feil_see.setOnClickListener(this);
        holder.tv_feil_see.setTag(position);
        // page_type is fixed for the adapter's lifetime, so every row gets the same visibility.
        if (page_type.equals("0")){//不显示选择保险公司
            holder.img_choose.setVisibility(View.GONE);
        }
        return convertView;
    }
     class ViewHolder {
        private TextView tv_insure_name, tv_subtime, tv_feil_name, tv_feil_see;
        private ImageView img_choose;
    }

    /**
     * getChildAt counts only the child views currently laid out, so position is an index among
     * those children; the icon change is made on the view alone and is not recorded in the data.
     */
    public void notifyPositionChange_a(OpenListView listView, int position){
        View v = listView.getChildAt(position);
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.img_choose.setImageResource(img_arr[1]);
    }

    public void notifyPositionChange_b(OpenListView listView, int position){
        View v = listView.getChildAt(position);
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.img_choose.setImageResource(img_arr[0]);
    }

}
