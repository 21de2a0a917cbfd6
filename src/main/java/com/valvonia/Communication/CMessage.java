/*
 * Keeps the current watch-face choices and the latest weather readings as public static strings,
 * so every part of the app reads and writes one shared copy. The weather call fills the weather
 * fields from a server response and then hands a new CMessage to the message formatter. Because no
 * field belongs to an instance, that object carries nothing of its own, and any instance sees the
 * same values.
 */
package com.valvonia.Communication;

//Holds the settings and weather data sent to the wearable
public class CMessage {

    public  static String selectedWatchFaceModelNumber = "";
    public  static String selectedNeedleColor = "Blue";
    public  static String selectedBackgroundColor = "Blue";
    public  static String selectedWatchTheme = "Light";
    public  static String selectedNotificationPreferences = "Mail";
    public  static String selectedNotificationPreferences_Mail = "";
    public  static String selectedNotificationPreferences_Messages = "";
    public  static String selectedNotificationPreferences_MissedCall = "";
    public  static String selectedBatteryPreferences = "Watch";
    public  static String selectedBatteryPreferences_MobilePhone = "";
    public  static String selectedTimeFormat = "12 Hour";

    //Weather Data..
    public  static String selectedFirstday = "";
    public  static String selectedTemperatureMinMaxPreferences = "Min";
    /**
     * The weather call compares this with exactly "Centigrade" to decide whether to convert
     * temperatures; any other text leaves them as received.
     */
    public  static String selectedWeather_TemperatureUnit = "Centigrade";
    /**
     * Weather values are stored as text made from doubles, so a reading of 72 arrives as "72.0".
     */
    public  static String selectedWeather_Temperature = "";
    public  static String selectedWeather_MinTemperature = "";
    public  static String selectedWeather_MaxTemperature = "";
    public  static String selectedWeather_FeelsLike = "";
    public  static String selectedWeather_Icon = "";
    public  static String selectedWeather_WindSpeed = "";
    public  static String selectedWeather_Visibility = "";
    public  static String selectedWeather_Humidity = "";
    public  static String selectedWeather_City = "";
    public  static String selectedWeather_Country = "";

    //Second Day..
    public  static String selectedSecondday = "";
    //Third Day..
    public  static String selectedThirdday = "";

    public  static String selectedWeather_MinTemperature_SecondDay = "";
    public  static String selectedWeather_MaxTemperature_SecondDay = "";
    public  static String selectedWeather_Icon_SecondDay = "";

    public  static String selectedWeather_MinTemperature_ThirdDay = "";
    public  static String selectedWeather_MaxTemperature_ThirdDay = "";
    public  static String selectedWeather_Icon_ThirdDay = "";

    public  static String selectedSun_Rise_Time = "";
    public  static String selectedSun_Set_Time = "";

}
