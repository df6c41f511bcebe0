/*
 * Binds the item_coupon_gift layout, whose LinearLayout root holds three required text views.
 * inflate builds the tree, and bind resolves the views by id into final fields, throwing on the
 * first one absent.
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

public final class CouponGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidPeriod;

  private CouponGiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle, @NonNull TextView tvValidPeriod) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; with attachToParent true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_coupon_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponGiftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The ids are checked in field order: tvDelete, tvTitle, tvValidPeriod. A layout missing
      // both tvTitle and tvValidPeriod reports only tvTitle.
      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidPeriod;
      TextView tvValidPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // The root is not looked up by id, only cast, so a root other than a LinearLayout throws
      // ClassCastException here.
      return new CouponGiftItemBinding((LinearLayout) rootView, tvDelete, tvTitle, tvValidPeriod);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
