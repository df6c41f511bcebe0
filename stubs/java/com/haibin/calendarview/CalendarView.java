// Stand-in for haibin's CalendarView (the library is not on Maven Central).
// Draws one month as a 7-column grid with the scheme text under each marked day, reports a
// tapped day through OnCalendarSelectListener and month moves through OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    private int selectedDay;
    private Map<String, Calendar> schemes;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method because it has no min/max range, while the library
         * uses it to report taps on days outside the range set with setRange.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selectedDay = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    /** Months change only through scrollToPre/scrollToNext here; there is no swipe. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1 + delta, 1);
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        selectedDay = 1;
        invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(dayOf(1), false);
    }

    private Calendar dayOf(int day) {
        Calendar key = new Calendar();
        key.setYear(year);
        key.setMonth(month);
        key.setDay(day);
        Calendar marked = schemes == null ? null : schemes.get(key.toString());
        if (marked != null) key.setScheme(marked.getScheme());
        return key;
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / 6f;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        int first = firstColumn();
        // Only the days of this month are drawn and the cells around them stay blank, whereas the
        // library's default month view also shows the neighbouring months' days; no weekday header
        // row is drawn above the grid either.
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float cx = (cell % 7 + 0.5f) * cellW, top = (cell / 7) * cellH;
            Calendar c = dayOf(day);
            if (day == selectedDay) {
                paint.setColor(Color.parseColor("#FFF1E6"));
                canvas.drawCircle(cx, top + cellH / 2, Math.min(cellW, cellH) / 2.2f, paint);
            }
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(14 * density);
            canvas.drawText(String.valueOf(day), cx, top + cellH * 0.45f, paint);
            if (!TextUtils.isEmpty(c.getScheme())) {
                paint.setColor(Color.parseColor("#FF6A00"));
                paint.setTextSize(10 * density);
                canvas.drawText(c.getScheme(), cx, top + cellH * 0.85f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) return false;
        int cell = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / (getWidth() / 7f));
        int day = cell - firstColumn() + 1;
        if (day < 1 || day > daysInMonth()) return true;
        selectedDay = day;
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(dayOf(day), true);
        return true;
    }
}
