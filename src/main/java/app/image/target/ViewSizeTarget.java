package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;

/**
 * Reports the measured view size through getPreloadSize; until onSizeReady has been called, it returns null.
 */
public class ViewSizeTarget<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    private int[] size;
    private MeasureTarget viewTarget;


    public ViewSizeTarget(@NonNull View view) {
        viewTarget = new MeasureTarget(view);
        viewTarget.getSize(this);
    }
    /**
     * Without a view there is nothing to measure, so size stays null until attachView or onSizeReady
     * supplies one.
     */
    public ViewSizeTarget() {
    }
    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T model, int width, int height) {
        // A copy is returned so callers cannot change the stored size; the model, width and height
        // passed in are ignored.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    // Starts measuring the view unless a size is already known or a measurement is pending
    public void attachView(@NonNull View view) {
        if (size == null && viewTarget == null) {
            viewTarget = new MeasureTarget(view);
            viewTarget.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Each call replaces the size; for example, onSizeReady(300, 200) makes getPreloadSize return {300, 200}.
        size = new int[]{width, height};
        // The measuring target is no longer needed once the size is known
        viewTarget = null;
    }

    // Target used only to measure the view; it ignores all load events
    public static final class MeasureTarget extends CustomViewTarget<View, Object> {

        public MeasureTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) { }

        @Override
        public void onLoadFailed(@Nullable Drawable placeholder) {}

        @Override

        public void onResourceReady(@NonNull Object resource,
                      @Nullable Transition<? super Object> transition) { }
    }
}
