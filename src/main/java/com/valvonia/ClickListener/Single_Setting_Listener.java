package com.valvonia.ClickListener;

import android.view.View;
import android.widget.AdapterView;

import com.valvonia.ActivityResources.WatchFaceSetting_Resources;
import com.valvonia.Communication.CMessage;
import com.valvonia.Communication.WearMessageApi;
import com.valvonia.watchfacetemplate.R;

/**
 * Listens to the settings page's drop-downs: a choice is stored in CMessage and sent to the watch
 * at once.
 */
public class Single_Setting_Listener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String choice = parent.getItemAtPosition(position).toString();
        // A spinner with another id changes nothing, but the message is still sent.
        switch (parent.getId()) {
            case R.id.background_color_spinner:
                CMessage.selectedBackgroundColor = choice;
                break;
            case R.id.battery_spinner:
                CMessage.selectedBatteryPreferences = choice;
                break;
            default:
                break;
        }
        // Each selection sends the whole message, not only the field that changed.
        SendToWear();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Sends the current CMessage to the watch.
     */
    public static void SendToWear() {
        // WatchFaceSetting_Resources.context must be set. Each call builds a new WearMessageApi,
        // but that object reuses the one shared client.
        WearMessageApi wearMessageApi = new WearMessageApi(WatchFaceSetting_Resources.context);
        // FormatMessage reads only CMessage's static fields, so the new instance carries nothing
        // of its own.
        WearMessageApi.SendToWear(wearMessageApi.FormatMessage(new CMessage()));
    }

}
