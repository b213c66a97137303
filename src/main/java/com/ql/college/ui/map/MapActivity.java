/*
 * Shows a Baidu map, tracks the device position with a LocationClient, and hands the latest fix
 * back to the caller when the toolbar's right button is tapped. In onCreate, showGPSContacts
 * checks the GPS provider. If GPS is off, it opens the system location settings, and
 * onActivityResult tries again on return. If GPS is on but fine location is not granted on API
 * 23+, it requests permissions, and onRequestPermissionsResult replaces the placeholder client
 * with a configured one. MyLocationListener stores each fix in the latitude, longitude and address
 * fields and recentres the map; onClick returns those fields, and the lifecycle methods start and
 * stop whatever client exists.
 */
package com.ql.college.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.ToastUtil;

public class MapActivity extends FxActivity implements View.OnClickListener {

    /**
     * Request code for the runtime permission dialog; onRequestPermissionsResult acts only on this
     * value.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100; //定位权限请求
    /**
     * Request code for the location settings screen; onActivityResult retries only for this value.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    private LocationClient locationClient;
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;

    /**
     * Last fix written by MyLocationListener and read by onClick; before the first fix these stay
     * 0.0, 0.0 and null, and that is what gets returned.
     */
    private double latitude;
    private double longitude;
    private String address;

    /**
     * All three permissions are requested together, but only ACCESS_FINE_LOCATION is checked
     * before and after the request.
     */
    private String[] LOCATIONGPS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };

    private LocationManager LM;

    @Override
    protected void initView() {
        // Runs before setContentView because the layout contains the MapView, which needs the SDK
        // initialized first.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.mapview);
        initToolBar();
        showGPSContacts();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Turns on the my-location layer so the data passed to setMyLocationData in the listener
        // is drawn.
        mBaiduMap.setMyLocationEnabled(true);
        onBack();

    }

    /**
     * 判断GPS是否开启，开启后申请定位权限或开始定位
     */
    private void showGPSContacts() {
        LM = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (LM.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            // Runtime permissions exist from API 23; below that, location starts straight away.
            if (Build.VERSION.SDK_INT >= 23) {//6.0需要申请运行权限
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);//自定义的code
                    // Placeholder client with no options or listener. Because it is non-null,
                    // onActivityResult will not retry, onResume will start it, and
                    // onRequestPermissionsResult can stop it.
                    locationClient = new LocationClient(getApplicationContext());
                } else {
                    initLocationOption();
                }
            } else {
                initLocationOption();
            }
        } else {
            //系统检测到未开启GPS定位服务,请开启
            ToastUtil.showToast(this, "系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only if fine location is granted, whatever the other two results are. On
        // denial, the placeholder client stays and no fixes are delivered.
        if (requestCode == BAIDU_READ_PHONE_STATE && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The placeholder is stopped before initLocationOption overwrites the field with a new
            // client.
            locationClient.stop();
            initLocationOption();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only when returning from settings, no client exists yet, and GPS is now on. If
        // GPS is still off, nothing happens and the map shows no location.
        if (requestCode == PRIVATE_CODE && locationClient == null
                && LM.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSContacts();
        }
    }

    private void initToolBar() {
        toolRight.setVisibility(View.VISIBLE);
        toolLeft.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.sure);
        setTitle("位置信息");
        toolRight.setOnClickListener(this);
    }

    /**
     * 初始化定位参数配置
     */
    private void initLocationOption() {
        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        // Inner non-static class, so it writes the activity's fields and mBaiduMap directly.
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(60000);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setIgnoreKillProcess(true);
        locationOption.SetIgnoreCacheException(false);
        //可选，是否需要地址信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的地址信息，此处必须为true
        locationOption.setIsNeedAddress(true);
        //可选，设置是否需要地址描述
        locationOption.setIsNeedLocationDescribe(true);
        //可选，设置是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的位置信息，此处必须为true
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要周边POI信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的周边POI信息，此处必须为true
        locationOption.setIsNeedLocationPoiList(true);
        //设置是否开启Gps定位
        locationOption.setOpenGps(true);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        locationOption.setIsNeedAltitude(false);
        //设置参数
        locationClient.setLocOption(locationOption);
        // 开始定位
        locationClient.start();
    }

    @Override
    public void onClick(View v) {
        // The caller reads the result under the keys "_lat", "_lng" and "address".
        Intent intent = new Intent();
        intent.putExtra("_lat", latitude);
        intent.putExtra("_lng", longitude);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 实现定位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Called on each fix; with a scan span of 60000 ms that is about once a minute while the
         * client runs.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取纬度信息
            latitude = location.getLatitude();
            //获取经度信息
            longitude = location.getLongitude();
            address = location.getAddrStr();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();

            // Uses the fix's accuracy radius and direction, plus the coordinates just stored, for
            // the marker.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDerect())
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            mBaiduMap.setMyLocationData(locData);
            MyLocationConfiguration.LocationMode location_mode = MyLocationConfiguration.LocationMode.NORMAL;
            /**
             * 第一个参数为定位模式（普通，跟随，罗盘），
             * 第二个参数为是否开启方向指针，无论选择什么模式，只有在有方向的时候才会显示，
             * 第三个参数为自定义图标（为空则为默认图标）
             */
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_location);
            // NORMAL mode with the direction arrow off and the ico_location drawable as the
            // marker.
            mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(location_mode, false, bitmapDescriptor));
            /**
             * 设置中心点（只改变中心点位置，不改变地图覆盖物位置），通过设置地图的状态来改变地图
             */
            MapStatusUpdate mapStatu = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
            // Recentres first, then zooms in a separate update. The zoom is two levels below the
            // maximum, so a maximum of 21 gives 19.
            mBaiduMap.setMapStatus(mapStatu);
            float zoomLevel = mBaiduMap.getMaxZoomLevel();
            float minZoomLevel = mBaiduMap.getMinZoomLevel();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel-2);
            mBaiduMap.setMapStatus(mapStatusUpdate);

            Log.e("MainActivity", "经度:" + latitude + "纬度:" + longitude);
            Log.e("MainActivity", "坐标类型:" + coorType + "错误码:" + errorCode);
            Log.e("MainActivity", "具体信息:" + address);
        }
    }

    /**
     * 当activity开启时
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle. The client is null while GPS has stayed
        // off since creation.
        mMapView.onResume();
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * 当activity停止时
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Null while GPS has stayed off since creation, so the stop is guarded.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 当activity销毁时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Same guard as onPause; the client is stopped after the map view is destroyed.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

}
