/*
 * Binds activity_verify_status to typed fields: an included header, a status image, a hint text
 * and one button. bind looks these up in that order and throws a NullPointerException naming the
 * first id it cannot find. The header view is wrapped by the header's own binding before the other
 * views are looked up. The field names differ from the layout ids, so each field is tied to its id
 * below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

/**
 * Binding for activity_verify_status: the shared header, a status image, a hint and one action button.
 */
public final class VerifyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the view with id headerLayout, not the raw view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Filled from the view with id ivStatus.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * Filled from the view with id tvHint.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Filled from the view with id btnAction.
   */
  @NonNull
  public final Button actionButton;

  private VerifyStatusBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView statusImage, @NonNull TextView hintText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.header = header;
    this.statusImage = statusImage;
    this.hintText = hintText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block leaves id at the view that failed, for example ivStatus if
    // the image is missing, and the error below names it.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the header before the remaining lookups, so the header is the first view checked and
      // the first one reported if missing.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new VerifyStatusBinding((LinearLayout) rootView, binding_headerLayout, statusImage,
          hintText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
