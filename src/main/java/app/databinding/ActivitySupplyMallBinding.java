package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Binding for activity_supply_mall. container is the root LinearLayout itself, the same object
 * that getRoot returns.
 */
public final class ActivitySupplyMallBinding implements c_2 {

    @a0_2
    private final LinearLayout rootView;

    @a0_2
    public final EditText searchEdit;

    @a0_2
    public final ImageView backIcon;

    @a0_2
    public final LinearLayout container;

    @a0_2
    public final RecyclerView classificationList;

    @a0_2
    public final TextView classificationTitle;

    private ActivitySupplyMallBinding(@a0_2 LinearLayout rootView,
            @a0_2 EditText searchEdit, @a0_2 ImageView backIcon,
            @a0_2 LinearLayout container, @a0_2 RecyclerView classificationList,
            @a0_2 TextView classificationTitle) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.backIcon = backIcon;
        this.container = container;
        this.classificationList = classificationList;
        this.classificationTitle = classificationTitle;
    }

    @Override
    @a0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static ActivitySupplyMallBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached during inflation. It is added to parent only when attachToParent
     * is true, and then parent must not be null.
     */
    @a0_2
    public static ActivitySupplyMallBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supply_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static ActivitySupplyMallBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Field names differ from the ids: searchEdit is etSearch, backIcon is ivBack,
            // classificationList is rvHClassification and classificationTitle is tvClassification.
            id = R.id.etSearch;
            EditText searchEdit = (EditText) d_2.a(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backIcon = (ImageView) d_2.a(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // This is not a lookup and cannot hit a missing id. Moving this line does not change
            // which id an exception reports.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rvHClassification;
            RecyclerView classificationList = (RecyclerView) d_2.a(rootView, id);
            if (classificationList == null) {
                break missingId;
            }

            id = R.id.tvClassification;
            TextView classificationTitle = (TextView) d_2.a(rootView, id);
            if (classificationTitle == null) {
                break missingId;
            }

            return new ActivitySupplyMallBinding((LinearLayout) rootView, searchEdit, backIcon,
                    container, classificationList, classificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
