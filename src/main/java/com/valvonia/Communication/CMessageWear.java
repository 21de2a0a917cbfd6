/*
 * Holds watch-face settings and weather values as public String fields with no methods. Every
 * field starts empty, so code that fills or reads an instance works on the fields directly.
 */
package com.valvonia.Communication;

public class CMessageWear
{
	public String selectedNeedleColor = "";
	public String selectedBackgroundColor = "";
	public String selectedWatchTheme = "";
	public String selectedNotificationPreferences = "";
	public String selectedNotificationPreferences_Mail = "";
	public String selectedNotificationPreferences_Messages = "";
	public String selectedBatteryPreferences = "";
	public String selectedBatteryPreferences_MobilePhone = "";
	/**
	 * The temperature unit is stored apart from the temperature strings, which hold no unit of
	 * their own.
	 */
	public String selectedWeather_TemperatureUnit = "";
	public String selectedWeather_Temperature = "";
	public String selectedWeather_MinTemperature = "";
	public String selectedWeather_MaxTemperature = "";
	public String selectedWeather_FeelsLike = "";
	public String selectedWeather_Icon = "";
	public String selectedWeather_WindSpeed = "";
	public String selectedWeather_Visibility = "";
	public String selectedWeather_Humidity = "";
	public String selectedWeather_City = "";
	public String selectedWeather_Country = "";
	/**
	 * The SecondDay and ThirdDay fields repeat only the min, max and icon trio. Feels-like, wind,
	 * visibility and humidity exist for the current day alone.
	 */
	public String selectedWeather_MinTemperature_SecondDay = "";
	public String selectedWeather_MaxTemperature_SecondDay = "";
	public String selectedWeather_Icon_SecondDay = "";
	public String selectedWeather_MinTemperature_ThirdDay = "";
	public String selectedWeather_MaxTemperature_ThirdDay = "";
	public String selectedWeather_Icon_ThirdDay = "";
	/**
	 * The three day labels are strings as well and stay empty until something sets them.
	 */
	public String selectedFirstday = "";
	public String selectedSecondday = "";
	public String selectedThirdday = "";
}
