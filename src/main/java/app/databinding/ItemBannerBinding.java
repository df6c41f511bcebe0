/*
 * Binds one banner item: inflate builds R.layout.item_banner, and bind finds a delete image and a
 * MyRoundCornerImageView by id under a FrameLayout root. The holder is returned only when both
 * lookups succeed. Otherwise bind throws a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under ivDelete, the same id name the announcement item uses for its delete image.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final MyRoundCornerImageView bannerImage;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteButton,
      @NonNull MyRoundCornerImageView bannerImage) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; addView attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ivDelete is searched first, so when both views are absent only ivDelete is reported.
    missingId: {
      id = R.id.ivDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.rivBanner;
      MyRoundCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; another root type throws
      // ClassCastException.
      return new ItemBannerBinding((FrameLayout) rootView, deleteButton, bannerImage);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
