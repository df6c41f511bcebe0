/*
 * Binds the activity_share_store layout: a header, one ImageView and two TextViews beneath a
 * LinearLayout root. inflate builds the tree. bind resolves the four children in order, wraps the
 * header in a LayoutHeaderBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  /**
   * These field names drop the view-type prefixes of their ids: qrCode comes from R.id.ivQrCode,
   * inviteCode from R.id.tvInviteCode and storeName from R.id.tvStoreName. Missing-view errors use
   * the id names.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView storeName;

  private ShareStoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView qrCode,
      @NonNull TextView inviteCode, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.qrCode = qrCode;
    this.inviteCode = inviteCode;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStoreActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // The header is checked first, so if both it and ivQrCode are absent the error names
    // headerLayout. LayoutHeaderBinding.bind also runs before the other lookups, so its failures
    // come first too.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivQrCode;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView inviteCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a non-LinearLayout root passes
      // all lookups and then fails with ClassCastException.
      return new ShareStoreActivityBinding((LinearLayout) rootView, binding_headerLayout, qrCode,
          inviteCode, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
