/*
 * Binds the six child views of the activity_select_commodity layout to typed fields. One of them
 * is a SmartRefreshLayout from a third-party refresh library. inflate builds the tree and passes
 * its root to bind. bind looks up each id in field order and builds the binding only when all are
 * found; otherwise it throws, naming the first absent id. The root must be a LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 选择商品界面
 */
public final class ActivitySelectCommodityBinding implements ViewBinding {
  /**
   * This is the private root handed out by getRoot; all public fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Its type comes from the SmartRefresh library, so the layout must declare that class under id
   * srLayout for the generic lookup and assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  private ActivitySelectCommodityBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the view; the root is added by hand only when asked. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_select_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCommodityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id records the id being tried, so after a break it holds the one not found. For example, a
    // tree lacking recyclerView fails with id equal to R.id.recyclerView, and rlHeader and
    // srLayout are never checked.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivitySelectCommodityBinding((LinearLayout) rootView, btnOk, etSearch, ivClose,
          recyclerView, rlHeader, srLayout);
    }
    // Resolves the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
