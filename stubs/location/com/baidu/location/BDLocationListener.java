package com.baidu.location;

/**
 * Stand-in for the location SDK's (com.baidu.location) listener interface.
 */
public interface BDLocationListener {

    /** One location result; called on a background thread. */
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
