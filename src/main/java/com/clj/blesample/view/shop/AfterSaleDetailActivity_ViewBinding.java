/*
 * Looks up each required view of an after-sale detail layout by resource id, stores it in the
 * activity's fields, and wires seven clickable views to one of two click handlers on the activity.
 * The one-argument constructor searches the window's decor view and the two-argument one searches
 * any given root; either must run after the layout is set, because every lookup is required. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * clears the activity's fields and those listeners, and only one call succeeds; a second call
 * throws.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.AddressView;
import com.clj.blesample.view.component.GridImgsView;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.LogisticsView;
import com.clj.blesample.view.component.TipView;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null then marks the binding as already
   * cleared.
   */
  private AfterSaleDetailActivity target;

  /**
   * This field and the six view fields below exist only so unbind can remove the click listener
   * from each clickable view.
   */
  private View view7f0902a8;

  private View view7f090374;

  private View view7f090611;

  private View view7f0900c9;

  private View view7f0900c1;

  private View view7f0900a7;

  private View view7f0900b4;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // The decor view is used as the root, so ids are searched through the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902a8 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.mTipView, "field 'mTipView'", TipView.class);
    target.mLogisticsView = Utils.findRequiredViewAsType(source, R.id.mLogisticsView, "field 'mLogisticsView'", LogisticsView.class);
    target.mLogisticsView2 = Utils.findRequiredViewAsType(source, R.id.mLogisticsView2, "field 'mLogisticsView2'", LogisticsView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.mAddressView, "field 'mAddressView'", AddressView.class);
    target.mListInfoView = Utils.findRequiredViewAsType(source, R.id.mListInfoView, "field 'mListInfoView'", ListInfoView.class);
    target.mListInfoView2 = Utils.findRequiredViewAsType(source, R.id.mListInfoView2, "field 'mListInfoView2'", ListInfoView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", GridImgsView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // The back icon, the contacts row and the history text all pass the clicked view to the same
    // onViewClicked, so the handler can only tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts' and method 'onViewClicked'");
    target.ll_contacts = Utils.castView(view, R.id.ll_contacts, "field 'll_contacts'", LinearLayout.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_histroy, "field 'tvHistroy' and method 'onViewClicked'");
    target.tvHistroy = Utils.castView(view, R.id.tv_histroy, "field 'tvHistroy'", TextView.class);
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four bottom buttons go to onViewClicked2 rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'btnRevoke' and method 'onViewClicked2'");
    target.btnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'btnRevoke'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked2'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked2'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked2'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // Only bound; it has no listener to release in unbind.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second unbind fails here instead of calling methods on listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the clean-up, so any later unbind call stops at the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.mTipView = null;
    target.mLogisticsView = null;
    target.mLogisticsView2 = null;
    target.mAddressView = null;
    target.mListInfoView = null;
    target.mListInfoView2 = null;
    target.rvImages = null;
    target.tvContacts = null;
    target.ll_contacts = null;
    target.tvHistroy = null;
    target.btnRevoke = null;
    target.btnModify = null;
    target.btnAdd = null;
    target.btnConfirm = null;
    target.llBottom = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
