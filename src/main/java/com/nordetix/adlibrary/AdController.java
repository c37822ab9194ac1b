/*
 * Holds ads in a map keyed by unit id. Load callbacks fill the map, and takeAd empties it, so each
 * ad is handed out once. isLoaded and takeAd search the location's units in their registered
 * order, so the first listed unit that holds an ad wins.
 */
package com.nordetix.adlibrary;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import admob.standin.AdMobStandIn;

/**
 * Process-wide holder of the loaded ads, one at most per unit, until each is shown.
 */
public class AdController {
    private static AdController controller = new AdController();

    private final Map<String, AdMobStandIn.Ad> loadedAds = new HashMap<>();

    public static AdController getInstance() {
        return controller;
    }

    /**
     * Asks the ad service for an ad for each unit of the location that holds none. An unregistered
     * location is logged and ignored.
     */
    public void requestAd(int location) {
        AdConfigration configration = AdConfigration.getInstance();
        String[] adIds = configration.getAdIds(location);
        if (adIds == null) {
            Log.e("AdController", "location " + location + " have not registed");
            return;
        }
        for (String adId : adIds) {
            // Only units that hold a loaded ad are skipped; a unit whose load has not answered yet
            // is requested again.
            if (!loadedAds.containsKey(adId)) {
                // The callback keys the ad by its own unit id and runs when the service answers,
                // so the map fills after requestAd has returned.
                AdMobStandIn.load(configration.getContext(), adId, ad -> loadedAds.put(ad.getUnitId(), ad));
            }
        }
    }

    public boolean isLoaded(int location) throws NotRegistedException {
        return firstLoaded(location) != null;
    }

    /**
     * Takes a loaded ad of the location out to be shown, so that it shows once; null when none is
     * loaded.
     */
    public AdMobStandIn.Ad takeAd(int location) throws NotRegistedException {
        String adId = firstLoaded(location);
        // remove hands the ad out and empties its unit, so a later requestAd loads a fresh ad
        // there.
        return adId == null ? null : loadedAds.remove(adId);
    }

    private String firstLoaded(int location) throws NotRegistedException {
        String[] adIds = AdConfigration.getInstance().getAdIds(location);
        if (adIds == null) {
            throw new NotRegistedException(location);
        }
        for (String adId : adIds) {
            if (loadedAds.containsKey(adId)) {
                return adId;
            }
        }
        return null;
    }

    private AdController() {
    }
}
