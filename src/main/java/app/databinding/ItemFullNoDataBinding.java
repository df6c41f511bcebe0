package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_full_no_data: a LinearLayout root holding one included layout, which gets its
 * own NoDataBinding.
 */
public final class ItemFullNoDataBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final NoDataBinding noDataLayout;

    private ItemFullNoDataBinding(@a0_2 LinearLayout rootView,
            @a0_2 NoDataBinding noDataLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ItemFullNoDataBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a0_2
    public static ItemFullNoDataBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_full_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ItemFullNoDataBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.noDataLayout;
            View noDataLayout = d_2.a(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // An exception that NoDataBinding.bind raises for its own children leaves this method
            // as is, without the message below.
            NoDataBinding binding_noDataLayout = NoDataBinding.bind(noDataLayout);

            return new ItemFullNoDataBinding((LinearLayout) rootView, binding_noDataLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
