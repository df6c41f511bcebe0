/*
 * Binds one video selection item: inflate builds R.layout.item_video_select, and bind finds a
 * cover image, a video layout and a title by id and reuses the root as container. One child,
 * viewUploadPhoto, is not stored directly: bind hands it to UploadPhotoBinding.bind and keeps the
 * nested holder, so the upload views are reached through uploadPhoto. A missing id makes bind
 * throw a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRoundCornerImageView coverImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView title;

  /**
   * Nested holder for the subtree under viewUploadPhoto, built by UploadPhotoBinding.bind rather
   * than found as a single view.
   */
  @NonNull
  public final UploadPhotoBinding uploadPhoto;

  private ItemVideoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MyRoundCornerImageView coverImage, @NonNull LinearLayout container,
      @NonNull RelativeLayout videoLayout, @NonNull TextView title,
      @NonNull UploadPhotoBinding uploadPhoto) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.container = container;
    this.videoLayout = videoLayout;
    this.title = title;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; addView attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the first null one skips the rest and is the id reported
    // below.
    missingId: {
      id = R.id.ivCover;
      MyRoundCornerImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after ivCover is
      // found and before rlVideo is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rlVideo;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewUploadPhoto;
      // Kept as a plain View because only its subtree is needed, and that subtree is passed on to
      // the nested bind.
      View viewUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadPhoto == null) {
        break missingId;
      }
      // Runs only once viewUploadPhoto is found; anything UploadPhotoBinding.bind throws leaves
      // this method directly and does not reach the missing-id message below.
      UploadPhotoBinding uploadPhoto = UploadPhotoBinding.bind(viewUploadPhoto);

      return new ItemVideoSelectBinding((LinearLayout) rootView, coverImage, container, videoLayout,
          title, uploadPhoto);
    }
    // Reached only by a break in this block, so the reported id is one of the four looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
