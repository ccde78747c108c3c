/*
 * Connects CompanyFuliActivity to its layout. It looks up the fsv and bt_ok views, stores them in
 * the activity's fields and sends button clicks to onClick, then undoes all of this in unbind.
 */
package com.clj.blesample.view.selectCondition;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.view.component.FilterSelectView;

public class CompanyFuliActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CompanyFuliActivity target;

  private View btOkView;

  public CompanyFuliActivity_ViewBinding(CompanyFuliActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyFuliActivity_ViewBinding(final CompanyFuliActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'fsv'", FilterSelectView.class);
    View view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    // The debouncing listener drops rapid repeat clicks, so one press finishes the activity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyFuliActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsv = null;
    target.btOk = null;

    // Removing the listener drops its reference to the activity.
    btOkView.setOnClickListener(null);
    btOkView = null;

    super.unbind();
  }
}
