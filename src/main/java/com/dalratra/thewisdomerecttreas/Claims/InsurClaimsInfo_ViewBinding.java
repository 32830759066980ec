/*
 * Binder in the form ButterKnife generates for InsurClaimsInfo: it looks up each @BindView id
 * under a root view, checks the view's type and writes it straight into the activity's matching
 * field, and unbind clears those fields again. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set. It sits in the same package
 * because it assigns the target's non-private fields directly. A binding can be cleared only once.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsurClaimsInfo_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is also how a repeated
     * unbind is detected.
     */
    private InsurClaimsInfo target;

    public InsurClaimsInfo_ViewBinding(InsurClaimsInfo target) {
        // Searches the whole window, so every id below must be present in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description of its field, so a missing id or wrong view type fails with
     * an exception naming that field instead of leaving it null.
     */
    public InsurClaimsInfo_ViewBinding(InsurClaimsInfo target, View source) {
        this.target = target;

        target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
        target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
        target.tvInsurClaimsReportNo = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_reportNo, "field 'tvInsurClaimsReportNo'", TextView.class);
        target.tvInsurClaimsPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_policyNumber, "field 'tvInsurClaimsPolicyNumber'", TextView.class);
        target.tvInsurClaimsProjectName = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_ProjectName, "field 'tvInsurClaimsProjectName'", TextView.class);
        target.tvInsurClaimsPolicyPerson = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_PolicyPerson, "field 'tvInsurClaimsPolicyPerson'", TextView.class);
        target.tvInsurClaimsPolicyPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_PolicyPersonPhone, "field 'tvInsurClaimsPolicyPersonPhone'", TextView.class);
        target.tvInsurClaimsLossMoney = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_LossMoney, "field 'tvInsurClaimsLossMoney'", TextView.class);
        target.tvInsurClaimsLossPerson = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_LossPerson, "field 'tvInsurClaimsLossPerson'", TextView.class);
        target.tvInsurClaimsLossTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_LossTime, "field 'tvInsurClaimsLossTime'", TextView.class);
        target.tvInsurClaimsLosscasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_LosscasDes, "field 'tvInsurClaimsLosscasDes'", TextView.class);
        target.recyViewClaimsLossImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_claims_Loss_img_a, "field 'recyViewClaimsLossImgA'", RecyclerView.class);
        target.tvInsurClaimsLossUpCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_loss_up_caseDes, "field 'tvInsurClaimsLossUpCaseDes'", EditText.class);
        target.lineInsurClaimsLossA = Utils.findRequiredViewAsType(source, R.id.line_insur_claims_loss_a, "field 'lineInsurClaimsLossA'", LinearLayout.class);
        target.tvInsurClaimsLossClaPerson = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_loss_claPerson, "field 'tvInsurClaimsLossClaPerson'", TextView.class);
        target.tvInsurClaimsLossClaTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_loss_claTime, "field 'tvInsurClaimsLossClaTime'", TextView.class);
        target.tvInsurClaimsLossClaDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_claims_loss_claDes, "field 'tvInsurClaimsLossClaDes'", TextView.class);
        target.lineInsurClaimsLossB = Utils.findRequiredViewAsType(source, R.id.line_insur_claims_loss_b, "field 'lineInsurClaimsLossB'", LinearLayout.class);
        target.recyViewClaimsLossImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_claims_Loss_img_b, "field 'recyViewClaimsLossImgB'", RecyclerView.class);
        // Both the commit button and its surrounding row are bound: initView gives the button the
        // click listener and hides the row on page type 2.
        target.lineClaimsCommitBut = Utils.findRequiredViewAsType(source, R.id.line_claims_commit_but, "field 'lineClaimsCommitBut'", LinearLayout.class);
        target.lineClaimsCommitButLine = Utils.findRequiredViewAsType(source, R.id.line_claims_commit_but_line, "field 'lineClaimsCommitButLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InsurClaimsInfo target = this.target;
        // The target is cleared before the fields, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must cover the same fields as the constructor; a field bound there but missing here
        // would keep its view after unbind.
        target.imgTitlePublicBack = null;
        target.tvTitlePublic = null;
        target.tvInsurClaimsReportNo = null;
        target.tvInsurClaimsPolicyNumber = null;
        target.tvInsurClaimsProjectName = null;
        target.tvInsurClaimsPolicyPerson = null;
        target.tvInsurClaimsPolicyPersonPhone = null;
        target.tvInsurClaimsLossMoney = null;
        target.tvInsurClaimsLossPerson = null;
        target.tvInsurClaimsLossTime = null;
        target.tvInsurClaimsLosscasDes = null;
        target.recyViewClaimsLossImgA = null;
        target.tvInsurClaimsLossUpCaseDes = null;
        target.lineInsurClaimsLossA = null;
        target.tvInsurClaimsLossClaPerson = null;
        target.tvInsurClaimsLossClaTime = null;
        target.tvInsurClaimsLossClaDes = null;
        target.lineInsurClaimsLossB = null;
        target.recyViewClaimsLossImgB = null;
        target.lineClaimsCommitBut = null;
        target.lineClaimsCommitButLine = null;
    }
}
