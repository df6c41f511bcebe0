package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import o2.c_2;
import o2.d_2;

/**
 * Views of layout_search_commodity. refreshLayout and the root are the same SmartRefreshLayout
 * instance.
 */
public final class LayoutSearchCommodityBinding implements c_2 {
  @a0_2
  private final SmartRefreshLayout rootView;

  @a0_2
  public final SmartRefreshLayout refreshLayout;

  @a0_2
  public final RecyclerView searchResultList;

  private LayoutSearchCommodityBinding(@a0_2 SmartRefreshLayout rootView,
      @a0_2 SmartRefreshLayout refreshLayout, @a0_2 RecyclerView searchResultList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchResultList = searchResultList;
  }

  @Override
  @a0_2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static LayoutSearchCommodityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static LayoutSearchCommodityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static LayoutSearchCommodityBinding bind(@a0_2 View rootView) {
    int id;
    // Only the list is looked up, so a miss here always reports rvSearchResult.
    missingId: {
      id = R.id.rvSearchResult;
      RecyclerView searchResultList = (RecyclerView) d_2.a(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      // The root is the refresh layout, so it cannot be missing. Any other root type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutSearchCommodityBinding(refreshLayout, refreshLayout,
          searchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
