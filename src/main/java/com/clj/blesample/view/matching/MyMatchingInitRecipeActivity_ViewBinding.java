/*
 * Connects MyMatchingInitRecipeActivity to its layout: it looks up layout_include and routes
 * clicks on the back and submit views to onViewClicked through debouncing listeners. unbind
 * reverses this.
 */
package com.clj.blesample.view.matching;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MyMatchingInitRecipeActivity_ViewBinding implements Unbinder {
  private MyMatchingInitRecipeActivity target;

  private View view2131296936;

  private View view2131296418;

  public MyMatchingInitRecipeActivity_ViewBinding(MyMatchingInitRecipeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyMatchingInitRecipeActivity_ViewBinding(final MyMatchingInitRecipeActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type, rather than leaving a
    // field null.
    target.layout_include = Utils.findRequiredViewAsType(source, R.id.layout_include, "field 'layout_include'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onViewClicked'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMatchingInitRecipeActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_include = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous classes.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
