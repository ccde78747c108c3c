/*
 * Wires the introduction screen's views for Butter Knife. The constructor looks up both required
 * views under the given root and stores them on the activity. unbind clears them and then hands
 * off to the base binding.
 */
package com.clj.blesample.view.subsidy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class CashSubsidyIntroduceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CashSubsidyIntroduceActivity target;

    @UiThread
    public CashSubsidyIntroduceActivity_ViewBinding(CashSubsidyIntroduceActivity target) {
        // Uses the window's decor view as the search root so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashSubsidyIntroduceActivity_ViewBinding(CashSubsidyIntroduceActivity target, View source) {
        super(target, source);
        this.target = target;

        // Fails with an exception naming the field if the id is missing from the layout or is not
        // a TextView.
        target.mTvRuleCount = Utils.findRequiredViewAsType(source, R.id.tv_rule_count_color, "field 'mTvRuleCount'", TextView.class);
        target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        CashSubsidyIntroduceActivity target = this.target;
        // A second unbind is rejected because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRuleCount = null;
        target.mBtnBuy = null;

        super.unbind();
    }
}
