/*
 * Connects EditUserBaseInfoActivity's annotated fields to views found under a source view and
 * routes their clicks to its onClick. The constructor looks up each required view, casts it to the
 * field's type and stores it on the target. For the ten clickable views it also keeps a reference
 * here and sets a debouncing listener. unbind reverses this once: it clears the target's fields,
 * removes and drops each listener, and then lets the base class unbind.
 */
package com.clj.blesample.view.cv.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.utils.CircleImageView;

public class EditUserBaseInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private EditUserBaseInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View imgLogoView;
  private View btnManView;
  private View btnLadyView;
  private View rlBirthdayView;
  private View rlWorkTimeView;
  private View tvCityView;
  private View btnWorkerView;
  private View btnStudentView;
  private View btSummitView;
  private View btNextView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public EditUserBaseInfoActivity_ViewBinding(EditUserBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserBaseInfoActivity_ViewBinding(final EditUserBaseInfoActivity target,
      View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and this description text is what
    // names the missing view in that failure.
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = Utils.castView(view, R.id.imgLogo, "field 'imgLogo'", CircleImageView.class);
    imgLogoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so quick
    // double taps on one view reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call, and no reference to them is
    // kept here.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_man, "field 'btnMan' and method 'onClick'");
    target.btnMan = Utils.castView(view, R.id.btn_man, "field 'btnMan'", Button.class);
    btnManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lady, "field 'btnLady' and method 'onClick'");
    target.btnLady = Utils.castView(view, R.id.btn_lady, "field 'btnLady'", Button.class);
    btnLadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.img_arrow_2, "field 'imgArrow2'", ImageView.class);
    target.edtBirthday = Utils.findRequiredViewAsType(source, R.id.edt_birthday, "field 'edtBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgArrow3 = Utils.findRequiredViewAsType(source, R.id.img_arrow_3, "field 'imgArrow3'", ImageView.class);
    target.edtWorkTime = Utils.findRequiredViewAsType(source, R.id.edt_work_time, "field 'edtWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_time, "field 'rlWorkTime' and method 'onClick'");
    target.rlWorkTime = Utils.castView(view, R.id.rl_work_time, "field 'rlWorkTime'", RelativeLayout.class);
    rlWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_worker, "field 'btnWorker' and method 'onClick'");
    target.btnWorker = Utils.castView(view, R.id.btn_worker, "field 'btnWorker'", Button.class);
    btnWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_student, "field 'btnStudent' and method 'onClick'");
    target.btnStudent = Utils.castView(view, R.id.btn_student, "field 'btnStudent'", Button.class);
    btnStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // Submit and next are both wired, although initData hides one of them; both lead to the same
    // branch of onClick.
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
    EditUserBaseInfoActivity target = this.target;
    // A second unbind stops here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to every bound view.
    target.imgLogo = null;
    target.edtUserName = null;
    target.btnMan = null;
    target.btnLady = null;
    target.imgArrow2 = null;
    target.edtBirthday = null;
    target.rlBirthday = null;
    target.imgArrow3 = null;
    target.edtWorkTime = null;
    target.rlWorkTime = null;
    target.tvCity = null;
    target.btnWorker = null;
    target.btnStudent = null;
    target.edtPhone = null;
    target.btSummit = null;
    target.btNext = null;

    // Each listener refers to the target, so removing it and dropping the view reference leaves
    // nothing here holding the activity.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    btnManView.setOnClickListener(null);
    btnManView = null;
    btnLadyView.setOnClickListener(null);
    btnLadyView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlWorkTimeView.setOnClickListener(null);
    rlWorkTimeView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btnWorkerView.setOnClickListener(null);
    btnWorkerView = null;
    btnStudentView.setOnClickListener(null);
    btnStudentView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
