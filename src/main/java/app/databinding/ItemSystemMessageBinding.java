package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

/**
 * Binding for item_system_message. contentLayout and rootView hold the same LinearLayout, the root
 * itself.
 */
public final class ItemSystemMessageBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final LinearLayout contentLayout;

    @a0_2
    public final MyRoundCornerImageView image;

    @a0_2
    public final TextView content;

    @a0_2
    public final TextView time;

    @a0_2
    public final TextView title;

    private ItemSystemMessageBinding(@a0_2 LinearLayout rootView,
            @a0_2 LinearLayout contentLayout, @a0_2 MyRoundCornerImageView image,
            @a0_2 TextView content, @a0_2 TextView time, @a0_2 TextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.content = content;
        this.time = time;
        this.title = title;
    }

    @Override
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ItemSystemMessageBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a0_2
    public static ItemSystemMessageBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ItemSystemMessageBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Taken from the root by cast, not by lookup, so it never leads to the missing-view
            // path. The cast fails if the layout's root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The image field uses the id myRcIV, and the view must be a MyRoundCornerImageView or
            // the cast throws.
            id = R.id.myRcIV;
            MyRoundCornerImageView image = (MyRoundCornerImageView) d_2.a(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = (TextView) d_2.a(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView time = (TextView) d_2.a(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) d_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSystemMessageBinding((LinearLayout) rootView, contentLayout, image,
                    content, time, title);
        }
        // If the id cannot be resolved, Resources.NotFoundException is thrown here instead of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
