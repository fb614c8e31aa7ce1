/*
 * Wraps the Tencent location manager so a caller sets a listener, chooses single-shot or
 * continuous mode, then calls start and later stop. start either asks once for a fresh fix or
 * subscribes to periodic updates built from the default request. In both modes it delivers
 * callbacks on the main looper. start and stop do nothing until a listener is set, and stop
 * removes that same listener.
 */
package me.jessyan.armscomponent.commonsdk.services;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class TXLocationService {
    /**
     * Obtained once per instance in the constructor; start and stop check it under objLock before
     * use.
     */
    private TencentLocationManager client = null;

    /**
     * Built lazily by getDefaultLocationClientOption and then reused, so changes a caller makes to
     * the returned object apply to later continuous starts.
     */
    private TencentLocationRequest mOption;
    private TencentLocationListener listener;
    /**
     * Defaults to single-shot; setIsOnce(false) must be called before start to get continuous
     * updates.
     */
    private boolean isOnce=true;
    private Object objLock = new Object();

    public TXLocationService(Context locationContext) {
        // 同步初始化
        synchronized (objLock) {
            if (client == null) {
                client = TencentLocationManager.getInstance(locationContext);
            }
        }
    }

    /**
     * 设置定位回调
     *
     * @param listener
     */
    public void setListener(TencentLocationListener listener) {
        this.listener = listener;
    }
    public void setIsOnce(boolean once) {
        this.isOnce = once;
    }

    /**
     * 获取默认的定位参数配置，可以在此基础上进行配置
     *
     * @return
     */
    public TencentLocationRequest getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = TencentLocationRequest.create();
            // The interval is in milliseconds, so continuous mode asks for an update every 10 s.
            mOption.setInterval(10000L);
            mOption.setRequestLevel(3);
            mOption.setAllowGPS(true);
            mOption.setIndoorLocationMode(true);
        }
        return mOption;
    }

    /**
     * 开启定位
     */
    public void start() {
        synchronized (objLock) {
            if (client != null && listener != null) {
                if(isOnce){
                    // Single-shot mode passes a null request, so the default option built above is
                    // not used on this path.
                    client.requestSingleFreshLocation(null,listener,Looper.getMainLooper());
                }else{
                    client.requestLocationUpdates(getDefaultLocationClientOption(),
                            listener,Looper.getMainLooper());
                }
            }
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        synchronized (objLock) {
            if (client != null && listener != null) {
                client.removeUpdates(listener);
            }
        }
    }

}
