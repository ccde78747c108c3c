/*
 * Binds the views of GetDeviceColorDataActivity's layout to the activity and sends clicks on the
 * back, cancel and save views to target.onViewClicked through debouncing listeners. The tips text,
 * checkbox, both containers and the list are looked up and type-checked without listeners. Every
 * lookup is required, so a layout missing any of these ids fails while the binding is built.
 * unbind clears all eight fields and the three listeners, and it throws if called again.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class GetDeviceColorDataActivity_ViewBinding implements Unbinder {
  private GetDeviceColorDataActivity target;

  /**
   * Only the three clickable views are stored, because only they need their listeners removed in
   * unbind.
   */
  private View boundIvBackView;
  private View boundTvCancelView;
  private View boundTvSaveView;

  /**
   * Resolves views under the window's decor view, which only finds them once the activity's
   * content view is in place.
   */
  public GetDeviceColorDataActivity_ViewBinding(GetDeviceColorDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetDeviceColorDataActivity_ViewBinding(final GetDeviceColorDataActivity target, View source) {
    this.target = target;

    View view;
    // The back button is stored on the target and also gets a listener, so it must be both an
    // ImageView and clickable.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups: a missing id or a wrong widget type fails here with the quoted field
    // name.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.llCheckWrap = Utils.findRequiredViewAsType(source, R.id.ll_check_wrap, "field 'llCheckWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    boundTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and cancel share onViewClicked with the back button, so that handler must tell the
    // three apart by id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    boundTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetDeviceColorDataActivity target = this.target;
    // Nulling target before the clean-up marks the binding as spent even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTips = null;
    target.cbCheck = null;
    target.llCheckWrap = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.llBottom = null;
    target.recyclerView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvCancelView.setOnClickListener(null);
    boundTvCancelView = null;
    boundTvSaveView.setOnClickListener(null);
    boundTvSaveView = null;
  }
}
