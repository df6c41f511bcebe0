/*
 * Binds the activity_post_commodity layout under a LinearLayout root. Its children include a
 * button, two edit fields, image views, a header RelativeLayout, three RecyclerViews, a
 * SwitchCompat, a TagFlowLayout and text views. inflate creates the tree and passes it to bind.
 * bind looks up every child by id in a fixed order, throws on the first one missing and keeps the
 * rest in final fields. Every reference is fixed once bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PostCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText etCommoditySort;

  @NonNull
  public final EditText etVisitorPrice;

  @NonNull
  public final ImageView ivAddLabel;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a separate child: bind sets it to rootView, so it is the same LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llAddPic;

  /**
   * The header row here is a plain RelativeLayout found by id, not a nested header binding, so its
   * children have no fields of their own.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * rvBasicInfo, rvPicture and rvPrice are each found by their own id. Since they share a type,
   * mixed-up ids in the layout would still bind without error.
   */
  @NonNull
  public final RecyclerView rvBasicInfo;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final SwitchCompat switchHotCommodity;

  /**
   * TagFlowLayout comes from the imported flowlayout library. It is cast like any other child and
   * fails with ClassCastException if the layout holds another class under this id.
   */
  @NonNull
  public final TagFlowLayout tflLabel;

  @NonNull
  public final TextView tvCommodityLibrary;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private PostCommodityBinding(@NonNull LinearLayout rootView, @NonNull Button btnPost,
      @NonNull EditText etCommoditySort, @NonNull EditText etVisitorPrice,
      @NonNull ImageView ivAddLabel, @NonNull ImageView ivBack, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llAddPic, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvBasicInfo, @NonNull RecyclerView rvPicture,
      @NonNull RecyclerView rvPrice, @NonNull SwitchCompat switchHotCommodity,
      @NonNull TagFlowLayout tflLabel, @NonNull TextView tvCommodityLibrary,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etCommoditySort = etCommoditySort;
    this.etVisitorPrice = etVisitorPrice;
    this.ivAddLabel = ivAddLabel;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.llAddPic = llAddPic;
    this.rlHeader = rlHeader;
    this.rvBasicInfo = rvBasicInfo;
    this.rvPicture = rvPicture;
    this.rvPrice = rvPrice;
    this.switchHotCommodity = switchHotCommodity;
    this.tflLabel = tflLabel;
    this.tvCommodityLibrary = tvCommodityLibrary;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; addView then attaches when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failing lookup throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PostCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnPost;
      // Lookups follow the field order. With btnPost found and etVisitorPrice absent, id ends at
      // R.id.etVisitorPrice and none of the twelve lookups after it run.
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etCommoditySort;
      EditText etCommoditySort = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCommoditySort == null) {
        break missingId;
      }

      id = R.id.etVisitorPrice;
      EditText etVisitorPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVisitorPrice == null) {
        break missingId;
      }

      id = R.id.ivAddLabel;
      ImageView ivAddLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddLabel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llContainer skips the lookup and the null check. It is the root cast to LinearLayout, so
      // it never becomes the reported id and shares its object with rootView.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llAddPic;
      LinearLayout llAddPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvBasicInfo;
      RecyclerView rvBasicInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.switchHotCommodity;
      // SwitchCompat is the AppCompat switch; a platform Switch with this id would fail this cast.
      SwitchCompat switchHotCommodity = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchHotCommodity == null) {
        break missingId;
      }

      id = R.id.tflLabel;
      TagFlowLayout tflLabel = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflLabel == null) {
        break missingId;
      }

      id = R.id.tvCommodityLibrary;
      TextView tvCommodityLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityLibrary == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups must succeed to get here. The constructor stores rootView and
      // llContainer as two references to the same view.
      return new PostCommodityBinding((LinearLayout) rootView, btnPost, etCommoditySort,
          etVisitorPrice, ivAddLabel, ivBack, llContainer, llAddPic, rlHeader, rvBasicInfo,
          rvPicture, rvPrice, switchHotCommodity, tflLabel, tvCommodityLibrary, tvDesc, tvTitle);
    }
    // id still holds the value set just before the failing lookup. That is why every step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvTitle is absent, the message ends in "com.caldavia.manniu_store:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
