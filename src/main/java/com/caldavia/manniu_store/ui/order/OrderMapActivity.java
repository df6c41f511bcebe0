/*
 * Shows orders on an AMap map as markers at each receiver's coordinates, after moving the camera
 * to the device's location. initData sets the location style and the location and load listeners,
 * then asks the presenter for the data. The presenter delivers the orders to showMapOrders, which
 * adds one marker per entry and keeps it in markers. The MapView needs each lifecycle step
 * forwarded: create, resume, pause, save and destroy. onDestroy destroys the kept markers before
 * the view itself.
 */
package com.caldavia.manniu_store.ui.order;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.OrderMapEntity;

import app.store.contract.OrderMapContract;

import app.databinding.ActivityOrderMapBinding;

import app.presenter.MapOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderMapActivity extends BaseActivity<OrderMapContract.OrderMapView, MapOrderPresenter>
        implements OrderMapContract.OrderMapView {
    private ActivityOrderMapBinding binding;
    private AMap map; // 高德地图实例
    /**
     * Markers are kept only so onDestroy can destroy each one.
     */
    private List<Marker> markers = new ArrayList<>(); // 覆盖物集

    @Override
    public View getLayoutView() {
        binding = ActivityOrderMapBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerBinding.container);
        binding.headerBinding.titleText.setText(getString(R.string.orderMap));
        binding.headerBinding.backImage.setOnClickListener(v -> onBackClick(v));
        // 初始化地图定位配置
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(1); // 只定位一次，且将视角移动到地图中央
        map = binding.mapView.getMap();
        map.setMyLocationStyle(style);
        map.setMyLocationEnabled(true); // 显示定位层，并激活
        // Each location fix only re-centres the camera. The zoom is set separately once the map
        // has finished loading.
        map.setOnMyLocationChangeListener(location -> moveCameraToLocation(location));
        map.setOnMapLoadedListener(() -> zoomToDefault()); // 监听加载完毕事件
        presenter.loadMap();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void moveCameraToLocation(Location location) {
        // 定位成功则将地图镜头移动至当前位置
        // 需要把Location封装为LatLng才能传递给高德地图
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(),
                location.getLongitude())));
    }

    private void zoomToDefault() {
        // 地图加载完毕，将地图缩放到默认比例
        map.moveCamera(CameraUpdateFactory.zoomTo(13f));
    }

    @Override
    public void showMapOrders(List<OrderMapEntity> data) {
        // 根据订单信息展示地址坐标
        for (int index = 0; index < data.size(); index++) {
            // One marker per entry. An empty list adds nothing, and a second call adds markers
            // beside the existing ones.
            LatLng latLng = new LatLng(data.get(index).getLatitude(), data.get(index).getLongitude());
            MarkerOptions options = new MarkerOptions().position(latLng);
            // The title is filled from the format resource with the receiver's name and order
            // quantity; the snippet shows the receiver's address.
            options.title(String.format(getString(R.string.orderQuantityInMap), data.get(index).getReceiverName(),
                    data.get(index).getOrderQuantity()));
            options.snippet(data.get(index).getReceiverAddress());
            Marker marker = map.addMarker(options);
            markers.add(marker);
        }
    }

    @Override
    public MapOrderPresenter createPresenter() {
        return new MapOrderPresenter(this, compositeDisposable);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set when super.onCreate returns, since the MapView is reached
        // through it here.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Markers are destroyed before mapView.onDestroy, while the map still exists.
        super.onDestroy();
        // 清理覆盖物集
        for (int index = 0; index < markers.size(); index++) {
            markers.get(index).destroy();
        }
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later hands back
        // to it.
        binding.mapView.onSaveInstanceState(outState);
    }
}
