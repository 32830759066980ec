/*
 * Shows three number pickers for year, month and day, filled in by ButterKnife and started at
 * today's date. initView sets the year picker to five years either side of the current year, the
 * months to 1–12 and the days to the length of the current month. Changes to the year or month
 * picker call onValueChange. It works out how many days the chosen month has, resets the day
 * picker's maximum and moves the chosen day down if it no longer fits. The day picker has no
 * listener, so picking a day changes nothing else.
 */
package com.dalratra.thewisdomerecttreas;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.impl.CeShiImole;
import com.dalratra.thewisdomerecttreas.Mvp.model.CeShiModel;
import com.dalratra.thewisdomerecttreas.view.CustomNumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CeShiInterface extends BaseActivity implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    //间隔5
    private CeShiModel ceShiModel;
    /**
     * Number of years shown before the current one; for 2024 the year picker starts at 2019.
     */
    private static final int YEAR_PICKER_PREVIOUS_RANGE = 5;

    private static final int YEAR_PICKER_NEXT_RANGE = 5;
    @BindView(R.id.number_picker_year)
    CustomNumberPicker numberPickerYear;
    @BindView(R.id.text_view_year)
    TextView textViewYear;
    @BindView(R.id.number_picker_month)
    CustomNumberPicker numberPickerMonth;
    @BindView(R.id.text_view_month)
    TextView textViewMonth;
    @BindView(R.id.number_picker_date)
    CustomNumberPicker numberPickerDate;
    @BindView(R.id.text_view_date)
    TextView textViewDate;
    @BindView(R.id.item_linear_layout)
    LinearLayout itemLinearLayout;

    @Override
    protected int getbackgcolor() {
        return 0;
    }


    @Override
    protected void initView() {
        ceShiModel = new CeShiImole();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // The range is the current year plus or minus five, so 2024 gives 2019 to 2029.
        numberPickerYear.setMinValue(year - YEAR_PICKER_PREVIOUS_RANGE);
        numberPickerYear.setMaxValue(year + YEAR_PICKER_NEXT_RANGE);
        numberPickerYear.setValue(year);
        numberPickerYear.setNumberPickerDividerColor(numberPickerYear);
        // The wheel stops at each end instead of jumping from the last value back to the first.
        numberPickerYear.setWrapSelectorWheel(false);
        numberPickerYear.setOnValueChangedListener(this);

        numberPickerMonth.setMinValue(1);
        numberPickerMonth.setMaxValue(12);
        // Calendar.MONTH counts from zero, so adding one gives the picker's 1–12 range.
        numberPickerMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        numberPickerMonth.setNumberPickerDividerColor(numberPickerMonth);
        numberPickerMonth.setWrapSelectorWheel(false);
        numberPickerMonth.setOnValueChangedListener(this);

        numberPickerDate.setMinValue(1);
        // The first maximum is the length of today's month; onValueChange updates it when the year
        // or month changes.
        numberPickerDate.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        numberPickerDate.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        numberPickerDate.setNumberPickerDividerColor(numberPickerDate);
        numberPickerDate.setWrapSelectorWheel(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_datetime_dialog;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 选择器选择时
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Builds text such as "2024-2" for parsing with "yyyy-MM". The parsed date is the first
        // day of that month, which getActualMaximum then reads.
        String dateString = String.format(Locale.CHINA, "%d-%d", numberPickerYear.getValue(),
                numberPickerMonth.getValue());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //设置月份天数
        int currentDate = numberPickerDate.getValue();
        int maxOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        numberPickerDate.setMaxValue(maxOfMonth);
        // A day that still fits is kept, but day 31 becomes 30 when the month changes to April.
        numberPickerDate.setValue(Math.min(currentDate, maxOfMonth));
    }
}
