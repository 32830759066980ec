/*
 * Shows a three-level address picker in one ListView and passes the chosen names and codes to a
 * listener. Level 0 lists show_Name, level 1 comes from map_a keyed by the level-0 name, and level
 * 2 comes from map_b keyed by the level-1 name; index_s records which level is showing. The single
 * list list_a is cleared and refilled for each level, and the header texts tv_a and tv_b jump back
 * to an earlier level. Four level-0 names, written as escapes, skip level 1: the same name becomes
 * the level-1 choice with a fixed code, so map_b must hold that name as a key.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseAddressDialog extends Dialog implements View.OnClickListener,AdapterView.OnItemClickListener {

    /**
     * Bound to list_a in initViews; every level change refills list_a and then calls
     * notifyDataSetChanged on this adapter.
     */
    DialogAdapter dialogAdapter;
    private ArrayList<AddressBean.RowBean> show_Name ;
    private SelectDialogListener mListener;
    private int dialog_show_type;
    private Activity dialog_mActivity;
    private ArrayList<AddressBean.RowBean> list_a ;
    private ArrayList<AddressBean.RowBean> list_b ;
    private ImageView img_close;
    private TextView tv_a,tv_b,tv_c;
    /**
     * Current level of list_a, 0, 1 or 2; onItemClick reads it to decide which name and code a tap
     * sets and which list comes next.
     */
    private int index_s = 0;
    /**
     * Chosen names per level; name_a is also the key into map_a, and name_b is the key into map_b.
     */
    private String name_a,name_b,name_c;
    private String code_a,code_b,code_c;
    private Map<String, ArrayList<AddressBean.RowBean>> map_a;
    private Map<String, ArrayList<AddressBean.RowBean>> map_b;

    public ChooseAddressDialog(Activity context, int theme, SelectDialogListener listener,
                               ArrayList<AddressBean.RowBean> show_Name,
                               Map<String, ArrayList<AddressBean.RowBean>> map_a,
                               Map<String, ArrayList<AddressBean.RowBean>> map_b,
                               int show_type, String txt_title, String txt_sure, String txt_cancel){
        super(context, theme);
        this.dialog_mActivity = context;
        this.mListener = listener;
        this.show_Name = show_Name;
        this.map_a = map_a;
        this.map_b = map_b;
        this.dialog_show_type = show_type;
        // A touch outside the window closes it without calling mListener.
        this.setCanceledOnTouchOutside(true);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.view_dialog_chooseaddress, null);

        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = this.getWindow();
        // 设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        // lp is the window's own attribute object, so the edits below change the window directly;
        // initViews runs afterwards, once the content view exists for findViewById.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = this.dialog_mActivity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        initViews();
    }

    private void initViews() {

        // list_a is a copy of show_Name, so the later clear calls never empty the caller's list;
        // the adapter keeps this same list object, so it must be refilled, not replaced.
        list_a = new ArrayList<>();

        int k=this.dialog_show_type;

        list_a.addAll(show_Name);

        dialogAdapter = new DialogAdapter(list_a);

        ListView LsView = (ListView) this.findViewById(R.id.address_choose_list);
        LsView.setVisibility(View.VISIBLE);
        LsView.setOnItemClickListener(this);
        LsView.setAdapter(dialogAdapter);


        img_close= (ImageView) findViewById(R.id.icon_dialog_address_close);
        img_close.setOnClickListener(this);
        tv_a= (TextView) findViewById(R.id.tv_dialog_address_a);
        tv_a.setOnClickListener(this);
        tv_b= (TextView) findViewById(R.id.tv_dialog_address_b);
        tv_b.setOnClickListener(this);
        // tv_c gets no click listener: the third level is only displayed, because picking it
        // closes the dialog.
        tv_c= (TextView) findViewById(R.id.tv_dialog_address_c);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_dialog_address_close:
                this.dismiss();
                break;
            case R.id.tv_dialog_address_a:
                // Goes back to level 0 only once a first-level choice exists. name_b is dropped, so
                // tv_b cannot reopen the list of an earlier second-level pick; codes stay until a new
                // pick overwrites them.
                if(name_a!=null&&!TextUtils.isEmpty(name_a)){
                    list_a.clear();
                    list_a.addAll(show_Name);
                    dialogAdapter.notifyDataSetChanged();
                    tv_b.setText("");
                    tv_c.setText("");
                    name_b=null;
                    index_s=0;
                }
                break;

            case R.id.tv_dialog_address_b:
                if(name_b!=null&&!TextUtils.isEmpty(name_b)){
                    // 直辖市没有中间一级，保持在区县列表
                    if(name_b.equals("\u5317\u4eac\u5e02")||
                            name_b.equals("\u5929\u6d25\u5e02")||
                            name_b.equals("\u4e0a\u6d77\u5e02")||
                            name_b.equals("\u91cd\u5e86\u5e02")){
                        // For these four names, level 1 was skipped, so the tap shows the map_b
                        // entries again and stays at level 2.
                        list_a.clear();
                        // map_b.get returns null when name_b is not a key, and addAll then throws
                        // NullPointerException; the same holds for every map lookup in this class.
                        list_a.addAll(map_b.get(name_b));
                        dialogAdapter.notifyDataSetChanged();
                        tv_c.setText("");
                        index_s=2;
                        break;
                    }else{
                        // Any other name sends the list back to the map_a entries for name_a at
                        // level 1, so the second choice can be made again; name_b keeps its old
                        // value until the next pick.
                        list_a.clear();
                        list_a.addAll(map_a.get(name_a));
                        dialogAdapter.notifyDataSetChanged();
                        tv_c.setText("");
                        index_s=1;
                    }

                }

                break;
        }

    }

    /**
     * 接口：
     * 接口用于接收选择完成的三级地址名称和代码。
     */
    public static interface SelectDialogListener {
        /**
         * arg0 to arg3 are the ListView's own item-click arguments for the final level-2 tap; the
         * six strings are the names and then the codes of levels 0, 1 and 2, in that order.
         */
        public void onItemClick(AdapterView<?> arg0, View arg1,
                                int arg2, long arg3, String ResultName_a, String ResultName_b, String ResultName_c,String ResultCode_a,String ResultCode_b,String ResultCode_c);
    }

    public static interface SelectDialogCancelListener {
        public void onCancelClick(View v);
    }


    public static class Viewholder {
        public TextView dialogItemButton;
    }


    /**
     * Adapts a RowBean list to rows showing getArea_name. It holds the list by reference, so
     * callers change the rows by editing that list and calling notifyDataSetChanged.
     */
    private class DialogAdapter extends BaseAdapter {
        private SelectDialog.Viewholder viewholder;

        private List<AddressBean.RowBean> mStrings;

        private LayoutInflater layoutInflater;

        public DialogAdapter(List<AddressBean.RowBean> mStrings) {
            super();
            this.mStrings = mStrings;
            layoutInflater = dialog_mActivity.getLayoutInflater();
        }

        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means there is no row to recycle: inflate one and store its
            // holder as the tag; otherwise reuse the holder from the tag, so only the text is set
            // for each position.
            if (convertView == null) {
                viewholder = new SelectDialog.Viewholder();

                convertView = layoutInflater.inflate(R.layout.view_dialog_item,
                        null);

                viewholder.dialogItemButton = (TextView) convertView
                        .findViewById(R.id.dialog_item_bt);

                convertView.setTag(viewholder);
            } else {
                viewholder = (SelectDialog.Viewholder) convertView.getTag();

            }
            viewholder.dialogItemButton.setText(mStrings.get(position).getArea_name());
            return convertView;
        }


    }
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {


        // Level 0: the tapped row's name and code are read before list_a is cleared, because arg2
        // indexes the list that is about to be replaced.
        if(index_s==0){
            name_a=list_a.get(arg2).getArea_name();
            code_a=list_a.get(arg2).getArea_code();
            list_a.clear();
            // For the four escaped names, name_b and code_b are preset to the same name and its
            // fixed code, and the list jumps to level 2 with both headers filled; any other name
            // goes to level 1 with only tv_a filled.
            if(name_a.equals("\u5317\u4eac\u5e02")){
                list_a.addAll(map_b.get("\u5317\u4eac\u5e02"));
                name_b="\u5317\u4eac\u5e02";
                code_b="110000";
                index_s=2;
                tv_a.setText(name_a);
                tv_b.setText(name_b);
            }else if(name_a.equals("\u5929\u6d25\u5e02")){
                list_a.addAll(map_b.get("\u5929\u6d25\u5e02"));
                name_b="\u5929\u6d25\u5e02";
                code_b="120000";
                index_s=2;
                tv_a.setText(name_a);
                tv_b.setText(name_b);
            }else if(name_a.equals("\u4e0a\u6d77\u5e02")){
                list_a.addAll(map_b.get("\u4e0a\u6d77\u5e02"));
                name_b="\u4e0a\u6d77\u5e02";
                code_b="310000";
                index_s=2;
                tv_a.setText(name_a);
                tv_b.setText(name_b);
            }else if(name_a.equals("\u91cd\u5e86\u5e02")){
                list_a.addAll(map_b.get("\u91cd\u5e86\u5e02"));
                name_b="\u91cd\u5e86\u5e02";
                code_b="500000";
                index_s=2;
                tv_a.setText(name_a);
                tv_b.setText(name_b);
            }else{
                list_a.addAll(map_a.get(name_a));
                index_s=1;
                tv_a.setText(name_a);
            }
            dialogAdapter.notifyDataSetChanged();
        }else if(index_s==1){
                name_b=list_a.get(arg2).getArea_name();
                code_b=list_a.get(arg2).getArea_code();
                list_a.clear();
                list_a.addAll(map_b.get(name_b));
                dialogAdapter.notifyDataSetChanged();
                index_s=2;
                tv_b.setText(name_b);
        }else if(index_s==2){
                name_c=list_a.get(arg2).getArea_name();
                code_c=list_a.get(arg2).getArea_code();
                tv_c.setText(name_c);
                this.dismiss();
                mListener.onItemClick(arg0, arg1, arg2, arg3, name_a, name_b,
                        name_c,code_a,code_b,code_c);
        }
    }
}
