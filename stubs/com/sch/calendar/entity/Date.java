// Small replacement of sch CalendarView (com.sch.calendar, not served by any registry): a day; the month counts from 0 as in java.util.Calendar.
package com.sch.calendar.entity;

public class Date {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
