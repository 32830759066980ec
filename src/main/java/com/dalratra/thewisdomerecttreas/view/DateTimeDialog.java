/*
 * Lets the user pick a year, month and day on three number wheels, and reports either one date or
 * a start and end date through SelectDialogListener. The four-argument constructor stores the
 * activity, the listener and choose_type. onCreate sizes the window, and initViews fills the
 * wheels with today's values. Changing the year or month makes onValueChange clamp the day range.
 * onClick uses choose_type to decide whether a confirm stores a start date and waits, finishes a
 * range, or reports a single date.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeDialog extends Dialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    CustomNumberPicker numberPickerYear;
    CustomNumberPicker numberPickerMonth;
    CustomNumberPicker numberPickerDate;
    private TextView tv_but_qx, tv_but_qd, tv_title;
    private Activity mActivity;
    private SelectDialogListener mListener;
    private String mtitle;
    /**
     * Mode read by onClick and initViews: 0 picks a range start, 1 a range end, 2 a single date
     * and 3 an end date only. Mode 0 turns into 1 after the first confirm, and back into 0 after
     * the second.
     */
    private int choose_type = 0;// 0表示第一次查询｜1表示第二次查询
    /**
     * Both dates are year-month-day strings, kept between the two confirms of a range.
     */
    private String time_start = "", time_end = "";//开始时间｜结束时间

    /**
     * This constructor leaves mActivity and mListener null, but onCreate and the buttons use both,
     * so showing the dialog needs the four-argument constructor.
     */
    public DateTimeDialog(Context context) {
        super(context);
    }

    public DateTimeDialog(Activity activity, int theme, SelectDialogListener cancelListener, int type) {
        super(activity, theme);
        mActivity = activity;
        mListener = cancelListener;
        choose_type = type;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_datetime_dialog_qx://取消
                // Cancel reports type 0 with empty strings, which lets the caller tell it apart
                // from a confirm, which reports type 1.
                mListener.OnclickBut(0, "", "");
                dismiss();
                break;
            case R.id.tv_datetime_dialog_qd://确定
                if (choose_type == 0) {
                    //判断是第几次打开的 0是第一次，查询开始时间 1：第二次，查询结束时间
                    choose_type = 1;
                    // Month and day are zero-padded, so month 3 day 7 gives "...-03-07". The dialog
                    // stays open so the same pickers choose the end date.
                    time_start = String.format(Locale.CHINA, "%d-%02d-%02d",
                            numberPickerYear.getValue(), numberPickerMonth.getValue(),
                            numberPickerDate.getValue());
                    tv_title.setText("请选择结束时间");
                } else if (choose_type == 1) {
                    // Resetting to 0 before dismissing lets the same instance start a new range
                    // the next time it is shown; the title is reset for the same reason.
                    choose_type = 0;
                    time_end = String.format(Locale.CHINA, "%d-%02d-%02d",
                            numberPickerYear.getValue(), numberPickerMonth.getValue(),
                            numberPickerDate.getValue());
                    mListener.OnclickBut(1, time_start, time_end);
                    dismiss();
                    tv_title.setText("请选择开始时间");
                } else if (choose_type == 2) {
                    time_start = String.format(Locale.CHINA, "%d-%02d-%02d",
                            numberPickerYear.getValue(), numberPickerMonth.getValue(),
                            numberPickerDate.getValue());
                    // A single date is reported with an empty end string, and choose_type stays at
                    // 2.
                    mListener.OnclickBut(1, time_start, "");
                    dismiss();
                } else if (choose_type == 3) {
                    time_end = String.format(Locale.CHINA, "%d-%02d-%02d",
                            numberPickerYear.getValue(), numberPickerMonth.getValue(),
                            numberPickerDate.getValue());

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Only the year and month wheels call this. For a leap year with month 2, the string ends
        // in "-2", which the "yyyy-MM" pattern parses as February. The maximum is then 29, so a
        // chosen day of 31 drops to 29. If parsing fails, c keeps the current date and that
        // month's length is used.
        String dateTime = String.format(Locale.CHINA, "%d-%d",
                numberPickerYear.getValue(), numberPickerMonth.getValue());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int currentValue = numberPickerDate.getValue();
        int maxValue = c.getActualMaximum(Calendar.DATE);// 获取当月的最大天数
        numberPickerDate.setMaxValue(maxValue);
        numberPickerDate.setValue(Math.min(currentValue, maxValue));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View dialogView = getLayoutInflater().inflate(
                R.layout.activity_datetime_dialog, null);
        ViewGroup.LayoutParams vgp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dialogView, vgp);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The vertical offset is set to the full display height in pixels and x to 0, while the
        // window fills the width and takes the height of its content.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);

        this.initViews();
    }

    //初始化
    private void initViews() {
        this.numberPickerYear = findViewById(R.id.number_picker_year);
        this.numberPickerMonth = findViewById(R.id.number_picker_month);
        this.numberPickerDate = findViewById(R.id.number_picker_date);
        this.tv_but_qx = findViewById(R.id.tv_datetime_dialog_qx);
        this.tv_but_qd = findViewById(R.id.tv_datetime_dialog_qd);
        this.tv_title = findViewById(R.id.tv_datetime_dialog_title);
        this.tv_but_qx.setOnClickListener(this);
        this.tv_but_qd.setOnClickListener(this);

        // Mode 3 sets no title here, so the text from the layout stays.
        if (choose_type == 0) {
            tv_title.setText("请选择开始时间");
        }
        if (choose_type == 1) {
            tv_title.setText("请选择结束时间");
        }
        if (choose_type == 2) {
            tv_title.setText("请选择时间");
        }

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取当前年份
        numberPickerYear.setMinValue((year - 5));//最小值
        numberPickerYear.setMaxValue((year + 5));//最大值
        numberPickerYear.setValue(year);//当前值
        numberPickerYear.setNumberPickerDividerColor(numberPickerYear);//取消分界线
        numberPickerYear.setWrapSelectorWheel(false);//禁止循环滚动
        numberPickerYear.setOnValueChangedListener(this);

        numberPickerMonth.setMinValue(1);
        // 月份从0开始
        numberPickerMonth.setMaxValue(12);
        // Calendar.MONTH counts from 0, so March arrives as 2 and is shown as 3.
        numberPickerMonth.setValue((cal.get(Calendar.MONTH) + 1));
        numberPickerMonth.setNumberPickerDividerColor(numberPickerMonth);
        numberPickerMonth.setWrapSelectorWheel(false);//禁止循环滚动
        numberPickerMonth.setOnValueChangedListener(this);

        numberPickerDate.setMinValue(1);
        // The day wheel starts with the length of the current month. It changes later only through
        // onValueChange from the year or month wheel, because the day wheel has no change listener
        // of its own.
        numberPickerDate.setMaxValue(cal.getActualMaximum(Calendar.DATE));
        numberPickerDate.setValue((cal.get(Calendar.DATE)));
        numberPickerDate.setNumberPickerDividerColor(numberPickerDate);
        numberPickerDate.setWrapSelectorWheel(false);//禁止循环滚动

    }

    public interface SelectDialogListener {
        void OnclickBut(int type, String time_a, String time_b);
    }
}
