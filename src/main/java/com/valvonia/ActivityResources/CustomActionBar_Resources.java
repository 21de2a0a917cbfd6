/*
 * Finds the title and the star in the inflated action bar view, sets the title's face, and makes
 * every tap on the star open a CustomDialogClassStar over the activity; all of this runs in the
 * constructor.
 */
package com.valvonia.ActivityResources;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvonia.CustomControls.CustomDialogClassStar;
import com.valvonia.UserInterfaceUtilities.FontTypeFace;
import com.valvonia.watchfacetemplate.R;

/**
 * Binds the custom action bar: the app's name and the star, whose tap shows the bundle offer.
 */
public class CustomActionBar_Resources {

    Activity context;
    View customActionBarView;

    TextView actionbar_title;
    ImageView star_image;

    public CustomActionBar_Resources(Activity context, View customActionBarView) {
        this.context = context;
        this.customActionBarView = customActionBarView;
        // Lookup comes first, because the typeface and listener steps both use the fields it
        // fills.
        initializeResources();
        setTextViewTypeFaces();
        initClickListner();
    }

    private void initializeResources() {
        actionbar_title = (TextView) customActionBarView.findViewById(R.id.actionbar_title);
        star_image = (ImageView) customActionBarView.findViewById(R.id.star_image);
    }

    private void setTextViewTypeFaces() {
        actionbar_title.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(context));
    }

    private void initClickListner() {
        // The anonymous listener reaches the activity through this object's field, so the activity
        // stays referenced for as long as the star holds the listener.
        star_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows its own new dialog.
                new CustomDialogClassStar(context).show();
            }
        });
    }

}
