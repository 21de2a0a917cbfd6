/*
 * Finds the preview image and the name text in the inflated single-face page and sets the name's
 * face to Roboto Light; the picture and the name's text stay as the layout gives them.
 */
package com.valvonia.ActivityResources;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvonia.UserInterfaceUtilities.FontTypeFace;
import com.valvonia.watchfacetemplate.R;

/**
 * Binds the single watch face page: the face's preview image and its name.
 */
public class Single_MainTab_Resources {

    Activity context;
    View singleMainTabView;

    ImageView single_watchface_preview;
    TextView single_watchface_name;

    public Single_MainTab_Resources(Activity context, View singleMainTabView) {
        this.context = context;
        this.singleMainTabView = singleMainTabView;
        // Lookup runs before the typeface step, which would otherwise work on a null field.
        initializeResources();
        setTextViewTypeFaces();
    }

    private void initializeResources() {
        single_watchface_preview = (ImageView) singleMainTabView.findViewById(R.id.single_watchface_preview);
        single_watchface_name = (TextView) singleMainTabView.findViewById(R.id.single_watchface_name);
    }

    private void setTextViewTypeFaces() {
        single_watchface_name.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(context));
    }

}
