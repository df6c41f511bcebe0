/*
 * Binds the item_no_data layout, which holds one image and one text. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up the image first and the text second, and
 * throws a NullPointerException naming the first id it cannot find. If both are found it wraps
 * them together with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_no_data: an image and a text.
 */
public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id ivNoData; the field is named image, not after the id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvNoData;

  private NoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.image = image;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is missing, this id is the one reported, even when the text is missing too.
      id = R.id.ivNoData;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new NoDataBinding((LinearLayout) rootView, image, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
