/*
 * Binds five supplier detail text views into the activity and routes clicks on the back, modify
 * and delete views to the activity's single onClick; unbind undoes both.
 */
package com.clj.blesample.view.supplier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class SupplierDetailsActivity_ViewBinding implements Unbinder {
  private SupplierDetailsActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View btModifyView;

  private View btDeleteView;

  public SupplierDetailsActivity_ViewBinding(SupplierDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierDetailsActivity_ViewBinding(final SupplierDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    // Click targets are found without a type check, since only setOnClickListener is needed; the
    // quoted method name goes into the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks arriving too soon after one it has just handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_modify, "method 'onClick'");
    btModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onClick'");
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_city = null;
    target.tv_contacts = null;
    target.tv_phone = null;
    target.tv_goods = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btModifyView.setOnClickListener(null);
    btModifyView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
