/*
 * Restyles a NumberPicker. Each child added through addView passes to setNumberPicker, which gives
 * any EditText black text at 15 sp. setNumberPickerDividerColor rewrites the divider fields of a
 * given picker by reflection. ViewGroup's one- and two-argument addView calls both end in the
 * three-argument form, which is where the styling hook sits.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dalratra.thewisdomerecttreas.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {

    private Context mcontext;
    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mcontext=context;
    }
    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext=context;
    }
    public CustomNumberPicker(Context context) {
        super(context);
        this.mcontext=context;
    }
    @Override
    public void addView(View child) {
        super.addView(child);

    }
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // NumberPicker's constructor adds its children, so this runs before mcontext is set;
        // setNumberPicker therefore uses getResources, not mcontext.
        super.addView(child, index, params);
        setNumberPicker(child);
    }
    /**
     * 设置字体样式
     * @param v 子视图，仅对 EditText 生效
     */
    public void setNumberPicker(View v) {
        if (v instanceof EditText) {
            EditText et=((EditText) v);

            et.setTextColor(getResources().getColor(R.color.black));
            // setTextSize with a single argument takes scaled pixels, so this sets 15 sp.
            et.setTextSize(15);

        }
    }

    /**
     *
     * 设置分隔线的颜色值和高度
     * @param numberPicker 要修改的选择器
     */
    public void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // Works on the picker passed in, which need not be this one. Each loop stops at the first
        // field with the given name; if the name is absent, nothing changes and nothing is
        // reported.
        NumberPicker picker = numberPicker;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(getResources()
                            .getColor(R.color.login_tv_b));
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    // The int 3 is boxed and written as it is, with no conversion from dp; any
                    // exception is printed and the divider keeps its old height.
                    pf.set(picker, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


}
