/*
 * Binds the wallet layout: inflate builds R.layout.activity_wallet, and bind fills a holder with
 * two images, a header layout and five text views found by id. The root is exposed again as
 * container. Lookups run in the order written, and the first one that returns null stops bind with
 * a NullPointerException carrying that id's resource name. Every view in the holder is guaranteed
 * non-null once bind returns.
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

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and shared with the container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView purseImage;

  /**
   * Same object as the root; bind casts rootView instead of looking this view up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView billDetailText;

  /**
   * Found under the id tv_center, not under a title-named id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView withdrawText;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView purseImage, @NonNull RelativeLayout container,
      @NonNull RelativeLayout headerLayout, @NonNull TextView balanceText,
      @NonNull TextView billDetailText, @NonNull TextView titleText, @NonNull TextView rechargeText,
      @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.purseImage = purseImage;
    this.container = container;
    this.headerLayout = headerLayout;
    this.balanceText = balanceText;
    this.billDetailText = billDetailText;
    this.titleText = titleText;
    this.rechargeText = rechargeText;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent supplies layout params only, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so the message below names exactly the lookup that
    // failed and nothing after it runs.
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivPurse;
      ImageView purseImage = ViewBindings.findChildViewById(rootView, id);
      if (purseImage == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException once both image
      // lookups have succeeded and before the rlHeader lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      TextView billDetailText = ViewBindings.findChildViewById(rootView, id);
      if (billDetailText == null) {
        break missingId;
      }

      // This id is shared with LayoutHeaderBinding, which also looks up its title text under
      // tv_center.
      id = R.id.tv_center;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      return new ActivityWalletBinding((RelativeLayout) rootView, backImage, purseImage, container,
          headerLayout, balanceText, billDetailText, titleText, rechargeText, withdrawText);
    }
    // Reached only by a break; for example, an absent tvRecharge is reported by its resource name
    // here, and tvWithdraw is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
