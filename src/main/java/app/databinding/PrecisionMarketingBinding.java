/*
 * Binds the activity_precision_marketing layout: a LinearLayout root with a nested header binding,
 * two RelativeLayout rows and two text views. inflate builds the tree and passes its root to bind.
 * bind resolves the children by id, starting with the header, throws on the first one missing and
 * stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class PrecisionMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found under headerLayout; its own fields are filled by
   * LayoutHeaderBinding.bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The two rows are held only as RelativeLayouts; their children are not bound here and must be
   * reached through these containers.
   */
  @NonNull
  public final RelativeLayout rlNewCustomer;

  @NonNull
  public final RelativeLayout rlOldCustomer;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemain;

  private PrecisionMarketingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull RelativeLayout rlNewCustomer,
      @NonNull RelativeLayout rlOldCustomer, @NonNull TextView tvRecharge,
      @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.header = header;
    this.rlNewCustomer = rlNewCustomer;
    this.rlOldCustomer = rlOldCustomer;
    this.tvRecharge = tvRecharge;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecisionMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecisionMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_precision_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecisionMarketingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The header is checked first, so a layout without headerLayout reports that id before any
      // of the rows or text views are looked up.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the header's own bind runs even when a later view
      // turns out to be missing.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.rlNewCustomer;
      RelativeLayout rlNewCustomer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNewCustomer == null) {
        break missingId;
      }

      id = R.id.rlOldCustomer;
      RelativeLayout rlOldCustomer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOldCustomer == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // All four lookups after the header have passed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new PrecisionMarketingBinding((LinearLayout) rootView, header, rlNewCustomer,
          rlOldCustomer, tvRecharge, tvRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvRemain gives "Missing required view with ID:
    // com.caldavia.manniu_store:id/tvRemain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
