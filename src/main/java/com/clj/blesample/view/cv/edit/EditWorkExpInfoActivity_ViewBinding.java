/*
 * Binds the work-experience form's views to the activity's fields and routes their events back to
 * the activity. The constructor looks up each view by id, casts it to the field's type, and
 * attaches debounced click listeners that call target.onClick. It also adds a text watcher whose
 * afterTextChanged calls editTextDetailChange. Views that carry listeners are kept in fields so
 * unbind can detach them; unbind clears every binding and may run only once.
 */
package com.clj.blesample.view.cv.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class EditWorkExpInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Becomes null after unbind, and a second unbind then throws.
   */
  private EditWorkExpInfoActivity target;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewEdtAchievement;

  private TextWatcher viewEdtAchievementTextWatcher;

  private View viewTvClean;

  private View viewBtSummit;

  private View viewBtNext;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public EditWorkExpInfoActivity_ViewBinding(EditWorkExpInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkExpInfoActivity_ViewBinding(final EditWorkExpInfoActivity target,
      View source) {
    // The base class binding runs first, with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description string in its message;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_content_title, "field 'tvContentTitle'");
    target.tvContentTitle = Utils.castView(view, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.edtCName = Utils.findRequiredViewAsType(source, R.id.edt_c_name, "field 'edtCName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All five
    // click views share the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtJobName = Utils.findRequiredViewAsType(source, R.id.edt_job_name, "field 'edtJobName'", EditText.class);
    target.edtDepartment = Utils.findRequiredViewAsType(source, R.id.edt_department, "field 'edtDepartment'", EditText.class);
    target.edtSalary = Utils.findRequiredViewAsType(source, R.id.edt_salary, "field 'edtSalary'", EditText.class);
    target.edtMonth = Utils.findRequiredViewAsType(source, R.id.edt_month, "field 'edtMonth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_achievement, "field 'edtAchievement' and method 'editTextDetailChange'");
    target.edtAchievement = Utils.castView(view, R.id.edt_achievement, "field 'edtAchievement'", EditText.class);
    viewEdtAchievement = view;
    // Only afterTextChanged forwards, passing the Editable so the counter reads the length after
    // each edit.
    viewEdtAchievementTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEdtAchievementTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTextSum gets no listener, so no view field is kept for it.
    target.tvTextSum = Utils.findRequiredViewAsType(source, R.id.tv_text_sum, "field 'tvTextSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    viewBtSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkExpInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.tvContentTitle = null;
    target.edtCName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.edtJobName = null;
    target.edtDepartment = null;
    target.edtSalary = null;
    target.edtMonth = null;
    target.edtAchievement = null;
    target.tvClean = null;
    target.tvTextSum = null;
    target.btSummit = null;
    target.btNext = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // just cleared. The watcher is removed using the same instance that was added.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    ((TextView) viewEdtAchievement).removeTextChangedListener(viewEdtAchievementTextWatcher);
    viewEdtAchievementTextWatcher = null;
    viewEdtAchievement = null;
    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
    viewBtSummit.setOnClickListener(null);
    viewBtSummit = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;

    // The base class unbinds last, after this class's bindings are cleared.
    super.unbind();
  }
}
