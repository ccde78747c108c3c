/*
 * Connects PositionDetailActivity's view fields to its layout and routes clicks on the four
 * buttons to its onClick. The constructor looks up each view by id, and a missing required view
 * throws. It keeps the button views so that unbind can detach their listeners. unbind clears the
 * activity's fields and listeners, then calls the parent unbind; a second call throws.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.view.recruit.ViewRecruitDetails;

/**
 * Provides unbinding from instances of {@link PositionDetailActivity}
 */
public class PositionDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PositionDetailActivity target;

  private View btEditView;

  private View btDelView;

  private View btRefreshView;

  private View btAddView;

  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    // The parent binding handles the title views before this class binds its own views.
    super(target, source);

    this.target = target;

    target.vDetails = Utils.findRequiredViewAsType(source, R.id.v_details, "field 'vDetails'", ViewRecruitDetails.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_edit, "field 'btEdit' and method 'onClick'");
    target.btEdit = Utils.castView(view, R.id.bt_edit, "field 'btEdit'", Button.class);
    btEditView = view;
    // The debouncing listener filters rapid repeated taps, then forwards the tapped view to
    // onClick, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onClick'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", Button.class);
    btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refresh, "field 'btRefresh' and method 'onClick'");
    target.btRefresh = Utils.castView(view, R.id.bt_refresh, "field 'btRefresh'", Button.class);
    btRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositionDetailActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDetails = null;
    target.btEdit = null;
    target.btDel = null;
    target.btRefresh = null;
    target.btAdd = null;

    // Listeners are removed so that the views no longer reference the activity.
    btEditView.setOnClickListener(null);
    btEditView = null;
    btDelView.setOnClickListener(null);
    btDelView = null;
    btRefreshView.setOnClickListener(null);
    btRefreshView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;

    super.unbind();
  }
}
