package com.valvonia.ClickListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvonia.ActivityResources.BundleOfferPopUp_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.watchfacetemplate.MainActivity;
import com.valvonia.watchfacetemplate.R;

/**
 * Handles the close and download images of the popup that MainActivity keeps in
 * bundleOfferMainContainer. Download opens the bundle app's store page; both end by hiding the
 * popup.
 */
public class BundleOfferPopUp_Listener implements View.OnClickListener {

    BundleOfferPopUp_Resources bundleOfferPopUp_resources;

    public BundleOfferPopUp_Listener(BundleOfferPopUp_Resources bundleOfferPopUp_resources) {
        this.bundleOfferPopUp_resources = bundleOfferPopUp_resources;
    }

    @Override
    public void onClick(View v) {
        // Any other id, such as the close image, only hides the popup.
        if (v.getId() == R.id.download_bundle_btn_id) {
            // This reads WatchFaceMainTab_Resources.context, so MainActivity must have set it
            // before the popup can be tapped.
            WatchFaceMainTab_Resources.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(WatchFaceMainTab_Resources.context.getString(R.string.download_bundle_app_uri))));
        }
        // This runs for every click, after the store page has been started.
        MainActivity.bundleOfferMainContainer.setVisibility(View.GONE);
    }

}
