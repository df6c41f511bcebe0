package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;
import o2.d_2;

/**
 * Views of activity_main: a container and an icon for each of the five tabs, and a label for each
 * tab except home. It also holds orderCount, redPoint and viewPager. All are non-null once bind
 * returns.
 */
public final class ActivityMainBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final ImageView commodityIcon;

  @a0_2
  public final TextView commodityLabel;

  @a0_2
  public final LinearLayout commodityTab;

  @a0_2
  public final ImageView homeIcon;

  @a0_2
  public final RelativeLayout homeTab;

  @a0_2
  public final ImageView meIcon;

  @a0_2
  public final TextView meLabel;

  @a0_2
  public final LinearLayout meTab;

  @a0_2
  public final ImageView messageIcon;

  @a0_2
  public final TextView messageLabel;

  @a0_2
  public final LinearLayout messageTab;

  @a0_2
  public final TextView orderCount;

  @a0_2
  public final ImageView orderIcon;

  @a0_2
  public final TextView orderLabel;

  @a0_2
  public final LinearLayout orderTab;

  @a0_2
  public final View redPoint;

  @a0_2
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@a0_2 LinearLayout rootView, @a0_2 ImageView commodityIcon,
      @a0_2 TextView commodityLabel, @a0_2 LinearLayout commodityTab,
      @a0_2 ImageView homeIcon, @a0_2 RelativeLayout homeTab, @a0_2 ImageView meIcon,
      @a0_2 TextView meLabel, @a0_2 LinearLayout meTab, @a0_2 ImageView messageIcon,
      @a0_2 TextView messageLabel, @a0_2 LinearLayout messageTab,
      @a0_2 TextView orderCount, @a0_2 ImageView orderIcon, @a0_2 TextView orderLabel,
      @a0_2 LinearLayout orderTab, @a0_2 View redPoint, @a0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commodityIcon = commodityIcon;
    this.commodityLabel = commodityLabel;
    this.commodityTab = commodityTab;
    this.homeIcon = homeIcon;
    this.homeTab = homeTab;
    this.meIcon = meIcon;
    this.meLabel = meLabel;
    this.meTab = meTab;
    this.messageIcon = messageIcon;
    this.messageLabel = messageLabel;
    this.messageTab = messageTab;
    this.orderCount = orderCount;
    this.orderIcon = orderIcon;
    this.orderLabel = orderLabel;
    this.orderTab = orderTab;
    this.redPoint = redPoint;
    this.viewPager = viewPager;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ActivityMainBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ActivityMainBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. So attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ActivityMainBinding bind(@a0_2 View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. The lookup order is
    // icons, tab containers, redPoint, rlHome, labels, order count, then the pager.
    missingId: {
      id = R.id.ivCommodity;
      ImageView commodityIcon = (ImageView) d_2.a(rootView, id);
      if (commodityIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView homeIcon = (ImageView) d_2.a(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView meIcon = (ImageView) d_2.a(rootView, id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView messageIcon = (ImageView) d_2.a(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView orderIcon = (ImageView) d_2.a(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout commodityTab = (LinearLayout) d_2.a(rootView, id);
      if (commodityTab == null) {
        break missingId;
      }

      id = R.id.llMe;
      LinearLayout meTab = (LinearLayout) d_2.a(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout messageTab = (LinearLayout) d_2.a(rootView, id);
      if (messageTab == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout orderTab = (LinearLayout) d_2.a(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.redPoint;
      // redPoint is kept as a plain View, so any view type satisfies it.
      View redPoint = d_2.a(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // The home tab is the only RelativeLayout container. A LinearLayout here would throw
      // ClassCastException.
      id = R.id.rlHome;
      RelativeLayout homeTab = (RelativeLayout) d_2.a(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.tvCommodity;
      TextView commodityLabel = (TextView) d_2.a(rootView, id);
      if (commodityLabel == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView meLabel = (TextView) d_2.a(rootView, id);
      if (meLabel == null) {
        break missingId;
      }

      // This label's id uses an underscore, unlike its siblings. Renaming it in the layout means
      // changing it here too.
      id = R.id.tv_message;
      TextView messageLabel = (TextView) d_2.a(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView orderLabel = (TextView) d_2.a(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      // orderCount binds to tvOrderNum, not to tvOrder, which is the order label.
      id = R.id.tvOrderNum;
      TextView orderCount = (TextView) d_2.a(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = (ViewPager2) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup above succeeded. The argument order must match the constructor, because
      // several parameters share a type and a swap would still compile.
      return new ActivityMainBinding((LinearLayout) rootView, commodityIcon, commodityLabel,
          commodityTab, homeIcon, homeTab, meIcon, meLabel, meTab, messageIcon, messageLabel,
          messageTab, orderCount, orderIcon, orderLabel, orderTab, redPoint, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
