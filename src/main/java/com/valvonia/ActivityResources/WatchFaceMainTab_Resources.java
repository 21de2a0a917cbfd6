package com.valvonia.ActivityResources;

import android.app.Activity;
import android.view.View;

/**
 * Holds the watchface_tab view. The static context is set by MainActivity and read by the pages,
 * the popup and the weather callback wherever they need the activity.
 */
public class WatchFaceMainTab_Resources {

    /**
     * This stays null until MainActivity assigns it; the constructor's context argument never sets
     * it.
     */
    public static Activity context;

    View watchFaceMainTabView;

    public WatchFaceMainTab_Resources(Activity context, View watchFaceMainTabView) {
        this.watchFaceMainTabView = watchFaceMainTabView;
    }

}
