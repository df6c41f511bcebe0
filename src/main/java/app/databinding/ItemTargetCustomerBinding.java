package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.R;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * R in this file is the banner library's class. Only the layout id is taken from the app's R, by
 * its full name.
 */
public final class ItemTargetCustomerBinding implements c_2 {

    @a0_2
    private final RelativeLayout rootView;

    @a0_2
    public final RelativeLayout contentLayout;

    @a0_2
    public final TextView text;

    private ItemTargetCustomerBinding(@a0_2 RelativeLayout rootView,
            @a0_2 RelativeLayout contentLayout, @a0_2 TextView text) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.text = text;
    }

    @Override
    @a0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ItemTargetCustomerBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a0_2
    public static ItemTargetCustomerBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_target_customer,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ItemTargetCustomerBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root cast to RelativeLayout, the same object as rootView.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // This id resolves through the banner library's R, so the TextView in the layout must
            // carry that library's text id.
            id = R.id.text;
            TextView text = (TextView) d_2.a(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemTargetCustomerBinding((RelativeLayout) rootView, contentLayout, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
