/*
 * Connects MyMatchingAddColorActivity to its layout. The constructor looks up each required view
 * under a root view, stores four of them in the activity's fields, and gives seven of them,
 * including txt_name, a click listener that forwards to target.onViewClicked. It keeps references
 * to the clicked views so that unbind can detach every listener and clear the activity's fields.
 * unbind can succeed only once per binding.
 */
package com.clj.blesample.view.matching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MyMatchingAddColorActivity_ViewBinding implements Unbinder {
  private MyMatchingAddColorActivity target;

  private View txtNameView;

  private View ivBackView;

  private View btRecheckView;

  private View btEditView;

  private View btCeliangView;

  private View btXiuzhengrecepeView;

  private View btEditrecepeView;

  @UiThread
  public MyMatchingAddColorActivity_ViewBinding(MyMatchingAddColorActivity target) {
    // Uses the window's decor view as the search root, so any view inside the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchingAddColorActivity_ViewBinding(final MyMatchingAddColorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception, naming the field and method in its message, when the
    // id is missing from the layout, so renaming an id breaks binding as soon as the activity
    // binds.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txt_name' and method 'onViewClicked'");
    target.txt_name = Utils.castView(view, R.id.txt_name, "field 'txt_name'", TextView.class);
    txtNameView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBg = Utils.findRequiredView(source, R.id.topBg, "field 'topBg'");
    target.layout_include = Utils.findRequiredViewAsType(source, R.id.layout_include, "field 'layout_include'", LinearLayout.class);
    target.vpSlideView = Utils.findRequiredViewAsType(source, R.id.vpSlideView, "field 'vpSlideView'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recheck, "method 'onViewClicked'");
    btRecheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onViewClicked'");
    btEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_celiang, "method 'onViewClicked'");
    btCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_xiuzhengrecepe, "method 'onViewClicked'");
    btXiuzhengrecepeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_editrecepe, "method 'onViewClicked'");
    btEditrecepeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchingAddColorActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields no longer point at these views, so it must not use them
    // after unbinding.
    target.txt_name = null;
    target.topBg = null;
    target.layout_include = null;
    target.vpSlideView = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it alive.
    txtNameView.setOnClickListener(null);
    txtNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btRecheckView.setOnClickListener(null);
    btRecheckView = null;
    btEditView.setOnClickListener(null);
    btEditView = null;
    btCeliangView.setOnClickListener(null);
    btCeliangView = null;
    btXiuzhengrecepeView.setOnClickListener(null);
    btXiuzhengrecepeView = null;
    btEditrecepeView.setOnClickListener(null);
    btEditrecepeView = null;
  }
}
