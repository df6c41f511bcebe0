/*
 * Connects the item_coupon_discount layout to typed fields for the value, title, validity period
 * and delete labels. inflate builds the row and hands its root to bind, which looks up tvValue,
 * tvTitle, tvValidPeriod and tvDelete in that order. The first lookup returning null breaks out of
 * the labeled block and a NullPointerException names that id; only when all four are found is the
 * binding built.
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

/**
 * Binding for item_coupon_discount: value, title, validity and a delete action.
 */
public final class ItemCouponDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final TextView tvDelete;

  private ItemCouponDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue,
      @NonNull TextView tvTitle, @NonNull TextView tvValidPeriod, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.tvTitle = tvTitle;
    this.tvValidPeriod = tvValidPeriod;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_discount, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // and false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it,
    // with id naming the failure; for example, a layout lacking tvDelete passes the first three
    // checks and reports tvDelete.
    missingId: {
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidPeriod;
      TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemCouponDiscountBinding((LinearLayout) rootView, tvValue, tvTitle, tvValidPeriod,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
