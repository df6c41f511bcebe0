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

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of the activity_post_commodity layout. The constructor is private, so instances
 * exist only through bind, and every field is non-null.
 */
public final class PostCommodityBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnPost;

  @a0_2
  public final EditText etCommoditySort;

  @a0_2
  public final EditText etVisitorPrice;

  @a0_2
  public final ImageView ivAddLabel;

  @a0_2
  public final ImageView ivBack;

  @a0_2
  public final LinearLayout llContainer;

  @a0_2
  public final LinearLayout llAddPic;

  @a0_2
  public final RelativeLayout rlHeader;

  @a0_2
  public final RecyclerView rvBasicInfo;

  @a0_2
  public final RecyclerView rvPicture;

  @a0_2
  public final RecyclerView rvPrice;

  @a0_2
  public final SwitchCompat switchHotCommodity;

  @a0_2
  public final TagFlowLayout tflLabel;

  @a0_2
  public final TextView tvCommodityLibrary;

  @a0_2
  public final TextView tvDesc;

  @a0_2
  public final TextView tvTitle;

  private PostCommodityBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnPost,
      @a0_2 EditText etCommoditySort, @a0_2 EditText etVisitorPrice,
      @a0_2 ImageView ivAddLabel, @a0_2 ImageView ivBack, @a0_2 LinearLayout llContainer,
      @a0_2 LinearLayout llAddPic, @a0_2 RelativeLayout rlHeader,
      @a0_2 RecyclerView rvBasicInfo, @a0_2 RecyclerView rvPicture,
      @a0_2 RecyclerView rvPrice, @a0_2 SwitchCompat switchHotCommodity,
      @a0_2 TagFlowLayout tflLabel, @a0_2 TextView tvCommodityLibrary,
      @a0_2 TextView tvDesc, @a0_2 TextView tvTitle) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static PostCommodityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static PostCommodityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout root. Attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_post_commodity, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static PostCommodityBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this fixed order. When several views are missing, only the first in this
    // order is named, so reordering the steps changes the reported id.
    missingId: {
      id = R.id.btnPost;
      Button btnPost = (Button) d_2.a(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etCommoditySort;
      EditText etCommoditySort = (EditText) d_2.a(rootView, id);
      if (etCommoditySort == null) {
        break missingId;
      }

      id = R.id.etVisitorPrice;
      EditText etVisitorPrice = (EditText) d_2.a(rootView, id);
      if (etVisitorPrice == null) {
        break missingId;
      }

      id = R.id.ivAddLabel;
      ImageView ivAddLabel = (ImageView) d_2.a(rootView, id);
      if (ivAddLabel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llContainer is the root itself and gets no lookup, so it can never be the missing view. A
      // root of any other type throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llAddPic;
      LinearLayout llAddPic = (LinearLayout) d_2.a(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) d_2.a(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvBasicInfo;
      RecyclerView rvBasicInfo = (RecyclerView) d_2.a(rootView, id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = (RecyclerView) d_2.a(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = (RecyclerView) d_2.a(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.switchHotCommodity;
      SwitchCompat switchHotCommodity = (SwitchCompat) d_2.a(rootView, id);
      if (switchHotCommodity == null) {
        break missingId;
      }

      id = R.id.tflLabel;
      TagFlowLayout tflLabel = (TagFlowLayout) d_2.a(rootView, id);
      if (tflLabel == null) {
        break missingId;
      }

      id = R.id.tvCommodityLibrary;
      TextView tvCommodityLibrary = (TextView) d_2.a(rootView, id);
      if (tvCommodityLibrary == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) d_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContainer, so both fields refer
      // to the same view object.
      return new PostCommodityBinding((LinearLayout) rootView, btnPost, etCommoditySort,
          etVisitorPrice, ivAddLabel, ivBack, llContainer, llAddPic, rlHeader, rvBasicInfo,
          rvPicture, rvPrice, switchHotCommodity, tflLabel, tvCommodityLibrary, tvDesc, tvTitle);
    }
    // id still holds the value set just before the failing lookup. That is why every step assigns
    // id before calling d_2.a.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvTitle is absent, the message ends in "com.caldavia.manniu_store:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
