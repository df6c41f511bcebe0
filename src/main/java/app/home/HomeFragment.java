/*
 * Drives a store's home screen. Pull-to-refresh calls refreshData, which issues the presenter's
 * marketing, news, delivery and order-count requests, and results come back through the show
 * callbacks. Each callback copies the result into a list the fragment owns, then either builds the
 * matching adapter on first use or notifies it, so every adapter keeps pointing at the same list
 * instance. Tab clicks only change selectedTab and re-read marketingData, while the other clicks
 * open an activity or show a toast. The binding is created in createView and is dereferenced by
 * initViews and every callback, so it must exist first.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DeliveryAdapter;
import app.adapter.NewsAdapter;

import app.databinding.FragmentHomeBinding;

import app.media.DensityUtils;
import app.media.ImageOptions;
import app.media.MediaUtils;
import app.media.ScreenUtils;

import app.presenter.HomePresenter;

import app.store.contract.HomeContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseMvpFragment;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.BannerRes;
import com.caldavia.manniu_store.response.MarketingDataRes;
import com.caldavia.manniu_store.response.NewsRes;
import com.caldavia.manniu_store.response.PendingDeliveryRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.ui.home.PendingDeliveryActivity;
import com.caldavia.manniu_store.ui.other.WebActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseMvpFragment<HomeContract.View2, HomePresenter> implements HomeContract.View2, View.OnClickListener {
   private FragmentHomeBinding binding;
   private BannerImageAdapter bannerAdapter;
   private List<BannerRes> banners;
   private List<MarketingDataRes> marketingData;
   private NewsAdapter newsAdapter;
   private List<NewsRes> news;
   private DeliveryAdapter pendingDeliveryAdapter;
   private List<PendingDeliveryRes> pendingDeliveries;
   /**
    * Index into marketingData chosen by the period tabs, set to 0, 1 or 2 only in onClick; it
    * starts at 0, so the first marketing response fills the first tab.
    */
   private int selectedTab;

   /**
    * The four lists are created once here and afterwards only cleared and refilled, because the
    * adapters are built over these exact instances; assigning a new list would leave an adapter
    * showing stale rows.
    */
   public HomeFragment() {
      this.banners = new ArrayList();
      this.news = new ArrayList();
      this.pendingDeliveries = new ArrayList();
      this.marketingData = new ArrayList();
   }

   /**
    * Bound in initViews; it ignores the layout argument and reloads everything. The spinner is
    * stopped in showNews, so a refresh ends only when news arrives.
    */
   private void onRefresh(RefreshLayout refreshLayout) {
      this.refreshData();
   }

   /**
    * The first call builds the adapter over pendingDeliveries and attaches it with a vertical
    * layout manager; later calls only notify it, since the list object never changes.
    */
   private void refreshPendingDeliveries() {
      if(this.pendingDeliveryAdapter == null) {
         this.pendingDeliveryAdapter = new DeliveryAdapter(this.getContext(), this.pendingDeliveries, false);
         this.binding.rvDelivery.setLayoutManager(new LinearLayoutManager(this.getContext()));
         this.binding.rvDelivery.setAdapter(this.pendingDeliveryAdapter);
      } else {
         this.pendingDeliveryAdapter.notifyDataSetChanged();
      }

   }

   // Shows the figures of the selected period tab (today, this month, all)
   private void updateMarketingStats() {
      // Keeps a short list from throwing: with two entries and tab 2 selected, nothing is written
      // and the previous figures stay on screen.
      if(this.marketingData.size() > this.selectedTab) {
         // longValue drops any fractional part before formatAmount sees it, and a null amount or
         // information object throws here.
         this.binding.tvAmount.setText(String.valueOf(MediaUtils.formatAmount(this.marketingData.get(this.selectedTab).getInformation().getAmount().longValue())));
         this.binding.tvOrderQuantity.setText(String.valueOf(this.marketingData.get(this.selectedTab).getInformation().getOrderNumber()));
         this.binding.tvNewCustomerQuantity.setText(String.valueOf(this.marketingData.get(this.selectedTab).getInformation().getCustomer()));
      }

   }

   @Override
   public HomePresenter createPresenter() {
      return new HomePresenter(this.getContext(), this.compositeDisposable);
   }

   @Override
   public View createView() {
      this.binding = FragmentHomeBinding.inflate(this.getLayoutInflater());
      return this.binding.getRoot();
   }

   @Override
   public void initViews() {
      super.initViews();
      int screenHeight = ScreenUtils.getScreenHeight(this.getContext());
      SmartRefreshLayout refreshLayout = this.binding.refreshLayout;
      Context context = this.getContext();
      Objects.requireNonNull(context);
      // The header height is half the screen height in pixels, converted to dp; on a
      // 1920-pixel-tall screen, 960 px is passed to px2dp.
      refreshLayout.setHeaderHeight(DensityUtils.px2dp(context, screenHeight / 2));
      refreshLayout = this.binding.refreshLayout;
      context = this.getContext();
      Objects.requireNonNull(context);
      refreshLayout.setRefreshHeader(new ClassicsHeader(context));
      refreshLayout = this.binding.refreshLayout;
      context = this.getContext();
      refreshLayout.setRefreshFooter(new ClassicsFooter(context));
      refreshLayout = this.binding.refreshLayout;
      refreshLayout.setOnRefreshListener(this::onRefresh);
      // Only pull-down refresh is active; the footer is installed, but load-more stays off.
      this.binding.refreshLayout.setEnableLoadMore(false);
      // All six views share onClick, which tells them apart by id.
      this.binding.llToday.setOnClickListener(this);
      this.binding.llThisMonth.setOnClickListener(this);
      this.binding.llAll.setOnClickListener(this);
      this.binding.tvViewAll.setOnClickListener(this);
      this.binding.ivMall.setOnClickListener(this);
      this.binding.ivTutorial.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      // Each tab branch marks its own view selected and shows its underline, hides the other two
      // underlines, then redraws the figures for the new index. The today tab toggles tvToday,
      // while the other two toggle their ll containers.
      if(view.getId() == R.id.llToday) {
         this.selectedTab = 0;
         this.binding.tvToday.setSelected(true);
         this.binding.lineToday.setVisibility(View.VISIBLE);
         this.binding.llThisMonth.setSelected(false);
         this.binding.lineThisMonth.setVisibility(View.INVISIBLE);
         this.binding.llAll.setSelected(false);
         this.binding.lineAll.setVisibility(View.INVISIBLE);
         this.updateMarketingStats();
      } else if(view.getId() == R.id.llThisMonth) {
         this.selectedTab = 1;
         this.binding.llThisMonth.setSelected(true);
         this.binding.lineThisMonth.setVisibility(View.VISIBLE);
         this.binding.tvToday.setSelected(false);
         this.binding.lineToday.setVisibility(View.INVISIBLE);
         this.binding.llAll.setSelected(false);
         this.binding.lineAll.setVisibility(View.INVISIBLE);
         this.updateMarketingStats();
      } else if(view.getId() == R.id.llAll) {
         this.selectedTab = 2;
         this.binding.llAll.setSelected(true);
         this.binding.lineAll.setVisibility(View.VISIBLE);
         this.binding.llThisMonth.setSelected(false);
         this.binding.lineThisMonth.setVisibility(View.INVISIBLE);
         this.binding.tvToday.setSelected(false);
         this.binding.lineToday.setVisibility(View.INVISIBLE);
         this.updateMarketingStats();
      } else if(view.getId() == R.id.ivMall) {
         this.showToast(this.getString(R.string.inDeveloping));
      } else if(view.getId() == R.id.tvViewAll) {
         Intent intent = new Intent(this.getContext(), PendingDeliveryActivity.class);
         // Passes the live pendingDeliveries list under the "list" key; the cast relies on it
         // being the ArrayList created in the constructor.
         intent.putExtra("list", (Serializable)this.pendingDeliveries);
         this.startActivity(intent);
      } else if(view.getId() == R.id.ivTutorial) {
         Intent intent = new Intent(this.getContext(), WebActivity.class);
         intent.putExtra("url", "http://www.store-help.example/");
         this.startActivity(intent);
      }

   }

   @Override
   public void refreshData() {
      super.refreshData();
      // The calls run in this fixed order, with onStart before and onFinish after the four
      // requests; answers arrive through the show callbacks.
      this.presenter.onStart();
      this.presenter.onMarketingRequest();
      this.presenter.onNewsRequest();
      this.presenter.onDeliveryRequest();
      this.presenter.onOrderCountRequest();
      this.presenter.onFinish();
   }

   @Override
   public void showBanners(List<BannerRes> list) {
      // Refilling rather than reassigning keeps the list the banner adapter was constructed on.
      this.banners.clear();
      this.banners.addAll(list);
      if(this.bannerAdapter == null) {
         // Built only once. It reads items from banners by position rather than from the data
         // argument, which works because it wraps that same list.
         BannerImageAdapter<BannerRes> adapter = new BannerImageAdapter<BannerRes>(this.banners) {
            private void onBannerClick(int position, View view) {
               // Only banners whose type equals Constants.BANNER_TYPES[1] open WebActivity with
               // their bannerUrl; taps on other types do nothing, and a null type throws.
               if(HomeFragment.this.banners.get(position).getBannerType().intValue() == Constants.BANNER_TYPES[1]) {
                  Intent intent = new Intent(HomeFragment.this.getContext(), WebActivity.class);
                  intent.putExtra("url", HomeFragment.this.banners.get(position).getBannerUrl());
                  HomeFragment.this.startActivity(intent);
               }

            }

            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data, int position, int size) {
               Context context = HomeFragment.this.getContext();
               String picture = HomeFragment.this.banners.get(position).getBannerPicture();
               ImageView imageView = holder.imageView;
               Context optionsContext = HomeFragment.this.getContext();
               Objects.requireNonNull(optionsContext);
               // Each image is requested at screen width by 250 dp converted to pixels.
               MediaUtils.loadImage(context, picture, imageView, ImageOptions.getScreenWidth(optionsContext), DensityUtils.dp2px(HomeFragment.this.getContext(), 250));
               holder.imageView.setOnClickListener(view -> onBannerClick(position, view));
            }
         };
         this.bannerAdapter = adapter;
         // setAdapter returns the banner, so the fragment is registered as lifecycle observer in
         // the same chain, once, when the adapter is first made.
         this.binding.banner.setAdapter(adapter).addBannerLifecycleObserver(this);
      } else {
         this.bannerAdapter.notifyDataSetChanged();
      }

      FragmentHomeBinding homeBinding = this.binding;
      // Rebound on every call so the indicator's page count follows the new list size; for
      // example, three banners give three pages.
      homeBinding.bannerIndicator.bindViewPager(homeBinding.banner.getViewPager2(), this.banners.size());
   }

   @Override
   public void showDeliveries(List<PendingDeliveryRes> list) {
      this.pendingDeliveries.clear();
      this.pendingDeliveries.addAll(list);
      this.refreshPendingDeliveries();
   }

   @Override
   public void showMarketing(List<MarketingDataRes> list) {
      this.marketingData.clear();
      this.marketingData.addAll(list);
      // Redraws at once for whichever tab is already selected.
      this.updateMarketingStats();
   }

   @Override
   public void showNews(List<NewsRes> list) {
      this.news.clear();
      this.news.addAll(list);
      if(this.newsAdapter == null) {
         this.newsAdapter = new NewsAdapter(this.getContext(), this.news);
         this.binding.rvNews.setLayoutManager(new LinearLayoutManager(this.getContext()));
         this.binding.rvNews.setAdapter(this.newsAdapter);
      } else {
         this.newsAdapter.notifyDataSetChanged();
      }

      // Ends the pull-to-refresh animation; no other callback here does so.
      this.binding.refreshLayout.finishRefresh();
   }

   @Override
   public void showPendingQuantity(PendingHandleOrderQuantity quantity) {
      // The total pending order count is narrowed to int and tagged eventOrderCount for the
      // default EventBus. A null total throws here.
      EventBus.getDefault().post(new EventBusEntity(Constants.eventOrderCount, quantity.getTotalOrder().intValue()));
   }
}
