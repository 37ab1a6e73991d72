package com.baidu.location;

/**
 * Stand-in for the location SDK's (com.baidu.location) result: its type and city.
 */
public class BDLocation {

    /** Located from GPS. */
    public static final int TypeGpsLocation = 61;
    /** No location could be had (no fix, no provider or no permission). */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    /** Located from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** Located, but the city lookup failed. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final String city;

    BDLocation(int locType, String city) {
        this.locType = locType;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    /** The city (locality); null when the lookup failed. */
    public String getCity() {
        return city;
    }
}
