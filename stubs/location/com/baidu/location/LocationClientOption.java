package com.baidu.location;

/**
 * Stand-in for the location SDK's (com.baidu.location) options. Only openGps changes what
 * LocationClient does (whether the GPS provider is asked); the rest is ignored.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    boolean openGps;

    // mode, coordinates and period: the stand-in reads the last known location once per start()
    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    // address, description and POI: the stand-in always looks up the city and nothing more
    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    // SDK service and cache switches: no service and no cache here
    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }
}
