/*
 * Lets the user pick an address on a Tencent map and returns it to the caller through setResult.
 * The device location, camera moves and taps on search suggestions all feed reverseRequest. That
 * method looks up the address and nearby points and hands the reply to updateUI on the main thread
 * through mHandler. updateUI stores province, city, district and town in fields shared by both
 * result paths and refreshes the nearby-point list. It finishes the activity when the reply
 * belongs to a tapped suggestion. Text typed in the search box drives paged keyword suggestions,
 * shown in a separate list that supports load-more.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.ui.adapter.PoiItemAdapter;
import com.gallavio.td_task.mvp.ui.adapter.SearchPoiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Registered under this route path, so it can be started by path rather than by class; the chosen
 * address goes back as Intent extras.
 */
@Route(path = "/task/SelectAddressActivity")
public class SelectAddressActivity extends MyBaseActivity {

    /**
     * The binding class fills these view fields and sets them to null on unbind, which is why
     * several callbacks check them for null first.
     */
    @BindView(R2.id.map_default)
    MapView defaultMapView;
    @BindView(R2.id.et_input)
    EditText defaultEdit;
    @BindView(R2.id.default_recycle)
    RecyclerView defaultRecyclerView;
    @BindView(R2.id.poirecycler)
    RecyclerView poiRecyclerView;
    @BindView(R2.id.poiLayout)
    View poiLayout;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created on the main looper in initViews. Reverse-lookup replies are posted through it so
     * updateUI touches views on the main thread, and onDestroy clears its pending posts.
     */
    private Handler mHandler;
    private TencentSearch mPoiSearch;
    /**
     * Last point sent to a reverse lookup; each camera change is compared with it, so an unchanged
     * target does not start another request.
     */
    private LatLng mCenter;
    private PoiItemAdapter mPoiItemAdapter;
    private TencentMap mTencentMap = null;
    /**
     * Set when the map activates the LocationSource; navigateTo pushes device fixes through it,
     * and does nothing while it is null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private Geo2AddressResultObject.ReverseAddressResult addressDetail;
    /**
     * Address parts from the latest reverse lookup, read by both result paths in updateUI and
     * joined into the address extra; they stay null until a reply carries them.
     */
    private String province;
    private String city;
    private String district;
    private String town;
    private boolean isFirstLocate;
    private TXLocationService locationService;
    SearchPoiAdapter poiAdapter;
    /**
     * Zero-based page index of the suggestion search. It is reset to 0 on every text change and
     * advanced on load-more, and the reply handler uses 0 to choose replace over append.
     */
    private  int  page=0;
    private String keyWord;
    /**
     * City that limits suggestions; set from each device fix, with a fixed default used by
     * doSearchQuery while it is still empty.
     */
    private String cityStr;
    /**
     * Suggestion the user last tapped; updateUI closes the screen with its data when the lookup
     * for its point returns.
     */
    private SuggestionResultObject.SuggestionData poiInfo;
    // Point of the reverse lookup whose reply is being handed to updateUI.
    private LatLng resultPosition;
    /**
     * 位置监听
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        /**
         * 位置改变时出发
         * @param tencentLocation
         * @param error           当位置错误时，error为非0值，可参考 TencentLocation 中错误常量
         * @param reason          为位置提供者的状态变化时，可作为参数传递给用户
         */
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // Error 0 means a usable fix. The marker is moved, the search city is taken from the
            // fix, and the fix becomes the new center and is looked up.
            if (error == 0) {
                navigateTo(tencentLocation);
                cityStr=tencentLocation.getCity();
               mCenter=new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
               reverseRequest(mCenter);
            }
        }

        //状态改变时触发
        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; the bound view fields above come from it.
        return R.layout.task_activity_select_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }


    /**
     * 初始化界面
     */
    protected void initViews() {
        // Needed before any lookup reply can be posted back to the main thread.
        mHandler = new Handler(getMainLooper());
        defaultRecyclerView.setLayoutManager(new LinearLayoutManager(defaultRecyclerView.getContext()));
        // Suggestion list adapter; its items are SuggestionData, which the click handler relies on
        // when casting.
        poiAdapter = new SearchPoiAdapter(R.layout.task_item_search_poi);
        poiRecyclerView.setLayoutManager(new LinearLayoutManager(poiRecyclerView.getContext()));
        poiRecyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the suggestion and starts a reverse lookup for its point. The
                // screen closes later, in updateUI, when that lookup returns with a town.
                poiInfo = (SuggestionResultObject.SuggestionData) poiAdapter.getData().get(position);
                reverseRequest(poiInfo.latLng );
            }
        });

        // Any scroll state change in the suggestion list hides the soft keyboard; the null check
        // covers callbacks that arrive after unbind.
        poiRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (defaultEdit == null) return;
                KeyboardUtil.closeInputKeyboard2(getActivity(), defaultEdit);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page only when the box holds non-blank text;
                // otherwise no request is made.
                if(!TextUtils.isEmpty(defaultEdit.getText().toString().trim())){
                    doSearchQuery(false);
                }
            }
        });
        //地图
        initMap();
        //搜索地址
        initPoiSearch();

    }

    private void initPoiSearch() {
        // One search client serves both the keyword suggestions and every reverse lookup.
        mPoiSearch = new TencentSearch(this);
        defaultEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a deletion, restarts the search at page 0. An empty box
                // hides the suggestion panel instead, but whitespace-only text still searches.
                keyWord = String.valueOf(s);
                if ("".equals(keyWord)) {
                    poiLayout.setVisibility(View.GONE);
                    return;
                }
                poiLayout.setVisibility(View.VISIBLE);
                doSearchQuery(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 搜索地址数据请求
     */
    private void doSearchQuery(boolean isRefresh) {
        // Refresh resets to page 0 and load-more advances by one. Example: typing gives page 0,
        // then two load-mores request pages 1 and 2.
        if (isRefresh) {
            page=0;
        } else {
            page++;
        }
        // Without a city from a location fix, the search falls back to this fixed city.
        if (TextUtils.isEmpty(cityStr)) {
            cityStr = "广州";
        }
        //设置行政区域
          SearchParam.Region region = new SearchParam.Region(cityStr).autoExtend(false);
          //第1个参数为搜索关键字，第2个参数为限定搜索地点
        SuggestionParam suggestionParam = new SuggestionParam(keyWord,cityStr).pageIndex(page).pageSize(20);
        //设置搜索结果回调
        mPoiSearch.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // Ends the load-more spinner on failure and on success; the layout may already be
                // unbound.
                if(smartRefreshLayout!=null){
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                if(smartRefreshLayout!=null){
                    smartRefreshLayout.finishLoadMore();
                }
                if (baseObject==null) {
                    return;
                }
                // The cast assumes the suggestion call answers with a SuggestionResultObject.
                SuggestionResultObject obj=(SuggestionResultObject) baseObject;
                if(obj.data == null){
                    ToastUtil.showToast("抱歉，未能找到结果");
                }else {
                    // Page 0 replaces the list, so a new keyword drops the old results; later
                    // pages append.
                    if(page==0){
                        poiAdapter.setNewData(obj.data );
                    }else{
                        poiAdapter.addData(obj.data );
                    }

                }

            }
        });
    }


    /**
     * 初始化地图
     */
    private void initMap() {

        // Setup stops quietly if the view or the map is missing, and location is then never
        // started.
        if (defaultMapView == null) {
            return;
        }
        //获取地图实例
        mTencentMap = defaultMapView.getMap();
        if (mTencentMap == null) {
           return;
        }
        // Fixed starting camera target at zoom 11, with no tilt or rotation; mCenter is replaced
        // by the first camera move or location fix.
        mCenter = new LatLng(39.963175, 116.400244);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(mCenter, 11f, 0f, 0f));
        mTencentMap.moveCamera(cameraUpdate);
        mTencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                LatLng currLatLng = cameraPosition.target;
                // Looks up only when the target differs exactly from the last looked-up point.
                // onCameraChange can fire many times during a drag, so each distinct target starts
                // its own request.
                if (mCenter.latitude != currLatLng.latitude || mCenter.longitude != currLatLng.longitude) {
                    mCenter = currLatLng;
                    reverseRequest(mCenter);
                }
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {

            }
        });

        //初始化定位
        initLocation();
        //设置位置更改的监听接口：点我定位
        mTencentMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // Kept so navigateTo can feed device fixes to the map's own location layer.
                locationChangedListener = onLocationChangedListener;

            }
            @Override
            public void deactivate() {
            }
        });

        //设置定位位置是否可见
        mTencentMap.setMyLocationEnabled(true);
    }

    /**
     *
     * 初始化腾讯定位服务
     */
    private void initLocation() {
        // The listener is registered before start so the first fix reaches mListener; onStop stops
        // the service again.
        locationService = new TXLocationService(this);
        //注册位置监听器
        locationService.setListener(mListener);
        //开始定位
        startLocation();
    }


    /**
     * 检查定位权限并开始定位
     */
    private void startLocation() {
        // If both location permissions are granted, the service starts at once. Otherwise a hint
        // popup stays up during the system request, is dismissed on every outcome, and location
        // starts only on success.
        if (PermissionUtils.checkPermissionsGroup(getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            //发起定位请求
            locationService.start();
        }else {
            final PermissionHintPopup permissionHintPopup=new PermissionHintPopup(getActivity());
            permissionHintPopup.setData("探店需要申请定位权限", "探店需要申请定位权限以便为您推荐附近的任务。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    /**
     * 定位函数
     * @param location
     */
    private void navigateTo(TencentLocation location) {
        // Copies the fix into a platform Location, the type the map's location listener accepts.
        Location tempLocation = new Location(location.getProvider()); //Provider（位置提供者）
        tempLocation.setLatitude(location.getLatitude());//设置纬度
        tempLocation.setLongitude(location.getLongitude()); //设置经度
        tempLocation.setAccuracy(location.getAccuracy()); //设置精准度
        tempLocation.setBearing(location.getBearing());
        // Until the map activates the LocationSource there is no listener, and the fix is not
        // drawn.
        if (locationChangedListener != null) {
            locationChangedListener.onLocationChanged(tempLocation);
        }
    }


    /**
     * 根据经纬度获取相关信息
     * @param position
     */
    private void reverseRequest(final LatLng position) {
        // A null point is ignored and no request is sent.
        if (position == null) {
            return;
        }
        // Asks for nearby points along with the address, using radius 1000 and policy 2 as the
        // search API defines them.
        Geo2AddressParam params = new Geo2AddressParam(position).getPoi(true).setPoiOptions(
                new Geo2AddressParam.PoiOptions()
                        .setRadius(1000)
                        .setPolicy(2)
        );
        // Failures are dropped, leaving the previous list and address fields in place.
        mPoiSearch.geo2address(params, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                final Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                // The reply is handled on the main looper. position is captured per request, so
                // updateUI can tell which lookup this reply answers.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set just before updateUI and read only there, so it always names the
                        // request behind the reply being handled.
                        resultPosition = position;
                        updateUI(obj);
                        }
                });
            }
        });
    }

    private void updateUI(Geo2AddressResultObject obj) {
        if (obj == null || obj.result == null) {
            return;
        }

        List<Poi> poilist = obj.result.pois;
        addressDetail = obj.result;
        if(addressDetail!=null){
            if(addressDetail.address_component!=null) {
                province = addressDetail.address_component.province;
                city = addressDetail.address_component.city;
                district = addressDetail.address_component.district;
            }
            if(addressDetail.address_reference!=null){
                if(addressDetail.address_reference.town!=null){
                    town = addressDetail.address_reference.town.title;
                    // This is a reference comparison. It is true only for the lookup started by
                    // tapping poiInfo, because that call captured poiInfo.latLng itself; camera
                    // and location lookups carry other LatLng objects.
                    if(poiInfo!=null && resultPosition==poiInfo.latLng){
                        //赋值数据
                        Intent intent = new Intent();
                        // address joins province, city, district and town with no separator, so
                        // parts A, B, C and D give ABCD; addressDetail joins the suggestion's
                        // address and title.
                        intent.putExtra("address", province + city + district + town);
                        intent.putExtra("addressDetail", poiInfo.address + poiInfo.title);
                        intent.putExtra("latitude", poiInfo.latLng.latitude);
                        intent.putExtra("longitude", poiInfo.latLng.longitude);
                        intent.putExtra("addrCity", city);
                        intent.putExtra("addrProvince", province);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }

            }



        }
        // The adapter and its click handler are created once, and later replies only swap the
        // list. The handler reads the address fields when clicked, so it uses the latest lookup's
        // values.
        if (mPoiItemAdapter == null) {
            mPoiItemAdapter = new PoiItemAdapter(poilist);
            if( defaultRecyclerView!=null){
                defaultRecyclerView.setAdapter(mPoiItemAdapter);
            }

            mPoiItemAdapter.setOnItemClickListener(new PoiItemAdapter.MyOnItemClickListener() {
                @Override
                public void onItemClick(int position, Poi data) {

                    //赋值数据

                        Intent intent = new Intent();
                        // Same extras as the suggestion path, but the point and detail text come
                        // from the tapped nearby point.
                        intent.putExtra("address", province + city + district + town);
                        intent.putExtra("addressDetail", data.address + data.title);
                        intent.putExtra("latitude", data.latLng.latitude);
                        intent.putExtra("longitude", data.latLng.longitude);
                        intent.putExtra("addrCity", city);
                        intent.putExtra("addrProvince", province);
                        setResult(Activity.RESULT_OK, intent);
                        finish();



                }
            });
        } else {
            mPoiItemAdapter.updateData(poilist);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each activity lifecycle callback is forwarded to the map view; the null check covers an
        // unbound view.
        if (defaultMapView != null) {
            defaultMapView.onResume();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (defaultMapView != null) {
            defaultMapView.onStart();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (defaultMapView != null) {
            defaultMapView.onPause();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop whenever the screen leaves the foreground.
        locationService.stop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending lookup replies so updateUI cannot run after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (defaultMapView != null) {
            defaultMapView.onDestroy();
        }

    }

    @OnClick(R2.id.img_left)
    public void onViewClicked(View view) {
        // Only the back image is wired to this handler; it closes the screen without setting a
        // result.
        if (view.getId() == R.id.img_left) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Gives the anonymous listeners an Activity reference, since this inside them is the inner
     * object.
     */
    private Activity getActivity() {
        return SelectAddressActivity.this;
    }

}
