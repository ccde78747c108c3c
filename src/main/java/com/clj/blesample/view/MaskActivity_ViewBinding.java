/*
 * Connects MaskActivity's ten image views to the activity. Each view is found by id under a source
 * view, cast to ImageView and stored in the activity's field. Each also gets a debouncing click
 * listener that forwards to onViewClicked. The views are kept here so that unbind can detach the
 * listeners and null the activity fields, after which this binding no longer references the
 * activity. It must be constructed after the content view exists, because every lookup runs
 * against the current view tree.
 */
package com.clj.blesample.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MaskActivity target;

  /**
   * Each bound view is kept so unbind can remove its click listener, because every listener
   * captures target.
   */
  private View boundSckView;
  private View boundZqyView;
  private View boundZpzxView;
  private View boundWdtdView;
  private View boundSfkView;
  private View boundGkzlView;
  private View boundHybzView;
  private View boundHyzxView;
  private View boundZmwzView;
  private View boundXszyView;

  public MaskActivity_ViewBinding(MaskActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  public MaskActivity_ViewBinding(final MaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView. The description strings name the field and method for that error. The same four
    // steps repeat for each of the ten views.
    view = Utils.findRequiredView(source, R.id.iv_sck, "field 'ivSck' and method 'onViewClicked'");
    target.ivSck = Utils.castView(view, R.id.iv_sck, "field 'ivSck'", ImageView.class);
    boundSckView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so onViewClicked is not hit twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zqy, "field 'ivZqy' and method 'onViewClicked'");
    target.ivZqy = Utils.castView(view, R.id.iv_zqy, "field 'ivZqy'", ImageView.class);
    boundZqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zpzx, "field 'ivZpzx' and method 'onViewClicked'");
    target.ivZpzx = Utils.castView(view, R.id.iv_zpzx, "field 'ivZpzx'", ImageView.class);
    boundZpzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wdtd, "field 'ivWdtd' and method 'onViewClicked'");
    target.ivWdtd = Utils.castView(view, R.id.iv_wdtd, "field 'ivWdtd'", ImageView.class);
    boundWdtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfk, "field 'ivSfk' and method 'onViewClicked'");
    target.ivSfk = Utils.castView(view, R.id.iv_sfk, "field 'ivSfk'", ImageView.class);
    boundSfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gkzl, "field 'ivGkzl' and method 'onViewClicked'");
    target.ivGkzl = Utils.castView(view, R.id.iv_gkzl, "field 'ivGkzl'", ImageView.class);
    boundGkzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hybz, "field 'ivHybz' and method 'onViewClicked'");
    target.ivHybz = Utils.castView(view, R.id.iv_hybz, "field 'ivHybz'", ImageView.class);
    boundHybzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hyzx, "field 'ivHyzx' and method 'onViewClicked'");
    target.ivHyzx = Utils.castView(view, R.id.iv_hyzx, "field 'ivHyzx'", ImageView.class);
    boundHyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zmwz, "field 'ivZmwz' and method 'onViewClicked'");
    target.ivZmwz = Utils.castView(view, R.id.iv_zmwz, "field 'ivZmwz'", ImageView.class);
    boundZmwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xszy, "field 'ivXszy' and method 'onViewClicked'");
    target.ivXszy = Utils.castView(view, R.id.iv_xszy, "field 'ivXszy'", ImageView.class);
    boundXszyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaskActivity target = this.target;
    // A second unbind fails here because the first one nulled target. Clearing it before the
    // remaining work keeps that true even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the bound views.
    target.ivSck = null;
    target.ivZqy = null;
    target.ivZpzx = null;
    target.ivWdtd = null;
    target.ivSfk = null;
    target.ivGkzl = null;
    target.ivHybz = null;
    target.ivHyzx = null;
    target.ivZmwz = null;
    target.ivXszy = null;

    // Removing each listener drops the view's reference to an anonymous listener that captured
    // target, before the stored view is forgotten.
    boundSckView.setOnClickListener(null);
    boundSckView = null;
    boundZqyView.setOnClickListener(null);
    boundZqyView = null;
    boundZpzxView.setOnClickListener(null);
    boundZpzxView = null;
    boundWdtdView.setOnClickListener(null);
    boundWdtdView = null;
    boundSfkView.setOnClickListener(null);
    boundSfkView = null;
    boundGkzlView.setOnClickListener(null);
    boundGkzlView = null;
    boundHybzView.setOnClickListener(null);
    boundHybzView = null;
    boundHyzxView.setOnClickListener(null);
    boundHyzxView = null;
    boundZmwzView.setOnClickListener(null);
    boundZmwzView = null;
    boundXszyView.setOnClickListener(null);
    boundXszyView = null;
  }
}
