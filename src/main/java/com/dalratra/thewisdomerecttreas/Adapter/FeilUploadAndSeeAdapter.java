/*
 * Backs a ListView of attached files; each row shows a type icon, a shortened name and a delete
 * button. getView reuses rows through a ViewHolder stored as the view tag, picks the icon from
 * getIconType and shortens the name with getName. The delete button carries its row position as
 * its tag and sends each click through this adapter's onClick to the InnerItemOnclickListener,
 * which can read the position back from the view. getFileType is a separate static helper that
 * sorts names into image and non-image files.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

/**
 * 文件加载适配器
 */

public class FeilUploadAndSeeAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;

    private ArrayList<String> list_file_name;
    /**
     * Icons in the order of type codes 1 to 4 from getIconType: image, PDF, Word, Excel.
     */
    private int[] icon_img_arr = {R.mipmap.icon_report_i, R.mipmap.icon_report_p, R.mipmap.icon_report_w, R.mipmap.icon_report_e};
    public FeilUploadAndSeeAdapter(Context context, ArrayList<String> list_file_name) {
        this.context = context;
        this.list_file_name = list_file_name;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views looked up only when there is no recycled view; otherwise
        // the holder saved in the tag is reused.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_oplist_a, null);
            holder = new ViewHolder();
            holder.report_list_img_icon = (ImageView) convertView.findViewById(R.id.report_list_img_icon); //上传文件类型
            holder.report_list_tv_name = (TextView) convertView.findViewById(R.id.report_list_tv_name); //上传文件名称
            holder.report_list_tv_delect = (TextView) convertView.findViewById(R.id.report_list_tv_delect); //删除按钮
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String file_name = list_file_name.get(position);
        // The code from getIconType is shifted down by one to index icon_img_arr; 0 (an unlisted
        // extension) shows the first icon, like 1.
        holder.report_list_img_icon.setImageResource(icon_img_arr[Math.max(getIconType(file_name), 1)-1]);
        holder.report_list_tv_name.setText(getName(list_file_name.get(position)));

        holder.report_list_tv_delect.setOnClickListener(this);  //删除按钮 
        // The position tag is rewritten on every bind, so a recycled row reports its current
        // position when the listener reads it.
        holder.report_list_tv_delect.setTag(position);
        return convertView;
    }


    class ViewHolder {

        public ImageView report_list_img_icon;
        public TextView report_list_tv_name, report_list_tv_delect;
    }

    @Override
    public void onClick(View v) {
        // The listener must be set before a delete button is tapped; it receives the button
        // itself, whose tag holds the row position.
        mListener.itemClick(v);
    }

    private InnerItemOnclickListener mListener; //删除按钮 

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }


    public interface InnerItemOnclickListener {
        void itemClick(View v); //删除按钮 
    }


    public int getIconType(String name) {
        // A null or empty name returns 1, the image code, before any matching is done.
        int code = 1;
        if (name == null | TextUtils.isEmpty(name)) {
            return code;
        }
        // Each later match overwrites an earlier one, and contains matches anywhere in the name;
        // for example "scan.doc.xlsx" gives 4, while "notes.txt" stays 0.
        code = 0;
        if (name.contains("jpg") || name.contains("png") || name.contains("jpeg")) {
            code = 1;
        }
        if (name.contains("pdf")) {
            code = 2;
        }
        if (name.contains("word") || name.contains("docx") || name.contains("doc")) {
            code = 3;
        }
        if (name.contains("excel") || name.contains("xlsx") || name.contains("xls")) {
            code = 4;
        }
        return code;
    }

    /**
     * 截断过长的文件名
     **/
    public static String getName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "暂无文件";
        }
        // Example: "abcdefghijkl.pdf" splits into "abcdefghijkl" and "pdf" and becomes
        // "abcdefghij···.pdf". A first part of 10 characters or fewer returns the name unchanged.
        // Only the first two parts are used when shortening.
        String[] list = name.split("\\.");
        // 没有扩展名时原样返回
        if (list.length < 2) {
            return name;
        }
        System.out.println(list[0] + "     " + list[1]);
        name = list[0].length() > 10 ? list[0].substring(0, 10) + "···." + list[1] : name;
        return name;
    }

    public static int getFileType(String name) {
        // Returns 0 for a null or empty name, 1 when the name contains a dotted image extension,
        // and 2 for anything else, such as "a.pdf".
        int type = 0;
        if (name==null||TextUtils.isEmpty(name)){
            return type;
        }else {
            type = 2;
        }

        if (name.contains(".png")||name.contains(".jpeg")||name.contains(".jpg")){
            type = 1;
        }else {
            type = 2;
        }


        return type;
    }
}
