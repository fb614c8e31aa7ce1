/*
 * City picker screen. It loads a hot-city list through the presenter into the RecyclerView, shows
 * a located city in tvCity, and reports a chosen city by posting its name on the event bus under
 * the "task_select_city" tag before finishing. Location fixes arrive through mListener, which
 * stores latitude, longitude and city in shared preferences, hides the open-location prompt and
 * posts the city. startLocation requests location permission and shows that prompt when permission
 * is refused; tapping the prompt opens the system location settings. Three-character city names
 * are cut to their first two characters before they are posted.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerSwitchCityComponent;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.presenter.SwitchCityPresenter;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/task/SwitchCityActivity")
public class SwitchCityActivity extends MyBaseActivity<SwitchCityPresenter> implements SwitchCityContract.View {
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.ll_open)
    LinearLayout llOpen;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SwitchCityListAdapter mAdapter;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    private boolean isOpen = true;
    private TXLocationService locationService;
    /**
     * Holds the name posted on the bus, which can be shorter than the name shown in tvCity.
     */
    private String currentCity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and fills mPresenter,
        // mLayoutManager and mAdapter; these must be set before initData uses them.
        DaggerSwitchCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_switch_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("切换城市");
        ArmsUtils.configRecyclerView(recycler, mLayoutManager);

        recycler.setAdapter(mAdapter);

        // Spacing is 12 dp converted to pixels for the screen density; the second argument is
        // passed through as given.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 12), 3));
        // The list comes back through getHotCityListSuccess, which replaces the adapter's data.
        mPresenter.getHotCityList(true);
    }

    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            // Only a successful fix is handled; any other error code leaves the prompt and the
            // city text as they were.
            if (i == TencentLocation.ERROR_OK) {
                // Exceptions are swallowed, so a failure part-way keeps whatever was already
                // written, for example stored coordinates with no city text shown.
                try {
                    DataHelper.setStringSF(getActivityF(), "current_latitude", tencentLocation.getLatitude() + "");
                    DataHelper.setStringSF(getActivityF(), "current_longitude", tencentLocation.getLongitude() + "");
                    // Concatenating with "" stores the text "null" when the fix has no city.
                    DataHelper.setStringSF(getActivityF(), "current_city", tencentLocation.getCity() + "");
                    llOpen.setVisibility(View.GONE);
                    currentCity = tencentLocation.getCity();
                    // 三字城市名去掉末尾的“市”等后缀
                    if (!TextUtils.isEmpty(currentCity) && currentCity.length() == 3) {
                        currentCity = currentCity.substring(0, 2);
                    }
                    // Shows the full, untruncated name, so a later tap on tvCity applies the same
                    // cut again before posting.
                    tvCity.setText(tencentLocation.getCity());
                    EventBus.getDefault().post(currentCity, "task_select_city");
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * Requests fine and coarse location together; a denial, with or without "never ask again",
     * shows llOpen so the user can turn location on.
     */
    private void startLocation() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                llOpen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                llOpen.setVisibility(View.VISIBLE);
            }
        }, new RxPermissions(this), RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListenerImpl()).build(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void getHotCityListSuccess(List<HotCityEntity> data) {
        mAdapter.setNewData(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finishes the screen when a Message is delivered under the city-selection tag.
     */
    @Subscriber(tag = "task_select_city")
    public void selectCity(Message data) {
        finish();
    }

    @OnClick({R2.id.ll_open, R2.id.tv_city})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_open) {
            isOpen = true;
            //跳转到系统的定位设置界面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0 tags the settings launch; the prompt stays visible until a later
            // successful fix hides it.
            startActivityForResult(intent, 0);
        } else if (i == R.id.tv_city) {
            // Trimmed so that surrounding spaces don't affect the length check below.
            String city = tvCity.getText().toString().trim();
            // The failure label means no city was found, so nothing is posted and the screen stays
            // open.
            if (!"获取失败".equals(city)) {
                if (city.length() == 3) {
                    city = city.substring(0, 2);
                }
                // Posts the possibly shortened name under the same tag the location listener uses,
                // then closes.
                EventBus.getDefault().post(city, "task_select_city");
                finish();
            }
        }
    }
}
