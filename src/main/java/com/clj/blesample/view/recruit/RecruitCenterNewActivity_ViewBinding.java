/*
 * Binds the activity's search, location and filter views and the four filter menus from a source
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the source. The search, location, filter, confirm and cancel views each get a debouncing
 * click listener that forwards to onEventClick, which switches on the view id. The filter menus
 * are bound as fields only. unbind nulls every field and listener, and it throws if the bindings
 * are already cleared.
 */
package com.clj.blesample.view.recruit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseDrawerLayoutActivity_ViewBinding;
import com.clj.blesample.view.component.FilterSelectView;

public class RecruitCenterNewActivity_ViewBinding extends BaseDrawerLayoutActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private RecruitCenterNewActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View llSearchView;

  private View tvLocationView;

  private View tvFilterView;

  private View tvMenuEnsureView;

  private View tvMenuCancelView;

  public RecruitCenterNewActivity_ViewBinding(RecruitCenterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitCenterNewActivity_ViewBinding(final RecruitCenterNewActivity target, View source) {
    // The base class binds its own views before this class binds any of its fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    View view;
    // The view is found once, then cast for the field and reused for the listener, so the field
    // and the click handler share one view.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onEventClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so one tap
    // triggers onEventClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onEventClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onEventClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
    target.mFsMonthlySalaryRequirements = Utils.findRequiredViewAsType(source, R.id.fs_monthly_salary_requirements, "field 'mFsMonthlySalaryRequirements'", FilterSelectView.class);
    target.mFsExperienceRequirements = Utils.findRequiredViewAsType(source, R.id.fs_experience_requirements, "field 'mFsExperienceRequirements'", FilterSelectView.class);
    target.mFsDegreeRequired = Utils.findRequiredViewAsType(source, R.id.fs_degree_required, "field 'mFsDegreeRequired'", FilterSelectView.class);
    target.mFsHadSeen = Utils.findRequiredViewAsType(source, R.id.fs_had_seen, "field 'mFsHadSeen'", FilterSelectView.class);
    // Confirm and cancel have no fields; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_menu_ensure, "method 'onEventClick'");
    tvMenuEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_cancel, "method 'onEventClick'");
    tvMenuCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitCenterNewActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mLlSearch = null;
    target.mTvLocation = null;
    target.mTvFilter = null;
    target.mFsMonthlySalaryRequirements = null;
    target.mFsExperienceRequirements = null;
    target.mFsDegreeRequired = null;
    target.mFsHadSeen = null;

    // Removing the listeners stops the views from holding the anonymous handlers that reference
    // the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvMenuEnsureView.setOnClickListener(null);
    tvMenuEnsureView = null;
    tvMenuCancelView.setOnClickListener(null);
    tvMenuCancelView = null;

    // The base class clears its own bindings last, after this class's fields and listeners.
    super.unbind();
  }
}
