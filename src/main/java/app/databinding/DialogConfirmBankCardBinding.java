/*
 * Builds a typed view holder for the bank-card confirmation dialog from
 * R.layout.dialog_confirm_bank_card. It binds five TextViews that show account bank, account name
 * and card, plus cancel and ok controls. bind looks the views up in a fixed order. It either
 * returns an instance with all five set or throws a NullPointerException naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class DialogConfirmBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names here drop the tv prefix of the layout ids: accountBank is bound from
   * R.id.tvAccountBank, and the others follow the same pattern.
   */
  @NonNull
  public final TextView accountBank;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * Private: only bind creates instances, and only after every view has been found.
   */
  private DialogConfirmBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBank, @NonNull TextView accountName, @NonNull TextView bankCard,
      @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.accountBank = accountBank;
    this.accountName = accountName;
    this.bankCard = bankCard;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters. attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any null lookup breaks out of this block, skipping the return so control reaches the throw
    // with id still set.
    missingId: {
      // Because lookup uses layout ids and not field names, renaming a field needs no layout
      // change, but renaming tvAccountBank in the layout does.
      id = R.id.tvAccountBank;
      TextView accountBank = ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DialogConfirmBankCardBinding((LinearLayout) rootView, accountBank, accountName,
          bankCard, cancel, ok);
    }
    // The message carries the layout id name, for example one ending in id/tvBankCard, not the
    // field name bankCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
