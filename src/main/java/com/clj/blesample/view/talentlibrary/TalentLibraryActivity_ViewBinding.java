/*
 * Binds the talent library screen's views to fields of its activity and sends clicks from six
 * views to the activity's single onEventClick handler. The constructor first lets the base class
 * bind its own views, then looks up each view by id and stores it on the target. For clickable
 * views it also keeps a private reference so the listener can be removed later. unbind may run
 * only once; it nulls the target's fields, detaches every listener and then calls the base class.
 */
package com.clj.blesample.view.talentlibrary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseDrawerLayoutActivity_ViewBinding;
import com.clj.blesample.view.component.FilterSelectView;

public class TalentLibraryActivity_ViewBinding extends BaseDrawerLayoutActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which marks the
   * binding as cleared.
   */
  private TalentLibraryActivity target;

  /**
   * These references exist only so unbind can detach the click listeners, since three of these
   * views have no field on the target.
   */
  private View llSearchView;
  private View tvLocationView;
  private View tvFilterView;
  private View btnCompanyAuthView;
  private View tvMenuEnsureView;
  private View tvMenuCancelView;

  public TalentLibraryActivity_ViewBinding(TalentLibraryActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TalentLibraryActivity_ViewBinding(final TalentLibraryActivity target, View source) {
    // The base class binds its own views before this class binds any of its views.
    super(target, source);

    this.target = target;

    // If the id is absent, findRequiredView throws, and the quoted text names the field in the
    // error message.
    target.mLLNoAuthView = Utils.findRequiredView(source, R.id.ll_no_auth_view, "field 'mLLNoAuthView'");
    target.mLlContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mLlContentView'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onEventClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener suppresses rapid repeated clicks, so onEventClick is not run twice
    // for one quick double tap.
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
    target.mFsExperienceRequirements = Utils.findRequiredViewAsType(source, R.id.fs_experienceRequirements, "field 'mFsExperienceRequirements'", FilterSelectView.class);
    target.mFsJobStatus = Utils.findRequiredViewAsType(source, R.id.fs_jobStatus, "field 'mFsJobStatus'", FilterSelectView.class);
    target.mFsHadSeen = Utils.findRequiredViewAsType(source, R.id.fs_hadSeen, "field 'mFsHadSeen'", FilterSelectView.class);
    // This view has only a click handler and no field, so the local reference below is its only
    // handle.
    view = Utils.findRequiredView(source, R.id.btn_company_auth, "method 'onEventClick'");
    btnCompanyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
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
    TalentLibraryActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLNoAuthView = null;
    target.mLlContentView = null;
    target.mTvSearch = null;
    target.mLlSearch = null;
    target.mTvLocation = null;
    target.mTvFilter = null;
    target.mFsExperienceRequirements = null;
    target.mFsJobStatus = null;
    target.mFsHadSeen = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // it after unbinding.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    btnCompanyAuthView.setOnClickListener(null);
    btnCompanyAuthView = null;
    tvMenuEnsureView.setOnClickListener(null);
    tvMenuEnsureView = null;
    tvMenuCancelView.setOnClickListener(null);
    tvMenuCancelView = null;

    // The base cleanup runs last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
