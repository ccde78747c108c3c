/*
 * Connects BaseBuyVipActivity's view fields and clicks to the inflated layout by looking each id
 * up in a source view and storing the typed result in the activity's package-private fields. The
 * one-argument constructor uses the window's decor view as that source. The three buttons also get
 * a debouncing listener that forwards to the activity's onClick, and their views are kept here so
 * unbind can detach those listeners. unbind may run only once: it nulls every field and listener,
 * then lets the parent binding clear its own.
 */
package com.clj.blesample.view.shop.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.utils.RoundImageView;

public class BaseBuyVipActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private BaseBuyVipActivity target;

  /**
   * These three views are kept only so unbind can remove the listener set on each button.
   */
  private View btnSelectBuyClickView;

  private View btnSelectBuyOneGiveOneClickView;

  private View btnOkClickView;

  public BaseBuyVipActivity_ViewBinding(BaseBuyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseBuyVipActivity_ViewBinding(final BaseBuyVipActivity target, View source) {
    // Lets the parent binding process the same target and source first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so the layout must contain every id bound here.
    target.imgVipCardBg = Utils.findRequiredViewAsType(source, R.id.img_vip_card_bg, "field 'imgVipCardBg'", ImageView.class);
    target.imgVipCardTitle = Utils.findRequiredViewAsType(source, R.id.img_vip_card_title, "field 'imgVipCardTitle'", ImageView.class);
    target.tvVipCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_title, "field 'tvVipCardTitle'", TextView.class);
    target.tvVipCardDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_des, "field 'tvVipCardDes'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    View view;
    // A button with a click handler is found once, cast for its field and also given a listener;
    // the description names both so a missing view reports the field and the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_select_buy, "field 'btnSelectBuy' and method 'onClick'");
    target.btnSelectBuy = Utils.castView(view, R.id.btn_select_buy, "field 'btnSelectBuy'", Button.class);
    btnSelectBuyClickView = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables itself
    // on the main thread, which damps double taps such as two quick presses of OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_buy_one_give_one, "field 'btnSelectBuyOneGiveOne' and method 'onClick'");
    target.btnSelectBuyOneGiveOne = Utils.castView(view, R.id.btn_select_buy_one_give_one, "field 'btnSelectBuyOneGiveOne'", Button.class);
    btnSelectBuyOneGiveOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBuyList = Utils.findRequiredViewAsType(source, R.id.rv_buy_list, "field 'rvBuyList'", RecyclerView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llBuyOneGiveOne = Utils.findRequiredViewAsType(source, R.id.ll_buy_one_give_one, "field 'llBuyOneGiveOne'", LinearLayout.class);
    target.ivGiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_give_icon, "field 'ivGiveIcon'", RoundImageView.class);
    target.tvGiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_give_title, "field 'tvGiveTitle'", TextView.class);
    target.tvGiveDes = Utils.findRequiredViewAsType(source, R.id.tv_give_des, "field 'tvGiveDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseBuyVipActivity target = this.target;
    // The target is read and cleared before anything else, so a repeated unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVipCardBg = null;
    target.imgVipCardTitle = null;
    target.tvVipCardTitle = null;
    target.tvVipCardDes = null;
    target.llType = null;
    target.btnSelectBuy = null;
    target.btnSelectBuyOneGiveOne = null;
    target.rvBuyList = null;
    target.llBuy = null;
    target.llBuyOneGiveOne = null;
    target.ivGiveIcon = null;
    target.tvGiveTitle = null;
    target.tvGiveDes = null;
    target.btnOk = null;

    // Removing the listeners drops their hold on the activity through the anonymous classes that
    // call target.onClick.
    btnSelectBuyClickView.setOnClickListener(null);
    btnSelectBuyClickView = null;
    btnSelectBuyOneGiveOneClickView.setOnClickListener(null);
    btnSelectBuyOneGiveOneClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;

    // The parent's fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
