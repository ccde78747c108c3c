/*
 * Binds the views of a MeFragment layout to the fragment's fields and sends clicks on many of them
 * to the fragment's handlers, `onclick` and `onOrderViewClicked`. The constructor looks up each
 * view by resource id under `source`, casts it to the type the field expects, and stores it on the
 * fragment. For a clickable view it also keeps a private reference and attaches a
 * `DebouncingOnClickListener`. `unbind` reverses all of this: it clears the fragment's fields,
 * removes each listener it added and drops the private references. It can succeed only once per
 * instance; a second call throws.
 */
package com.clj.blesample.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.IconMenuView;

/**
 * Implements `Unbinder` so the code that created the binding can release every view reference and
 * click listener with a single `unbind` call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. `unbind` sets it to null, and that null is how a repeated `unbind` is
   * detected.
   */
  private MeFragment target;

  /**
   * Each `...View` field holds a clickable view as a plain `View` so `unbind` can detach its
   * listener. `unbind` nulls the fragment's own fields first, so they cannot be used for this.
   */
  private View llMyAccountView;

  private View ivSzView;

  private View ivBjView;

  private View ivWytxView;

  private View ivTxjlView;

  private View ivJymxView;

  private View ivWdmpView;

  private View ivSmrzView;

  private View ivTxdkView;

  private View tvAllOrderView;

  private View llUnpayView;

  private View llUnsendView;

  private View llUnReceiptView;

  private View llAfterSaleView;

  private View tvIdentitySwitchView;

  private View llVipTagView;

  private View qyrzView;

  private View llIdentityMyView;

  private View llIdentityJobListView;

  private View llIdentityMyCollectView;

  private View llIdentityWhoSeeMeView;

  /**
   * Every lookup here is required: `Utils.findRequiredView` throws `IllegalStateException` when
   * `source` has no view with the id. The quoted string names the field or method in that error
   * message. Bindings run in source order, so a missing id stops binding at that point.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // `fl_head` is stored as a plain `View` with no cast, so any widget type with this id is
    // accepted.
    target.fl_head = Utils.findRequiredView(source, R.id.fl_head, "field 'fl_head'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // One local is reused for each clickable view. It is copied into a dedicated private field
    // before the next lookup overwrites it.
    View view;
    // The lookup and cast are split because the same view is needed twice: typed, for the fragment
    // field, and untyped, for the listener field. `castView` throws if the found view is not the
    // requested class.
    view = Utils.findRequiredView(source, R.id.ll_my_account, "field 'llMyAccount' and method 'onclick'");
    target.llMyAccount = Utils.castView(view, R.id.ll_my_account, "field 'llMyAccount'", LinearLayout.class);
    llMyAccountView = view;
    // The listener calls the constructor's final `target` parameter, not `this.target`. Removing
    // these listeners in `unbind` is therefore what stops clicks from reaching the fragment after
    // unbinding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Same pattern as the account row: find, cast to `ImageView`, remember as a plain `View`, and
    // route clicks to `onclick`.
    view = Utils.findRequiredView(source, R.id.iv_sz, "field 'iv_sz' and method 'onclick'");
    target.iv_sz = Utils.castView(view, R.id.iv_sz, "field 'iv_sz'", ImageView.class);
    ivSzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bj, "field 'iv_bj' and method 'onclick'");
    // Here the view is cast to `TextView`, so the element with id `iv_bj` must be a `TextView` or
    // a subclass, or binding throws.
    target.iv_bj = Utils.castView(view, R.id.iv_bj, "field 'iv_bj'", TextView.class);
    ivBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The next six rows (`iv_wytx` through `iv_txdk`) are each cast to `LinearLayout`. All of them
    // share the single `onclick` handler, which receives the clicked view as `p0`.
    view = Utils.findRequiredView(source, R.id.iv_wytx, "field 'iv_wytx' and method 'onclick'");
    target.iv_wytx = Utils.castView(view, R.id.iv_wytx, "field 'iv_wytx'", LinearLayout.class);
    ivWytxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_txjl, "field 'iv_txjl' and method 'onclick'");
    target.iv_txjl = Utils.castView(view, R.id.iv_txjl, "field 'iv_txjl'", LinearLayout.class);
    ivTxjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jymx, "field 'iv_jymx' and method 'onclick'");
    target.iv_jymx = Utils.castView(view, R.id.iv_jymx, "field 'iv_jymx'", LinearLayout.class);
    ivJymxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdmp, "field 'iv_wdmp' and method 'onclick'");
    target.iv_wdmp = Utils.castView(view, R.id.iv_wdmp, "field 'iv_wdmp'", LinearLayout.class);
    ivWdmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_smrz, "field 'iv_smrz' and method 'onclick'");
    target.iv_smrz = Utils.castView(view, R.id.iv_smrz, "field 'iv_smrz'", LinearLayout.class);
    ivSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_txdk, "field 'iv_txdk' and method 'onclick'");
    target.iv_txdk = Utils.castView(view, R.id.iv_txdk, "field 'iv_txdk'", LinearLayout.class);
    ivTxdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The custom `IconMenuView` is bound display-only here; no click listener is attached to it.
    target.icon_menu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'icon_menu'", IconMenuView.class);
    // The "all orders" label and the four order-status rows below send clicks to
    // `onOrderViewClicked` instead of `onclick`. The clicked view is passed in, so one handler
    // serves all five.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onOrderViewClicked'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClicked(p0);
      }
    });
    // `tv_1num` is display-only, bound between the order label and the status rows without a
    // listener.
    target.tv_1num = Utils.findRequiredViewAsType(source, R.id.tv_1num, "field 'tv_1num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay' and method 'onOrderViewClicked'");
    target.llUnpay = Utils.castView(view, R.id.ll_unpay, "field 'llUnpay'", LinearLayout.class);
    llUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsend, "field 'llUnsend' and method 'onOrderViewClicked'");
    target.llUnsend = Utils.castView(view, R.id.ll_unsend, "field 'llUnsend'", LinearLayout.class);
    llUnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unReceipt, "field 'llUnReceipt' and method 'onOrderViewClicked'");
    target.llUnReceipt = Utils.castView(view, R.id.ll_unReceipt, "field 'llUnReceipt'", LinearLayout.class);
    llUnReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'onOrderViewClicked'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    llAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClicked(p0);
      }
    });
    // These count labels are bound for display only. None of them gets a listener, so `unbind`
    // only nulls their fields.
    target.tvUnpaidNum = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_num, "field 'tvUnpaidNum'", TextView.class);
    target.tvNotSendNum = Utils.findRequiredViewAsType(source, R.id.tv_notSend_num, "field 'tvNotSendNum'", TextView.class);
    target.tvNotReceivedNum = Utils.findRequiredViewAsType(source, R.id.tv_notReceived_num, "field 'tvNotReceivedNum'", TextView.class);
    target.tvIdentitySwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_identity_switch_title, "field 'tvIdentitySwitchTitle'", TextView.class);
    // The identity-switch label is the one clickable view in this group; its title and the
    // count/total labels around it are display-only.
    view = Utils.findRequiredView(source, R.id.tv_identity_switch, "field 'tvIdentitySwitch' and method 'onclick'");
    target.tvIdentitySwitch = Utils.castView(view, R.id.tv_identity_switch, "field 'tvIdentitySwitch'", TextView.class);
    tvIdentitySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The identity labels are display-only. Clicks for these sections are caught by the
    // surrounding rows bound further down.
    target.tvIdentityMyNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_my_num, "field 'tvIdentityMyNum'", TextView.class);
    target.tvIdentityMy = Utils.findRequiredViewAsType(source, R.id.tv_identity_my, "field 'tvIdentityMy'", TextView.class);
    target.tvIdentityMyJobCompleteTag = Utils.findRequiredViewAsType(source, R.id.tv_identity_my_job_complete, "field 'tvIdentityMyJobCompleteTag'", TextView.class);
    target.tvIdentityJobListTotal = Utils.findRequiredViewAsType(source, R.id.tv_identity_job_list_total, "field 'tvIdentityJobListTotal'", TextView.class);
    target.tvIdentityJobListNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_job_list_num, "field 'tvIdentityJobListNum'", TextView.class);
    target.tvIdentityJobList = Utils.findRequiredViewAsType(source, R.id.tv_identity_job_list, "field 'tvIdentityJobList'", TextView.class);
    target.tvIdentityMyCollectTotal = Utils.findRequiredViewAsType(source, R.id.tv_identity_my_collect_total, "field 'tvIdentityMyCollectTotal'", TextView.class);
    target.tvIdentityMyCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_my_collect_num, "field 'tvIdentityMyCollectNum'", TextView.class);
    target.tvIdentityWhoSeeMeTotal = Utils.findRequiredViewAsType(source, R.id.tv_identity_who_see_me_total, "field 'tvIdentityWhoSeeMeTotal'", TextView.class);
    target.tvIdentityWhoSeeMeNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_who_see_me_num, "field 'tvIdentityWhoSeeMeNum'", TextView.class);
    // The three VIP images are display-only; only their container `ll_vip_tag` below is clickable.
    target.mIvVipPowder = Utils.findRequiredViewAsType(source, R.id.iv_vip_powder, "field 'mIvVipPowder'", ImageView.class);
    target.mIvVipUsedPowder = Utils.findRequiredViewAsType(source, R.id.iv_vip_used_powder, "field 'mIvVipUsedPowder'", ImageView.class);
    target.mIvVipTalent = Utils.findRequiredViewAsType(source, R.id.iv_vip_talent, "field 'mIvVipTalent'", ImageView.class);
    // The VIP tag container is cast to `LinearLayout` and sends its clicks to the shared `onclick`
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_vip_tag, "field 'mLlVipTag' and method 'onclick'");
    target.mLlVipTag = Utils.castView(view, R.id.ll_vip_tag, "field 'mLlVipTag'", LinearLayout.class);
    llVipTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // `iv_qyrz` and the four identity rows that follow are bound only for clicks. No fragment
    // field receives them, so `unbind` clears just their listeners and private references.
    view = Utils.findRequiredView(source, R.id.iv_qyrz, "method 'onclick'");
    qyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each identity row sends its clicks to the shared `onclick` handler as well, with the row
    // itself passed as `p0`.
    view = Utils.findRequiredView(source, R.id.ll_identity_my, "method 'onclick'");
    llIdentityMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_job_list, "method 'onclick'");
    llIdentityJobListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_my_collect, "method 'onclick'");
    llIdentityMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_who_see_me, "method 'onclick'");
    llIdentityWhoSeeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It must be called at most once: a second call
   * finds `target` already null and throws.
   */
  @Override
  public void unbind() {
    // The fragment is read into a local so it can still be cleared below after the field is
    // nulled.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the null check above marks this binding as
    // spent.
    this.target = null;

    // The fragment's view fields are nulled so it keeps no references to views once this binding
    // is released. Only fields assigned in the constructor are listed here.
    target.fl_head = null;
    target.img = null;
    target.tvNick = null;
    target.tvAmount = null;
    target.llMyAccount = null;
    target.iv_sz = null;
    target.iv_bj = null;
    target.iv_wytx = null;
    target.iv_txjl = null;
    target.iv_jymx = null;
    target.iv_wdmp = null;
    target.iv_smrz = null;
    target.iv_txdk = null;
    target.icon_menu = null;
    target.tvAllOrder = null;
    target.tv_1num = null;
    target.llUnpay = null;
    target.llUnsend = null;
    target.llUnReceipt = null;
    target.llAfterSale = null;
    target.tvUnpaidNum = null;
    target.tvNotSendNum = null;
    target.tvNotReceivedNum = null;
    target.tvIdentitySwitchTitle = null;
    target.tvIdentitySwitch = null;
    target.tvIdentityMyNum = null;
    target.tvIdentityMy = null;
    target.tvIdentityMyJobCompleteTag = null;
    target.tvIdentityJobListTotal = null;
    target.tvIdentityJobListNum = null;
    target.tvIdentityJobList = null;
    target.tvIdentityMyCollectTotal = null;
    target.tvIdentityMyCollectNum = null;
    target.tvIdentityWhoSeeMeTotal = null;
    target.tvIdentityWhoSeeMeNum = null;
    target.mIvVipPowder = null;
    target.mIvVipUsedPowder = null;
    target.mIvVipTalent = null;
    target.mLlVipTag = null;

    // Each listener captured the fragment, so removing it ends that reference from the view back
    // to the fragment. None of these fields can be null here, since the constructor either
    // assigned all of them or threw.
    llMyAccountView.setOnClickListener(null);
    llMyAccountView = null;
    ivSzView.setOnClickListener(null);
    ivSzView = null;
    ivBjView.setOnClickListener(null);
    ivBjView = null;
    ivWytxView.setOnClickListener(null);
    ivWytxView = null;
    ivTxjlView.setOnClickListener(null);
    ivTxjlView = null;
    ivJymxView.setOnClickListener(null);
    ivJymxView = null;
    ivWdmpView.setOnClickListener(null);
    ivWdmpView = null;
    ivSmrzView.setOnClickListener(null);
    ivSmrzView = null;
    ivTxdkView.setOnClickListener(null);
    ivTxdkView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llUnpayView.setOnClickListener(null);
    llUnpayView = null;
    llUnsendView.setOnClickListener(null);
    llUnsendView = null;
    llUnReceiptView.setOnClickListener(null);
    llUnReceiptView = null;
    llAfterSaleView.setOnClickListener(null);
    llAfterSaleView = null;
    tvIdentitySwitchView.setOnClickListener(null);
    tvIdentitySwitchView = null;
    llVipTagView.setOnClickListener(null);
    llVipTagView = null;
    // The click-only views, `qyrzView` and the identity rows, are released here, the last places
    // this binding still touches the layout.
    qyrzView.setOnClickListener(null);
    qyrzView = null;
    llIdentityMyView.setOnClickListener(null);
    llIdentityMyView = null;
    llIdentityJobListView.setOnClickListener(null);
    llIdentityJobListView = null;
    llIdentityMyCollectView.setOnClickListener(null);
    llIdentityMyCollectView = null;
    llIdentityWhoSeeMeView.setOnClickListener(null);
    llIdentityWhoSeeMeView = null;
  }
}
