package com.nordetix.adnew;

/**
 * Shared ad settings. The placement codes below carry their ad type in the hundreds digit: 1xx
 * codes go with BACKAD and 2xx codes go with SHAREAD.
 */
public class Constant {

    // ad类型
    public static final int HOMEAD = 0;// 0,首页ad
    public static final int BACKAD = 1;// 1,返回时ad
    public static final int SHAREAD = 2;// 2,分享ad
    /**
     * These click codes use the same small range as the ad types 0 to 2, so a new ad type should
     * not take 5 or 6.
     */
    public static final int CLICK_HEYZAP_GETMORE = 5;
    public static final int CLICK_HEYZAP_UNCLOCK = 6;
    // 解锁获得的钻石数
    public static final int REWARDED_COINS = 50;

    /**
     * Half of REWARDED_COINS, 25 against 50.
     */
    public static final int AD_COINS = 25;

    /**
     * This is a separate code set from the ad types. COINS_TYPE_REWARDED_VIDEO equals BACKAD in
     * value but means something else.
     */
    public static final int COINS_TYPE_REWARDED_VIDEO = 1;
    public static final int COINS_TYPE_FULLSRCEEN = 2;

    public static final int VIDEO_SESSION_COUNT = 999;

    public static final int MAX_COUNTER = 5;

    public static final long ADSPACEID = 0L;


    /**
     * Back-ad placements run without gaps from 100 to 124. A new one should take 125 so the 1xx
     * block stays unique.
     */
    public static final int BACKAD_EDIT_TO_HOME = 100;// 编辑界面点击左上角arrow，返回主屏幕
    public static final int BACKAD_SHARE_TO_EDIT = 101;// 分享界面点击左下角，返回编辑界面
    public static final int BACKAD_SHARE_TO_HOME = 102;// 分享界面点击右下角，返回主屏幕
    public static final int BACKAD_PREVIEWBACK = 103;// 预览界面，点击左上角arrow，返回编辑界面
    public static final int BACKAD_CATEGORY_BACK = 104;
    public static final int BACKAD_TEMPLATE_BACK = 105;// template,点击左上角arrow，返回主屏幕
    public static final int BACKAD_PHOTO_BACK = 106;//click back at photo edit page,back to choose page
    public static final int BACKAD_EDIT_BACK = 107;//click back at edit page and back to home
    public static final int BACKAD_PREVIEW_BACK = 108;//click back at preview page and back to edit page
    public static final int BACKAD_SELECT_CATEGORY_BACK = 109;//click back at select category page,back to category page
    public static final int BACKAD_SELECTED_CATEGORY_BACK = 110;//click back at selected category page and back to select page
    public static final int BACKAD_PHOTO_EDITOR_BACK = 111;
    public static final int BACKAD_SELECT_GALLERY_BACK = 112;
    public static final int BACKAD_FONT_STORE_BACK = 113;//click back at text store page and back to text page
    public static final int BACKAD_FONT_PREVIEW_BACK = 114;//click back at text preview page and back to store page
    public static final int BACKAD_FONT_DOWNLOAD = 115;
    public static final int BACKAD_FONT_BACK = 116;//click back at text page and back to main page
    public static final int BACKAD_CROP_BACK = 117;
    public static final int BACKAD_CHOOSE_ALBUM_BACK = 118;
    public static final int BACKAD_BESTME_BACK = 119;
    public static final int BACKAD_SELECT_TEMPLAGE_BACK = 120;
    public static final int BACKAD_MATERIAL_STORE_BACK = 121;
    public static final int BACKAD_MATERIAL_PREVIEW_BACK = 122;
    public static final int BACKAD_FILTER_STORE_BACK = 123;
    public static final int BACKAD_FILTER_PREVIEW_BACK = 124;

    /**
     * Share-ad placements run from 200 to 208. A new one should continue at 209.
     */
    public static final int SHAREAD_EDIT_TO_SHARE = 200;// 点击编辑界面右下角分享按钮,跳转到分享界面
    public static final int SHAREAD_SAVE = 201;// 保存结束后,跳转到分享界面
    public static final int SHAREAD_UNLOCK = 202;// 解锁素材
    public static final int SHAREAD_TEMPLATE_DOWNLOAD = 203;// 下载模板
    public static final int SHAREAD_EDIT_SAVE = 204;// 点击编辑界面右下角保存按钮,跳转到分享界面
    public static final int SHAREAD_ENTER_CATEGORY = 205;// 进入次模板类别
    public static final int SHAREAD_TEMPLATE_MATERIAL_DOWNLOAD = 206;
    public static final int SHAREAD_FILTER_DOWNLOAD = 207;
    public static final int SHAREAD_TEMPLATE_FONT_DOWNLOAD = 208;

    //homescreen fullScreen ad boolean identity
    public static boolean homeHeyzapFullScreenShow = true;
    //homescreen facebook admob fullScreen ad identity
    public static boolean homeFullScreenShow = true;
    /**
     * These flags are static but not final, so any class can switch them at runtime. They return
     * to these defaults only when the process restarts.
     */
    public static boolean facebookHomeFullScreenShow = true;
    //启动facebook全屏广告
    public static boolean facebookOtherFullScreenShow = false;
    //启动smaato全屏广告
    public static boolean smaatoOtherFullScreenShow = false;

    //AdMob
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT1 = 5000;
    /**
     * This is 500 above ADMOBNOFLOOR_AUTO_TIMEOUT1 (5500 against 5000). AD_TIMEOUT repeats the
     * 5000 value.
     */
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT = 5500;

    public static final long AD_TIMEOUT = 5000;

    //homescreen admob
    public static final String ADMOB_KEY_HOME_INTERSTITIAL = "YOUR_ADMOB_HOME_INTERSTITIAL_ID";
    //back admob
    public static final String ADMOB_KEY_BACK_INTERSTITIAL = "YOUR_ADMOB_BACK_INTERSTITIAL_ID";
    //share admob
    public static final String ADMOB_KEY_SHARE_INTERSTITIAL = "";
    public static final String HOME_ADMOB_NATIVEAD_KEY = "YOUR_ADMOB_HOME_NATIVE_ID";
    public static final String SHARE_ADMOB_NATIVEAD_KEY = "";

    //super high interstitial
    public static final String ADMOB_KEY_SUPER_HIGH_INTERSTITIAL = "YOUR_ADMOB_SUPER_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_VERY_HIGH_INTERSTITIAL = "YOUR_ADMOB_VERY_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_HIGH_INTERSTITIAL = "YOUR_ADMOB_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_MID_INTERSTITIAL = "YOUR_ADMOB_MID_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_LOW_INTERSTITIAL = "YOUR_ADMOB_LOW_INTERSTITIAL_ID";

    //Facebook
    public static final String FACEBOOK_KEY_HOME_INTERSTITIAL="YOUR_FACEBOOK_HOME_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_BACK_INTERSTITIAL="YOUR_FACEBOOK_BACK_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_EDIT_INTERSTITIAL="YOUR_FACEBOOK_EDIT_INTERSTITIAL_ID";
    public static final String HOME_FACEBOOK_NATIVEAD_KEY= "YOUR_FACEBOOK_HOME_NATIVE_ID";
    public static final String SHARE_FACEBOOK_NATIVEAD_KEY= "";
    public static final String QUIT_FACEBOOK_NATIVEAD_KEY= "YOUR_FACEBOOK_QUIT_NATIVE_ID";

    //smaato
    public static final long SMAATO_PUBLISHERID=0L;

    //heyzap
    public static final String HEYZAP_PUBLISHERID="YOUR_HEYZAP_PUBLISHER_ID";

}
