/*
 * Wraps the commodity-preview screen layout. inflate builds the view tree from
 * R.layout.activity_commodity_preview and passes its root to bind. bind looks up thirteen views by
 * id and packs them, with the root, into one holder whose references are fixed at creation.
 * Callers reach the widgets through the public final fields and the whole tree through getRoot.
 * The constructor is private, so an instance exists only after bind has found every required view;
 * otherwise bind throws before any holder is made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import com.youth.banner.Banner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommodityPreviewBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so bind is the only way in. It copies references and checks nothing itself, relying
   * on bind having rejected every null.
   */
  private ActivityCommodityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivBack, @NonNull ImageView ivBackTop,
      @NonNull NestedScrollView nsvLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvBrand, @NonNull TextView tvDetail, @NonNull TextView tvGuarantee,
      @NonNull TextView tvName, @NonNull TextView tvOrigin, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.nsvLayout = nsvLayout;
    this.rlHeader = rlHeader;
    this.tvBrand = tvBrand;
    this.tvDetail = tvDetail;
    this.tvGuarantee = tvGuarantee;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvSpecification = tvSpecification;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null, the inflater still uses it to
    // build the root's layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_commodity_preview, parent, false);
    // With attachToParent true, the parent must be non-null or parent.addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityPreviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the view that was missing.
    // Only the first missing id, in the order of the lookups below, is ever reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it. The return at its
    // end is reached only when all thirteen views were found.
    missingId: {
      id = R.id.banner;
      // The result is assigned to a Banner, so a view with this id of another type fails at this
      // assignment with a ClassCastException, not with the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.nsvLayout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGuarantee;
      TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top element is another type throws a
      // ClassCastException here, even though every child lookup succeeded.
      return new ActivityCommodityPreviewBinding((RelativeLayout) rootView, banner, ivBack,
          ivBackTop, nsvLayout, rlHeader, tvBrand, tvDetail, tvGuarantee, tvName, tvOrigin, tvPrice,
          tvSpecification, tvStock);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form. For
    // example, a layout lacking tvPrice breaks at that step, and the message ends with the
    // id/tvPrice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
