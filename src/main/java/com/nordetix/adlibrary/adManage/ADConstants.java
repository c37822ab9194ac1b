/*
 * Holds the three full-screen ad unit ids and the single location id that ADManager registers and
 * queries.
 */
package com.nordetix.adlibrary.adManage;

public class ADConstants {
    public static final String ADMOB_FULL_SCREEN_01 = "YOUR_ADMOB_AD_UNIT_ID_01";
    public static final String ADMOB_FULL_SCREEN_02 = "YOUR_ADMOB_AD_UNIT_ID_02";
    public static final String ADMOB_FULL_SCREEN_03 = "YOUR_ADMOB_AD_UNIT_ID_03";

    public static final int AD_LOCATION_01 = 1;

    private ADConstants() {
    }
}
