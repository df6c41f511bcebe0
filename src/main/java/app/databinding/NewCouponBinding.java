/*
 * Binds the activity_new_coupon layout to typed fields: an included header, two coupon blocks with
 * the same shape, and a save button. Each block has a container, a check image, name, limit and
 * amount inputs, and two validity rows, each made of an image and a text. bind looks up all twenty
 * children in a fixed order, the header, then every view of block 1, then block 2, then the save
 * button. It stops at the first one it cannot find and throws a NullPointerException naming that
 * id. Only when every lookup succeeds does it pass the views to the private constructor and return
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

/**
 * Binding for activity_new_coupon: two coupon schemes, each with name, limit, amount and two validity options.
 */
public final class NewCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, built by LayoutHeaderBinding.bind from the view with id
   * headerLayout, not the raw view.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  /**
   * Container of the first coupon block; ivScheme1Check through tvScheme1ValidDay2 are looked up
   * right after it and belong to the same block.
   */
  @NonNull
  public final LinearLayout llScheme1;

  @NonNull
  public final ImageView ivScheme1Check;

  @NonNull
  public final EditText etScheme1Name;

  @NonNull
  public final EditText etScheme1Limit;

  @NonNull
  public final EditText etScheme1Amount;

  /**
   * First validity option of block 1, an image paired with the text tvScheme1ValidDay1;
   * ivScheme1Valid2 and tvScheme1ValidDay2 form the second pair.
   */
  @NonNull
  public final ImageView ivScheme1Valid1;

  @NonNull
  public final TextView tvScheme1ValidDay1;

  @NonNull
  public final ImageView ivScheme1Valid2;

  @NonNull
  public final TextView tvScheme1ValidDay2;

  /**
   * Container of the second block, whose fields mirror block 1 one for one with 2 in place of 1.
   */
  @NonNull
  public final LinearLayout llScheme2;

  @NonNull
  public final ImageView ivScheme2Check;

  @NonNull
  public final EditText etScheme2Name;

  @NonNull
  public final EditText etScheme2Limit;

  @NonNull
  public final EditText etScheme2Amount;

  @NonNull
  public final ImageView ivScheme2Valid1;

  @NonNull
  public final TextView tvScheme2ValidDay1;

  @NonNull
  public final ImageView ivScheme2Valid2;

  @NonNull
  public final TextView tvScheme2ValidDay2;

  /**
   * Save button, the last view bind looks up.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Parameters are positional and many share a type: five EditTexts, six ImageViews and four
   * TextViews. Swapping two of the same type in the call from bind compiles without error but
   * binds the wrong views, so the order here and in bind must match.
   */
  private NewCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull LinearLayout llScheme1,
      @NonNull ImageView ivScheme1Check, @NonNull EditText etScheme1Name,
      @NonNull EditText etScheme1Limit, @NonNull EditText etScheme1Amount,
      @NonNull ImageView ivScheme1Valid1, @NonNull TextView tvScheme1ValidDay1,
      @NonNull ImageView ivScheme1Valid2, @NonNull TextView tvScheme1ValidDay2,
      @NonNull LinearLayout llScheme2, @NonNull ImageView ivScheme2Check,
      @NonNull EditText etScheme2Name, @NonNull EditText etScheme2Limit,
      @NonNull EditText etScheme2Amount, @NonNull ImageView ivScheme2Valid1,
      @NonNull TextView tvScheme2ValidDay1, @NonNull ImageView ivScheme2Valid2,
      @NonNull TextView tvScheme2ValidDay2, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.llScheme1 = llScheme1;
    this.ivScheme1Check = ivScheme1Check;
    this.etScheme1Name = etScheme1Name;
    this.etScheme1Limit = etScheme1Limit;
    this.etScheme1Amount = etScheme1Amount;
    this.ivScheme1Valid1 = ivScheme1Valid1;
    this.tvScheme1ValidDay1 = tvScheme1ValidDay1;
    this.ivScheme1Valid2 = ivScheme1Valid2;
    this.tvScheme1ValidDay2 = tvScheme1ValidDay2;
    this.llScheme2 = llScheme2;
    this.ivScheme2Check = ivScheme2Check;
    this.etScheme2Name = etScheme2Name;
    this.etScheme2Limit = etScheme2Limit;
    this.etScheme2Amount = etScheme2Amount;
    this.ivScheme2Valid1 = ivScheme2Valid1;
    this.tvScheme2ValidDay1 = tvScheme2ValidDay1;
    this.ivScheme2Valid2 = ivScheme2Valid2;
    this.tvScheme2ValidDay2 = tvScheme2ValidDay2;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; the view is attached by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labelled block leaves id at the view that failed, which the error
    // message below then names.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Only the header view itself is checked here; it is then wrapped by the header's own
      // binding before the next lookup.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      // Block 1 is checked fully before block 2, so if both blocks have a missing view, the one
      // from block 1 is reported.
      id = R.id.llScheme1;
      LinearLayout llScheme1 = ViewBindings.findChildViewById(rootView, id);
      if (llScheme1 == null) {
        break missingId;
      }

      id = R.id.ivScheme1Check;
      ImageView ivScheme1Check = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme1Check == null) {
        break missingId;
      }

      id = R.id.etScheme1Name;
      EditText etScheme1Name = ViewBindings.findChildViewById(rootView, id);
      if (etScheme1Name == null) {
        break missingId;
      }

      id = R.id.etScheme1Limit;
      EditText etScheme1Limit = ViewBindings.findChildViewById(rootView, id);
      if (etScheme1Limit == null) {
        break missingId;
      }

      id = R.id.etScheme1Amount;
      EditText etScheme1Amount = ViewBindings.findChildViewById(rootView, id);
      if (etScheme1Amount == null) {
        break missingId;
      }

      id = R.id.ivScheme1Valid1;
      ImageView ivScheme1Valid1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme1Valid1 == null) {
        break missingId;
      }

      id = R.id.tvScheme1ValidDay1;
      TextView tvScheme1ValidDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme1ValidDay1 == null) {
        break missingId;
      }

      id = R.id.ivScheme1Valid2;
      ImageView ivScheme1Valid2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme1Valid2 == null) {
        break missingId;
      }

      id = R.id.tvScheme1ValidDay2;
      TextView tvScheme1ValidDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme1ValidDay2 == null) {
        break missingId;
      }

      // Block 2's lookups start here, in the same order as block 1's: container, check, name,
      // limit, amount, then the two validity pairs.
      id = R.id.llScheme2;
      LinearLayout llScheme2 = ViewBindings.findChildViewById(rootView, id);
      if (llScheme2 == null) {
        break missingId;
      }

      id = R.id.ivScheme2Check;
      ImageView ivScheme2Check = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme2Check == null) {
        break missingId;
      }

      id = R.id.etScheme2Name;
      EditText etScheme2Name = ViewBindings.findChildViewById(rootView, id);
      if (etScheme2Name == null) {
        break missingId;
      }

      id = R.id.etScheme2Limit;
      EditText etScheme2Limit = ViewBindings.findChildViewById(rootView, id);
      if (etScheme2Limit == null) {
        break missingId;
      }

      id = R.id.etScheme2Amount;
      EditText etScheme2Amount = ViewBindings.findChildViewById(rootView, id);
      if (etScheme2Amount == null) {
        break missingId;
      }

      id = R.id.ivScheme2Valid1;
      ImageView ivScheme2Valid1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme2Valid1 == null) {
        break missingId;
      }

      id = R.id.tvScheme2ValidDay1;
      TextView tvScheme2ValidDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme2ValidDay1 == null) {
        break missingId;
      }

      id = R.id.ivScheme2Valid2;
      ImageView ivScheme2Valid2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme2Valid2 == null) {
        break missingId;
      }

      id = R.id.tvScheme2ValidDay2;
      TextView tvScheme2ValidDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme2ValidDay2 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments must follow the
      // constructor's order exactly.
      return new NewCouponBinding((LinearLayout) rootView, binding_headerLayout, llScheme1,
          ivScheme1Check, etScheme1Name, etScheme1Limit, etScheme1Amount, ivScheme1Valid1,
          tvScheme1ValidDay1, ivScheme1Valid2, tvScheme1ValidDay2, llScheme2, ivScheme2Check,
          etScheme2Name, etScheme2Limit, etScheme2Amount, ivScheme2Valid1, tvScheme2ValidDay1,
          ivScheme2Valid2, tvScheme2ValidDay2, btnSave);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // layout's id as written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
