/*
 * Binds sixteen views from the preview screen's layout onto fields of a FilePreviewActivity, then
 * clears them again on request. The constructor looks up each view by resource id and assigns it
 * to the matching activity field, and unbind sets those same fields back to null. Callers must
 * create the binding only after the activity's layout is inflated, and may call unbind at most
 * once.
 */
package com.dalratra.thewisdomerecttreas.FilePreview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class FilePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null here marks the bindings as already cleared.
     */
    private FilePreviewActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws at once, and the
     * quoted string names the field in that error.
     */
    public FilePreviewActivity_ViewBinding(FilePreviewActivity target, View source) {
        this.target = target;

        target.docNameText = Utils.findRequiredViewAsType(source, R.id.docNameText, "field 'docNameText'", TextView.class);
        target.linkButton = Utils.findRequiredViewAsType(source, R.id.linkButton, "field 'linkButton'", ImageButton.class);
        target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", ImageButton.class);
        target.outlineButton = Utils.findRequiredViewAsType(source, R.id.outlineButton, "field 'outlineButton'", ImageButton.class);
        target.mainBar = Utils.findRequiredViewAsType(source, R.id.mainBar, "field 'mainBar'", LinearLayout.class);
        target.searchClose = Utils.findRequiredViewAsType(source, R.id.searchClose, "field 'searchClose'", ImageButton.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
        target.searchBack = Utils.findRequiredViewAsType(source, R.id.searchBack, "field 'searchBack'", ImageButton.class);
        target.searchForward = Utils.findRequiredViewAsType(source, R.id.searchForward, "field 'searchForward'", ImageButton.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", LinearLayout.class);
        // Ids with underscores map to camel-case fields, so switcher_f fills switcherF.
        target.switcherF = Utils.findRequiredViewAsType(source, R.id.switcher_f, "field 'switcherF'", ViewAnimator.class);
        target.lowerButtonsViewF = Utils.findRequiredViewAsType(source, R.id.lowerButtons_view_f, "field 'lowerButtonsViewF'", RelativeLayout.class);
        target.pageSliderF = Utils.findRequiredViewAsType(source, R.id.pageSlider_f, "field 'pageSliderF'", SeekBar.class);
        target.pageNumberF = Utils.findRequiredViewAsType(source, R.id.pageNumber_f, "field 'pageNumberF'", TextView.class);
        target.relaWritSign = Utils.findRequiredViewAsType(source, R.id.rela_writ_sign, "field 'relaWritSign'", RelativeLayout.class);
        target.lowerButtons = Utils.findRequiredViewAsType(source, R.id.lowerButtons, "field 'lowerButtons'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling the field before the views means a second call finds null and throws instead of
        // clearing twice.
        FilePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so a field added there needs a matching line
        // here.
        target.docNameText = null;
        target.linkButton = null;
        target.searchButton = null;
        target.outlineButton = null;
        target.mainBar = null;
        target.searchClose = null;
        target.searchText = null;
        target.searchBack = null;
        target.searchForward = null;
        target.searchBar = null;
        target.switcherF = null;
        target.lowerButtonsViewF = null;
        target.pageSliderF = null;
        target.pageNumberF = null;
        target.relaWritSign = null;
        target.lowerButtons = null;
    }
}
