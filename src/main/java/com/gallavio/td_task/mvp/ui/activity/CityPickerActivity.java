/*
 * Lets the user pick a city from an indexed list with a hot-city header, or take the city from a
 * Tencent location fix. initData fills mAllCities from LoaderCityList and puts a hot-city entry in
 * front. initViews builds the RecyclerView, adapter and side index bar over those same lists, and
 * the presenter later fills mHotCities through getHotCityListSuccess. A picked city is saved to
 * shared preferences and announced on EventBus under the task_select_city tag; this class also
 * handles Message events on that tag by closing itself. A location fix is stored in preferences,
 * shown in tvCity and posted as a possibly shortened city name.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.copymeituan.citypicker.adapter.CityListAdapter;
import com.copymeituan.citypicker.adapter.InnerListener;
import com.copymeituan.citypicker.adapter.OnPickListener;
import com.copymeituan.citypicker.adapter.decoration.DividerItemDecoration;
import com.copymeituan.citypicker.adapter.decoration.SectionItemDecoration;
import com.copymeituan.citypicker.model.City;
import com.copymeituan.citypicker.model.HotCity;
import com.copymeituan.citypicker.model.LocatedCity;
import com.copymeituan.citypicker.util.LoaderCityList;
import com.copymeituan.citypicker.util.ScreenUtil;
import com.copymeituan.citypicker.view.SideIndexBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerCityPickerComponent;
import com.gallavio.td_task.mvp.contract.CityPickerContract;
import com.gallavio.td_task.mvp.presenter.CityPickerPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/task/CityPickerActivity")
public class CityPickerActivity extends MyBaseActivity<CityPickerPresenter> implements CityPickerContract.View
        , SideIndexBar.OnIndexTouchedChangedListener
        , InnerListener {
    /**
     * Found by id in initViews from the city picker library's resource ids, and null until
     * initViews runs.
     */
    RecyclerView mRecyclerView;
    TextView mOverlayTextView;
    SideIndexBar mIndexBar;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.ll_open)
    LinearLayout llOpen;

    private CityListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The section decoration and the adapter share these lists by reference. So they have to be
     * cleared and refilled in place, not reassigned, and the adapter notified after each change.
     */
    private List<City> mAllCities = new ArrayList<>();
    private List<HotCity> mHotCities = new ArrayList<>();
    private List<City> mResults;
    private LocatedCity mLocatedCity;
    /**
     * Read only once, when initViews builds the adapter, so initData has to set it first.
     */
    private int locateState;

    private String currentCity;

    /**
     * Handles Message events posted under this tag, such as the one sent from dismiss, by closing
     * the screen.
     */
    @Subscriber(tag = "task_select_city")
    public void selectCity(Message messge) {
        finish();
    }


    private TXLocationService locationService;
    /**
     * Only error code zero counts as a fix. Any other code is ignored and the screen stays as it
     * was.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            if (error == 0) {
                // An exception part way through leaves the preferences already written and skips
                // the remaining steps without any notice.
                try {
                    DataHelper.setStringSF(getActivityF(), "current_latitude", "" + tencentLocation.getLatitude());
                    DataHelper.setStringSF(getActivityF(), "current_longitude", "" + tencentLocation.getLongitude());
                    DataHelper.setStringSF(getActivityF(), "current_city", "" + tencentLocation.getCity());
                    llOpen.setVisibility(View.GONE);
                    currentCity = tencentLocation.getCity();
                    // A three-character name keeps its first two characters, so "ABC" becomes
                    // "AB"; names of any other length are posted whole. tvCity still shows the
                    // full name from the fix.
                    if (!TextUtils.isEmpty(currentCity) && currentCity.length() == 3) {
                        currentCity = currentCity.substring(0, 2);
                    }
                    tvCity.setText(tencentLocation.getCity());

                    EventBus.getDefault().post(currentCity, "task_select_city");
                } catch (Exception e) {
                }


            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCityPickerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_city_picker;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData has to run before initViews, because the adapter reads locateState when it is
        // built. The hot-city request goes out last, once mAdapter exists for
        // getHotCityListSuccess to notify.
        setTitle("切换城市");
        initData();
        initViews();
        mPresenter.getHotCityList(true);
    }


    private OnPickListener mOnPickListener;

    private void startLocation() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(final List<String> permission) {
                llOpen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                llOpen.setVisibility(View.VISIBLE);
            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    private void initViews() {
        // These ids belong to the city picker library, so task_activity_city_picker must contain
        // those views. Otherwise findViewById returns null and the calls below fail.
        mRecyclerView = (RecyclerView) findViewById(com.lljjcoder.style.citypickerview.R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(getActivityF(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SectionItemDecoration(getActivityF(), mAllCities), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivityF()), 1);
        mAdapter = new CityListAdapter(getActivityF(), mAllCities, mHotCities, locateState);
        mAdapter.autoLocate(true);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Refreshes the location row only when scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.refreshLocationItem();
                }
            }
        });
        mOverlayTextView = (TextView) findViewById(com.lljjcoder.style.citypickerview.R.id.cp_overlay);
        mIndexBar = (SideIndexBar) findViewById(com.lljjcoder.style.citypickerview.R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(getActivityF()));
        mIndexBar
                .setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this);
    }

    private void initData() {
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity(getString(com.lljjcoder.style.citypickerview.R.string.cp_locating), "未知", "0");
            // still locating
            locateState = 123;
        } else {
            // location known
            locateState = 132;
        }
        List<City> cityList = LoaderCityList.getInstance().getCityListData();
        // If the loader has no data, the method returns early, leaving mAllCities empty and
        // mResults unset.
        if (cityList == null) return;
        mAllCities.clear();
        mAllCities.addAll(cityList);
        //热门城市写死
        mAllCities.add(0, new HotCity("热门城市", "未知", "0"));
        this.mResults = mAllCities;
    }

    @Override
    public void getHotCityListSuccess(List<HotCityEntity> list) {
        // A null list keeps the previous hot cities, while an empty list clears them.
        if (list == null) return;
        mHotCities.clear();

        // The list is rebuilt from scratch on each call, in response order, so duplicates in the
        // response remain duplicates.
        for (int i = 0; i < list.size(); i++) {
            HotCityEntity hotCityEntity = list.get(i);
            mHotCities.add(new HotCity(hotCityEntity.getCity(), hotCityEntity.getCity(), hotCityEntity.getAreaId()));
        }
        // notifyDataSetChanged is enough here, because mHotCities is the same list object the
        // adapter received in initViews.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onIndexChanged(String index, int position) {
        // A touch on the side index scrolls the list to the matching section through the adapter.
        mAdapter.scrollToSection(index);
    }

    public void locationChanged(LocatedCity location, int state) {
        mAdapter.updateLocateState(location, state);
    }

    @Override
    public void dismiss(int position, City data) {
        // The name and code are stored before the Message is posted, so anything reading
        // select_city or select_id after the event sees the new pick. The handler in this class
        // then closes the screen.
        DataHelper.setStringSF(getActivityF(), "select_city", data.getName());
        DataHelper.setStringSF(getActivityF(), "select_id", data.getCode());

        EventBus.getDefault().post(Message.obtain(), "task_select_city");
    }

    @Override
    public void locate() {
        if (mOnPickListener != null) {
            mOnPickListener.onLocate();
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.mOnPickListener = listener;
    }


    @OnClick({R2.id.ll_open, R2.id.tv_city})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_open) {
            isOpen = true;
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Opens the system location settings screen.
            startActivityForResult(intent, 0);
        } else if (id == R.id.tv_city) {
            String trim = tvCity.getText().toString().trim();
            // Text equal to this fixed literal is ignored, so the tap does nothing. Any other text
            // gets the same three-to-two character trim as the location callback before it is
            // posted and the screen closes.
            if (!"获取失败".equals(trim)) {
                if (trim.length() == 3) {
                    trim = trim.substring(0, 2);
                }
                EventBus.getDefault().post(trim, "task_select_city");
                finish();
            }
        }
    }

    private boolean isOpen = true;

    @Override
    public Activity getActivityF() {
        return this;
    }
}
