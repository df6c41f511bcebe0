/*
 * Binds the views of the activity_commodity_library layout to typed final fields, so callers reach
 * each view without their own lookups. Both inflate overloads build the root view and pass it to
 * bind. bind resolves every required id in a fixed order and, once all are found, hands them to
 * the private constructor. The header and search-result ids are found as plain views and then
 * wrapped by their own nested binding classes. A missing id aborts binding with a
 * NullPointerException naming the first id not found, so a constructed instance has no null
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommodityLibraryBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  /**
   * A nested binding rather than a view: its root is the view found under headerLayout in bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView commodityList;

  @NonNull
  public final RecyclerView firstCategoryList;

  @NonNull
  public final RecyclerView secondCategoryList;

  /**
   * A nested binding whose root is the view found under searchResultLayout, wrapped the same way
   * as header.
   */
  @NonNull
  public final LayoutSearchCommodityBinding searchResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView collapse;

  @NonNull
  public final TextView expand;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView synchronize;

  @NonNull
  public final View alphaView;

  private CommodityLibraryBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull LayoutHeaderBinding header, @NonNull RelativeLayout expandCollapseLayout,
      @NonNull RecyclerView commodityList, @NonNull RecyclerView firstCategoryList,
      @NonNull RecyclerView secondCategoryList, @NonNull LayoutSearchCommodityBinding searchResult,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView collapse,
      @NonNull TextView expand, @NonNull TextView selectAll, @NonNull TextView synchronize,
      @NonNull View alphaView) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.header = header;
    this.expandCollapseLayout = expandCollapseLayout;
    this.commodityList = commodityList;
    this.firstCategoryList = firstCategoryList;
    this.secondCategoryList = secondCategoryList;
    this.searchResult = searchResult;
    this.refreshLayout = refreshLayout;
    this.collapse = collapse;
    this.expand = expand;
    this.selectAll = selectAll;
    this.synchronize = synchronize;
    this.alphaView = alphaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the root
    // starts without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while the adding happens in the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_commodity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityLibraryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the error message below needs.
    int id;
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. That null is what triggers the break.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Looked up as a plain View because only its presence is checked here. LayoutHeaderBinding.bind
      // then resolves the views inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means a header missing its own inner views fails inside
      // LayoutHeaderBinding.bind, before the remaining ids are checked.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.llExpandCollapse;
      RelativeLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView commodityList = ViewBindings.findChildViewById(rootView, id);
      if (commodityList == null) {
        break missingId;
      }

      id = R.id.rvFirstCategory;
      RecyclerView firstCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryList == null) {
        break missingId;
      }

      id = R.id.rvSecondCategory;
      RecyclerView secondCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryList == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      // Same pattern as the header: presence is checked here and the nested binding resolves the
      // inner views.
      View searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }
      LayoutSearchCommodityBinding searchResultBinding = LayoutSearchCommodityBinding.bind(searchResult);

      id = R.id.srLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCollapse;
      TextView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tvSynchronize;
      TextView synchronize = ViewBindings.findChildViewById(rootView, id);
      if (synchronize == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, and only after every lookup has succeeded.
      return new CommodityLibraryBinding((LinearLayout) rootView, searchEdit, headerBinding,
          expandCollapseLayout, commodityList, firstCategoryList, secondCategoryList,
          searchResultBinding, refreshLayout, collapse, expand, selectAll, synchronize, alphaView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing etSearch reads as "Missing required view with ID:
    // package:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
