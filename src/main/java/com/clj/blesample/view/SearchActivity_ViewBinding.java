/*
 * ButterKnife binding for SearchActivity. It fills six activity fields and sends clicks on the
 * clean, delete, search and back views to target.onClick. The four click views are kept in fields
 * so unbind can remove their listeners. unbind may run once, and it nulls both the activity's
 * fields and its own references.
 */
package com.clj.blesample.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.LastInputEditText;
import com.clj.blesample.utils.OrderLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivBackView;

  private View ivCleanView;

  private View ivDeleteView;

  private View tvSearchView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", LastInputEditText.class);
    // This view is both a field and a click target: one lookup serves both, and castView checks
    // its type, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClick'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // The search button's clicks go to the same onClick as the other views; the handler tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain required lookups; these views get no click handling here.
    target.ol_sear_his = Utils.findRequiredViewAsType(source, R.id.ol_sear_his, "field 'ol_sear_his'", OrderLayout.class);
    target.tv_no_his = Utils.findRequiredViewAsType(source, R.id.tv_no_his, "field 'tv_no_his'", TextView.class);
    // The back button has no field in the activity; its view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.et_search = null;
    target.iv_clean = null;
    target.iv_delete = null;
    target.tv_search = null;
    target.ol_sear_his = null;
    target.tv_no_his = null;

    // Listeners are removed so the views no longer point back to the activity through their click
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
