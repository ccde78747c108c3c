/*
 * Connects CertificationingActivity to its layout: it looks up six views by id, stores them in the
 * activity's fields, and routes clicks on the back, front, behind and submit views to the
 * activity's onClick. The taps are delivered through DebouncingOnClickListener, which drops a
 * rapid second tap. unbind reverses this, and a second call throws.
 */
package com.clj.blesample.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class CertificationingActivity_ViewBinding implements Unbinder {
  private CertificationingActivity target;

  /**
   * The four click targets are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View rlFrontView;

  private View rlBehindView;

  private View btSummitView;

  @UiThread
  public CertificationingActivity_ViewBinding(CertificationingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationingActivity_ViewBinding(final CertificationingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain all six views.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_certify = Utils.findRequiredViewAsType(source, R.id.et_certify, "field 'et_certify'", EditText.class);
    target.iv_front = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
    target.iv_front_camara = Utils.findRequiredViewAsType(source, R.id.iv_front_camara, "field 'iv_front_camara'", ImageView.class);
    target.iv_behind = Utils.findRequiredViewAsType(source, R.id.iv_behind, "field 'iv_behind'", ImageView.class);
    target.iv_behind_camara = Utils.findRequiredViewAsType(source, R.id.iv_behind_camara, "field 'iv_behind_camara'", ImageView.class);
    // Popup buttons such as tv_take_photo are not bound here; only these four ids reach onClick
    // through this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_front, "method 'onClick'");
    rlFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_behind, "method 'onClick'");
    rlBehindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationingActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners releases the views, so the activity must not use these
    // fields after unbind.
    target.et_name = null;
    target.et_certify = null;
    target.iv_front = null;
    target.iv_front_camara = null;
    target.iv_behind = null;
    target.iv_behind_camara = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlFrontView.setOnClickListener(null);
    rlFrontView = null;
    rlBehindView.setOnClickListener(null);
    rlBehindView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
  }
}
