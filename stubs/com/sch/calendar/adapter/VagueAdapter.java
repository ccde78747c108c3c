// Small replacement of sch CalendarView (com.sch.calendar, not served by any registry): the app's layer over each day of the month, bound from its data.
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.CalendarView;
import com.sch.calendar.entity.Date;

public abstract class VagueAdapter<T> {
    private final int vagueLayoutResId;
    protected T data;
    private CalendarView calendarView;

    public VagueAdapter(int vagueLayoutResId) {
        this.vagueLayoutResId = vagueLayoutResId;
    }

    public int getVagueLayoutResId() {
        return vagueLayoutResId;
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (calendarView != null) {
            calendarView.refresh();
        }
    }

    /** Redraws if that month (counted from 0) is shown. */
    public void notifyDataSetChanged(int year, int month) {
        if (calendarView != null && calendarView.isShowing(year, month)) {
            calendarView.refresh();
        }
    }

    public abstract void onBindVague(View vague, int year, int month, int dayOfMonth);

    public abstract void flagToday(View dayView);

    public abstract void flagNotToday(View dayView, Date date);
}
