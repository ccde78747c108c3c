/*
 * Binds the supplier form's views and click handlers into AddModifySupplierActivity and clears
 * them again. The constructor looks up each required view by id and stores the edit and text views
 * in the activity's fields. It also attaches debouncing click listeners to the city field, back
 * button and submit button, all forwarding to the activity's onClick. References to those
 * clickable views are kept so that unbind can remove their listeners, and unbind can succeed only
 * once.
 */
package com.clj.blesample.view.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class AddModifySupplierActivity_ViewBinding implements Unbinder {
  private AddModifySupplierActivity target;

  private View tvCityView;

  private View ivBackView;

  private View btSummitView;

  public AddModifySupplierActivity_ViewBinding(AddModifySupplierActivity target) {
    // Uses the window's decor view as the root in which the bound ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddModifySupplierActivity_ViewBinding(final AddModifySupplierActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // The city text view is both stored as a field and made clickable, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after another, so a double
    // tap on submit forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_goods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'et_goods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
  public void unbind() {
    AddModifySupplierActivity target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so code touching them after unbind will see null.
    target.et_title = null;
    target.tv_city = null;
    target.et_contacts = null;
    target.et_phone = null;
    target.et_goods = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
  }
}
