/*
 * Gives typed access to the views of the dialog_input_reason layout. inflate builds the tree and
 * hands it to bind, which finds the reason text field and the two action texts by id and stores
 * them with the LinearLayout root. Lookups run in a fixed order, and the first absent one ends
 * bind with a NullPointerException carrying its resource name. The binding is therefore never
 * built with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class DialogInputReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvConfirmReject;

  @NonNull
  public final TextView tvThinkMore;

  private DialogInputReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull TextView tvConfirmReject, @NonNull TextView tvThinkMore) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvConfirmReject = tvConfirmReject;
    this.tvThinkMore = tvThinkMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the root is added to it separately when
    // attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_input_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvConfirmReject;
      TextView tvConfirmReject = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReject == null) {
        break missingId;
      }

      id = R.id.tvThinkMore;
      TextView tvThinkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkMore == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The unchecked cast means a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new DialogInputReasonBinding((LinearLayout) rootView, etReason, tvConfirmReject,
          tvThinkMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
