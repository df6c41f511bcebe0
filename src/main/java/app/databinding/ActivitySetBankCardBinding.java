package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Holds the views of R.layout.activity_set_bank_card. bind either fills every field or throws, so
 * no field is ever null.
 */
public final class ActivitySetBankCardBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnOk;

  @a0_2
  public final EditText etAccountBank;

  @a0_2
  public final EditText etAccountName;

  @a0_2
  public final EditText etCardNumber;

  @a0_2
  public final RelativeLayout llSelectBank;

  @a0_2
  public final RelativeLayout rlHeader;

  @a0_2
  public final TextView tvAccountBank;

  @a0_2
  public final TextView tvAccountName;

  @a0_2
  public final TextView tvBank;

  @a0_2
  public final TextView tvCancel;

  @a0_2
  public final TextView tvCardNumber;

  @a0_2
  public final TextView tvTitle;

  private ActivitySetBankCardBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnOk,
      @a0_2 EditText etAccountBank, @a0_2 EditText etAccountName,
      @a0_2 EditText etCardNumber, @a0_2 RelativeLayout llSelectBank,
      @a0_2 RelativeLayout rlHeader, @a0_2 TextView tvAccountBank,
      @a0_2 TextView tvAccountName, @a0_2 TextView tvBank, @a0_2 TextView tvCancel,
      @a0_2 TextView tvCardNumber, @a0_2 TextView tvTitle) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivitySetBankCardBinding inflate(@a0_2 LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout_ attributes are
    // dropped until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivitySetBankCardBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent here only lets the root's
    // layout_ attributes be resolved. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_set_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivitySetBankCardBinding bind(@a0_2 View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the view that failed, and the
    // message below reports that id by resource name.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = d_2.a(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etAccountBank;
      EditText etAccountBank = d_2.a(rootView, id);
      if (etAccountBank == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = d_2.a(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = d_2.a(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.llSelectBank;
      RelativeLayout llSelectBank = d_2.a(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = d_2.a(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAccountBank;
      TextView tvAccountBank = d_2.a(rootView, id);
      if (tvAccountBank == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = d_2.a(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = d_2.a(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = d_2.a(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ActivitySetBankCardBinding((LinearLayout) rootView, btnOk, etAccountBank,
          etAccountName, etCardNumber, llSelectBank, rlHeader, tvAccountBank, tvAccountName, tvBank,
          tvCancel, tvCardNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
