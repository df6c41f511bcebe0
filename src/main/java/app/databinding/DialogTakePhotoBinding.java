package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Binding for R.layout.dialog_take_photo with three text views under a LinearLayout root. bind
 * fills all of them or throws.
 */
public final class DialogTakePhotoBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final TextView tvCancel;

  @a0_2
  public final TextView tvGallery;

  @a0_2
  public final TextView tvTakePhoto;

  private DialogTakePhotoBinding(@a0_2 LinearLayout rootView, @a0_2 TextView tvCancel,
      @a0_2 TextView tvGallery, @a0_2 TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static DialogTakePhotoBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static DialogTakePhotoBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static DialogTakePhotoBinding bind(@a0_2 View rootView) {
    int id;
    // Lookups run tvCancel, tvGallery, then tvTakePhoto. The first null one leaves its id in id
    // and is the one reported.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = d_2.a(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = d_2.a(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new DialogTakePhotoBinding((LinearLayout) rootView, tvCancel, tvGallery, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
