/*
 * Binds item_system_message: a LinearLayout root, exposed again as contentLayout, with an image of
 * the app's MyRoundCornerImageView class and title, content and time texts. bind looks these up in
 * the order image, content, time, title and throws, naming the first absent id. inflate only
 * prepares the tree for it. Fields are final and set once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class ItemSystemMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Found under R.id.myRcIV; the cast in bind requires the view there to be a
     * MyRoundCornerImageView or a subclass.
     */
    @NonNull
    public final MyRoundCornerImageView image;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull MyRoundCornerImageView image,
            @NonNull TextView content, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.content = content;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root rather than parent, since
        // bind casts it to LinearLayout.
        View root = inflater.inflate(R.layout.item_system_message, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // even when every child exists.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.myRcIV;
            MyRoundCornerImageView image = (MyRoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // R.id.tvTitle is also looked up by FragmentMessageBinding, but each bind searches
            // only beneath the root it is given.
            id = R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSystemMessageBinding((LinearLayout) rootView, contentLayout, image,
                    content, time, title);
        }
        // With myRcIV present but tvContent absent, id is R.id.tvContent here and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
