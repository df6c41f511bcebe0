/*
 * Binds the bank-card form layout. inflate builds R.layout.activity_set_bank_card, and bind
 * resolves twelve views: a Button, three EditText inputs, six TextViews and two RelativeLayout
 * containers. It then wraps them with the LinearLayout root. The holder keeps no text or state of
 * its own, only view references fixed when bind creates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetBankCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * These EditText fields are separate view objects from the TextViews with similar names below,
   * so writing text into one never changes the other.
   */
  @NonNull
  public final EditText etAccountBank;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etCardNumber;

  /**
   * Typed RelativeLayout. If the layout puts this id on another view type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelectBank;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAccountBank;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null.
   */
  private ActivitySetBankCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etAccountBank, @NonNull EditText etAccountName,
      @NonNull EditText etCardNumber, @NonNull RelativeLayout llSelectBank,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAccountBank,
      @NonNull TextView tvAccountName, @NonNull TextView tvBank, @NonNull TextView tvCancel,
      @NonNull TextView tvCardNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAccountBank = etAccountBank;
    this.etAccountName = etAccountName;
    this.etCardNumber = etCardNumber;
    this.llSelectBank = llSelectBank;
    this.rlHeader = rlHeader;
    this.tvAccountBank = tvAccountBank;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvCancel = tvCancel;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the root is inflated without layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view itself. A non-null parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_set_bank_card, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes parent.addView throw a NullPointerException. Adding
      // happens before bind, so a later missing-view error leaves the view already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBankCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the labeled block can name
    // whichever view was not found.
    int id;
    // Any null lookup breaks out of this block; the lookups run in field order, so the first
    // missing one wins. For example, if both tvBank and tvTitle are absent, only tvBank is
    // reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etAccountBank;
      EditText etAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (etAccountBank == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.llSelectBank;
      RelativeLayout llSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAccountBank;
      TextView tvAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBank == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root cast requires a LinearLayout at the top
      // of the layout, or a ClassCastException is thrown.
      return new ActivitySetBankCardBinding((LinearLayout) rootView, btnOk, etAccountBank,
          etAccountName, etCardNumber, llSelectBank, rlHeader, tvAccountBank, tvAccountName, tvBank,
          tvCancel, tvCardNumber, tvTitle);
    }
    // Builds the message from the resource name of the first missing id, then throws a
    // NullPointerException instead of returning a holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
