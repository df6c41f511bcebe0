/*
 * Binds the item_commodity_library_first layout, whose root is a RelativeLayout, to typed fields.
 * bind takes the root itself as contentLayout and then looks up two children, text and viewLine.
 * It throws a NullPointerException naming the first of them that is absent.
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

/**
 * Binding for item_commodity_library_first.
 */
public final class CommodityLibraryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind fills both fields from the one root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView text;

  /**
   * Typed as a plain View, so a view of any type under the viewLine id is accepted.
   */
  @NonNull
  public final View viewLine;

  private CommodityLibraryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView text, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.text = text;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_commodity_library_first,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityLibraryItemBinding bind(@NonNull View rootView) {
    // contentLayout is the root, taken by cast because findChildViewById skips the root view
    // itself. A root that is not a RelativeLayout fails here, before any lookup runs.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommodityLibraryItemBinding((RelativeLayout) rootView, contentLayout, text,
          viewLine);
    }
    // Only reached after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
