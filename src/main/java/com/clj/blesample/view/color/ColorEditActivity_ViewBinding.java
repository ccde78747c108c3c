/*
 * Connects a ColorEditActivity to its layout: it finds and type-checks the name, colour-value and
 * price inputs, the three lists and the save-type views, and routes clicks on back, type, share,
 * add, submit and the save-type row to one onViewClicked. unbind nulls every field, detaches the
 * six listeners and may run only once.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class ColorEditActivity_ViewBinding implements Unbinder {
  private ColorEditActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View boundIvBackView;
  private View boundTvTypeView;
  private View boundTvShareView;
  private View boundTvAddView;
  private View boundBtSubmitView;
  private View boundLlSaveTypeView;

  /**
   * Uses the decor view, so the layout must be set before binding.
   */
  public ColorEditActivity_ViewBinding(ColorEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColorEditActivity_ViewBinding(final ColorEditActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast to ImageView and given a listener; the description names both field
    // and method in error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // tv_type and tv_share are both fields and click targets, so each keeps a bound view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    boundTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    boundTvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven inputs are required EditTexts; binding throws if any id is missing or not an
    // EditText.
    target.etLight = Utils.findRequiredViewAsType(source, R.id.et_light, "field 'etLight'", EditText.class);
    target.edApear = Utils.findRequiredViewAsType(source, R.id.ed_apear, "field 'edApear'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etL = Utils.findRequiredViewAsType(source, R.id.et_l, "field 'etL'", EditText.class);
    target.etA = Utils.findRequiredViewAsType(source, R.id.et_a, "field 'etA'", EditText.class);
    target.etB = Utils.findRequiredViewAsType(source, R.id.et_b, "field 'etB'", EditText.class);
    target.etRgb = Utils.findRequiredViewAsType(source, R.id.et_rgb, "field 'etRgb'", EditText.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    boundTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RecyclerViews are bound as fields only; this binding handles no row clicks.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    // btSubmit is typed Button, so bt_submit must be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    boundBtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSaveType = Utils.findRequiredViewAsType(source, R.id.tv_save_type, "field 'mTvSaveType'", TextView.class);
    // The field mCbSaveTypeRisk maps to id cb_save_type, while mLLSaveTypeRisk maps to
    // ll_save_type_risk; a rename on either side needs both updated.
    target.mCbSaveTypeRisk = Utils.findRequiredViewAsType(source, R.id.cb_save_type, "field 'mCbSaveTypeRisk'", CheckBox.class);
    // Typed as plain View, so any container works for this id.
    target.mLLSaveTypeRisk = Utils.findRequiredViewAsType(source, R.id.ll_save_type_risk, "field 'mLLSaveTypeRisk'", View.class);
    // ll_save_type is bound for its click only; no activity field receives it, so
    // boundLlSaveTypeView is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_save_type, "method 'onViewClicked'");
    boundLlSaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Like the others, this listener ignores a second tap before its reset runs, then calls
      // onViewClicked.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColorEditActivity target = this.target;
    // A second unbind throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-one fields set above is cleared; adding a field means adding its reset
    // here too.
    target.ivBack = null;
    target.etName = null;
    target.tvType = null;
    target.tvShare = null;
    target.etLight = null;
    target.edApear = null;
    target.etPrice = null;
    target.etL = null;
    target.etA = null;
    target.etB = null;
    target.etRgb = null;
    target.tv0 = null;
    target.tvAdd = null;
    target.recycler1 = null;
    target.tv1 = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.btSubmit = null;
    target.mTvSaveType = null;
    target.mCbSaveTypeRisk = null;
    target.mLLSaveTypeRisk = null;

    // Listeners are removed last, through the kept view references, so the views stop calling into
    // the activity.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvTypeView.setOnClickListener(null);
    boundTvTypeView = null;
    boundTvShareView.setOnClickListener(null);
    boundTvShareView = null;
    boundTvAddView.setOnClickListener(null);
    boundTvAddView = null;
    boundBtSubmitView.setOnClickListener(null);
    boundBtSubmitView = null;
    boundLlSaveTypeView.setOnClickListener(null);
    boundLlSaveTypeView = null;
  }
}
