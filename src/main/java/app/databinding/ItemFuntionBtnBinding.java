package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_funtion_btn: an icon and a label inside a LinearLayout root, which also serves
 * as contentLayout.
 */
public final class ItemFuntionBtnBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final LinearLayout contentLayout;

    @a0_2
    public final ImageView icon;

    @a0_2
    public final TextView text;

    private ItemFuntionBtnBinding(@a0_2 LinearLayout rootView,
            @a0_2 LinearLayout contentLayout, @a0_2 ImageView icon, @a0_2 TextView text) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ItemFuntionBtnBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a0_2
    public static ItemFuntionBtnBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_funtion_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ItemFuntionBtnBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root itself, obtained by cast. It can fail only with ClassCastException, never
            // through the missing-id path.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Only ivIcon and tvText are looked up. If both are missing, the exception names
            // ivIcon because it is checked first.
            id = R.id.ivIcon;
            ImageView icon = (ImageView) d_2.a(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView text = (TextView) d_2.a(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemFuntionBtnBinding((LinearLayout) rootView, contentLayout, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
