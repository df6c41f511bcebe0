/*
 * Binds item_full_no_data, whose LinearLayout root wraps a single nested layout bound through
 * NoDataBinding. bind finds that child by R.id.noDataLayout, delegates its contents to
 * NoDataBinding.bind, and only then constructs this binding; inflate simply builds the tree first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemFullNoDataBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoDataBinding noDataLayout;

    private ItemFullNoDataBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataBinding noDataLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.item_full_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullNoDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.noDataLayout;
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // Runs before the constructor, so any failure inside NoDataBinding.bind propagates
            // from here and this binding is never built.
            NoDataBinding binding_noDataLayout = NoDataBinding.bind(noDataLayout);

            return new ItemFullNoDataBinding((LinearLayout) rootView, binding_noDataLayout);
        }
        // The only break is for noDataLayout, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
