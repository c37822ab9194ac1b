/*
 * Immutable after construction; AdConfigration keys its unit map by the id and picks a location's
 * layout by the type.
 */
package com.nordetix.adlibrary;

/**
 * One registered ad unit: its id and its ad type, the key of a location's layout map.
 */
public class AdInfo {
    private final String adId;
    private final int adType;

    /**
     * The three further numbers (ADManager gives 1, 0, 2) are taken as the callers give them and
     * not used.
     */
    public AdInfo(String adId, int adType, int value1, int value2, int value3) {
        this.adId = adId;
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }
}
