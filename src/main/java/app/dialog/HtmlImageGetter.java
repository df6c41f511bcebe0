/*
 * Supplies images for HTML text shown in a TextView by loading each image source with Glide and
 * filling a placeholder drawable once the bitmap arrives. getDrawable returns an empty
 * LevelListDrawable at once. The Glide callback later adds the bitmap at level 1, scales it to fit
 * the screen width less offset dp, sets the bounds and re-sets the TextView text so the layout
 * picks up the new size.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import app.media.DensityUtils;
import app.media.ImageOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HtmlImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;
    /**
     * Horizontal space in dp kept free of the image; it is converted with DensityUtils.dp2px and
     * subtracted from the screen width before fitting.
     */
    private int offset;

    public HtmlImageGetter(Context context, TextView textView, int offset) {
        this.context = context;
        this.textView = textView;
        this.offset = offset;
    }

    @Override
    public Drawable getDrawable(String source) {

        // Returned before loading finishes with no level set, so it draws nothing and has zero
        // bounds until onResourceReady runs.
        LevelListDrawable levelListDrawable = new LevelListDrawable();

        Glide.with(context).asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        levelListDrawable.addLevel(1, 1, drawable);

                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        // 以防尺寸不同意，做一个限制，如果超出一行的宽度，重新计算图片的高度，宽度，实现自适应
                        int maxWidth = ImageOptions.getScreenWidth(context) - DensityUtils.dp2px(context, offset);
                        if (width > maxWidth) {
                            // The ratio is rounded to two decimals before scaling: with maxWidth
                            // 990 and a 1200x800 bitmap, 990/1200 = 0.825 rounds to 0.83, so
                            // height becomes 664 and width 990. Images no wider than maxWidth keep
                            // their own size.
                            BigDecimal temp = BigDecimal.valueOf(maxWidth).divide(BigDecimal.valueOf(width), 2, RoundingMode.HALF_UP);
                            height = temp.multiply(BigDecimal.valueOf(height)).intValue();
                            width = maxWidth;
                        }

                        // 刷新布局需要的width和height
                        levelListDrawable.setBounds(0, 0, width, height);
                        // Level 1 falls in the range given to addLevel, which switches the
                        // drawable to the bitmap.
                        levelListDrawable.setLevel(1);
                        textView.invalidate();
                        // Setting the same text again makes the TextView lay out using the new
                        // bounds; invalidate alone only redraws at the old size.
                        textView.setText(textView.getText());
                    }
                });

        return levelListDrawable;
    }
}
