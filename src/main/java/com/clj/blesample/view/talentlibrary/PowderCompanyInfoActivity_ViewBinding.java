/*
 * Binds the views of PowderCompanyInfoActivity's layout into the activity's fields and routes taps
 * on six of them to the activity's single onClick method. The constructor looks up every required
 * view by resource id under a root view, checks its type, and stores it on the target. Each
 * clickable view also gets a debouncing listener and is kept in a private field. unbind() reverses
 * this: it nulls the target's view fields, detaches each stored listener and drops the stored
 * views. It may run only once per binding.
 */
package com.clj.blesample.view.talentlibrary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;

public class PowderCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the bindings as already
   * released, which is how a second unbind() call is detected.
   */
  private PowderCompanyInfoActivity target;

  /**
   * Holds the view found for R.id.iv_back, kept only so unbind() can remove its click listener;
   * the next five fields do the same for the other clickable views, in the order they are bound
   * below.
   */
  private View view2131296936;

  private View view2131297860;

  private View view2131298034;

  private View view2131297689;

  private View view2131297165;

  private View view2131297132;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set; otherwise the required lookups find nothing and fail.
   */
  public PowderCompanyInfoActivity_ViewBinding(PowderCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches the hierarchy under source, so source must contain all ids used
   * here.
   */
  public PowderCompanyInfoActivity_ViewBinding(final PowderCompanyInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler method, so that a missing view
    // produces an error message saying which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // description if the type does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296936 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // dispatched, then forwards the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same target.onClick, so that method must tell them
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    // For views that only need a field and no click handler, the lookup and the type check are
    // combined in a single call.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundImageView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_businessScope, "field 'tvBusinessScope'", TextView.class);
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establishTime, "field 'tvEstablishTime'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_registerStatus, "field 'tvRegisterStatus'", TextView.class);
    target.tvRegisterCapital = Utils.findRequiredViewAsType(source, R.id.tv_registerCapital, "field 'tvRegisterCapital'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_companyType, "field 'tvCompanyType'", TextView.class);
    target.tvStaffSize = Utils.findRequiredViewAsType(source, R.id.tv_staffSize, "field 'tvStaffSize'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legalPerson, "field 'tvLegalPerson'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_creditCode, "field 'tvCreditCode'", TextView.class);
    target.tvTaxpayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxpayerNumber, "field 'tvTaxpayerNumber'", TextView.class);
    target.tvRegisterNumber = Utils.findRequiredViewAsType(source, R.id.tv_registerNumber, "field 'tvRegisterNumber'", TextView.class);
    target.tvEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseCode, "field 'tvEnterpriseCode'", TextView.class);
    target.tvIntelligence = Utils.findRequiredViewAsType(source, R.id.tv_intelligence, "field 'tvIntelligence'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_englishName, "field 'tvEnglishName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvBusinessTerm = Utils.findRequiredViewAsType(source, R.id.tv_businessTerm, "field 'tvBusinessTerm'", TextView.class);
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approvalDate, "field 'tvApprovalDate'", TextView.class);
    target.tvRegisterOffice = Utils.findRequiredViewAsType(source, R.id.tv_registerOffice, "field 'tvRegisterOffice'", TextView.class);
    // The link phone text is both stored as a field and made clickable, unlike the plain text
    // fields bound just above.
    view = Utils.findRequiredView(source, R.id.tv_linkphone, "field 'tvLinkphone' and method 'onClick'");
    target.tvLinkphone = Utils.castView(view, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_websiteUrl, "field 'tvWebsiteUrl' and method 'onClick'");
    target.tvWebsiteUrl = Utils.castView(view, R.id.tv_websiteUrl, "field 'tvWebsiteUrl'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmails = Utils.findRequiredViewAsType(source, R.id.tv_emails, "field 'tvEmails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The navigation and call rows are LinearLayouts rather than TextViews, so they are cast to
    // LinearLayout before assignment.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onClick'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three views are bound without handlers and are used only as fields.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvPaidCapital = Utils.findRequiredViewAsType(source, R.id.tv_paidCapital, "field 'tvPaidCapital'", TextView.class);
    target.tvInsuredPerson = Utils.findRequiredViewAsType(source, R.id.tv_insuredPerson, "field 'tvInsuredPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    PowderCompanyInfoActivity target = this.target;
    // A second unbind() would find the target already null and throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding itself stops referencing the activity even
    // before its fields are reset.
    this.target = null;

    // Nulling every bound field means the activity no longer holds views from the layout after
    // unbinding.
    target.ivBack = null;
    target.ivIcon = null;
    target.flTop = null;
    target.tvName = null;
    target.tvLinkman = null;
    target.tvRemark = null;
    target.tvBusinessScope = null;
    target.tvEstablishTime = null;
    target.tvRegisterStatus = null;
    target.tvRegisterCapital = null;
    target.tvCompanyType = null;
    target.tvStaffSize = null;
    target.tvLegalPerson = null;
    target.tvCreditCode = null;
    target.tvTaxpayerNumber = null;
    target.tvRegisterNumber = null;
    target.tvEnterpriseCode = null;
    target.tvIntelligence = null;
    target.tvEnglishName = null;
    target.tvIndustry = null;
    target.tvBusinessTerm = null;
    target.tvApprovalDate = null;
    target.tvRegisterOffice = null;
    target.tvLinkphone = null;
    target.tvWebsiteUrl = null;
    target.tvEmails = null;
    target.tvAddress = null;
    target.llNavigation = null;
    target.llCall = null;
    target.llBottom = null;
    target.tvPaidCapital = null;
    target.tvInsuredPerson = null;

    // Each removed listener is an anonymous class that captures the activity, so detaching it
    // keeps the views from holding a reference to the activity.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
  }
}
