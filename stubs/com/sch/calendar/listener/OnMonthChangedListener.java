// Small replacement of sch CalendarView (com.sch.calendar, not served by any registry).
package com.sch.calendar.listener;

import com.sch.calendar.entity.Date;

public interface OnMonthChangedListener {
    void onMonthChanged(Date date);
}
