package com.nordetix.adlibrary;

/**
 * One registered ad unit: its id and its ad type, the key of a location's layout map.
 */
public class AdInfo {
    private final String adId;
    private final int adType;
    // The three further numbers that the caller passes (ADManager gives 1, 0, 2), kept as given.
    private final int[] values;

    public AdInfo(String adId, int adType, int value1, int value2, int value3) {
        this.adId = adId;
        this.adType = adType;
        this.values = new int[] {value1, value2, value3};
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }
}
