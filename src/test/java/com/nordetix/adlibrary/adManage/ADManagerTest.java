/*
 * Exercises ADManager with the stub ad service under Robolectric. The first showAD only starts
 * loads. Once the main looper delivers them, each loaded unit of AD_LOCATION_01 is shown once in
 * ADActivity until none is left.
 */
package com.nordetix.adlibrary.adManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nordetix.adlibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    /**
     * A process-wide singleton, which setUp initialises again with each test's new activity.
     */
    private final ADManager manager = ADManager.getInstance();
    private Activity app;

    @Before
    public void setUp() {
        app = Robolectric.buildActivity(Activity.class).setup().get();
        manager.init(app);
    }

    @Test
    public void showAdRequestsThenShowsEachLoadedAdOnce() {
        manager.showAD(app);
        // No load has answered before the looper runs, so nothing is shown yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(manager.isLoadedAD(ADConstants.AD_LOCATION_01));

        // Runs the posted load answers, which fill an ad for each of the location's three units.
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> shown = new HashSet<>();
        while (manager.isLoadedAD(ADConstants.AD_LOCATION_01)) {
            manager.showAD(app);
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(ADActivity.class.getName(), intent.getComponent().getClassName());
            // Building from the captured intent runs onCreate, which takes one ad and so shortens
            // the loop.
            ADActivity activity = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
            TextView content = activity.findViewById(R.id.ad_content);
            shown.add(content.getText().toString());
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.ad_close).performClick();
            assertTrue(activity.isFinishing());
        }
        assertEquals(Set.of("Ad of unit " + ADConstants.ADMOB_FULL_SCREEN_01,
                "Ad of unit " + ADConstants.ADMOB_FULL_SCREEN_02,
                "Ad of unit " + ADConstants.ADMOB_FULL_SCREEN_03), shown);

        // Every ad was taken, so a fresh ADActivity finds none.
        assertTrue("with no loaded ad it finishes at once",
                Robolectric.buildActivity(ADActivity.class).setup().get().isFinishing());
    }

    @Test
    public void unregisteredLocationIsNotLoaded() {
        // 99 was never registered; isLoadedAD reports false instead of letting
        // NotRegistedException out.
        assertFalse(manager.isLoadedAD(99));
    }

    @Test
    public void showAdWithoutActivityDoesNothing() {
        manager.showAD(null);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
