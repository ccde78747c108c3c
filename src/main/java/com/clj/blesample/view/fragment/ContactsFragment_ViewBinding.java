/*
 * Binds ContactsFragment's view fields from a layout root and routes clicks on the join button,
 * title and edit icon to its onclick. The constructor does all lookups and listener setup at once.
 * unbind reverses it by nulling the fields and detaching the three listeners. It can run only
 * once.
 */
package com.clj.blesample.view.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings were already released.
   */
  private ContactsFragment target;

  /**
   * Kept so unbind can detach the click listener from the join button.
   */
  private View view2131296441;

  /**
   * Kept so unbind can detach the click listener from the title view.
   */
  private View view2131297026;

  /**
   * Kept so unbind can detach the click listener from the edit icon.
   */
  private View view2131296957;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails fast when the id is missing or the view has the wrong type.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tablayoutWrap = Utils.findRequiredViewAsType(source, R.id.tablayoutWrap, "field 'tablayoutWrap'", LinearLayout.class);
    // Looked up once as a plain View so the same instance serves both as the field and as the
    // listener's source.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onclick'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    view2131296441 = view;
    // The debouncing listener drops rapid repeat clicks before onclick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'iv_title' and method 'onclick'");
    target.iv_title = Utils.castView(view, R.id.iv_title, "field 'iv_title'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onclick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.rl_title = null;
    target.tablayoutWrap = null;
    target.btnJoin = null;
    target.tvMsg = null;
    target.llMsg = null;
    target.mTabLayout = null;
    target.iv_share = null;
    target.iv_title = null;
    target.tv_num = null;
    target.tv_area = null;
    target.iv_edit = null;

    // Listeners are removed before the saved references are dropped.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}
