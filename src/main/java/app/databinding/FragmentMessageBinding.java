/*
 * Binds fragment_message, whose LinearLayout root also serves as contentLayout. Its children
 * include a system-message row, a view with id redPointer, an avatar, a refresh container and five
 * text views. Both inflate paths end in bind, which resolves the children one after another and
 * stops at the first absent id. It then throws a NullPointerException that names that id. Because
 * the root is reused rather than looked up, contentLayout and getRoot() return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout systemMessageLayout;

    /**
     * Kept as a plain View: bind does no cast, so any widget type under R.id.redPointer satisfies
     * it.
     */
    @NonNull
    public final View redPointer;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView allMessageText;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final TextView readAllText;

    @NonNull
    public final TextView titleText;

    private FragmentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout systemMessageLayout,
            @NonNull View redPointer, @NonNull RoundImageView avatar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView allMessageText,
            @NonNull TextView messageContent, @NonNull TextView messageTime,
            @NonNull TextView readAllText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.systemMessageLayout = systemMessageLayout;
        this.redPointer = redPointer;
        this.avatar = avatar;
        this.refreshLayout = refreshLayout;
        this.allMessageText = allMessageText;
        this.messageContent = messageContent;
        this.messageTime = messageTime;
        this.readAllText = readAllText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root, which bind casts to
        // LinearLayout; parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Taken from the root, so it cannot be missing; a root that is not a LinearLayout
            // fails here with ClassCastException before any id is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.llSystemMessage;
            LinearLayout systemMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (systemMessageLayout == null) {
                break missingId;
            }

            id = R.id.redPointer;
            View redPointer = ViewBindings.findChildViewById(rootView, id);
            if (redPointer == null) {
                break missingId;
            }

            // R.id.rivAvatar and R.id.srLayout are also used by FragmentMeBinding; each bind
            // searches only under its own rootView, so the shared id names do not collide.
            id = R.id.rivAvatar;
            RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.srLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAllMessage;
            TextView allMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allMessageText == null) {
                break missingId;
            }

            id = R.id.tvMessageContent;
            TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.tvMessageTime;
            TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.tvReadAll;
            TextView readAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readAllText == null) {
                break missingId;
            }

            // tvTitle is the last check, so reaching the return means all nine lookups succeeded.
            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentMessageBinding((LinearLayout) rootView, contentLayout,
                    systemMessageLayout, redPointer, avatar, refreshLayout, allMessageText,
                    messageContent, messageTime, readAllText, titleText);
        }
        // With llSystemMessage present but redPointer absent, id is R.id.redPointer here and the
        // message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
