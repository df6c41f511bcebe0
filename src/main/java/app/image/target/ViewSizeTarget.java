package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.a0_2;
import b.b0_2;

import java.util.Arrays;

/**
 * Reports the measured view size through a; until d has been called, a returns null.
 */
public class ViewSizeTarget<T> implements e4.f_2.b_2<T>, c5.o_2 {
    private int[] size;
    private MeasureTarget viewTarget;


    public ViewSizeTarget(@a0_2 View view) {
        viewTarget = new MeasureTarget(view);
        viewTarget.h(this);
    }
    /**
     * Without a view there is nothing to measure, so size stays null until attachView or d
     * supplies one.
     */
    public ViewSizeTarget() {
    }
    @b0_2
    @Override
    public int[] a(@a0_2 T model, int width, int height) {
        // A copy is returned so callers cannot change the stored size; the model, width and height
        // passed in are ignored.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    // Starts measuring the view unless a size is already known or a measurement is pending
    public void attachView(@a0_2 View view) {
        if (size == null && viewTarget == null) {
            viewTarget = new MeasureTarget(view);
            viewTarget.h(this);
        }
    }

    @Override
    public void d(int width, int height) {
        // Each call replaces the size; for example, d(300, 200) makes a return {300, 200}.
        size = new int[]{width, height};
        // The measuring target is no longer needed once the size is known
        viewTarget = null;
    }

    // Target used only to measure the view; it ignores all load events
    public static final class MeasureTarget extends c5.f_2<View, Object> {

        public MeasureTarget(@a0_2 View view) {
            super(view);
        }

        @Override
        public void j(@b0_2 Drawable placeholder) { }

        @Override
        public void l(@b0_2 Drawable placeholder) {}

        @Override

        public void b(@a0_2 Object resource,
                      @b0_2 d5.f_2<? super Object> transition) { }
    }
}
