/*
 * Gives typed access to the activity_supply_mall layout: a search field, a back icon, a
 * classification list and its title, plus the root itself exposed again as container. The inflate
 * overloads create the view tree and delegate to bind. bind checks required children one at a time
 * and either builds the binding or throws, naming the first missing id. Lookup order matters
 * because only the first failure is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ActivitySupplyMallBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView backIcon;

    /**
     * Same object as rootView; it has no id of its own and is taken by casting the root in bind.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView classificationList;

    @NonNull
    public final TextView classificationTitle;

    private ActivitySupplyMallBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEdit, @NonNull ImageView backIcon,
            @NonNull LinearLayout container, @NonNull RecyclerView classificationList,
            @NonNull TextView classificationTitle) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.backIcon = backIcon;
        this.container = container;
        this.classificationList = classificationList;
        this.classificationTitle = classificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupplyMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupplyMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root, not parent; bind casts
        // whatever it receives to LinearLayout.
        View root = inflater.inflate(R.layout.activity_supply_mall, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupplyMallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText searchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // No lookup here, so a root that is not a LinearLayout throws ClassCastException
            // rather than the missing-view error; if etSearch is absent, though, the break at the
            // first check fires before this cast is reached.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rvHClassification;
            RecyclerView classificationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (classificationList == null) {
                break missingId;
            }

            id = R.id.tvClassification;
            TextView classificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (classificationTitle == null) {
                break missingId;
            }

            return new ActivitySupplyMallBinding((LinearLayout) rootView, searchEdit, backIcon,
                    container, classificationList, classificationTitle);
        }
        // id still holds the last value assigned before the break, for example
        // R.id.rvHClassification when the list was absent while etSearch and ivBack were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
