/*
 * Lets JavaScript open one of two game web activities through a React Native module named
 * "KokAppReact", passing along a URL. Each method starts its activity from the current host
 * activity and does nothing when no activity is attached.
 */
package com.talnedor.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.talnedor.GamePortraitWebActivity;
import com.talnedor.GameWebActivity;

import javax.annotation.Nonnull;

final class KokAppReactModule extends ReactContextBaseJavaModule {
    public KokAppReactModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    void navigateToGameActivity(String url) {
        Activity currentActivity = getCurrentActivity();
        // With no current activity the call is silently dropped, and nothing reports this back to
        // JavaScript.
        if (currentActivity != null) {
            Intent intent=new Intent(currentActivity, GameWebActivity.class);
            // The receiving activity has to read the URL under this same "url" key.
            intent.putExtra("url",url);
            currentActivity.startActivity(intent);
        }
    }

    @ReactMethod
    void navigateToPortraitGameActivity(String url) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            Intent intent=new Intent(currentActivity, GamePortraitWebActivity.class);
            intent.putExtra("url",url);
            currentActivity.startActivity(intent);
        }
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript looks the module up by this name, so renaming it breaks existing callers.
        return "KokAppReact";
    }
}
