/*
 * Binds eight input and display views of AddModifySpareActivity. It attaches click handling to
 * four views that have no fields: iv_back, bt_summit, rl_newdegree and tv_tiao_kuan. All four
 * clicks go to the activity's onClick(View), which has to branch on the view it gets. unbind nulls
 * the eight fields and then removes the four listeners, and a second unbind throws.
 */
package com.clj.blesample.view.spare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class AddModifySpareActivity_ViewBinding implements Unbinder {
  private AddModifySpareActivity target;

  /**
   * These four View fields exist only so unbind can detach the listeners.
   */
  private View ivBackView;

  private View btSummitView;

  private View rlNewdegreeView;

  private View tvTiaoKuanView;

  public AddModifySpareActivity_ViewBinding(AddModifySpareActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must come first.
    this(target, target.getWindow().getDecorView());
  }

  public AddModifySpareActivity_ViewBinding(final AddModifySpareActivity target, View source) {
    this.target = target;

    View view;
    // Each field name here matches its id, and each lookup throws if the id is missing or the view
    // has the wrong type.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_newdegree = Utils.findRequiredViewAsType(source, R.id.tv_newdegree, "field 'tv_newdegree'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view with id checkBox must be a CheckBox or a subclass, or binding throws.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Listener-only lookup: it still throws if iv_back is missing, but nothing is cast because no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap on a view runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view follows the same pattern; the activity sees it only as the argument to
    // onClick.
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_newdegree, "method 'onClick'");
    rlNewdegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiao_kuan, "method 'onClick'");
    tvTiaoKuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddModifySpareActivity target = this.target;
    // Fails on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields set in the constructor are nulled, so the activity must not touch them
    // after unbind.
    target.et_title = null;
    target.tv_newdegree = null;
    target.et_price = null;
    target.et_number = null;
    target.et_content = null;
    target.tv_title = null;
    target.checkBox = null;
    target.recycler_view = null;

    // Detaching each listener drops its reference to the activity before the held view is
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    rlNewdegreeView.setOnClickListener(null);
    rlNewdegreeView = null;
    tvTiaoKuanView.setOnClickListener(null);
    tvTiaoKuanView = null;
  }
}
