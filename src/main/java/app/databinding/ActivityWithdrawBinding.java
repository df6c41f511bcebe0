/*
 * Binds the withdraw screen from the activity_withdraw layout. It exposes an amount EditText, a
 * withdraw Button, a nested header binding, a bank account LinearLayout and four TextViews for
 * account info, account name, an add-bank-card label and the available balance. bind checks the
 * IDs in a fixed order and wraps the header view in LayoutHeaderBinding. It then either returns a
 * fully populated binding or throws a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView addBankCardLabel;

  /**
   * Bound from etAmount as an EditText; the binding only exposes it, so reading and parsing the
   * entered amount is left to callers.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout bankAccountLayout;

  /**
   * A nested binding built from the view under headerLayout, the same ID the web screen uses for
   * its header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final Button withdrawButton;

  /**
   * Apart from rootView, which comes first, arguments are in alphabetical field order. bind looks
   * views up in a different order, so keep both in step when editing.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView accountInfo,
      @NonNull TextView accountName, @NonNull TextView addBankCardLabel,
      @NonNull EditText amountInput, @NonNull TextView availableBalance,
      @NonNull LinearLayout bankAccountLayout, @NonNull LayoutHeaderBinding header,
      @NonNull Button withdrawButton) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.accountName = accountName;
    this.addBankCardLabel = addBankCardLabel;
    this.amountInput = amountInput;
    this.availableBalance = availableBalance;
    this.bankAccountLayout = bankAccountLayout;
    this.header = header;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the error path reports the first missing view.
    int id;
    missingId: {
      id = R.id.btnWithdraw;
      Button withdrawButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Kept as a plain View because it is only passed on to LayoutHeaderBinding.bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Bound right after its lookup, so any failure inside the nested bind occurs before the bank
      // account and text views are checked.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerBinding);

      // Looked up by llBankAccount. The account texts and add-bank-card label are separate
      // lookups, so each only has to be a descendant of the root.
      id = R.id.llBankAccount;
      LinearLayout bankAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView accountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tvAddBankCard;
      TextView addBankCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addBankCardLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView availableBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((LinearLayout) rootView, accountInfo, accountName,
          addBankCardLabel, amountInput, availableBalance, bankAccountLayout, header,
          withdrawButton);
    }
    // For example, if btnWithdraw exists but etAmount is absent, id holds the etAmount ID at the
    // break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
