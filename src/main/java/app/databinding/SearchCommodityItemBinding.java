/*
 * Binds the views of one item_search_commodity_of_library row to typed final fields, covering
 * selection check, picture, star, text details and synchronize control. inflate creates the row
 * root and passes it to bind. bind looks up each child id in order and treats the root itself as
 * the item layout. It constructs the binding only when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCommodityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View with no narrower type; bind only requires that some view with the divider id
   * exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout checkContainer;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView star;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView synchronize;

  private SearchCommodityItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout checkContainer, @NonNull ImageView checkIcon, @NonNull ImageView picture,
      @NonNull ImageView star, @NonNull LinearLayout itemLayout, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView region, @NonNull TextView specification,
      @NonNull TextView synchronize) {
    this.rootView = rootView;
    this.divider = divider;
    this.checkContainer = checkContainer;
    this.checkIcon = checkIcon;
    this.picture = picture;
    this.star = star;
    this.itemLayout = itemLayout;
    this.name = name;
    this.price = price;
    this.region = region;
    this.specification = specification;
    this.synchronize = synchronize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so the long and short forms
    // name the same resources.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_search_commodity_of_library,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCommodityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the short R while later lookups use the qualified name; both resolve to the same id
      // constants.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // flCheck and ivCheck are looked up separately, so the layout must contain both the
      // container and the icon.
      id = com.caldavia.manniu_store.R.id.flCheck;
      FrameLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivPic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivStar;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // The item layout is the root itself, cast only after the first five lookups succeed. A
      // wrong root type therefore surfaces as a missing-id error if one of those ids is absent,
      // and as a ClassCastException otherwise.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = com.caldavia.manniu_store.R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvRegion;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvSpecification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvSynchronize;
      TextView synchronize = ViewBindings.findChildViewById(rootView, id);
      if (synchronize == null) {
        break missingId;
      }

      // rootView and itemLayout are the same object, cast twice and stored in two fields.
      return new SearchCommodityItemBinding((LinearLayout) rootView, divider, checkContainer,
          checkIcon, picture, star, itemLayout, name, price, region, specification, synchronize);
    }
    // Runs only after a break. id holds the failed lookup, converted to its package:id/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
