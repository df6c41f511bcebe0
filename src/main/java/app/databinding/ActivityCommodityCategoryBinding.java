/*
 * Binds the views of the activity_commodity_category layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and only then calls the
 * private constructor. Callers can also call bind directly on a tree inflated elsewhere. A root
 * that is not a LinearLayout, or a tree lacking any of the fifteen looked-up ids, fails inside
 * bind, so a returned binding holds fifteen non-null child views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

/**
 * 选择商品分类
 */
public final class ActivityCommodityCategoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It stays private and is exposed only through getRoot, and
   * every public field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteFirst;

  @NonNull
  public final ImageView ivDeleteSecond;

  @NonNull
  public final RelativeLayout materialLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvSelectedFirst;

  @NonNull
  public final TextView tvSelectedSecond;

  /**
   * The constructor is private, so instances come only from bind after all lookups have succeeded.
   * It stores the references and checks nothing itself.
   */
  private ActivityCommodityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearAll, @NonNull Button btnOk, @NonNull EditText etSearch,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivDeleteFirst,
      @NonNull ImageView ivDeleteSecond, @NonNull RelativeLayout materialLayout,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSecond,
      @NonNull TextView tvSelectedFirst, @NonNull TextView tvSelectedSecond) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivDeleteFirst = ivDeleteFirst;
    this.ivDeleteSecond = ivDeleteSecond;
    this.materialLayout = materialLayout;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rvFirst = rvFirst;
    this.rvSearchResult = rvSearchResult;
    this.rvSecond = rvSecond;
    this.tvSelectedFirst = tvSelectedFirst;
    this.tvSelectedSecond = tvSelectedSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false and does any attachment by hand below. Giving a parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_commodity_category, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id always holds the last id tried, so after a break the error names the first missing view
    // in this order. For example, if btnClearAll and btnOk are found but etSearch is not, id is
    // R.id.etSearch at the break, and nothing after it is looked up.
    missingId: {
      id = R.id.btnClearAll;
      // findChildViewById is generic, so if the layout gives this id to a view of another type,
      // the assignment throws ClassCastException instead of reaching the missing-view error.
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDeleteFirst;
      ImageView ivDeleteFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFirst == null) {
        break missingId;
      }

      id = R.id.ivDeleteSecond;
      ImageView ivDeleteSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSecond == null) {
        break missingId;
      }

      // The lookup id here is R.id.layout, while the field it fills is materialLayout. Search the
      // XML for layout when tracing this view.
      id = R.id.layout;
      RelativeLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rvFirst;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.tvSelectedFirst;
      TextView tvSelectedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFirst == null) {
        break missingId;
      }

      id = R.id.tvSelectedSecond;
      TextView tvSelectedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityCommodityCategoryBinding((LinearLayout) rootView, btnClearAll, btnOk,
          etSearch, ivArrow, ivClose, ivDeleteFirst, ivDeleteSecond, materialLayout, llFirst,
          llSecond, rvFirst, rvSearchResult, rvSecond, tvSelectedFirst, tvSelectedSecond);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
