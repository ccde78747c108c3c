/*
 * ButterKnife binding for the work-city screen. It looks up the city list and two buttons in the
 * source view and assigns them to the activity's fields. Both buttons are routed to the activity's
 * single onClick through debouncing listeners, so onClick must tell them apart by view id. unbind
 * reverses this and throws if it was already called.
 */
package com.clj.blesample.view.cv.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class EditWorkCityActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditWorkCityActivity target;

  private View btnAddCityView;

  private View btSubmitView;

  public EditWorkCityActivity_ViewBinding(EditWorkCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkCityActivity_ViewBinding(final EditWorkCityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rcvCities = Utils.findRequiredViewAsType(source, R.id.rcv_cities, "field 'rcvCities'", RecyclerView.class);
    View view;
    // Both buttons share target.onClick; the clicked view is passed in as p0.
    view = Utils.findRequiredView(source, R.id.btn_add_city, "field 'btnAddCity' and method 'onClick'");
    target.btnAddCity = Utils.castView(view, R.id.btn_add_city, "field 'btnAddCity'", Button.class);
    btnAddCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    // The clicked views are held so that unbind can clear their listeners.
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkCityActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCities = null;
    target.btnAddCity = null;
    target.btSubmit = null;

    btnAddCityView.setOnClickListener(null);
    btnAddCityView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    super.unbind();
  }
}
