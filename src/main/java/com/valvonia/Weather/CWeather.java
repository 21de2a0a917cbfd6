/*
 * Plain data holder that Gson fills from each JSON object in the weather response, matching keys
 * to these field names exactly. A key absent from the response leaves its number at 0 or its
 * string at null.
 */
package com.valvonia.Weather;

// Daily weather of a location.
public class CWeather {
    public double temperature;
    public double feelslike_temperature;
    public double temperature_max;
    public double temperature_min;
    public double feelsLike_temperature_max;
    public double feelsLike_temperature_min;
    public double humidity;
    public double wind_speed;
    public int wind_direction;
    public double sunrise_time;
    public double sunset_time;
    public double moon_phase;
    public double moon_age;
    public double barometer;
    public double cloud_cover;
    public double visibility;
    public String icon;
    public String summary;
    public String country;
    public String city;
    public String date;
    public String API_KEY;
    public String day;
    public String short_country;

    public CWeather () { }
}
