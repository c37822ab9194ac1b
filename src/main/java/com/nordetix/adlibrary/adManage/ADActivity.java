/*
 * Gets its ad from the AdController singleton, not from its intent, and then gets its layout from
 * AdConfigration by the ad's unit id.
 */
package com.nordetix.adlibrary.adManage;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.nordetix.adlibrary.AdConfigration;
import com.nordetix.adlibrary.AdController;
import com.nordetix.adlibrary.NotRegistedException;
import com.nordetix.adlibrary.R;

import admob.standin.AdMobStandIn;

/**
 * Shows one loaded ad of AD_LOCATION_01 full screen, in the layout that the location maps its type
 * to, until it is closed. The ad is used up; with none loaded it finishes at once.
 */
public class ADActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdMobStandIn.Ad ad = null;
        try {
            ad = AdController.getInstance().takeAd(ADConstants.AD_LOCATION_01);
        } catch (NotRegistedException e) {
            // ad stays null, so an unregistered location ends in the same early finish as a
            // location with no loaded ad.
            Log.e("Ad", "location have not registed");
        }
        if (ad == null) {
            finish();
            return;
        }
        setContentView(AdConfigration.getInstance().getLayout(ADConstants.AD_LOCATION_01, ad.getUnitId()));
        ((TextView) findViewById(R.id.ad_content)).setText(ad.getContent());
        findViewById(R.id.ad_close).setOnClickListener(v -> finish());
    }
}
