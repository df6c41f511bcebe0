package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * Binding for fragment_message. contentLayout is the root LinearLayout itself, so it is the same
 * object that getRoot returns.
 */
public final class FragmentMessageBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final LinearLayout contentLayout;

    @a0_2
    public final LinearLayout systemMessageLayout;

    @a0_2
    public final View redPointer;

    @a0_2
    public final RoundImageView avatar;

    @a0_2
    public final SmartRefreshLayout refreshLayout;

    @a0_2
    public final TextView allMessageText;

    @a0_2
    public final TextView messageContent;

    @a0_2
    public final TextView messageTime;

    @a0_2
    public final TextView readAllText;

    @a0_2
    public final TextView titleText;

    private FragmentMessageBinding(@a0_2 LinearLayout rootView,
            @a0_2 LinearLayout contentLayout, @a0_2 LinearLayout systemMessageLayout,
            @a0_2 View redPointer, @a0_2 RoundImageView avatar,
            @a0_2 SmartRefreshLayout refreshLayout, @a0_2 TextView allMessageText,
            @a0_2 TextView messageContent, @a0_2 TextView messageTime,
            @a0_2 TextView readAllText, @a0_2 TextView titleText) {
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
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static FragmentMessageBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true. A null
     * parent with true fails at addView.
     */
    @a0_2
    public static FragmentMessageBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static FragmentMessageBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Nine lookups, each required. The first missing one in this order is the one named, for
        // example "Missing required view with ID: package:id/tvReadAll".
        missingId: {
            // A cast of the root, not a lookup, so it cannot report a missing id. It fails if the
            // root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.llSystemMessage;
            LinearLayout systemMessageLayout = (LinearLayout) d_2.a(rootView, id);
            if (systemMessageLayout == null) {
                break missingId;
            }

            // Kept as a plain View with no cast, so a view of any type under this id is accepted.
            id = R.id.redPointer;
            View redPointer = d_2.a(rootView, id);
            if (redPointer == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundImageView avatar = (RoundImageView) d_2.a(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.srLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAllMessage;
            TextView allMessageText = (TextView) d_2.a(rootView, id);
            if (allMessageText == null) {
                break missingId;
            }

            id = R.id.tvMessageContent;
            TextView messageContent = (TextView) d_2.a(rootView, id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.tvMessageTime;
            TextView messageTime = (TextView) d_2.a(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.tvReadAll;
            TextView readAllText = (TextView) d_2.a(rootView, id);
            if (readAllText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) d_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentMessageBinding((LinearLayout) rootView, contentLayout,
                    systemMessageLayout, redPointer, avatar, refreshLayout, allMessageText,
                    messageContent, messageTime, readAllText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
