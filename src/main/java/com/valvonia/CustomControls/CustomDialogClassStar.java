/*
 * Shows a title-less popup built from the star_image_popup layout and passes the inflated view to
 * BundleOfferPopUp_Resources. It wires two image buttons: cancel closes the popup, and download
 * opens a link read from a string resource and then closes it. Inflating, resource lookup and
 * starting the link all go through the static WatchFaceMainTab_Resources.context, which must be
 * set before the dialog is shown. The Activity given to the constructor only becomes the dialog's
 * owner.
 */
package com.valvonia.CustomControls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.valvonia.ActivityResources.BundleOfferPopUp_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.watchfacetemplate.R;

public class CustomDialogClassStar extends Dialog implements
        android.view.View.OnClickListener{

    public Activity c;
    public Dialog d;

    public ImageView cancel_btn;
    public ImageView download_btn;

    public CustomDialogClassStar(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) WatchFaceMainTab_Resources.context.getApplicationContext().getSystemService(WatchFaceMainTab_Resources.context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.star_image_popup, null);

        new BundleOfferPopUp_Resources( WatchFaceMainTab_Resources.context, view );

        setContentView(view);
        cancel_btn = (ImageView) view.findViewById(R.id.cancelbtn_image_id);
        download_btn = (ImageView) view.findViewById(R.id.download_bundle_btn_id);



        cancel_btn.setOnClickListener(this);
        download_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelbtn_image_id:
                dismiss();
                break;
            case R.id.download_bundle_btn_id:
                // Open the bundle app's store page, read from the "download_bundle_app_uri" string resource
                int fileBundlePathId = WatchFaceMainTab_Resources.context.getResources().getIdentifier("download_bundle_app_uri","string",
                        WatchFaceMainTab_Resources.context.getPackageName());
                CharSequence fileBundlePath = WatchFaceMainTab_Resources.context.getResources().getText(fileBundlePathId);
                WatchFaceMainTab_Resources.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileBundlePath.toString())));
                break;
            default:
                break;
        }

        // Both button cases reach this call, so a download closes the popup after starting the
        // link.
        dismiss();
    }

}
