/*
 * Wraps the activity_customer_service layout so callers reach its header, question list and
 * feedback text through typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child in a fixed order
 * and either returns a fully populated instance or throws. The nested header is bound through
 * LayoutHeaderBinding, so its children are checked as part of this bind. Fields are final and set
 * once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderBinding headerLayout;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView feedback;

    private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderBinding headerLayout, @NonNull RecyclerView questionList,
            @NonNull TextView feedback) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.questionList = questionList;
        this.feedback = feedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own top view rather than the parent,
        // which bind needs for its LinearLayout cast; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // LayoutHeaderBinding.bind runs before the remaining lookups. If it throws for its own
            // children, rvQuestion and tvFeedback are never checked.
            LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

            id = R.id.rvQuestion;
            RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            return new ActivityCustomerServiceBinding((LinearLayout) rootView,
                    binding_headerLayout, questionList, feedback);
        }
        // Reached only through a break, so id names the view that was missing; getResourceName
        // turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
