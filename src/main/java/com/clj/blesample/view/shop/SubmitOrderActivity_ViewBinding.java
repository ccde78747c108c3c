/*
 * Fills fourteen view fields of SubmitOrderActivity from a root view. It wires four views,
 * tv_city, iv_back, tv_bill and tv_submit, to the activity's onViewClicked(View), which must
 * branch on the view it receives. tv_submit gets a listener but has no field in the activity, so
 * only this binding holds it. unbind nulls the fourteen fields and detaches the four listeners,
 * and a second call throws.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.StepView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * The four ClickView fields keep clickable views only for unbind.
   */
  private View tvCityClickView;

  private View ivBackClickView;

  private View tvBillClickView;

  private View tvSubmitClickView;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_city is absent, and castView throws if
    // it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tvUser is typed as EditText, so the view with id tv_user must be an EditText or a subclass,
    // or binding throws.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", EditText.class);
    target.ivSmall = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'ivSmall'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    // The field mListInfoView is bound from the id listInfoView; the lookup uses the id, not the
    // field name.
    target.mListInfoView = Utils.findRequiredViewAsType(source, R.id.listInfoView, "field 'mListInfoView'", ListInfoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClicked'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    tvBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same applies here: the field mStepView comes from the id stepView.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'mStepView'", StepView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Listener-only binding: no castView step because nothing is stored in the activity, and the
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, tvSubmit excepted because it never
    // had one.
    target.tvCity = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvUser = null;
    target.ivSmall = null;
    target.tvGoodsTitle = null;
    target.tvGoodsDes = null;
    target.tvGoodsAmount = null;
    target.mListInfoView = null;
    target.ivBack = null;
    target.tvBill = null;
    target.mStepView = null;
    target.etNote = null;
    target.tvAmount = null;

    // Detaching each listener removes its reference to the activity before the held view is
    // dropped.
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvBillClickView.setOnClickListener(null);
    tvBillClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
