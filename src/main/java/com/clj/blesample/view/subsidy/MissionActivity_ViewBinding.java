/*
 * Binds the mission screen's six views for Butter Knife. The constructor looks each one up by id
 * under the given root and assigns it to the matching field, failing if any is missing or of
 * another type. unbind nulls all six fields and the stored target, then lets the base binding
 * clear its own views; a second call throws.
 */
package com.clj.blesample.view.subsidy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class MissionActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MissionActivity target;

    @UiThread
    public MissionActivity_ViewBinding(MissionActivity target) {
        // The decor view root covers the whole window, including views from the base title layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MissionActivity_ViewBinding(MissionActivity target, View source) {
        super(target, source);
        this.target = target;

        // Every lookup here is required, so the layout must contain all six ids.
        target.fl_notify = Utils.findRequiredViewAsType(source, R.id.fl_notify, "field 'fl_notify'", FrameLayout.class);
        target.tv_open_notify = Utils.findRequiredViewAsType(source, R.id.tv_open_notify, "field 'tv_open_notify'", TextView.class);
        target.tv_mission_des = Utils.findRequiredViewAsType(source, R.id.tv_mission_des, "field 'tv_mission_des'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.rcv_mission = Utils.findRequiredViewAsType(source, R.id.rcv_mission, "field 'rcv_mission'", RecyclerView.class);
        target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind hit the check above.
        this.target = null;

        target.fl_notify = null;
        target.tv_open_notify = null;
        target.tv_mission_des = null;
        target.tv_end_time = null;
        target.rcv_mission = null;
        target.fl_ad = null;

        super.unbind();
    }
}
