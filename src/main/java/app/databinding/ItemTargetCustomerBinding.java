/*
 * Binds item_target_customer, a RelativeLayout root holding one TextView. bind reuses the root as
 * contentLayout and requires a child under R.id.text. If that child is absent, it throws a
 * NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_target_customer.
 */
public final class ItemTargetCustomerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView text;

    private ItemTargetCustomerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView text) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTargetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTargetCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Names the layout through the fully qualified R, the same class the import refers to;
        // passing false keeps the returned view as the layout's root for the RelativeLayout cast
        // in bind.
        View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_target_customer,
                parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTargetCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when the text view exists.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemTargetCustomerBinding((RelativeLayout) rootView, contentLayout, text);
        }
        // Only one id can break the block, so the message always names R.id.text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
