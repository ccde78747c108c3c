/*
 * Finds the address text view of a ModifyMyCardActivity and routes clicks on the back, avatar,
 * address and submit views to the one onViewClicked method, keeping each clicked view so unbind
 * can detach its listener.
 */
package com.clj.blesample.view.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

/**
 * 编辑名片页面（输入框由 data binding 双向绑定）
 */
public class ModifyMyCardActivity_ViewBinding implements Unbinder {
  private ModifyMyCardActivity target;

  private View boundIvBackView;

  private View boundRlAvatarView;

  private View boundRlAddressView;

  private View boundBtSummitView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this
   * constructor runs.
   */
  public ModifyMyCardActivity_ViewBinding(ModifyMyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMyCardActivity_ViewBinding(final ModifyMyCardActivity target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the method in that
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    boundIvBackView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    boundRlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    boundRlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onViewClicked'");
    boundBtSummitView = view;
    // All four listeners call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyMyCardActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundRlAvatarView.setOnClickListener(null);
    boundRlAvatarView = null;
    boundRlAddressView.setOnClickListener(null);
    boundRlAddressView = null;
    boundBtSummitView.setOnClickListener(null);
    boundBtSummitView = null;
  }
}
