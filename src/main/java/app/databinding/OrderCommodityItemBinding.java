/*
 * Gives typed access to one item tree of the item_order_commodity layout. inflate builds the tree
 * and passes it to bind, which takes the RelativeLayout root as rootContainer, finds the image and
 * the quantity text by id, and stores them all. getRoot and rootContainer return the same object.
 * A missing id ends bind with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class OrderCommodityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * The view with id roundCornerImg must be a MyRoundCornerImageView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final MyRoundCornerImageView roundCornerImg;

  @NonNull
  public final TextView tvCommodityQuantity;

  private OrderCommodityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull MyRoundCornerImageView roundCornerImg,
      @NonNull TextView tvCommodityQuantity) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.roundCornerImg = roundCornerImg;
    this.tvCommodityQuantity = tvCommodityQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommodityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, before any id is checked. A root that is not a RelativeLayout throws
      // ClassCastException even when both child ids are present. id is still unassigned here,
      // which compiles because no break comes before its first assignment.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.roundCornerImg;
      MyRoundCornerImageView roundCornerImg = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImg == null) {
        break missingId;
      }

      id = R.id.tvCommodityQuantity;
      TextView tvCommodityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityQuantity == null) {
        break missingId;
      }

      return new OrderCommodityItemBinding((RelativeLayout) rootView, rootContainer, roundCornerImg,
          tvCommodityQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
