/*
 * Stand-in for AdMob, the ad service behind the unit ids; an ad service is not rebuilt here. It holds
 * only what AdController calls: a load request for a unit id is answered with a plain ad made from
 * the request, through a callback on the main thread, as the service answers after a load.
 */
package admob.standin;

import android.content.Context;
import android.os.Handler;

public final class AdMobStandIn {

    public interface LoadCallback {
        void onAdLoaded(Ad ad);
    }

    public static final class Ad {
        private final String unitId;
        private final String content;

        Ad(String unitId, String content) {
            this.unitId = unitId;
            this.content = content;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getContent() {
            return content;
        }
    }

    public static void load(Context context, String unitId, LoadCallback callback) {
        // Every load here answers with an ad, while AdMob can instead report a failed load.
        new Handler(context.getMainLooper()).post(() -> callback.onAdLoaded(new Ad(unitId, "Ad of unit " + unitId)));
    }

    private AdMobStandIn() {
    }
}
