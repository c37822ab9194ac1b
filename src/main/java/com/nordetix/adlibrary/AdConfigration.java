/*
 * Keeps the application context and three HashMaps filled by registration: unit id to AdInfo, and
 * for each location its unit ids and its type-to-layout map. AdController reads the ids and the
 * context to load ads, and ADActivity looks up a layout from a location and the unit of the ad it
 * shows. Registering the same key again replaces the earlier entry.
 */
package com.nordetix.adlibrary;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of the ad units and of the locations that show them.
 */
public class AdConfigration {
    private static AdConfigration configration = new AdConfigration();

    private Context context;
    private final Map<String, AdInfo> adInfoMap = new HashMap<>();
    // 每个广告位的广告id，以及广告类型 -> layout
    private final Map<Integer, String[]> locationAdIds = new HashMap<>();
    private final Map<Integer, Map<Integer, Integer>> locationLayouts = new HashMap<>();

    public static AdConfigration getInstance() {
        return configration;
    }

    /**
     * Keeps the application context, which the ad service's loads take.
     */
    public void init(Context context) {
        // init must come before any requestAd, since getContext returns null until then.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void registeAd(AdInfo adInfo) {
        adInfoMap.put(adInfo.getAdId(), adInfo);
    }

    /**
     * Keeps the location's unit ids and its map of ad type to layout. The int[] and the fourth
     * argument are taken as the callers give them and not used.
     */
    public void registeLocation(int location, String[] adIds, int[] values, Object extra,
                                Map<Integer, Integer> layoutMap) {
        locationAdIds.put(location, adIds);
        locationLayouts.put(location, layoutMap);
    }

    /**
     * The unit ids of the location, or null when it was never registered.
     */
    public String[] getAdIds(int location) {
        return locationAdIds.get(location);
    }

    /**
     * The layout that the location's map gives for the type of the unit.
     */
    public int getLayout(int location, String adId) {
        // Fails with NullPointerException when the location has no layout map, when the unit was
        // never passed to registeAd, or when the map has no entry for its type.
        return locationLayouts.get(location).get(adInfoMap.get(adId).getAdType());
    }

    private AdConfigration() {
    }
}
