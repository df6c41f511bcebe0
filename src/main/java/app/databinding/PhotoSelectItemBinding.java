package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

/**
 * Holds the views of one item_photo_select layout. viewUploadPhoto is a nested binding over an
 * included view, not a plain View.
 */
public final class PhotoSelectItemBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final MyRoundCornerImageView ivPhoto;

  @a0_2
  public final LinearLayout llItem;

  @a0_2
  public final TextView tvTitle;

  @a0_2
  public final UploadPhotoBinding viewUploadPhoto;

  private PhotoSelectItemBinding(@a0_2 LinearLayout rootView,
      @a0_2 MyRoundCornerImageView ivPhoto, @a0_2 LinearLayout llItem,
      @a0_2 TextView tvTitle, @a0_2 UploadPhotoBinding viewUploadPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
    this.viewUploadPhoto = viewUploadPhoto;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static PhotoSelectItemBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static PhotoSelectItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static PhotoSelectItemBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      MyRoundCornerImageView ivPhoto = (MyRoundCornerImageView) d_2.a(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llItem is the root itself, so it has no lookup and cannot be missing. A root of another
      // type throws ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewUploadPhoto;
      View viewUploadPhoto = d_2.a(rootView, id);
      if (viewUploadPhoto == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here and leaves this method
      // unchanged.
      UploadPhotoBinding binding_viewUploadPhoto = UploadPhotoBinding.bind(viewUploadPhoto);

      return new PhotoSelectItemBinding((LinearLayout) rootView, ivPhoto, llItem, tvTitle,
          binding_viewUploadPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
