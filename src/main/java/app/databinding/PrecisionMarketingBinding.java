package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;

/**
 * Holds the views of the activity_precision_marketing layout. header wraps the included header
 * view. The constructor is private, so all fields are non-null.
 */
public final class PrecisionMarketingBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final LayoutHeaderBinding header;

  @a0_2
  public final RelativeLayout rlNewCustomer;

  @a0_2
  public final RelativeLayout rlOldCustomer;

  @a0_2
  public final TextView tvRecharge;

  @a0_2
  public final TextView tvRemain;

  private PrecisionMarketingBinding(@a0_2 LinearLayout rootView,
      @a0_2 LayoutHeaderBinding header, @a0_2 RelativeLayout rlNewCustomer,
      @a0_2 RelativeLayout rlOldCustomer, @a0_2 TextView tvRecharge,
      @a0_2 TextView tvRemain) {
    this.rootView = rootView;
    this.header = header;
    this.rlNewCustomer = rlNewCustomer;
    this.rlOldCustomer = rlOldCustomer;
    this.tvRecharge = tvRecharge;
    this.tvRemain = tvRemain;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static PrecisionMarketingBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static PrecisionMarketingBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_precision_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static PrecisionMarketingBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // headerLayout is checked first, so when several views are missing, its id is the one
      // reported.
      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rlNewCustomer;
      RelativeLayout rlNewCustomer = (RelativeLayout) d_2.a(rootView, id);
      if (rlNewCustomer == null) {
        break missingId;
      }

      id = R.id.rlOldCustomer;
      RelativeLayout rlOldCustomer = (RelativeLayout) d_2.a(rootView, id);
      if (rlOldCustomer == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) d_2.a(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = (TextView) d_2.a(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new PrecisionMarketingBinding((LinearLayout) rootView, header, rlNewCustomer,
          rlOldCustomer, tvRecharge, tvRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvRemain gives "Missing required view with ID:
    // com.caldavia.manniu_store:id/tvRemain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
