/*
 * Holds typed references to the views of the activity_banner_setting layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each of eighteen child views by id and only then calls the private constructor, so every public
 * field of a returned instance is non-null. If a lookup fails, bind stops at the first missing
 * view and throws a NullPointerException that names its resource id. getRoot returns the same root
 * view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

public final class BannerSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivActionCommodity;

  @NonNull
  public final ImageView ivActionUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoAction;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llActionCommodity;

  @NonNull
  public final LinearLayout llActionUrl;

  @NonNull
  public final LinearLayout llNoAction;

  /**
   * The view with id rivBanner must be a MyRoundCornerImageView, or its assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final MyRoundCornerImageView rivBanner;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectCommodity;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  private BannerSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etUrl,
                               @NonNull ImageView ivActionCommodity, @NonNull ImageView ivActionUrl,
                               @NonNull ImageView ivBack, @NonNull ImageView ivNoAction,
                               @NonNull ImageView ivPic, @NonNull LinearLayout llActionCommodity,
                               @NonNull LinearLayout llActionUrl, @NonNull LinearLayout llNoAction,
                               @NonNull MyRoundCornerImageView rivBanner,
                               @NonNull RelativeLayout rlHeader, @NonNull TextView tvModify,
                               @NonNull TextView tvName, @NonNull TextView tvPrice,
                               @NonNull TextView tvSave, @NonNull TextView tvSelectCommodity,
                               @NonNull TextView tvSpecification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.ivActionCommodity = ivActionCommodity;
    this.ivActionUrl = ivActionUrl;
    this.ivBack = ivBack;
    this.ivNoAction = ivNoAction;
    this.ivPic = ivPic;
    this.llActionCommodity = llActionCommodity;
    this.llActionUrl = llActionUrl;
    this.llNoAction = llNoAction;
    this.rivBanner = rivBanner;
    this.rlHeader = rlHeader;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSelectCommodity = tvSelectCommodity;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static BannerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. With true the inflater would return the parent, and bind would get the
    // wrong root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_banner_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each step sets id before searching, then breaks out of this labeled block on null. Only when
    // every view is found does the return inside the block run. The lookups go in a fixed order,
    // so with both tvName and tvPrice absent the error names tvName.
    missingId: {
      id = R.id.etUrl;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivActionCommodity;
      ImageView ivActionCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCommodity == null) {
        break missingId;
      }

      id = R.id.ivActionUrl;
      ImageView ivActionUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivActionUrl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoAction;
      ImageView ivNoAction = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAction == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llActionCommodity;
      LinearLayout llActionCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llActionCommodity == null) {
        break missingId;
      }

      id = R.id.llActionUrl;
      LinearLayout llActionUrl = ViewBindings.findChildViewById(rootView, id);
      if (llActionUrl == null) {
        break missingId;
      }

      id = R.id.llNoAction;
      LinearLayout llNoAction = ViewBindings.findChildViewById(rootView, id);
      if (llNoAction == null) {
        break missingId;
      }

      id = R.id.rivBanner;
      MyRoundCornerImageView rivBanner = ViewBindings.findChildViewById(rootView, id);
      if (rivBanner == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectCommodity;
      TextView tvSelectCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCommodity == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type fails
      // here with a ClassCastException even after every child was found.
      return new BannerSettingBinding((LinearLayout) rootView, etUrl, ivActionCommodity,
          ivActionUrl, ivBack, ivNoAction, ivPic, llActionCommodity, llActionUrl, llNoAction,
          rivBanner, rlHeader, tvModify, tvName, tvPrice, tvSave, tvSelectCommodity, tvSpecification,
          tvTitle);
    }
    // Reached only through a break, so id still holds the view that was missing; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception at bind time for a layout that lacks a required view, instead of
    // a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
