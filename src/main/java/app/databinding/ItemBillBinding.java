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
 * Views of the item_bill layout, all set once in the constructor.
 */
public final class ItemBillBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final TextView tvAmount;

  @a0_2
  public final TextView tvIcon;

  @a0_2
  public final TextView tvTime;

  @a0_2
  public final TextView tvTitle;

  private ItemBillBinding(@a0_2 LinearLayout rootView, @a0_2 TextView tvAmount,
      @a0_2 TextView tvIcon, @a0_2 TextView tvTime, @a0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvIcon = tvIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemBillBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemBillBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. So attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemBillBinding bind(@a0_2 View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view in lookup order.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) d_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = (TextView) d_2.a(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBillBinding((LinearLayout) rootView, tvAmount, tvIcon, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
