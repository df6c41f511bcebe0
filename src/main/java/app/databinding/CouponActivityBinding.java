package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * Binding for activity_coupon. bind checks the views in field order and fails with a
 * NullPointerException that names the first id it cannot find.
 */
public final class CouponActivityBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnNewCoupon;

  @a0_2
  public final LayoutHeaderBinding headerLayout;

  @a0_2
  public final RecyclerView rvCoupon;

  private CouponActivityBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnNewCoupon,
      @a0_2 LayoutHeaderBinding headerLayout, @a0_2 RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.btnNewCoupon = btnNewCoupon;
    this.headerLayout = headerLayout;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static CouponActivityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static CouponActivityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not parent, while parent still supplies
    // layout params. Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static CouponActivityBinding bind(@a0_2 View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.btnNewCoupon;
      Button btnNewCoupon = (Button) d_2.a(rootView, id);
      if (btnNewCoupon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound straight away, so a fault inside it surfaces before rvCoupon is
      // checked.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = (RecyclerView) d_2.a(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new CouponActivityBinding((LinearLayout) rootView, btnNewCoupon,
          binding_headerLayout, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
