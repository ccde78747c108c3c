/*
 * Connects an Index1Fragment to its layout. The constructor finds each required view in source,
 * assigns the ones the fragment keeps as fields, and routes every clickable one to the single
 * onclick(View) method with the clicked view as argument. Twenty views get click listeners:
 * fourteen are also fragment fields, and six (menu1, menu6, llMenuRenCai, menu12, menu14, iv_zyq)
 * are only listened to. unbind clears the fragment's fields and removes every listener. It must
 * run only once, since a second call throws.
 */
package com.clj.blesample.view.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.index.ViewIndexScrollEntrance;
import com.youth.banner.Banner;

public class Index1Fragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields. It is null after unbind, which is how a
   * repeat call is detected.
   */
  private Index1Fragment target;
  /**
   * Each of these keeps a clicked view so unbind can detach its listener. For the six views the
   * fragment has no field for, this is the only reference held.
   */
  private View etSearchView;
  private View menu2View;
  private View menu3View;
  private View menu4View;
  private View menu5View;
  private View menu7View;
  private View menu8View;
  private View menu9View;
  private View menu10View;
  private View menu13View;
  private View menu15View;
  private View menu16View;
  private View menu17View;
  private View menu18View;
  private View menu1View;
  private View menu6View;
  private View llMenuRenCaiView;
  private View menu12View;
  private View menu14View;
  private View ivZyqView;

  public Index1Fragment_ViewBinding(final Index1Fragment target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in one step because it needs no click listener.
    target.vp_scroll_entrance = Utils.findRequiredViewAsType(source, R.id.vp_scroll_entrance, "field 'vp_scroll_entrance'", ViewIndexScrollEntrance.class);
    // The description goes into the exception thrown when R.id.et_search is missing from the
    // inflated layout. It names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onclick'");
    // castView throws if the view found is not an EditText, so the layout's view type and the
    // fragment's field type must match.
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    // Every listener in this constructor is a DebouncingOnClickListener. It ignores a second click
    // that lands before it re-enables itself on the next main-thread pass, so a quick double tap
    // calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // menu2 through menu10, skipping menu6, are cast to LinearLayout. Changing any of them to
    // another container type in the layout makes castView throw here when the fragment binds.
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onclick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onclick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onclick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu5, "field 'menu5' and method 'onclick'");
    target.menu5 = Utils.castView(view, R.id.menu5, "field 'menu5'", LinearLayout.class);
    menu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu7, "field 'menu7' and method 'onclick'");
    target.menu7 = Utils.castView(view, R.id.menu7, "field 'menu7'", LinearLayout.class);
    menu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu8, "field 'menu8' and method 'onclick'");
    target.menu8 = Utils.castView(view, R.id.menu8, "field 'menu8'", LinearLayout.class);
    menu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu9, "field 'menu9' and method 'onclick'");
    target.menu9 = Utils.castView(view, R.id.menu9, "field 'menu9'", LinearLayout.class);
    menu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu10, "field 'menu10' and method 'onclick'");
    target.menu10 = Utils.castView(view, R.id.menu10, "field 'menu10'", LinearLayout.class);
    menu10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // menu13, menu15, menu16 and menu17 are cast to FrameLayout, unlike the other menus, so their
    // field types in the fragment must stay FrameLayout.
    view = Utils.findRequiredView(source, R.id.menu13, "field 'menu13' and method 'onclick'");
    target.menu13 = Utils.castView(view, R.id.menu13, "field 'menu13'", FrameLayout.class);
    menu13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu15, "field 'menu15' and method 'onclick'");
    target.menu15 = Utils.castView(view, R.id.menu15, "field 'menu15'", FrameLayout.class);
    menu15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu16, "field 'menu16' and method 'onclick'");
    target.menu16 = Utils.castView(view, R.id.menu16, "field 'menu16'", FrameLayout.class);
    menu16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu17, "field 'menu17' and method 'onclick'");
    target.menu17 = Utils.castView(view, R.id.menu17, "field 'menu17'", FrameLayout.class);
    menu17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // menu18 is a LinearLayout again, like menu2 to menu10.
    view = Utils.findRequiredView(source, R.id.menu18, "field 'menu18' and method 'onclick'");
    target.menu18 = Utils.castView(view, R.id.menu18, "field 'menu18'", LinearLayout.class);
    menu18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These nine views are display-only: they are found and typed, with no listener and no saved
    // reference besides the fragment field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llHotList = Utils.findRequiredViewAsType(source, R.id.ll_hot_list, "field 'llHotList'", LinearLayout.class);
    // The field flHotList is bound to R.id.fl_host_list, so the id and the field name differ.
    // Renaming either side must keep this pairing.
    target.flHotList = Utils.findRequiredViewAsType(source, R.id.fl_host_list, "field 'flHotList'", FrameLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tv_hot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tv_hot_title'", TextView.class);
    target.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
    // The two unread-count text views are bound like the others. Each lookup throws if its id is
    // missing, so removing one from the layout breaks binding, not just that feature.
    target.mTvFleaUnread = Utils.findRequiredViewAsType(source, R.id.tv_flea_unread, "field 'mTvFleaUnread'", TextView.class);
    target.mTvNewsUnread = Utils.findRequiredViewAsType(source, R.id.tv_news_unread, "field 'mTvNewsUnread'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // From here on the description names only the method. These views are clickable but the
    // fragment keeps no field for them, so the saved reference is all unbind has.
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onclick'");
    menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu6, "method 'onclick'");
    menu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // llMenuRenCai breaks the menuN naming but is wired exactly like the other field-less views.
    view = Utils.findRequiredView(source, R.id.llMenuRenCai, "method 'onclick'");
    llMenuRenCaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu12, "method 'onclick'");
    menu12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu14, "method 'onclick'");
    menu14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_zyq is the last lookup. All twenty listeners are attached once the constructor returns.
    view = Utils.findRequiredView(source, R.id.iv_zyq, "method 'onclick'");
    ivZyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared through it after this.target is
    // nulled.
    Index1Fragment target = this.target;
    // A second unbind finds target null and throws, instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled, including the display-only ones, so
    // the fragment holds no view after this.
    target.vp_scroll_entrance = null;
    target.et_search = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.menu5 = null;
    target.menu7 = null;
    target.menu8 = null;
    target.menu9 = null;
    target.menu10 = null;
    target.menu13 = null;
    target.menu15 = null;
    target.menu16 = null;
    target.menu17 = null;
    target.menu18 = null;
    target.appBarLayout = null;
    target.llHotList = null;
    target.flHotList = null;
    target.tablayout = null;
    target.tv_hot_title = null;
    target.vp_list = null;
    target.mTvFleaUnread = null;
    target.mTvNewsUnread = null;
    target.banner = null;

    // Listeners are removed in the same order they were attached, and each saved view is dropped
    // right after. A view added to the constructor needs both a saved field and a matching pair of
    // lines here.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    menu5View.setOnClickListener(null);
    menu5View = null;
    menu7View.setOnClickListener(null);
    menu7View = null;
    menu8View.setOnClickListener(null);
    menu8View = null;
    menu9View.setOnClickListener(null);
    menu9View = null;
    menu10View.setOnClickListener(null);
    menu10View = null;
    menu13View.setOnClickListener(null);
    menu13View = null;
    menu15View.setOnClickListener(null);
    menu15View = null;
    menu16View.setOnClickListener(null);
    menu16View = null;
    menu17View.setOnClickListener(null);
    menu17View = null;
    menu18View.setOnClickListener(null);
    menu18View = null;
    // The six field-less views are detached last, using only their saved references.
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu6View.setOnClickListener(null);
    menu6View = null;
    llMenuRenCaiView.setOnClickListener(null);
    llMenuRenCaiView = null;
    menu12View.setOnClickListener(null);
    menu12View = null;
    menu14View.setOnClickListener(null);
    menu14View = null;
    ivZyqView.setOnClickListener(null);
    ivZyqView = null;
  }
}
