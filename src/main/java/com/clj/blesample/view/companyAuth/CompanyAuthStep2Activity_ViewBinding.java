/*
 * Connects CompanyAuthStep2Activity's view fields to the layout and sends clicks on the front and
 * back photo areas, the submit button and the yes and no buttons to the activity's single
 * onClick(View), which switches on the view id. The two-argument constructor does the binding, and
 * unbind reverses it once.
 */
package com.clj.blesample.view.companyAuth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class CompanyAuthStep2Activity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it as its guard against a second call.
   */
  private CompanyAuthStep2Activity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View rlFrontView;
  private View rlBehindView;
  private View btSummitView;
  private View btnYesView;
  private View btnNoView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public CompanyAuthStep2Activity_ViewBinding(CompanyAuthStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAuthStep2Activity_ViewBinding(final CompanyAuthStep2Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.edtCName = Utils.findRequiredViewAsType(source, R.id.edt_c_name, "field 'edtCName'", EditText.class);
    target.edtCNo = Utils.findRequiredViewAsType(source, R.id.edt_c_no, "field 'edtCNo'", EditText.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivFrontCamara = Utils.findRequiredViewAsType(source, R.id.iv_front_camara, "field 'ivFrontCamara'", ImageView.class);
    // Clickable views are found once, cast for the field, stored for unbind, and given a
    // debouncing listener that drops repeated clicks in quick succession.
    view = Utils.findRequiredView(source, R.id.rl_front, "field 'rlFront' and method 'onClick'");
    target.rlFront = Utils.castView(view, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    rlFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.ivBehind = Utils.findRequiredViewAsType(source, R.id.iv_behind, "field 'ivBehind'", ImageView.class);
    target.ivBehindCamara = Utils.findRequiredViewAsType(source, R.id.iv_behind_camara, "field 'ivBehindCamara'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_behind, "field 'rlBehind' and method 'onClick'");
    target.rlBehind = Utils.castView(view, R.id.rl_behind, "field 'rlBehind'", RelativeLayout.class);
    rlBehindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNotLegal = Utils.findRequiredViewAsType(source, R.id.ll_not_legal, "field 'llNotLegal'", LinearLayout.class);
    // Submit and the yes and no buttons follow the same find, cast, store and listen pattern as
    // the photo areas.
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the guard and throws IllegalStateException. It then
   * nulls every bound field, detaches the five listeners and lets the base class unbind.
   */
  @Override
  public void unbind() {
    CompanyAuthStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.tvAsk = null;
    target.edtCName = null;
    target.edtCNo = null;
    target.ivFront = null;
    target.ivFrontCamara = null;
    target.rlFront = null;
    target.ivBehind = null;
    target.ivBehindCamara = null;
    target.rlBehind = null;
    target.llNotLegal = null;
    target.btSummit = null;
    target.btnYes = null;
    target.btnNo = null;

    rlFrontView.setOnClickListener(null);
    rlFrontView = null;
    rlBehindView.setOnClickListener(null);
    rlBehindView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;

    super.unbind();
  }
}
