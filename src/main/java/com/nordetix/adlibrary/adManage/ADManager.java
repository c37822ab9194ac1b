/*
 * Sets up a process-wide ad configuration once, then on each showAD call either opens ADActivity
 * when the location's ad is loaded or asks AdController to request one. init must run before
 * showAD, because the isInit flag makes showAD do nothing until then. A location that was never
 * registered is treated as not loaded rather than raising an exception.
 */
package com.nordetix.adlibrary.adManage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nordetix.adlibrary.AdConfigration;
import com.nordetix.adlibrary.AdController;
import com.nordetix.adlibrary.AdInfo;
import com.nordetix.adlibrary.NotRegistedException;
import com.nordetix.adlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class ADManager {
    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static ADManager adManager = new ADManager();
    private boolean isInit;

    public static ADManager getInstance() {
        return adManager;
    }

    public void init(Context context) {

        AdConfigration configration = AdConfigration.getInstance();
        configration.init(context);

        configration.registeAd(new AdInfo(ADConstants.ADMOB_FULL_SCREEN_01, 3, 1, 0, 2));
        configration.registeAd(new AdInfo(ADConstants.ADMOB_FULL_SCREEN_02, 3, 1, 0, 2));
        configration.registeAd(new AdInfo(ADConstants.ADMOB_FULL_SCREEN_03, 3, 1, 0, 2));


        Map<Integer, Integer> storeOpenLayoutMap = new HashMap<Integer, Integer>();
        storeOpenLayoutMap.put(3, R.layout.layout_admob_full_screen);
        // Ties AD_LOCATION_01 to the three units registered above; showAD and isLoadedAD both
        // query this location.
        configration.registeLocation(ADConstants.AD_LOCATION_01,
                new String[] {ADConstants.ADMOB_FULL_SCREEN_01, ADConstants.ADMOB_FULL_SCREEN_02, ADConstants.ADMOB_FULL_SCREEN_03},
                new int[] {0, 0, 0}, null, storeOpenLayoutMap);

        // Set last so that showAD stays a no-op if any registration above throws.
        isInit = true;
    }

    public void showAD(Activity activity) {
        if (activity == null || !isInit) {
            return;
        }
        Log.e("ADManager", "showAD");


        if (isLoadedAD(ADConstants.AD_LOCATION_01)) {
            activity.startActivity(new Intent(activity, ADActivity.class));
        } else {
            // Nothing is shown on this call; the request is left to AdController.
            AdController.getInstance().requestAd(ADConstants.AD_LOCATION_01);
        }
    }

    public boolean isLoadedAD(int location) {
        boolean isLoaded = false;
        try {
            isLoaded = AdController.getInstance().isLoaded(location);
        } catch (NotRegistedException e) {
            Log.e("Ad", "location have not registed");
        }
        return isLoaded;
    }

    private ADManager() {
    }
}
