/*
 * Extends the title-activity binding for SearchPOIActivity with its search box and result list.
 * The constructor lets the base class bind first and then looks up both views, throwing if either
 * is missing. unbind clears the two fields before calling the base unbind, and a second call
 * throws because target is already null.
 */
package com.clj.blesample.view.selectCondition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class SearchPOIActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SearchPOIActivity target;

  public SearchPOIActivity_ViewBinding(SearchPOIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPOIActivity_ViewBinding(SearchPOIActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dialogSearchRecyclerview = Utils.findRequiredViewAsType(source, R.id.dialog_search_recyclerview, "field 'dialogSearchRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchPOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dialogSearchRecyclerview = null;

    super.unbind();
  }
}
