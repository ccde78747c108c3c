/*
 * Connects the recipe edit screen's inputs, two lists and labels to AddModifyRecipeActivity
 * fields. Clicks on back, submit, more and add all go to its one onClick method. Every view is
 * found when the binding is built. unbind nulls the fields, detaches the four listeners and may
 * run only once.
 */
package com.clj.blesample.view.recipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class AddModifyRecipeActivity_ViewBinding implements Unbinder {
  private AddModifyRecipeActivity target;

  private View ivBackView;

  private View btSummitView;

  private View ivMoreView;

  private View tvAddView;

  /**
   * Searches the whole window decor view, so setContentView must already have run.
   */
  public AddModifyRecipeActivity_ViewBinding(AddModifyRecipeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddModifyRecipeActivity_ViewBinding(final AddModifyRecipeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws when its id is missing from the layout or has another view type,
    // and the message names the field.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.etTotalAmount = Utils.findRequiredViewAsType(source, R.id.et_totalAmount, "field 'etTotalAmount'", EditText.class);
    target.etTotalScale = Utils.findRequiredViewAsType(source, R.id.et_totalScale, "field 'etTotalScale'", EditText.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Back, submit and more are both fields and click sources. Each is found once, cast for its
    // field, and kept as a raw view for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Add has no field on the activity, so the saved view is the only handle unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    // All four listeners call the same onClick, so the activity must branch on the view id.
    // Debouncing drops a second tap that comes before the first has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddModifyRecipeActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btSummit = null;
    target.iv_more = null;
    target.et_title = null;
    target.et_remark = null;
    target.recycler_view = null;
    target.recycler1 = null;
    target.etTotalAmount = null;
    target.etTotalScale = null;
    target.tv0 = null;
    target.tv1 = null;

    // Removing the listeners stops the kept views from calling into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
