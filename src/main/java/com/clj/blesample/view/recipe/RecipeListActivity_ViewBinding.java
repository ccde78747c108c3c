/*
 * Binds the recipe list screen's refresh layout, list and search box to RecipeListActivity fields.
 * Clicks on back, search and add go to its one onClick. Every view is found when the binding is
 * built, and unbind clears them once.
 */
package com.clj.blesample.view.recipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class RecipeListActivity_ViewBinding implements Unbinder {
  private RecipeListActivity target;

  private View ivBackView;

  private View etSearchView;

  private View tvAddView;

  public RecipeListActivity_ViewBinding(RecipeListActivity target) {
    // Looks up views under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RecipeListActivity_ViewBinding(final RecipeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so renaming an id in
    // the layout breaks binding at once.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box is found once and cast into its field, and the raw view is kept so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Add has no activity field, so tvAddView is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecipeListActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.refreshLayout = null;
    target.recycler_view = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
