/*
 * Gives typed access to one item tree of the item_commodity_of_library layout. inflate builds the
 * tree and passes it to bind, which looks up nine child views by id in a fixed order and stores
 * them with the root. The root appears twice: as rootView behind getRoot and as the public
 * rootContainer, both the same LinearLayout object. The first absent id stops bind with a
 * NullPointerException naming it, so a constructed binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class CommodityOfLibraryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStar;

  /**
   * Same object as rootView; it needs no lookup and only gives the root a second public name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSpecification;

  private CommodityOfLibraryItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivCheck, @NonNull ImageView ivPic,
      @NonNull ImageView ivStar, @NonNull LinearLayout rootContainer, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRegion, @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.divider = divider;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.ivStar = ivStar;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityOfLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityOfLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is a separate addView so
    // that bind receives the item root and not the parent. A null parent with attachToParent true
    // throws at that addView.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_commodity_of_library,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityOfLibraryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The cast runs only after the first five lookups succeed. So with a root that is not a
      // LinearLayout, a missing earlier id is still reported by name, and only an otherwise
      // complete tree reaches a ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = com.caldavia.manniu_store.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      return new CommodityOfLibraryItemBinding((LinearLayout) rootView, divider, flCheck, ivCheck,
          ivPic, ivStar, rootContainer, tvName, tvPrice, tvRegion, tvSpecification);
    }
    // id holds the last value assigned before the break, which is the failing lookup. For example,
    // if tvRegion is absent, tvRegion's name is reported even though tvSpecification was never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
