/*
 * Connects the activity_pending_delivery layout to a typed header binding and the rvList
 * RecyclerView. inflate creates the views and hands the root to bind; bind finds includeTitle,
 * wraps it in LayoutHeaderBinding, then finds rvList. If either lookup returns null, the labeled
 * block is left early and a NullPointerException naming that id is thrown instead of a partly
 * filled binding being returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_pending_delivery: the shared header and the order list.
 */
public final class ActivityPendingDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPendingDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding includeTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach; attachment happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pending_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The current id is kept in a variable outside the block, so the error path can report
      // whichever lookup failed.
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_includeTitle = LayoutHeaderBinding.bind(includeTitle);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityPendingDeliveryBinding((LinearLayout) rootView, binding_includeTitle,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
