/*
 * Binds the item_photo_select layout: a LinearLayout root, a MyRoundCornerImageView, a text view
 * and a nested UploadPhotoBinding for an included view. inflate builds the tree and passes it to
 * bind. bind resolves the children by id, throws on the first one missing and stores them in final
 * fields.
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
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class PhotoSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRoundCornerImageView ivPhoto;

  /**
   * The root view itself under a second name; it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UploadPhotoBinding viewUploadPhoto;

  private PhotoSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyRoundCornerImageView ivPhoto, @NonNull LinearLayout llItem,
      @NonNull TextView tvTitle, @NonNull UploadPhotoBinding viewUploadPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
    this.viewUploadPhoto = viewUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      MyRoundCornerImageView ivPhoto = (MyRoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llItem needs no lookup, as it is the root cast; only ivPhoto, tvTitle and viewUploadPhoto
      // can be reported missing.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewUploadPhoto;
      View viewUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadPhoto == null) {
        break missingId;
      }
      // The view found under viewUploadPhoto is handed to UploadPhotoBinding.bind, which resolves
      // that included subtree's own children.
      UploadPhotoBinding binding_viewUploadPhoto = UploadPhotoBinding.bind(viewUploadPhoto);

      return new PhotoSelectItemBinding((LinearLayout) rootView, ivPhoto, llItem, tvTitle,
          binding_viewUploadPhoto);
    }
    // If ivPhoto is found and tvTitle is not, id is R.id.tvTitle here and viewUploadPhoto is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
