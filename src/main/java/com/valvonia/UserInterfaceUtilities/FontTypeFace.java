package com.valvonia.UserInterfaceUtilities;

import android.content.Context;
import android.graphics.Typeface;

public class FontTypeFace {

    /**
     * Reads fonts/Roboto_Light.ttf from the app's assets on every call.
     */
    public static Typeface getTypeFace_Roboto_Light(Context context) {
        // Every call loads a new Typeface; the path is relative to the assets folder.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Light.ttf");
    }

}
