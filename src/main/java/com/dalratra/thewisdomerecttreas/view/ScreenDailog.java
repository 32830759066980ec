/*
 * A filter dialog anchored at the bottom of the screen that collects a date range and a city and
 * hands them to a callback set by the caller. The eight-argument constructor stores the preset
 * times, city code, city name and city list. onCreate inflates the layout, places the window,
 * routes every clickable view to onClick, shows the presets or placeholder texts, and builds a
 * three-column city grid. Tapping a city only updates cityCode and cityName, and confirm sends
 * them along with the two time texts. Dates come from one DateTimeDialog, created on first use and
 * reused after that.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Adapter.CityNameDialogAdapter;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

/**
 * 筛选内容弹窗
 */
public class ScreenDailog extends Dialog implements View.OnClickListener {

    private ImageView   img_close;//关闭弹窗
    private LinearLayout rela_screen_time_a;//筛选区域-时间筛选-开始时间
    private LinearLayout rela_screen_time_b;//筛选区域-时间筛选-结束时间
    private LinearLayout line_but_cz;//筛选区域-底部按钮-重置
    private LinearLayout line_but_qd;//筛选区域-底部按钮-确定
    private ImageView img_screen_dialog_open;//展开动画按钮
    private LinearLayout line_screen_dialog_open;
    private TextView tv_time_a;//时间选择控件-开始时间
    private TextView tv_time_b;//时间选择控件-结束时间
    private RecyclerView recyclerView;//城市选择刷选

    private ClickListenerInterface clickListenerInterface;//筛选结果回调接口


    private Context context;

    private Activity mActivity;

    /**
     * Created on the first ChooseTime call and shown again on later calls, so its listener and
     * type are fixed at that first creation.
     */
    private DateTimeDialog dateTimeDialog = null;//日期选择控件

    /**
     * Dash-stripped digit strings from the picker, used only for the start-before-end comparison.
     */
    private String time_a = "";
    private String time_b = "";

    private ArrayList<SafetyReportCitysBean.DataBean>  data_city_lists;

    private String start_Time = "";
    private String end_Time = "";
    /**
     * Flips on each tap of the city header and is passed to the adapter, so the arrow and the list
     * state stay in step.
     */
    private boolean Is_show = false;//城市选择控件展开动画执行状态

    /**
     * The current city selection starts from the constructor values, is replaced when a grid item
     * is tapped, and is sent on confirm.
     */
    private int  cityCode = 0;
    private String cityName = "";

    private CityNameDialogAdapter cityNameDialogAdapter;
    /**
     * Leaves mActivity, context and the city list unset, but onCreate reads all three, so the
     * eight-argument constructor is the one that supplies them.
     */
    public ScreenDailog(Context context) {
        super(context);


    }

    /**
     * Only stores values here; nothing is inflated until onCreate.
     */
    public ScreenDailog(Context context, int themeResId,  Activity mActivity, ArrayList<SafetyReportCitysBean.DataBean>  data_city_lists,
                        String start_Time, String end_Time ,int cityCode, String cityName) {
        super(context, themeResId);

        this.context= context;

        this.mActivity = mActivity;

        this.start_Time = start_Time;
        this.end_Time = end_Time;

        this.cityCode = cityCode;
        this.cityName = cityName;
        this.data_city_lists = data_city_lists;

    }


    protected ScreenDailog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_dialog_screen_close://关闭弹窗
                dismiss();
                break;
            case R.id.rela_dialog_screen_choose_time_a://筛选区域-时间筛选-开始时间

                // Both time rows open the same range picker, which fills both text views at once.
                ChooseTime(0);

                break;

            case R.id.rela_dialog_screen_choose_time_b://筛选区域-时间筛选-结束时间

                ChooseTime(0);

                break;


            case R.id.line_dialog_screen_but_cz://筛选区域-底部按钮-重置

                // Calls the listener directly, so ScreenClick must have been called first; this
                // dialog's own fields and views are left as they are.
                clickListenerInterface.but_reset();//重置所有内容
                break;

            case R.id.line_dialog_screen_but_qd://筛选区域-底部按钮-确定

                // Each text is either a picker result, a preset from the constructor, or the
                // placeholder set in onCreate.
                String time_a_str = tv_time_a.getText().toString();
                String time_b_str = tv_time_b.getText().toString();


                // The picker always sets both views together, so a start placeholder means no
                // range was chosen. For example, an untouched dialog with no presets sends ("",
                // "", cityCode, cityName).
                if(time_a_str.equals("开始时间")){

                    time_a_str = "";
                    time_b_str = "";
                }

                clickListenerInterface.but_confirm(time_a_str, time_b_str,
                        cityCode,cityName);

                break;

            case R.id.line_screen_dialog_city_open://城市选择控件-展开动画

                if(Is_show){//关闭展开

                    //执行收回动画
                    Is_show = false;
                    animation = AnimationUtils.loadAnimation(mActivity, R.anim.widget_rotate_b);
                    // Fill-after keeps the arrow at its rotated end state until the opposite
                    // rotation runs.
                    animation.setFillAfter(true);
                    img_screen_dialog_open.startAnimation(animation);

                }else{//打开
                    //执行展开动画
                    Is_show = true;
                    animation = AnimationUtils.loadAnimation(mActivity, R.anim.widget_rotate_a);
                    animation.setFillAfter(true);
                    img_screen_dialog_open.startAnimation(animation);

                }

                // The adapter gets the new expanded state and redraws every item.
                cityNameDialogAdapter.setStatse(Is_show);
                cityNameDialogAdapter.notifyDataSetChanged();

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the layout params are given explicitly to setContentView.
        View screen_layout = getLayoutInflater().inflate(R.layout.dialog_screen,null);

        setContentView(screen_layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));


        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);//动画，出现和关闭的效果
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0; //设置在底部
        // A y offset equal to the full display height pushes the window down as far as the system
        // allows.
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed position and size to the window.
        onWindowAttributesChanged(lp);

        //初始化控件
        img_close = (ImageView) findViewById(R.id.img_dialog_screen_close);
        img_close.setOnClickListener(this);


        rela_screen_time_a = (LinearLayout) findViewById(R.id.rela_dialog_screen_choose_time_a);
        rela_screen_time_a.setOnClickListener(this);
        rela_screen_time_b = (LinearLayout) findViewById(R.id.rela_dialog_screen_choose_time_b);
        rela_screen_time_b.setOnClickListener(this);

        img_screen_dialog_open = (ImageView) findViewById(R.id.img_screen_dialog_city_open);
        line_but_cz = (LinearLayout) findViewById(R.id.line_dialog_screen_but_cz);
        line_but_cz.setOnClickListener(this);
        line_but_qd = (LinearLayout) findViewById(R.id.line_dialog_screen_but_qd);
        line_but_qd.setOnClickListener(this);

        tv_time_a = (TextView) findViewById(R.id.tv_dialog_screen_time_a);
        tv_time_b = (TextView) findViewById(R.id.tv_dialog_screen_time_b);
        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder.
        if (!TextUtils.isEmpty(start_Time)) {
            tv_time_a.setText(start_Time);
        } else {
            tv_time_a.setText("开始时间");
        }
        if (!TextUtils.isEmpty(end_Time)) {
            tv_time_b.setText(end_Time);
        } else {
            tv_time_b.setText("结束时间");
        }



        line_screen_dialog_open = (LinearLayout) findViewById(R.id.line_screen_dialog_city_open);
        line_screen_dialog_open.setOnClickListener(this);


        //城市编码渲染
        recyclerView = (RecyclerView)findViewById(R.id.recy_dialog_screen);

        // The adapter gets the same list used for lookups in the item listener, plus the initial
        // city code.
        cityNameDialogAdapter  =  new CityNameDialogAdapter(context, data_city_lists,cityCode);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cityNameDialogAdapter);

        cityNameDialogAdapter .setOnItemClickLitener(new CityNameDialogAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes data_city_lists, the same list the adapter shows. The
                // selection is only stored here and reaches the callback when confirm is pressed.
                cityCode = data_city_lists.get(position).getAreaCode();
                cityName = data_city_lists.get(position).getAreaName();

            }
        });



    }




    /**
     * 回调接口，供外部实现类取得筛选数据
     */
    public interface ClickListenerInterface {


        //筛选区域-重置
        void but_reset();//重置

        //筛选区域-确定按钮
        void but_confirm(String time_a, String time_b,
                         int cityCode, String cityName);//确认提交查询


        void close();//撤销弹窗
    }

    // 设置回调接口
    public void ScreenClick(ClickListenerInterface clickListenerInterface) {
        // Must be called before reset or confirm can be tapped.
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Holds the rotation animation loaded by the last toggle of the city header.
     */
    Animation animation =  null;


    /**
     * 日历弹框选择开始时间和结束时间
     */
    public void ChooseTime(int type) {

        // Any type passed after the first call is ignored, because the existing dialog is reused.
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(mActivity, R.style.transparentFrameWindowStyles, new DateTimeDialog.SelectDialogListener() {
                @Override
                public void OnclickBut(int type, String start_time, String end_time) {
                    // Only results with type 1 are applied; any other type leaves both text views
                    // unchanged.
                    if (type == 1) {

                        // Removing the dashes lets the two values be compared as integers. For
                        // example, "12-05" and "11-30" become 1205 and 1130, so the start is later
                        // and is rejected.
                        time_a = start_time.replaceAll("-", "");
                        time_b = end_time.replaceAll("-", "");

                        // parseInt throws if any non-digit other than a dash remains. A rejected
                        // range shows a toast and keeps the earlier texts.
                        if (Integer.parseInt(time_a) > Integer.parseInt(time_b)) {

                            ToastUtils.showShort("开始时间不得晚于结束时间");
                            return;
                        }

                        tv_time_a.setText(start_time);
                        tv_time_b.setText(end_time);
                    }
                }
            }, type);

            dateTimeDialog.show();
        } else {
            dateTimeDialog.show();
        }
    }



}
