/*
 * Builds a typed view holder for one commodity line inside an order from
 * R.layout.item_commodity_in_order. It binds an image and five text views: name, price, price with
 * quantity, specification and status. bind checks each view by id in that order and returns a
 * complete instance, or throws a NullPointerException naming the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemCommodityInOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAndQuantity;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: only bind constructs instances, after all six views have been found non-null.
   */
  private ItemCommodityInOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceAndQuantity,
      @NonNull TextView tvSpecification, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceAndQuantity = tvPriceAndQuantity;
    this.tvSpecification = tvSpecification;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root and set its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only supplies layout parameters here.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityInOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A null result from any lookup breaks out of this block, skipping the return and reaching the
    // throw with id set.
    missingId: {
      // ivPic is checked first, so a layout missing both the image and a text view reports ivPic.
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAndQuantity;
      TextView tvPriceAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndQuantity == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of item_commodity_in_order is not a
      // LinearLayout.
      return new ItemCommodityInOrderBinding((LinearLayout) rootView, ivPic, tvName, tvPrice,
          tvPriceAndQuantity, tvSpecification, tvStatus);
    }
    // The message uses the full resource name, so a missing tvPriceAndQuantity is easy to tell
    // apart from tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
