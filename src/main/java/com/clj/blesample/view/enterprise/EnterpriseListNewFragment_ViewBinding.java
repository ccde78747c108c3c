/*
 * Binds the fragment's search field, location text and title row to their views by id. Clicks on
 * the search field, location text and back button reach the fragment's onClick through debouncing
 * listeners. Each clickable view is kept in a field so unbind can clear its listener, and unbind
 * also nulls the fragment's bound fields.
 */
package com.clj.blesample.view.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class EnterpriseListNewFragment_ViewBinding implements Unbinder {
  private EnterpriseListNewFragment target;

  private View view2131296760;

  private View view2131297861;

  private View view2131296938;

  public EnterpriseListNewFragment_ViewBinding(final EnterpriseListNewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent; the text names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.et_search, "field 'mTvSearch'", EditText.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'mRlTitleRoot'", RelativeLayout.class);
    // The back button has no field on the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back_up, "method 'onClick'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseListNewFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mTvLocation = null;
    target.mRlTitleRoot = null;

    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
