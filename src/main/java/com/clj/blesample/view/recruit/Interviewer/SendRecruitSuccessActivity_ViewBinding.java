/*
 * Connects a SendRecruitSuccessActivity to its layout on top of the base title-activity binding.
 * The super constructor binds the shared title views first; this class then binds an image and a
 * button and sends both clicks to the activity's single onClick handler. unbind works in reverse
 * order: it detaches its own listeners, then hands back to the base class.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class SendRecruitSuccessActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SendRecruitSuccessActivity target;

  private View imgToTalentLibView;

  private View btSummitView;

  public SendRecruitSuccessActivity_ViewBinding(SendRecruitSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendRecruitSuccessActivity_ViewBinding(final SendRecruitSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toTalentLib, "field 'imgToTalentLib' and method 'onClick'");
    target.imgToTalentLib = Utils.castView(view, R.id.img_toTalentLib, "field 'imgToTalentLib'", ImageView.class);
    imgToTalentLibView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has already
    // passed on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendRecruitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToTalentLib = null;
    target.btSummit = null;

    // The kept view references let these listeners be removed even though the activity fields were
    // just cleared.
    imgToTalentLibView.setOnClickListener(null);
    imgToTalentLibView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;

    super.unbind();
  }
}
