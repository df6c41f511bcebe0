/*
 * Binds item_funtion_btn, a LinearLayout holding an icon and a label. inflate builds the tree, and
 * bind checks ivIcon then tvText. It returns a binding or throws a NullPointerException that names
 * the first missing id. The root is exposed twice, as getRoot() and as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemFuntionBtnBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, assigned by casting the root in bind rather than by id lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private ItemFuntionBtnBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFuntionBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFuntionBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root rather than parent, as
        // bind requires a LinearLayout.
        View root = inflater.inflate(R.layout.item_funtion_btn, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFuntionBtnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException even if both children exist.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.ivIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemFuntionBtnBinding((LinearLayout) rootView, contentLayout, icon, text);
        }
        // If ivIcon is found but tvText is not, id is R.id.tvText here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
