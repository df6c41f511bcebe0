/*
 * Binds the header bar layout: inflate builds R.layout.layout_header, and bind finds the back
 * image under ivBack and the title text under tv_center. The root is exposed as container as well
 * as through getRoot(). A missing id makes bind throw a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Same object as the root; bind casts rootView rather than looking this view up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout container, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ivBack is searched first, so when both views are absent only ivBack is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after the back
      // image is found and before the title lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, backImage, container, titleText);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
