/*
 * Binds MyCvActivity's views with ButterKnife helpers. It looks up cv and three buttons in the
 * source view and stores them in the activity's package-private fields. Each button's clicks go to
 * the activity's onClick through a debouncing listener. unbind reverses this once by clearing the
 * fields and listeners, then lets the base binding clear its own; a second unbind throws.
 */
package com.clj.blesample.view.cv;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class MyCvActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null until unbind; null marks the bindings as already cleared.
   */
  private MyCvActivity target;

  /**
   * Kept only so unbind can detach the listeners later.
   */
  private View refreshClickView;
  private View upClickView;
  private View downClickView;

  public MyCvActivity_ViewBinding(MyCvActivity target) {
    // Defaults the lookup root to the window's decor view, so ids are searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCvActivity_ViewBinding(final MyCvActivity target, View source) {
    // The base binding runs first so inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout, rather than leaving the field null.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", BaseCvView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_refresh, "field 'btRefresh' and method 'onClick'");
    target.btRefresh = Utils.castView(view, R.id.bt_refresh, "field 'btRefresh'", Button.class);
    refreshClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, which uses
    // the view id to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onClick'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    upClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onClick'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCvActivity target = this.target;
    // Guards against a second unbind, since the field clears below would otherwise run on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.btRefresh = null;
    target.btUp = null;
    target.btDown = null;

    // Detaching matters because each listener captures the activity, and the view would otherwise
    // keep it reachable.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    upClickView.setOnClickListener(null);
    upClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
