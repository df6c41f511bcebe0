/*
 * Builds a typed view holder for one commodity row from R.layout.item_commodity. It binds five
 * action buttons, an image, a root layout reference and four text views. inflate with a parent
 * suits list adapters that pass the row's container and false for attaching. bind checks each view
 * in declaration order. It returns a full instance or throws a NullPointerException naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOffAndOnShelf;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final ImageView ivPic;

  /**
   * Refers to the same view object as rootView and getRoot, not a separate child, so changes
   * through either reference affect the one root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Private: bind is the only caller, so each field is set from a view that was actually found.
   */
  private ItemCommodityBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull Button btnOffAndOnShelf, @NonNull Button btnPost,
      @NonNull Button btnPreview, @NonNull ImageView ivPic, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRegion,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnOffAndOnShelf = btnOffAndOnShelf;
    this.btnPost = btnPost;
    this.btnPreview = btnPreview;
    this.ivPic = ivPic;
    this.rootLayout = rootLayout;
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
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the row gets no parent layout parameters, which a list container would
    // otherwise provide.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so parent only shapes the layout parameters.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Every lookup that finds nothing breaks out of this block, so the throw below runs with id
    // naming that view.
    missingId: {
      // The buttons are checked first in the order delete, edit, shelf toggle, post, preview, so
      // the earliest missing one in that order is reported.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOffAndOnShelf;
      Button btnOffAndOnShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnOffAndOnShelf == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This cast runs before the text views are looked up. A root that is not a LinearLayout
      // throws ClassCastException here and never reaches the tvName check.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout, so both fields refer to
      // one view.
      return new ItemCommodityBinding((LinearLayout) rootView, btnDelete, btnEdit,
          btnOffAndOnShelf, btnPost, btnPreview, ivPic, rootLayout, tvName, tvPrice, tvRegion,
          tvSpecification);
    }
    // Resolves id to its full resource name for the message. If tvRegion is missing while tvName
    // and tvPrice are present, the message names tvRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
