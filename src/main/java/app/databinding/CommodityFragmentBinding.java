/*
 * Wraps the fragment_commodity layout in one object holding typed references to its button, search
 * box, two tab rows with their labels and underlines, refresh layout and list. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws on the first id it cannot find. All
 * fields are final and set once in the private constructor, so a binding never changes after bind
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommodityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText etSearch;

  /**
   * This is the same object as rootView and getRoot(): bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final View lineInSale;

  @NonNull
  public final View lineOffShelf;

  @NonNull
  public final LinearLayout llInSale;

  @NonNull
  public final LinearLayout llOffShelf;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvInSale;

  @NonNull
  public final TextView tvOffShelf;

  private CommodityFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPost,
      @NonNull EditText etSearch, @NonNull LinearLayout rootContainer, @NonNull View lineInSale,
      @NonNull View lineOffShelf, @NonNull LinearLayout llInSale,
      @NonNull LinearLayout llOffShelf, @NonNull RecyclerView rvCommodity,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView tvInSale,
      @NonNull TextView tvOffShelf) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etSearch = etSearch;
    this.rootContainer = rootContainer;
    this.lineInSale = lineInSale;
    this.lineOffShelf = lineOffShelf;
    this.llInSale = llInSale;
    this.llOffShelf = llOffShelf;
    this.rvCommodity = rvCommodity;
    this.srLayout = srLayout;
    this.tvInSale = tvInSale;
    this.tvOffShelf = tvOffShelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the XML root are not turned into layout
    // params; callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Views are checked in declaration order and only the first missing one is reported. For
    // example, if btnPost exists but etSearch does not, the block exits at the second check with
    // id equal to R.id.etSearch.
    missingId: {
      id = R.id.btnPost;
      // findChildViewById searches the children of rootView and returns null when nothing matches.
      // If a view with this id has a different type, the cast throws ClassCastException instead of
      // taking the missing-id path.
      Button btnPost = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.lineInSale;
      View lineInSale = ViewBindings.findChildViewById(rootView, id);
      if (lineInSale == null) {
        break missingId;
      }

      id = R.id.lineOffShelf;
      View lineOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (lineOffShelf == null) {
        break missingId;
      }

      id = R.id.llInSale;
      LinearLayout llInSale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInSale == null) {
        break missingId;
      }

      id = R.id.llOffShelf;
      LinearLayout llOffShelf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOffShelf == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout srLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tvInSale;
      TextView tvInSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInSale == null) {
        break missingId;
      }

      id = R.id.tvOffShelf;
      TextView tvOffShelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelf == null) {
        break missingId;
      }

      return new CommodityFragmentBinding((LinearLayout) rootView, btnPost, etSearch,
          rootContainer, lineInSale, lineOffShelf, llInSale, llOffShelf, rvCommodity, srLayout,
          tvInSale, tvOffShelf);
    }
    // getResourceName gives a string of the form package:id/entry, so the message names the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
