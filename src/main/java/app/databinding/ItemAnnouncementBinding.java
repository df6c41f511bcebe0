/*
 * Binds one announcement item: inflate builds R.layout.item_announcement, and bind requires an
 * EditText, a delete image and two text views found by id under the root. The public field names
 * match the layout ids. There is no container alias, so the root is reachable only through
 * getRoot(). A missing view makes bind throw a NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the received view to LinearLayout only after all four lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStoreAnnouncement;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAnnouncementLength;

  @NonNull
  public final TextView tvAnnouncementNumber;

  private ItemAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStoreAnnouncement, @NonNull ImageView ivDelete,
      @NonNull TextView tvAnnouncementLength, @NonNull TextView tvAnnouncementNumber) {
    this.rootView = rootView;
    this.etStoreAnnouncement = etStoreAnnouncement;
    this.ivDelete = ivDelete;
    this.tvAnnouncementLength = tvAnnouncementLength;
    this.tvAnnouncementNumber = tvAnnouncementNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent lets the item take layout params from it, while attachToParent
    // false leaves adding the view to the caller; true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Four lookups run in this order, and the first null skips the rest and reports that id.
    missingId: {
      id = R.id.etStoreAnnouncement;
      EditText etStoreAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etStoreAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLength;
      TextView tvAnnouncementLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLength == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementNumber;
      TextView tvAnnouncementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNumber == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new ItemAnnouncementBinding((LinearLayout) rootView, etStoreAnnouncement, ivDelete,
          tvAnnouncementLength, tvAnnouncementNumber);
    }
    // Only a break reaches here; getResourceName renders the failed id as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
