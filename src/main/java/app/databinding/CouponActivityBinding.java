/*
 * Binds the activity_coupon layout: a header, a new-coupon button and a coupon list under a
 * LinearLayout root. inflate creates the tree, and bind resolves the three children in order,
 * throwing on the first one that is absent. The header is stored as a nested LayoutHeaderBinding
 * rather than a raw view, so callers reach its contents through that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewCoupon;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  private CouponActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewCoupon,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.btnNewCoupon = btnNewCoupon;
    this.headerLayout = headerLayout;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // The view is attached here because the inflater was told not to attach, which keeps root, not
    // parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.btnNewCoupon;
      Button btnNewCoupon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNewCoupon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound only after its view is confirmed non-null. Any exception from
      // LayoutHeaderBinding.bind is not caught here, so it surfaces as is rather than through the
      // missing-id message below.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // The root is cast without a lookup, so bind fails with ClassCastException if given a view
      // that is not a LinearLayout.
      return new CouponActivityBinding((LinearLayout) rootView, btnNewCoupon,
          binding_headerLayout, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
