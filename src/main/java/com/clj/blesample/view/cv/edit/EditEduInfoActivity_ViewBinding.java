/*
 * Binds the activity's views to its fields and routes clicks on five of them to
 * EditEduInfoActivity.onClick. Each lookup goes through butterknife Utils with a layout id and a
 * field description, which checks that the view exists and has the expected type. The constructor
 * wires everything at once, and unbind reverses it by nulling the activity's fields and detaching
 * the listeners; unbind may be called only once.
 */
package com.clj.blesample.view.cv.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class EditEduInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private EditEduInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View tvEducationView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btSummitView;
  private View btNextView;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole window.
   */
  public EditEduInfoActivity_ViewBinding(EditEduInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditEduInfoActivity_ViewBinding(final EditEduInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.edtSName = Utils.findRequiredViewAsType(source, R.id.edt_s_name, "field 'edtSName'", EditText.class);
    // One lookup serves both the field and the listener: findRequiredView keeps the raw view for
    // the listener, and castView still checks its type.
    View view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtMajor = Utils.findRequiredViewAsType(source, R.id.edt_major, "field 'edtMajor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swtUnified = Utils.findRequiredViewAsType(source, R.id.swt_unified, "field 'swtUnified'", Switch.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEduInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.edtSName = null;
    target.tvEducation = null;
    target.edtMajor = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.swtUnified = null;
    target.btSummit = null;
    target.btNext = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;

    // The parent's bindings are released last.
    super.unbind();
  }
}
