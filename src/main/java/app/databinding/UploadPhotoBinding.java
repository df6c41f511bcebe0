/*
 * Binds layout_upload_photo, whose root is a single TextView. bind does no id lookups. It casts
 * the root and stores the same object both as the root and as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavia.manniu_store.R;

/**
 * Binding for layout_upload_photo. The root is the only view, so container is the root itself.
 */
public final class UploadPhotoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as getRoot, despite the name container.
   */
  @NonNull
  public final TextView container;

  private UploadPhotoBinding(@NonNull TextView rootView, @NonNull TextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent for layout params only; the view is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a TextView; nothing else is checked.
    TextView container = (TextView) rootView;
    return new UploadPhotoBinding((TextView) rootView, container);
  }
}
