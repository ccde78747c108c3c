/*
 * Connects an EditRecruitMsgActivity to its layout by looking up each required view by resource id
 * and storing it in the activity's matching field. It also wires thirteen click targets and one
 * text watcher back to the activity. Views handled by the parent binding are bound first through
 * super. The single-argument constructor searches the window's decor view, so it can only succeed
 * once the activity's content is in place. unbind reverses the wiring in a fixed order and may run
 * only once: it clears the activity's fields, detaches listeners through the kept view references,
 * then lets the parent clear its own bindings.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class EditRecruitMsgActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to tell that bindings were
   * already cleared.
   */
  private EditRecruitMsgActivity target;

  /**
   * Each *View field keeps the exact view a listener was attached to, so unbind can still detach
   * it after the matching field on the activity has been nulled.
   */
  private View edtSumView;

  private View edtEducationView;

  private View edtExpView;

  private View edtLocalView;

  private View edtFuliView;

  /**
   * Kept so unbind can remove this same instance, because removeTextChangedListener matches the
   * watcher it is given and a new instance would not detach it.
   */
  private TextWatcher edtContentTextWatcher;

  private View edtContentView;

  private View tvCleanView;

  private View btSummitView;

  private View rlSumView;

  private View rlEducationView;

  private View rlExpView;

  private View rlLocalView;

  private View rlFuliView;

  private View tvImportView;

  public EditRecruitMsgActivity_ViewBinding(EditRecruitMsgActivity target) {
    // The decor view is the search root, so every id below must be somewhere in the window's
    // hierarchy; calling this before the content view is set makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditRecruitMsgActivity_ViewBinding(final EditRecruitMsgActivity target, View source) {
    // Runs before this class binds anything, so the parent binding's fields and state are in place
    // first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing or the view is not an EditText, so a broken layout fails
    // here at bind time instead of later as a null.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    View view;
    // Views that fill a field and also take a listener are first fetched as a plain View, so the
    // same reference can be cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.edt_sum, "field 'edtSum' and method 'onClick'");
    target.edtSum = Utils.castView(view, R.id.edt_sum, "field 'edtSum'", EditText.class);
    edtSumView = view;
    // Every click view in this binding forwards to the activity's single onClick with the clicked
    // view, the only thing that tells the sources apart; the debouncing wrapper drops repeat taps
    // that arrive before it re-enables, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_education, "field 'edtEducation' and method 'onClick'");
    target.edtEducation = Utils.castView(view, R.id.edt_education, "field 'edtEducation'", EditText.class);
    edtEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_exp, "field 'edtExp' and method 'onClick'");
    target.edtExp = Utils.castView(view, R.id.edt_exp, "field 'edtExp'", EditText.class);
    edtExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_local, "field 'edtLocal' and method 'onClick'");
    target.edtLocal = Utils.castView(view, R.id.edt_local, "field 'edtLocal'", EditText.class);
    edtLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four radio buttons and the pay fields only get field bindings here; nothing reacts to
    // them from this class.
    target.rbPay1 = Utils.findRequiredViewAsType(source, R.id.rb_pay_1, "field 'rbPay1'", RadioButton.class);
    target.rbPay2 = Utils.findRequiredViewAsType(source, R.id.rb_pay_2, "field 'rbPay2'", RadioButton.class);
    target.rbPay3 = Utils.findRequiredViewAsType(source, R.id.rb_pay_3, "field 'rbPay3'", RadioButton.class);
    target.rbPay4 = Utils.findRequiredViewAsType(source, R.id.rb_pay_4, "field 'rbPay4'", RadioButton.class);
    target.edtPay1 = Utils.findRequiredViewAsType(source, R.id.edt_pay_1, "field 'edtPay1'", EditText.class);
    target.edtPay3 = Utils.findRequiredViewAsType(source, R.id.edt_pay_3, "field 'edtPay3'", EditText.class);
    target.edtPay4 = Utils.findRequiredViewAsType(source, R.id.edt_pay_4, "field 'edtPay4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_fuli, "field 'edtFuli' and method 'onClick'");
    target.edtFuli = Utils.castView(view, R.id.edt_fuli, "field 'edtFuli'", EditText.class);
    edtFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edtContent is the one view bound to a text watcher instead of a click listener, and the
    // watcher is attached through a TextView cast because the kept reference is typed as View.
    view = Utils.findRequiredView(source, R.id.edt_content, "field 'edtContent' and method 'editTextDetailChange'");
    target.edtContent = Utils.castView(view, R.id.edt_content, "field 'edtContent'", EditText.class);
    edtContentView = view;
    // Only afterTextChanged does work, passing the finished Editable to editTextDetailChange after
    // every change to the text, including ones made by setText; the other two callbacks are empty.
    edtContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextSum = Utils.findRequiredViewAsType(source, R.id.tv_text_sum, "field 'tvTextSum'", TextView.class);
    target.edtProductionLineSum = Utils.findRequiredViewAsType(source, R.id.edt_production_line_sum, "field 'edtProductionLineSum'", EditText.class);
    target.edtSampleLineSum = Utils.findRequiredViewAsType(source, R.id.edt_sample_line_sum, "field 'edtSampleLineSum'", EditText.class);
    target.edtOutputSum = Utils.findRequiredViewAsType(source, R.id.edt_output_sum, "field 'edtOutputSum'", EditText.class);
    target.edtProduct = Utils.findRequiredViewAsType(source, R.id.edt_product, "field 'edtProduct'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'edtContactName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'edtContactPhone'", EditText.class);
    // The submit button goes to the same onClick as the field rows, so onClick must tell it apart
    // by id.
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onClick'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl* containers also go to onClick, each with an id of its own, separate from the edt*
    // ids bound above.
    view = Utils.findRequiredView(source, R.id.rl_sum, "field 'rlSum' and method 'onClick'");
    target.rlSum = Utils.castView(view, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    rlSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onClick'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exp, "field 'rlExp' and method 'onClick'");
    target.rlExp = Utils.castView(view, R.id.rl_exp, "field 'rlExp'", RelativeLayout.class);
    rlExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_local, "field 'rlLocal' and method 'onClick'");
    target.rlLocal = Utils.castView(view, R.id.rl_local, "field 'rlLocal'", RelativeLayout.class);
    rlLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuli, "field 'rlFuli' and method 'onClick'");
    target.rlFuli = Utils.castView(view, R.id.rl_fuli, "field 'rlFuli'", RelativeLayout.class);
    rlFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import, "field 'tvImport' and method 'onClick'");
    target.tvImport = Utils.castView(view, R.id.tv_import, "field 'tvImport'", TextView.class);
    tvImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and tvTiaoKuan get fields only; no listener is attached to either here.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvTiaoKuan = Utils.findRequiredViewAsType(source, R.id.tv_tiao_kuan, "field 'tvTiaoKuan'", TextView.class);
  }

  @Override
  public void unbind() {
    EditRecruitMsgActivity target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above stops a later repeat call even if one
    // of those steps throws.
    this.target = null;

    // Nulling the activity's fields drops its references to these views; any activity code that
    // reads them after this sees null.
    target.edtName = null;
    target.edtSum = null;
    target.edtEducation = null;
    target.edtExp = null;
    target.edtLocal = null;
    target.rbPay1 = null;
    target.rbPay2 = null;
    target.rbPay3 = null;
    target.rbPay4 = null;
    target.edtPay1 = null;
    target.edtPay3 = null;
    target.edtPay4 = null;
    target.edtFuli = null;
    target.edtContent = null;
    target.tvClean = null;
    target.tvTextSum = null;
    target.edtProductionLineSum = null;
    target.edtSampleLineSum = null;
    target.edtOutputSum = null;
    target.edtProduct = null;
    target.recyclerView = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.btSummit = null;
    target.rlSum = null;
    target.rlEducation = null;
    target.rlExp = null;
    target.rlLocal = null;
    target.rlFuli = null;
    target.tvImport = null;
    target.checkBox = null;
    target.tvTiaoKuan = null;

    // Listeners are detached through the kept references because the activity fields are already
    // null; this also drops the anonymous listeners, which each hold the target.
    edtSumView.setOnClickListener(null);
    edtSumView = null;
    edtEducationView.setOnClickListener(null);
    edtEducationView = null;
    edtExpView.setOnClickListener(null);
    edtExpView = null;
    edtLocalView.setOnClickListener(null);
    edtLocalView = null;
    edtFuliView.setOnClickListener(null);
    edtFuliView = null;
    ((TextView) edtContentView).removeTextChangedListener(edtContentTextWatcher);
    // The watcher was removed from edtContent just before this, using the kept instance, and is
    // now released.
    edtContentTextWatcher = null;
    edtContentView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    rlSumView.setOnClickListener(null);
    rlSumView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlExpView.setOnClickListener(null);
    rlExpView = null;
    rlLocalView.setOnClickListener(null);
    rlLocalView = null;
    rlFuliView.setOnClickListener(null);
    rlFuliView = null;
    tvImportView.setOnClickListener(null);
    tvImportView = null;

    // Runs last, so the parent's bindings are cleared only after this class has cleared its own.
    super.unbind();
  }
}
