package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import com.youth.banner.Banner;
import o2.c_2;
import o2.d_2;

/**
 * Holds the views of R.layout.activity_commodity_preview, looked up once in bind. Every public
 * field is non-null after construction.
 */
public final class ActivityCommodityPreviewBinding implements c_2 {
  @a0_2
  private final RelativeLayout rootView;

  @a0_2
  public final Banner banner;

  @a0_2
  public final ImageView ivBack;

  @a0_2
  public final ImageView ivBackTop;

  @a0_2
  public final NestedScrollView nsvLayout;

  @a0_2
  public final RelativeLayout rlHeader;

  @a0_2
  public final TextView tvBrand;

  @a0_2
  public final TextView tvDetail;

  @a0_2
  public final TextView tvGuarantee;

  @a0_2
  public final TextView tvName;

  @a0_2
  public final TextView tvOrigin;

  @a0_2
  public final TextView tvPrice;

  @a0_2
  public final TextView tvSpecification;

  @a0_2
  public final TextView tvStock;

  private ActivityCommodityPreviewBinding(@a0_2 RelativeLayout rootView,
      @a0_2 Banner banner, @a0_2 ImageView ivBack, @a0_2 ImageView ivBackTop,
      @a0_2 NestedScrollView nsvLayout, @a0_2 RelativeLayout rlHeader,
      @a0_2 TextView tvBrand, @a0_2 TextView tvDetail, @a0_2 TextView tvGuarantee,
      @a0_2 TextView tvName, @a0_2 TextView tvOrigin, @a0_2 TextView tvPrice,
      @a0_2 TextView tvSpecification, @a0_2 TextView tvStock) {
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
  @a0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityCommodityPreviewBinding inflate(@a0_2 LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // set layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityCommodityPreviewBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params. Attaching
    // happens below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityCommodityPreviewBinding bind(@a0_2 View rootView) {
    // id always holds the last id tried, so after a break it names the first view that came back
    // null.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor to the
    // throw below. Lookup order only decides which missing id is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = d_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = d_2.a(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.nsvLayout;
      NestedScrollView nsvLayout = d_2.a(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = d_2.a(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = d_2.a(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = d_2.a(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGuarantee;
      TextView tvGuarantee = d_2.a(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = d_2.a(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = d_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = d_2.a(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = d_2.a(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ActivityCommodityPreviewBinding((RelativeLayout) rootView, banner, ivBack,
          ivBackTop, nsvLayout, rlHeader, tvBrand, tvDetail, tvGuarantee, tvName, tvOrigin, tvPrice,
          tvSpecification, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
