// Small replacement of sch CalendarView (com.sch.calendar, not served by any registry): a month grid (Sunday first) with arrows to the other months; each day shows its number (a TextView with the app's id tv_day_of_month) under the adapter's layer.
package com.sch.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.util.DateUtil;

import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout grid;
    private final Calendar month = Calendar.getInstance();
    private boolean showOverflowDate = true;
    private OnMonthChangedListener onMonthChangedListener;
    private VagueAdapter vagueAdapter;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.addView(arrow("<", -1));
        title = cellText(context);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(arrow(">", 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView day = cellText(context);
            day.setText(name);
            week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        refresh();
    }

    /** Months change with the header arrows; there is no drag here. */
    public void setCanDrag(boolean canDrag) {
    }

    /** The grid always shows the whole month. */
    public void setScaleEnable(boolean scaleEnable) {
    }

    /** Whether the grid's days of the months before and after show their numbers. */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refresh();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void setVagueAdapter(VagueAdapter adapter) {
        vagueAdapter = adapter;
        adapter.setCalendarView(this);
        refresh();
    }

    public boolean isShowing(int year, int monthOfYear) {
        return month.get(Calendar.YEAR) == year && month.get(Calendar.MONTH) == monthOfYear;
    }

    @SuppressWarnings("unchecked")
    public void refresh() {
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        title.setText(DateUtil.formatDate(year, monthOfYear, 1, "yyyy-MM"));
        grid.removeAllViews();
        Date today = DateUtil.today();
        int dayId = getResources().getIdentifier("tv_day_of_month", "id", getContext().getPackageName());
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                Date date = new Date(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                boolean inMonth = date.getMonth() == monthOfYear;
                FrameLayout cell = new FrameLayout(getContext());
                TextView number = cellText(getContext());
                number.setId(dayId);
                if (inMonth || showOverflowDate) {
                    number.setText(String.valueOf(date.getDayOfMonth()));
                }
                if (!inMonth) {
                    number.setTextColor(Color.LTGRAY);
                }
                cell.addView(number);
                if (inMonth && vagueAdapter != null) {
                    View vague = LayoutInflater.from(getContext()).inflate(vagueAdapter.getVagueLayoutResId(), cell, false);
                    cell.addView(vague);
                    vagueAdapter.onBindVague(vague, date.getYear(), date.getMonth(), date.getDayOfMonth());
                    if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth() && date.getDayOfMonth() == today.getDayOfMonth()) {
                        vagueAdapter.flagToday(cell);
                    } else {
                        vagueAdapter.flagNotToday(cell, date);
                    }
                }
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(line);
        }
    }

    private View arrow(String text, final int months) {
        TextView arrow = cellText(getContext());
        arrow.setText(text);
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, months);
                refresh();
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.onMonthChanged(new Date(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1));
                }
            }
        });
        return arrow;
    }

    private static TextView cellText(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return text;
    }
}
