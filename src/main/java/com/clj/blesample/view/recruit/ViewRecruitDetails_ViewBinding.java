/*
 * Connects a ViewRecruitDetails view to its child views: each required id is looked up, checked
 * against its expected type and stored in the matching field of the target. Two clickable areas,
 * cl_recruit_people and rl_address, forward taps to the target's onClickEvent. There is no parent
 * binding, so unbind clears only what this class set up. Bindings may be cleared once; a second
 * unbind throws.
 */
package com.clj.blesample.view.recruit;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.cunoraz.tagview.TagView;

public class ViewRecruitDetails_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeat call.
   */
  private ViewRecruitDetails target;

  /**
   * Kept, like rlAddressView, so unbind can remove the listener after the target's field has been
   * nulled.
   */
  private View mClRecruitPeopleView;

  private View rlAddressView;

  public ViewRecruitDetails_ViewBinding(ViewRecruitDetails target) {
    // Passing target twice makes the lookups search the target's own hierarchy, since
    // ViewRecruitDetails is itself a View here; its children must already be inflated when this
    // runs.
    this(target, target);
  }

  public ViewRecruitDetails_ViewBinding(final ViewRecruitDetails target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so a mismatched layout fails at bind time.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_recruit_people, "field 'mClRecruitPeople' and method 'onClickEvent'");
    target.mClRecruitPeople = Utils.castView(view, R.id.cl_recruit_people, "field 'mClRecruitPeople'", ConstraintLayout.class);
    mClRecruitPeopleView = view;
    // Both clickable areas share onClickEvent, which gets the tapped view to tell them apart; the
    // debounce drops a second tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The fields bound from here on are display-only as far as this class goes; no listener is
    // attached to them.
    target.tvRecruitJobName = Utils.findRequiredViewAsType(source, R.id.tv_recruit_jobName, "field 'tvRecruitJobName'", TextView.class);
    target.tvRecruitSalary = Utils.findRequiredViewAsType(source, R.id.tv_recruit_salary, "field 'tvRecruitSalary'", TextView.class);
    target.tvRecruitExperience = Utils.findRequiredViewAsType(source, R.id.tv_recruit_experience, "field 'tvRecruitExperience'", TextView.class);
    target.imgWaiting = Utils.findRequiredViewAsType(source, R.id.img_waiting, "field 'imgWaiting'", ImageView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.tagFuli = Utils.findRequiredViewAsType(source, R.id.tag_fuli, "field 'tagFuli'", TagView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvJobRequirement = Utils.findRequiredViewAsType(source, R.id.tv_job_requirement, "field 'tvJobRequirement'", TextView.class);
    target.tvCAddress = Utils.findRequiredViewAsType(source, R.id.tv_c_address, "field 'tvCAddress'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
    target.tvProductionLineSum = Utils.findRequiredViewAsType(source, R.id.tv_production_line_sum, "field 'tvProductionLineSum'", TextView.class);
    target.tvSampleLineSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_line_sum, "field 'tvSampleLineSum'", TextView.class);
    target.tvOutputSum = Utils.findRequiredViewAsType(source, R.id.tv_output_sum, "field 'tvOutputSum'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClickEvent'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewRecruitDetails target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are dropped first; target code that reads them afterwards gets null.
    target.tagGroup = null;
    target.recyclerView = null;
    target.mClRecruitPeople = null;
    target.tvRecruitJobName = null;
    target.tvRecruitSalary = null;
    target.tvRecruitExperience = null;
    target.imgWaiting = null;
    target.imgUser = null;
    target.tagFuli = null;
    target.linearLayout = null;
    target.tvJobRequirement = null;
    target.tvCAddress = null;
    target.tvUsername = null;
    target.tvUserNumber = null;
    target.tvProductionLineSum = null;
    target.tvSampleLineSum = null;
    target.tvOutputSum = null;
    target.tvProduct = null;
    target.rlAddress = null;

    // Listeners are removed through the kept references because the target fields are already
    // null; nothing follows, as this class implements Unbinder directly and has no parent binding
    // to clear.
    mClRecruitPeopleView.setOnClickListener(null);
    mClRecruitPeopleView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
