package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * Binding for activity_share_store. Three field names drop the prefixes of their ids: qrCode is
 * ivQrCode, inviteCode is tvInviteCode and storeName is tvStoreName.
 */
public final class ShareStoreActivityBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final LayoutHeaderBinding headerLayout;

  @a0_2
  public final ImageView qrCode;

  @a0_2
  public final TextView inviteCode;

  @a0_2
  public final TextView storeName;

  private ShareStoreActivityBinding(@a0_2 LinearLayout rootView,
      @a0_2 LayoutHeaderBinding headerLayout, @a0_2 ImageView qrCode,
      @a0_2 TextView inviteCode, @a0_2 TextView storeName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.qrCode = qrCode;
    this.inviteCode = inviteCode;
    this.storeName = storeName;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ShareStoreActivityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ShareStoreActivityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and parent still supplies layout
    // params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_share_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ShareStoreActivityBinding bind(@a0_2 View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so an error from its own views is raised
      // before a missing ivQrCode is reported.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivQrCode;
      ImageView qrCode = (ImageView) d_2.a(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView inviteCode = (TextView) d_2.a(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView storeName = (TextView) d_2.a(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ShareStoreActivityBinding((LinearLayout) rootView, binding_headerLayout, qrCode,
          inviteCode, storeName);
    }
    // Only the first missing id is reported, so reordering the checks changes which name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
