/*
 * Connects MyMatchingInputActivity to its layout: each view is looked up by id in the source view,
 * cast, and stored in the activity's field, and then its listeners are attached. The three Lab
 * fields get TextWatchers whose afterTextChanged calls aChange, lChange or bChange. The header,
 * back and submit views get debounced click listeners that forward to onViewClicked. References to
 * the views and watchers are kept so unbind can detach them and clear the activity fields.
 */
package com.clj.blesample.view.matching;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MyMatchingInputActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MyMatchingInputActivity target;

  /**
   * Each view and its watcher are kept in a pair of fields so unbind can remove exactly the
   * listener that was added.
   */
  private View view7f090011;

  private TextWatcher view7f090011TextWatcher;

  private View view7f090323;

  private TextWatcher view7f090323TextWatcher;

  private View view7f090052;

  private TextWatcher view7f090052TextWatcher;

  private View view7f090574;

  private View view7f0902a8;

  private View view7f0900a2;

  public MyMatchingInputActivity_ViewBinding(MyMatchingInputActivity target) {
    // For an activity, the whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyMatchingInputActivity_ViewBinding(final MyMatchingInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.a, "field 'aEdit' and method 'aChange'");
    target.aEdit = Utils.castView(view, R.id.a, "field 'aEdit'", EditText.class);
    view7f090011 = view;
    view7f090011TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only afterTextChanged is used, so the activity sees the text after each completed change,
      // including setText calls made from code.
      @Override
      public void afterTextChanged(Editable s) {
        target.aChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090011TextWatcher);
    view = Utils.findRequiredView(source, R.id.l, "field 'lEdit' and method 'lChange'");
    target.lEdit = Utils.castView(view, R.id.l, "field 'lEdit'", EditText.class);
    view7f090323 = view;
    view7f090323TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.lChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090323TextWatcher);
    view = Utils.findRequiredView(source, R.id.b, "field 'bEdit' and method 'bChange'");
    target.bEdit = Utils.castView(view, R.id.b, "field 'bEdit'", EditText.class);
    view7f090052 = view;
    view7f090052TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.bChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f090052TextWatcher);
    // text_detail gets no listener, so its view is not kept for unbind.
    target.text_detail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'text_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topBg, "field 'topBg' and method 'onViewClicked'");
    target.topBg = Utils.castView(view, R.id.topBg, "field 'topBg'", RelativeLayout.class);
    view7f090574 = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and submit views are not stored in activity fields; only their references for
    // unbind are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onViewClicked'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMatchingInputActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.aEdit = null;
    target.lEdit = null;
    target.bEdit = null;
    target.text_detail = null;
    target.topBg = null;

    ((TextView) view7f090011).removeTextChangedListener(view7f090011TextWatcher);
    view7f090011TextWatcher = null;
    view7f090011 = null;
    ((TextView) view7f090323).removeTextChangedListener(view7f090323TextWatcher);
    view7f090323TextWatcher = null;
    view7f090323 = null;
    ((TextView) view7f090052).removeTextChangedListener(view7f090052TextWatcher);
    view7f090052TextWatcher = null;
    view7f090052 = null;

    // Click listeners are cleared on the stored views before the references are dropped.
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
