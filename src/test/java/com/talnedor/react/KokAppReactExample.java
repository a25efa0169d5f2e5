/*
 * Drives the React Native module under Robolectric as the bridge would, then reports what it
 * launched. open builds a React context, optionally gives it a resumed Activity, calls the named
 * module method by reflection with the URL, then builds the started screen and reads its class,
 * manifest orientation and loaded URL.
 */
package com.talnedor.react;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The README's start: does the React Native host's part under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class KokAppReactExample {
    @Test
    public void start() throws Exception {
        // The system properties "method" and "url" pick the call; the printed line is open's
        // result, or null.
        System.out.println(open(System.getProperty("method"), System.getProperty("url"), true));
    }

    /** Calls the job as the bridge does; tells the screen that it started, or null. */
    static String open(String method, String url, boolean foreground) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        if (foreground) {
            // The set-up Activity becomes the context's current one; with foreground false none is
            // set.
            context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        }
        for (NativeModule module : new KokAppReactPackage().createNativeModules(context)) {
            if (module.getName().equals("KokAppReact")) {
                // Finds a method with one String parameter declared on the module class itself; a
                // wrong name throws NoSuchMethodException.
                Method job = module.getClass().getDeclaredMethod(method, String.class);
                job.setAccessible(true);
                job.invoke(module, url);
            }
        }
        // The next Intent the application started, or null if nothing was started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        Class<?> screenClass = Class.forName(started.getComponent().getClassName());
        // Building with the started Intent hands the screen its "url" extra; setup runs onCreate.
        Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class), started).setup().get();
        // The orientation comes from the screen's manifest entry.
        int orientation = screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0).screenOrientation;
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // For example, "com.talnedor.GameWebActivity SCREEN_ORIENTATION_LANDSCAPE " followed by
        // the URL.
        return screenClass.getName() + " " + ActivityInfo.screenOrientationToString(orientation)
                + " " + shadowOf(webView).getLastLoadedUrl();
    }
}
