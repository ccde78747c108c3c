/*
 * Looks up the title, more-link and list views of a BaseRecommendView inside a given source view
 * and stores them in its fields, and unbind clears them again. Every lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails during
 * construction.
 */
package com.clj.blesample.view.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class BaseRecommendView_ViewBinding implements Unbinder {
  private BaseRecommendView target;

  public BaseRecommendView_ViewBinding(BaseRecommendView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rcv_recommend_list = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_list, "field 'rcv_recommend_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecommendView target = this.target;
    // A second unbind call finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_more = null;
    target.rcv_recommend_list = null;

  }
}
