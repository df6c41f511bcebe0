/*
 * Custom View that draws one circle per banner page and listens to a ViewPager2. bindViewPager
 * registers the callback, and each page change maps the pager position to a dot index in select()
 * and redraws. onMeasure and onDraw share the same width formula, so the row fits its measured
 * size.
 */
package com.caldavia.manniu_store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Row of dots under a banner; the dot of the shown page is highlighted.
 */
public class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selected;
    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots are 3 dp in radius with a 6 dp gap, converted to pixels once from the screen
        // density.
        radius = 3 * density;
        gap = 6 * density;
    }

    /**
     * A looping banner holds one extra page at each end, so its pages are shifted back by one.
     */
    public void bindViewPager(ViewPager2 viewPager, int count) {
        // The callback is removed from any earlier pager, so two pagers never move the same dots.
        if (this.viewPager != null) this.viewPager.unregisterOnPageChangeCallback(callback);
        this.viewPager = viewPager;
        this.count = count;
        viewPager.registerOnPageChangeCallback(callback);
        // Called right after binding, so the highlighted dot matches the current page before any
        // swipe.
        select(viewPager.getCurrentItem());
        // The count sets the width, so a new count needs a new measure pass.
        requestLayout();
    }

    private void select(int position) {
        // A loop is detected when the adapter holds exactly two more items than there are dots.
        // The pager must already be set, which bindViewPager ensures before the first call.
        boolean loop = viewPager.getAdapter() != null && count > 1 && viewPager.getAdapter().getItemCount() == count + 2;
        // Example with count 3 and a looping adapter of 5 items: position 0 gives (-1 % 3 + 3) % 3
        // = 2, the last dot, and position 4 gives 3 % 3 = 0. A count of 0 returns 0, which avoids
        // a modulo by zero.
        selected = count == 0 ? 0 : ((loop ? position - 1 : position) % count + count) % count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots the width is 3 × 6 dp + 2 × 6 dp = 30 dp, plus the horizontal padding.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * 2 * radius + Math.max(0, count - 1) * gap;
        // The row is centred in the full view width, and x is the centre of the first dot.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The selected dot is opaque white and the others are white at about half alpha.
            paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * (2 * radius + gap), y, radius, paint);
        }
    }
}
