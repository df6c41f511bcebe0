/*
 * Draws five stars in a row, each first in grey. The amount set by setStar is then painted over in
 * amber by clipping a copy of the star. Star size comes from the measured height, and buildStar
 * reuses one shared Path for each star.
 */
package com.caldavia.manniu_store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five drawn stars, filled up to the value given to setStar (halves and other fractions fill part
 * of a star).
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float gap;
    private float star;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setStar(float star) {
        // Values are clamped to 0–5, so setStar(7) draws five full stars and setStar(-1) draws
        // none.
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent leaves the choice free, each star is 14 dp tall.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        // Width follows the resolved height. With 14 dp stars and a 4 dp gap, 5 × 14 + 4 × 4 = 86
        // dp, plus padding.
        int width = resolveSize((int) (COUNT * starSize + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, getPaddingTop(), size);
            paint.setColor(0xFFE0E0E0);
            canvas.drawPath(path, paint);
            // With star 3.5, stars 0–2 get a fill of 1, star 3 gets 0.5, and star 4 gets -0.5, so
            // it stays grey.
            float fill = Math.min(1f, star - i);
            if (fill > 0) {
                // The filled part is the grey star clipped to the fraction of its width.
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Builds a five-pointed star in the shared path, inside a square that starts at left, top.
     */
    private void buildStar(float left, float top, float size) {
        path.reset();
        // Inner points sit at 40% of the outer radius, which sets how thin the arms are.
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36° apart, starting at -90°, so the first point faces straight up. Even
            // k are tips and odd k are inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (k == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
    }
}
