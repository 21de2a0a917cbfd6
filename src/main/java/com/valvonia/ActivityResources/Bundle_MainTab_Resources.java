/*
 * Looks up the bundle page's title in the inflated view and gives it the Roboto Light face, all
 * from the constructor; after that the object offers no method to call.
 */
package com.valvonia.ActivityResources;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvonia.UserInterfaceUtilities.FontTypeFace;
import com.valvonia.watchfacetemplate.R;

/**
 * Binds the bundle page, shown when WatchFace_Configuration.isBundle is on: its title.
 */
public class Bundle_MainTab_Resources {

    Activity context;
    View bundleMainTabView;

    TextView bundle_maintab_title;

    public Bundle_MainTab_Resources(Activity context, View bundleMainTabView) {
        this.context = context;
        this.bundleMainTabView = bundleMainTabView;
        // The lookup must come first, because setTextViewTypeFaces works on the field that the
        // lookup fills.
        initializeResources();
        setTextViewTypeFaces();
    }

    private void initializeResources() {
        bundle_maintab_title = (TextView) bundleMainTabView.findViewById(R.id.bundle_maintab_title);
    }

    private void setTextViewTypeFaces() {
        bundle_maintab_title.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(context));
    }

}
