/*
 * Checks, through KokAppReactExample.open, that each navigation method starts its own game screen
 * with the expected manifest orientation and URL, and that nothing starts without a foreground
 * activity.
 */
package com.talnedor.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KokAppReactPackageTest {
    /**
     * The query string shows the URL reaches the WebView unchanged.
     */
    private static final String URL = "https://games.example/play?level=2";

    @Test
    public void navigateToGameActivityOpensLandscapeGame() throws Exception {
        assertEquals("com.talnedor.GameWebActivity SCREEN_ORIENTATION_LANDSCAPE " + URL,
                KokAppReactExample.open("navigateToGameActivity", URL, true));
    }

    @Test
    public void navigateToPortraitGameActivityOpensPortraitGame() throws Exception {
        assertEquals("com.talnedor.GamePortraitWebActivity SCREEN_ORIENTATION_PORTRAIT " + URL,
                KokAppReactExample.open("navigateToPortraitGameActivity", URL, true));
    }

    @Test
    public void callWithNoForegroundActivityIsDropped() throws Exception {
        // Null means no Intent was started.
        assertNull(KokAppReactExample.open("navigateToGameActivity", URL, false));
    }
}
