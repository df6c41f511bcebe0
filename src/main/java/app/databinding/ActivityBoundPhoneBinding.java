/*
 * Connects the activity_bound_phone layout to typed fields for the included header and the bound
 * phone number text. inflate creates the tree from the layout and hands its root to bind, which
 * finds includeTitle and then tvBoundPhone. The first one missing breaks out of the labeled block,
 * and the method throws a NullPointerException built from that id's resource name.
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

/**
 * Binding for activity_bound_phone: the shared header and the bound phone number.
 */
public final class ActivityBoundPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding includeTitle;

  @NonNull
  public final TextView tvBoundPhone;

  private ActivityBoundPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding includeTitle, @NonNull TextView tvBoundPhone) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvBoundPhone = tvBoundPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bound_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoundPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included header is wrapped in its own LayoutHeaderBinding, so callers reach its child
      // views through includeTitle rather than by id.
      LayoutHeaderBinding binding_includeTitle = LayoutHeaderBinding.bind(includeTitle);

      id = R.id.tvBoundPhone;
      TextView tvBoundPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type fails
      // here with a ClassCastException.
      return new ActivityBoundPhoneBinding((LinearLayout) rootView, binding_includeTitle,
          tvBoundPhone);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
