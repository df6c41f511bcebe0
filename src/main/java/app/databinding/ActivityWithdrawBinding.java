package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Views of activity_withdraw. header wraps the included header layout in its own binding, while
 * the other fields are plain views.
 */
public final class ActivityWithdrawBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final TextView accountInfo;

  @a0_2
  public final TextView accountName;

  @a0_2
  public final TextView addBankCardLabel;

  @a0_2
  public final EditText amountInput;

  @a0_2
  public final TextView availableBalance;

  @a0_2
  public final LinearLayout bankAccountLayout;

  @a0_2
  public final LayoutHeaderBinding header;

  @a0_2
  public final Button withdrawButton;

  private ActivityWithdrawBinding(@a0_2 LinearLayout rootView, @a0_2 TextView accountInfo,
      @a0_2 TextView accountName, @a0_2 TextView addBankCardLabel,
      @a0_2 EditText amountInput, @a0_2 TextView availableBalance,
      @a0_2 LinearLayout bankAccountLayout, @a0_2 LayoutHeaderBinding header,
      @a0_2 Button withdrawButton) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityWithdrawBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityWithdrawBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityWithdrawBinding bind(@a0_2 View rootView) {
    int id;
    // id tracks the last lookup, so a break names the first missing view in the order they are
    // looked up below.
    missingId: {
      id = R.id.btnWithdraw;
      Button withdrawButton = (Button) d_2.a(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText amountInput = (EditText) d_2.a(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerBinding = d_2.a(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs before the bank account and text views are checked, so a failure
      // inside it surfaces first.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerBinding);

      id = R.id.llBankAccount;
      LinearLayout bankAccountLayout = (LinearLayout) d_2.a(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      // Four TextViews follow with the same type. Each id must stay tied to its own field, since a
      // mismatch would still compile.
      id = R.id.tvAccountInfo;
      TextView accountInfo = (TextView) d_2.a(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView accountName = (TextView) d_2.a(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tvAddBankCard;
      TextView addBankCardLabel = (TextView) d_2.a(rootView, id);
      if (addBankCardLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView availableBalance = (TextView) d_2.a(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, accountInfo, accountName,
          addBankCardLabel, amountInput, availableBalance, bankAccountLayout, header,
          withdrawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
