/*
 * Butter Knife binding for FeedBackActivity: it looks up each required view, fills the activity's
 * view fields, and sends clicks on five views to target.onClick. The numbered view fields keep the
 * clicked views so that unbind can detach their listeners and drop every reference.
 */
package com.clj.blesample.view.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view2131296399;
    private View view2131296417;
    private View view2131296407;
    private View view2131296936;
    private View view2131296418;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if a view id is missing from the layout, so binding fails fast
     * instead of leaving a field null.
     */
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_error, "field 'bt_error' and method 'onClick'");
        target.bt_error = Utils.castView(view, R.id.bt_error, "field 'bt_error'", Button.class);
        view2131296399 = view;
        // The debouncing listener lets a rapid double tap reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_suggest, "field 'bt_suggest' and method 'onClick'");
        target.bt_suggest = Utils.castView(view, R.id.bt_suggest, "field 'bt_suggest'", Button.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_other, "field 'bt_other' and method 'onClick'");
        target.bt_other = Utils.castView(view, R.id.bt_other, "field 'bt_other'", Button.class);
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views get no listener, so no view field is kept for them.
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // iv_back and bt_summit are bound only for clicks and have no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_error = null;
        target.bt_suggest = null;
        target.bt_other = null;
        target.et_remark = null;
        target.recycler_view = null;

        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
