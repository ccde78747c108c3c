/*
 * Binds the check-in screen's calendar and button for Butter Knife and routes button clicks to
 * CheckInActivity.checkin. The button's view is also kept in this binding, so unbind can detach
 * the listener before clearing the activity's fields.
 */
package com.clj.blesample.view.subsidy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.sch.calendar.CalendarView;

public class CheckInActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CheckInActivity target;

    private View btnCheckinView;

    @UiThread
    public CheckInActivity_ViewBinding(CheckInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
        super(target, source);
        this.target = target;

        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        // One lookup serves both the field and the click handler, so a missing id is reported for
        // both.
        View view = Utils.findRequiredView(source, R.id.btn_checkin, "field 'btnCheckin' and method 'checkin'");
        target.btnCheckin = Utils.castView(view, R.id.btn_checkin, "field 'btnCheckin'", Button.class);
        btnCheckinView = view;
        // The debouncing listener drops a click that comes too soon after another, which reduces
        // duplicate check-ins from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkin(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarView = null;
        target.btnCheckin = null;

        // Removing the listener drops the reference to the activity that the view holds through
        // it.
        btnCheckinView.setOnClickListener(null);
        btnCheckinView = null;

        super.unbind();
    }
}
