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

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * Binding for fragment_commodity. rootContainer and the private root are the same LinearLayout, so
 * getRoot() and rootContainer can be used interchangeably.
 */
public final class CommodityFragmentBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnPost;

  @a0_2
  public final EditText etSearch;

  @a0_2
  public final LinearLayout rootContainer;

  @a0_2
  public final View lineInSale;

  @a0_2
  public final View lineOffShelf;

  @a0_2
  public final LinearLayout llInSale;

  @a0_2
  public final LinearLayout llOffShelf;

  @a0_2
  public final RecyclerView rvCommodity;

  @a0_2
  public final SmartRefreshLayout srLayout;

  @a0_2
  public final TextView tvInSale;

  @a0_2
  public final TextView tvOffShelf;

  private CommodityFragmentBinding(@a0_2 LinearLayout rootView, @a0_2 Button btnPost,
      @a0_2 EditText etSearch, @a0_2 LinearLayout rootContainer, @a0_2 View lineInSale,
      @a0_2 View lineOffShelf, @a0_2 LinearLayout llInSale,
      @a0_2 LinearLayout llOffShelf, @a0_2 RecyclerView rvCommodity,
      @a0_2 SmartRefreshLayout srLayout, @a0_2 TextView tvInSale,
      @a0_2 TextView tvOffShelf) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static CommodityFragmentBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static CommodityFragmentBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself so bind can cast it. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first missing view. Views found before it are
   * dropped, and nothing is attached or changed.
   */
  @a0_2
  public static CommodityFragmentBinding bind(@a0_2 View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.btnPost;
      Button btnPost = (Button) d_2.a(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) d_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up by id, so it can never be the missing
      // view. A root of another type throws ClassCastException here, before lineInSale is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.lineInSale;
      View lineInSale = d_2.a(rootView, id);
      if (lineInSale == null) {
        break missingId;
      }

      id = R.id.lineOffShelf;
      View lineOffShelf = d_2.a(rootView, id);
      if (lineOffShelf == null) {
        break missingId;
      }

      id = R.id.llInSale;
      LinearLayout llInSale = (LinearLayout) d_2.a(rootView, id);
      if (llInSale == null) {
        break missingId;
      }

      id = R.id.llOffShelf;
      LinearLayout llOffShelf = (LinearLayout) d_2.a(rootView, id);
      if (llOffShelf == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = (RecyclerView) d_2.a(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.srLayout;
      // The view with this id must be the scwang SmartRefreshLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout srLayout = (SmartRefreshLayout) d_2.a(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tvInSale;
      TextView tvInSale = (TextView) d_2.a(rootView, id);
      if (tvInSale == null) {
        break missingId;
      }

      id = R.id.tvOffShelf;
      TextView tvOffShelf = (TextView) d_2.a(rootView, id);
      if (tvOffShelf == null) {
        break missingId;
      }

      return new CommodityFragmentBinding((LinearLayout) rootView, btnPost, etSearch,
          rootContainer, lineInSale, lineOffShelf, llInSale, llOffShelf, rvCommodity, srLayout,
          tvInSale, tvOffShelf);
    }
    // For example, a missing srLayout gives "Missing required view with ID:
    // <package>:id/srLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
