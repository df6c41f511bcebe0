/*
 * Binds the activity_basic_info layout, which has a LinearLayout root, to typed fields. inflate
 * inflates that layout and hands its root to bind. bind checks each required child in a fixed
 * order and builds the binding only if all of them are present. The header is stored as a nested
 * LayoutHeaderBinding wrapped around the view found under headerLayout, so callers reach the
 * header's views through that object. A missing view ends bind with a NullPointerException that
 * names the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RoundImageView;

public final class BasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view: a binding object for the header, built inside bind from the view with id
   * headerLayout.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivVerifyStatus;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlVerifyInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private BasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivVerifyStatus,
      @NonNull RoundImageView rivAvatar, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlVerifyInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivVerifyStatus = ivVerifyStatus;
    this.rivAvatar = rivAvatar;
    this.rlAddress = rlAddress;
    this.rlAvatar = rlAvatar;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlVerifyInfo = rlVerifyInfo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root for bind; attaching,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any null lookup breaks out with id set to that view's id. Falling through to the code after
    // this block therefore always means a failure.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view found above becomes the root passed to LayoutHeaderBinding.bind. The
      // constructor receives that binding, not the bare view.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivVerifyStatus;
      ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatus == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      // rivAvatar must be a RoundImageView; a view of another type under that id fails this
      // assignment with a ClassCastException.
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlVerifyInfo;
      RelativeLayout rlVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root type; a root of any other type
      // fails here.
      return new BasicInfoBinding((LinearLayout) rootView, binding_headerLayout, ivVerifyStatus,
          rivAvatar, rlAddress, rlAvatar, rlName, rlPhone, rlVerifyInfo, tvAddress, tvName,
          tvPhoneNumber, tvVerifyStatus);
    }
    // Only reached via a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
