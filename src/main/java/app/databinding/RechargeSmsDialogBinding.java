/*
 * Binds the views of the dialog_recharge_sms layout to typed final fields for the dialog's code.
 * inflate creates the root, optionally adds it to a parent, and delegates to bind. bind looks up
 * four ids in order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeSmsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pay;

  @NonNull
  public final EditText smsQuantity;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rechargeList;

  private RechargeSmsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button pay,
      @NonNull EditText smsQuantity, @NonNull ImageView close,
      @NonNull RecyclerView rechargeList) {
    this.rootView = rootView;
    this.pay = pay;
    this.smsQuantity = smsQuantity;
    this.close = close;
    this.rechargeList = rechargeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_recharge_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSmsDialogBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id alive past the labeled block, so the message after a break names
    // exactly the lookup that returned null.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.etSMSQuantity;
      EditText smsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (smsQuantity == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The field is named rechargeList but its id is recyclerView. Renaming the id in the layout
      // requires changing this line, or binding throws.
      id = R.id.recyclerView;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      // Assumes the dialog layout's root is a LinearLayout; otherwise a ClassCastException is
      // thrown after all four lookups succeed.
      return new RechargeSmsDialogBinding((LinearLayout) rootView, pay, smsQuantity, close,
          rechargeList);
    }
    // Resolves the failed id to its package:type/name string so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
