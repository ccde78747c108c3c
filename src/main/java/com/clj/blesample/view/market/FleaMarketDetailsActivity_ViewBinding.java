/*
 * Wires ten views of the flea-market detail screen into fields of the activity: the recommend
 * frame and list, title and detail text, the icon, name, new, time, a recycler view and a collect
 * checkbox. It nulls all of them in unbind.
 */
package com.clj.blesample.view.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.view.recommend.ViewFleaMarketRecommendList;

public class FleaMarketDetailsActivity_ViewBinding implements Unbinder {
  private FleaMarketDetailsActivity target;

  public FleaMarketDetailsActivity_ViewBinding(FleaMarketDetailsActivity target) {
    // With no source given, lookups run against the activity's decor view, which holds whatever
    // content setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  public FleaMarketDetailsActivity_ViewBinding(FleaMarketDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the found view is not of the stated class; the
    // quoted field name goes into that error message.
    target.fl_random_recommend = Utils.findRequiredViewAsType(source, R.id.fl_random_recommend, "field 'fl_random_recommend'", FrameLayout.class);
    target.v_recommend_fleamarket = Utils.findRequiredViewAsType(source, R.id.v_recommend_fleamarket, "field 'v_recommend_fleamarket'", ViewFleaMarketRecommendList.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // iv_icon must be a RoundImageView from the app's utils package, not a plain ImageView, or the
    // type check fails.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FleaMarketDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.fl_random_recommend = null;
    target.v_recommend_fleamarket = null;
    target.tv_title = null;
    target.tv_detail = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_new = null;
    target.tv_time = null;
    target.recycler_view = null;
    target.cb_collect = null;

  }
}
