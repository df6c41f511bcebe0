/*
 * Binds the item_customer layout: one ImageView, a custom MyRoundCornerImageView and five
 * TextViews found by id, plus layout, which is the root itself. inflate creates the tree,
 * optionally under a parent, and passes the root to bind. bind checks the ids in field order and
 * throws, naming the first one missing. Because layout comes from casting the root rather than
 * from a lookup, it always refers to the same object that getRoot returns.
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
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

/**
 * 客户item
 */
public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is the same object as rootView; bind gives it no lookup or null check of its own.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The lookup result is cast by generics to MyRoundCornerImageView from the app's widget package.
   * The layout must use that class under id myRcIV, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MyRoundCornerImageView myRcIV;

  @NonNull
  public final TextView tvAmountConsumeThisYear;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderLatest;

  @NonNull
  public final TextView tvOrderQuantityThisYear;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layout, @NonNull MyRoundCornerImageView myRcIV,
      @NonNull TextView tvAmountConsumeThisYear, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvOrderLatest,
      @NonNull TextView tvOrderQuantityThisYear) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layout = layout;
    this.myRcIV = myRcIV;
    this.tvAmountConsumeThisYear = tvAmountConsumeThisYear;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOrderLatest = tvOrderLatest;
    this.tvOrderQuantityThisYear = tvOrderQuantityThisYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // On a break, id holds the id that failed. For example, it is R.id.tvDetail if ivCheck, myRcIV
    // and tvAmountConsumeThisYear were found but tvDetail was not.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself fills layout, so id is left unchanged here. A non-LinearLayout root throws
      // ClassCastException at this line, after ivCheck has already been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.myRcIV;
      MyRoundCornerImageView myRcIV = ViewBindings.findChildViewById(rootView, id);
      if (myRcIV == null) {
        break missingId;
      }

      id = R.id.tvAmountConsumeThisYear;
      TextView tvAmountConsumeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountConsumeThisYear == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderLatest;
      TextView tvOrderLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLatest == null) {
        break missingId;
      }

      id = R.id.tvOrderQuantityThisYear;
      TextView tvOrderQuantityThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantityThisYear == null) {
        break missingId;
      }

      // rootView is cast a second time and ends up stored twice, once as the private root and once
      // as layout.
      return new ItemCustomerBinding((LinearLayout) rootView, ivCheck, layout, myRcIV,
          tvAmountConsumeThisYear, tvDetail, tvName, tvOrderLatest, tvOrderQuantityThisYear);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
