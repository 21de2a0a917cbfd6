/*
 * Turns the shared CMessage state into JSON and pushes it to the watch over the Wearable message
 * API. Building an instance creates and connects one static client. FormatMessage refreshes the
 * phone battery text, copies the fields into a CMessageWear and serialises it. The static
 * SendToWear then wraps that text and sends it through the same client, so a constructor must have
 * run before SendToWear is called.
 */
package com.valvonia.Communication;

import android.content.Context;
import android.os.BatteryManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

/**
 * Sends CMessage to the watch: as CMessageWear JSON under KEY in a DataMap, on WEAR_MESSAGE_PATH,
 * to every connected node. The watch face reads the same path and key.
 */
public class WearMessageApi {

    /**
     * Every send uses this one path; a receiver that listens on another path sees nothing.
     */
    private static final String WEAR_MESSAGE_PATH = "/message";
    public static final String KEY = "KEY";

    /**
     * One client serves every instance, so the static SendToWear can use it.
     */
    private static GoogleApiClient mApiClient;

    /**
     * Used only to reach the battery service in FormatMessage.
     */
    Context context;

    public WearMessageApi(Context context) {
        this.context = context;
        // Built once, with the context of the first instance; every later instance reuses it.
        if (mApiClient == null)
            mApiClient = new GoogleApiClient.Builder(context)
                    .addApi(Wearable.API)
                    .build();
        // connect() is asynchronous and is skipped while a connection exists or is under way, so
        // creating many instances does not start many connects.
        if (!(mApiClient.isConnected() || mApiClient.isConnecting()))
            mApiClient.connect();
    }

    /**
     * Copies CMessage's static fields, which Gson leaves out, into a CMessageWear and returns its
     * JSON. The phone's battery level goes in as text such as "57%".
     */
    public String FormatMessage(CMessage message) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Written into the static CMessage field before the copy below, so the message carries the
        // reading taken now and CMessage keeps it afterwards.
        CMessage.selectedBatteryPreferences_MobilePhone = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%";

        // Fields are copied by hand, so a field added to CMessage reaches the watch only after it
        // is also added to CMessageWear and given a line here.
        CMessageWear messageWear = new CMessageWear();
        messageWear.selectedNeedleColor = CMessage.selectedNeedleColor;
        messageWear.selectedBackgroundColor = CMessage.selectedBackgroundColor;
        messageWear.selectedWatchTheme = CMessage.selectedWatchTheme;
        messageWear.selectedNotificationPreferences = CMessage.selectedNotificationPreferences;
        messageWear.selectedNotificationPreferences_Mail = CMessage.selectedNotificationPreferences_Mail;
        messageWear.selectedNotificationPreferences_Messages = CMessage.selectedNotificationPreferences_Messages;
        messageWear.selectedBatteryPreferences = CMessage.selectedBatteryPreferences;
        messageWear.selectedBatteryPreferences_MobilePhone = CMessage.selectedBatteryPreferences_MobilePhone;
        messageWear.selectedWeather_TemperatureUnit = CMessage.selectedWeather_TemperatureUnit;
        messageWear.selectedWeather_Temperature = CMessage.selectedWeather_Temperature;
        messageWear.selectedWeather_MinTemperature = CMessage.selectedWeather_MinTemperature;
        messageWear.selectedWeather_MaxTemperature = CMessage.selectedWeather_MaxTemperature;
        messageWear.selectedWeather_FeelsLike = CMessage.selectedWeather_FeelsLike;
        messageWear.selectedWeather_Icon = CMessage.selectedWeather_Icon;
        messageWear.selectedWeather_WindSpeed = CMessage.selectedWeather_WindSpeed;
        messageWear.selectedWeather_Visibility = CMessage.selectedWeather_Visibility;
        messageWear.selectedWeather_Humidity = CMessage.selectedWeather_Humidity;
        messageWear.selectedWeather_City = CMessage.selectedWeather_City;
        messageWear.selectedWeather_Country = CMessage.selectedWeather_Country;
        messageWear.selectedWeather_MinTemperature_SecondDay = CMessage.selectedWeather_MinTemperature_SecondDay;
        messageWear.selectedWeather_MaxTemperature_SecondDay = CMessage.selectedWeather_MaxTemperature_SecondDay;
        messageWear.selectedWeather_Icon_SecondDay = CMessage.selectedWeather_Icon_SecondDay;
        messageWear.selectedWeather_MinTemperature_ThirdDay = CMessage.selectedWeather_MinTemperature_ThirdDay;
        messageWear.selectedWeather_MaxTemperature_ThirdDay = CMessage.selectedWeather_MaxTemperature_ThirdDay;
        messageWear.selectedWeather_Icon_ThirdDay = CMessage.selectedWeather_Icon_ThirdDay;
        messageWear.selectedFirstday = CMessage.selectedFirstday;
        messageWear.selectedSecondday = CMessage.selectedSecondday;
        messageWear.selectedThirdday = CMessage.selectedThirdday;
        return new Gson().toJson(messageWear);
    }

    /**
     * Sends the JSON to each node connected to the client the last constructor set up.
     */
    public static void SendToWear(String message) {
        // The JSON travels as one string under KEY inside a DataMap; it is turned into bytes once,
        // and those bytes are reused for every node.
        DataMap dataMap = new DataMap();
        dataMap.putString(KEY, message);
        final byte[] data = dataMap.toByteArray();
        // The node list arrives later in the callback, so this method returns before anything is
        // sent. When no node is connected, the loop runs zero times and nothing goes out.
        Wearable.NodeApi.getConnectedNodes(mApiClient).setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult result) {
                for (Node node : result.getNodes()) {
                    Wearable.MessageApi.sendMessage(mApiClient, node.getId(), WEAR_MESSAGE_PATH, data);
                }
            }
        });
    }

}
