/*
 * Fetches a forecast asynchronously from one fixed HTTP endpoint and parses the JSON array into
 * CWeather entries with Gson. It copies chosen values into the static CMessage fields, converts
 * temperatures when Centigrade is selected, and sends the formatted message to the wearable.
 * SetRequestParams must run before CallWeatherApi, because the request URL lives in a static field
 * that starts empty. Malformed or short responses return silently and leave the earlier CMessage
 * values in place, while transport or status failures only show a toast.
 */
package com.valvonia.Weather;

import android.widget.Toast;

import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.Communication.CMessage;
import com.valvonia.Communication.WearMessageApi;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

//A class to make the server call
public class CWeatherWebApi {

    private static String baseUrl = "http://weather.example/weather/WeatherForecast.php?";
    static String extendedUrl = "";

    public static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Holds the most recent successful parse, even one later rejected as too short; a parse error
     * leaves the previous array in place.
     */
    public static CWeather dataReturned [];

    private static final int FORECAST_ENTRIES = 4;

    /**
     * Rejects null, arrays with fewer than four entries, and any null among the first four. A
     * three-entry reply is therefore dropped, and entries past index 3 are ignored.
     */
    private static boolean hasForecastEntries(CWeather[] data) {
        if (data == null || data.length < FORECAST_ENTRIES) {
            return false;
        }
        for (int i = 0; i < FORECAST_ENTRIES; i++) {
            if (data[i] == null) {
                return false;
            }
        }
        return true;
    }

    public static void SetRequestParams( String latitude, String longitude ){

        // Coordinates are appended as given; for example, "51.5" and "-0.12" end the URL with
        // queryid=1&latitude=51.5&longitude=-0.12.
        extendedUrl = baseUrl + "queryid=" + "1" + "&latitude=" + latitude + "&longitude=" + longitude;
    }

    public static void CallWeatherApi(){

        // Returns at once; the results arrive later through this handler.
        client.get(extendedUrl, new AsyncHttpResponseHandler() {

            // When the response returned by REST has Http
            // response code '200'
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String jsonData;
                // Convert byte array to String

                Gson gson = new Gson();
                // Decoded with the platform default charset.
                jsonData = new String( response );

                try {
                    dataReturned = gson.fromJson( jsonData, CWeather[].class );
                } catch (JsonSyntaxException ex) {
                    return;
                }

                if (!hasForecastEntries(dataReturned)) {
                    return;
                }

                // String concatenation turns a null field into "null" and a double into text such
                // as "72.0". Entry 0 supplies current conditions, entry 1 supplies today's min,
                // max and sun times, and entries 2 and 3 supply the next two days.
                CMessage.selectedWeather_City = "" + dataReturned[0].city;
                CMessage.selectedWeather_Country = "" + dataReturned[0].country;
                CMessage.selectedFirstday = "" + dataReturned[0].day;
                CMessage.selectedWeather_Visibility = "" + dataReturned[0].visibility;
                CMessage.selectedWeather_Humidity = "" + dataReturned[0].humidity;
                CMessage.selectedWeather_WindSpeed = "" + dataReturned[0].wind_speed;
                CMessage.selectedWeather_Icon = "" + dataReturned[0].icon;
                CMessage.selectedWeather_Temperature = "" + dataReturned[0].temperature;
                CMessage.selectedWeather_FeelsLike = "" + dataReturned[0].feelslike_temperature;
                CMessage.selectedWeather_MinTemperature = "" + dataReturned[1].temperature_min;
                CMessage.selectedWeather_MaxTemperature = "" + dataReturned[1].temperature_max;
                // Sun times are doubles, so large values print in exponent form; for example,
                // 1600000000 becomes "1.6E9".
                CMessage.selectedSun_Rise_Time = "" + dataReturned[1].sunrise_time;
                CMessage.selectedSun_Set_Time = "" + dataReturned[1].sunset_time;
                CMessage.selectedWeather_Icon_SecondDay = "" + dataReturned[2].icon;
                CMessage.selectedSecondday = "" + dataReturned[2].day;
                CMessage.selectedWeather_MinTemperature_SecondDay = "" + dataReturned[2].temperature_min;
                CMessage.selectedWeather_MaxTemperature_SecondDay = "" + dataReturned[2].temperature_max;
                CMessage.selectedThirdday = "" + dataReturned[3].day;
                CMessage.selectedWeather_Icon_ThirdDay = "" + dataReturned[3].icon;
                CMessage.selectedWeather_MinTemperature_ThirdDay = "" + dataReturned[3].temperature_min;
                CMessage.selectedWeather_MaxTemperature_ThirdDay = "" + dataReturned[3].temperature_max;

                // Server values are Fahrenheit; convert when Centigrade is selected
                if (CMessage.selectedWeather_TemperatureUnit.equals("Centigrade")) {
                    // 0.5556 approximates 5/9: 68 gives (68 - 32) * 0.5556 = about 20.0016, stored
                    // unrounded. Only the temperature fields are rewritten.
                    CMessage.selectedWeather_Temperature = String.valueOf((dataReturned[0].temperature - 32) * 0.5556);
                    CMessage.selectedWeather_FeelsLike = String.valueOf((dataReturned[0].feelslike_temperature - 32) * 0.5556);
                    CMessage.selectedWeather_MinTemperature = String.valueOf((dataReturned[1].temperature_min - 32) * 0.5556);
                    CMessage.selectedWeather_MaxTemperature = String.valueOf((dataReturned[1].temperature_max - 32) * 0.5556);
                    CMessage.selectedWeather_MinTemperature_SecondDay = String.valueOf((dataReturned[2].temperature_min - 32) * 0.5556);
                    CMessage.selectedWeather_MaxTemperature_SecondDay = String.valueOf((dataReturned[2].temperature_max - 32) * 0.5556);
                    CMessage.selectedWeather_MinTemperature_ThirdDay = String.valueOf((dataReturned[3].temperature_min - 32) * 0.5556);
                    CMessage.selectedWeather_MaxTemperature_ThirdDay = String.valueOf((dataReturned[3].temperature_max - 32) * 0.5556);
                }

                WearMessageApi wearMessageApi = new WearMessageApi(WatchFaceMainTab_Resources.context);
                // Sending comes after every CMessage field, converted temperatures included, has
                // been written.
                WearMessageApi.SendToWear(wearMessageApi.FormatMessage(new CMessage()));

            }

            // When the response returned by REST has Http
            // response code other than '200' such as '404',
            // '500' or '403' etc
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // The status code and error are ignored; every failure gets the same short toast,
                // and CMessage stays unchanged.
                Toast.makeText(WatchFaceMainTab_Resources.context, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

            // Start and retry are overridden with empty bodies, so neither shows anything to the
            // user.
            @Override
            public void onStart() {
            }

            @Override
            public void onRetry(int retryNo) {
            }
        });
    }

}
