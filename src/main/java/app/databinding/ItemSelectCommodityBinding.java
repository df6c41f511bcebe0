/*
 * Inflates the commodity selection item layout and binds its LinearLayout root plus five child
 * views found by ID. The root is also exposed as the container field. bind checks each child in
 * order, casts the root between the second and third lookups, and builds the binding only if every
 * step succeeds. The first missing ID ends the process with a NullPointerException carrying its
 * resource name.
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

public final class ItemSelectCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView selection;

  /**
   * This is the root itself, the same object getRoot() returns, so changes to its layout affect
   * the whole item.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specification;

  /**
   * Private, so bind is the only way to create an instance, once all five children are known to
   * exist.
   */
  private ItemSelectCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull ImageView selection, @NonNull LinearLayout container, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView specification) {
    this.rootView = rootView;
    this.pic = pic;
    this.selection = selection;
    this.container = container;
    this.name = name;
    this.price = price;
    this.specification = specification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller must place getRoot() into a container, such
    // as a list item holder, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView runs only when attachToParent is true and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_select_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCommodityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out with id still set, and success returns from inside, so the code
    // after the block runs only for a missing view.
    missingId: {
      // id is assigned before each lookup, so a missing ivSelection after a found ivPic leaves id
      // at R.id.ivSelection for the message.
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // The cast comes after the ivPic and ivSelection checks, so either of those missing is
      // reported before a wrong root type would throw ClassCastException. A wrong root type is
      // reported before any of the three TextViews are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      // The first argument and container are the same cast root.
      return new ItemSelectCommodityBinding((LinearLayout) rootView, pic, selection, container,
          name, price, specification);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
