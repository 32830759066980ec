/*
 * Connects CeShiInterface's annotated view fields to the views with matching ids and releases them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * one finds each required id under the given root and casts it to the field's type. unbind sets
 * every field and the target to null.
 */
package com.dalratra.thewisdomerecttreas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.view.CustomNumberPicker;

public class CeShiInterface_ViewBinding implements Unbinder {
  private CeShiInterface target;

  public CeShiInterface_ViewBinding(CeShiInterface target) {
    // Uses the whole window as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CeShiInterface_ViewBinding(CeShiInterface target, View source) {
    this.target = target;

    // The description string names the field in the error message when the view is missing or has
    // the wrong type.
    target.numberPickerYear = Utils.findRequiredViewAsType(source, R.id.number_picker_year, "field 'numberPickerYear'", CustomNumberPicker.class);
    target.textViewYear = Utils.findRequiredViewAsType(source, R.id.text_view_year, "field 'textViewYear'", TextView.class);
    target.numberPickerMonth = Utils.findRequiredViewAsType(source, R.id.number_picker_month, "field 'numberPickerMonth'", CustomNumberPicker.class);
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.text_view_month, "field 'textViewMonth'", TextView.class);
    target.numberPickerDate = Utils.findRequiredViewAsType(source, R.id.number_picker_date, "field 'numberPickerDate'", CustomNumberPicker.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.itemLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_linear_layout, "field 'itemLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CeShiInterface target = this.target;
    // A second unbind finds target null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPickerYear = null;
    target.textViewYear = null;
    target.numberPickerMonth = null;
    target.textViewMonth = null;
    target.numberPickerDate = null;
    target.textViewDate = null;
    target.itemLinearLayout = null;
  }
}
