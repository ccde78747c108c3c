/*
 * Wires a PublishStateActivity to its layout. The content edit text and the image recycler go into
 * the activity's fields. The back icon and the record text each get a click listener that forwards
 * the clicked view to the activity's onclick. Both clickable views are kept so unbind can detach
 * their listeners, which stops them from calling an activity whose fields are already null.
 */
package com.clj.blesample.view.fragment.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

/**
 * 发布动态
 */
public class PublishStateActivity_ViewBinding implements Unbinder {
  private PublishStateActivity target;

  private View boundIvBackView;

  private View boundTvRecordView;

  /**
   * Uses the window's decor view as the search root, so this must be called after the activity's
   * content view is set.
   */
  public PublishStateActivity_ViewBinding(PublishStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishStateActivity_ViewBinding(final PublishStateActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onclick'");
    boundTvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.recycler = null;

    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvRecordView.setOnClickListener(null);
    boundTvRecordView = null;
  }
}
