package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Binding for activity_customer_service: a header, a question list and a feedback text under a
 * LinearLayout root.
 */
public final class ActivityCustomerServiceBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final HeaderBinding headerLayout;

    @a0_2
    public final RecyclerView questionList;

    @a0_2
    public final TextView feedback;

    private ActivityCustomerServiceBinding(@a0_2 LinearLayout rootView,
            @a0_2 HeaderBinding headerLayout, @a0_2 RecyclerView questionList,
            @a0_2 TextView feedback) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.questionList = questionList;
        this.feedback = feedback;
    }

    @Override
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ActivityCustomerServiceBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The
     * one-argument inflate always passes null and false.
     */
    @a0_2
    public static ActivityCustomerServiceBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ActivityCustomerServiceBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The header is checked first, so a layout missing both the header and the list
            // reports headerLayout.
            id = R.id.headerLayout;
            View headerLayout = d_2.a(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // HeaderBinding.bind runs before the remaining lookups. If it throws for its own
            // children, rvQuestion and tvFeedback are never checked.
            HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

            id = R.id.rvQuestion;
            RecyclerView questionList = (RecyclerView) d_2.a(rootView, id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            TextView feedback = (TextView) d_2.a(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            return new ActivityCustomerServiceBinding((LinearLayout) rootView,
                    binding_headerLayout, questionList, feedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
