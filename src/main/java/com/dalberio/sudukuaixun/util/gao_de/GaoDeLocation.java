/*
 * Singleton around one AMapLocationClient. startLocation stores the caller's callback and starts a
 * single fix. onLocationChanged stops the client, clears the callback and reports either the
 * location or its error code.
 */
package com.dalberio.sudukuaixun.util.gao_de;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalberio.sudukuaixun.base.BaseApplication;

/**
 * 高德定位: one high-accuracy fix per startLocation, then the client stops and the callback is dropped.
 */
public class GaoDeLocation implements AMapLocationListener {

    private static final GaoDeLocation INSTANCE = new GaoDeLocation();

    private AMapLocationClient              mClient;
    private ILocationCallBack<AMapLocation> mCallBack;

    public static GaoDeLocation get() {
        return INSTANCE;
    }

    public void startLocation(ILocationCallBack<AMapLocation> callBack) {
        // The client and its options are built on the first call, with the application context and
        // this object as listener, and reused afterwards.
        if (mClient == null) {
            mClient = new AMapLocationClient(BaseApplication.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            mClient.setLocationOption(option);
            mClient.setLocationListener(this);
        }
        // A second call before a result arrives replaces the earlier callback, which then never
        // hears back.
        mCallBack = callBack;
        mClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        mClient.stopLocation();
        ILocationCallBack<AMapLocation> callBack = mCallBack;
        // The field is cleared before the callback runs, so a callback that starts a new fix keeps
        // its new callback.
        mCallBack = null;
        if (callBack == null || location == null) {
            return;
        }
        // Error code 0 means a valid fix; any other code goes to onLocationFailure with its
        // message.
        if (location.getErrorCode() == 0) {
            callBack.onLocationSuccess(location);
        } else {
            callBack.onLocationFailure(location.getErrorCode(), location.getErrorInfo());
        }
    }
}
