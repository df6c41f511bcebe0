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

/**
 * Holds the three text views of one item_coupon_gift layout. The constructor is private, so
 * instances come only from bind, with all fields non-null.
 */
public final class CouponGiftItemBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final TextView tvDelete;

  @a0_2
  public final TextView tvTitle;

  @a0_2
  public final TextView tvValidPeriod;

  private CouponGiftItemBinding(@a0_2 LinearLayout rootView, @a0_2 TextView tvDelete,
      @a0_2 TextView tvTitle, @a0_2 TextView tvValidPeriod) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static CouponGiftItemBinding inflate(@a0_2 LayoutInflater inflater) {
    // The result is not attached to anything. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @a0_2
  public static CouponGiftItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.item_coupon_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static CouponGiftItemBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = (TextView) d_2.a(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidPeriod;
      TextView tvValidPeriod = (TextView) d_2.a(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponGiftItemBinding((LinearLayout) rootView, tvDelete, tvTitle, tvValidPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
