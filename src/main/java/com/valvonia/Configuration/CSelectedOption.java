/*
 * Holds process-wide switches and color lists for the watch-face settings as public static fields
 * with no logic. There is one group of option flags, string arrays of color names for backgrounds
 * and needles, and three matching groups of per-option flags under drop-down, combo box and
 * radio-button headings. Any code may read or change these fields, and the defaults set here are
 * the only values shown.
 */
package com.valvonia.Configuration;

public class CSelectedOption {

    // FALSE OR TRUE ----------------------- ----------------------- ---------------------- //
    public static boolean NeedleColor = false;
    /**
     * Of these option flags, only BackgroundColor, WeatherPreferences and BatteryPreferences start
     * true.
     */
    public static boolean BackgroundColor = true;
    public static boolean WeatherPreferences = true;
    public static boolean WatchTheme = false;
    public static boolean WatchThemeThree = false;
    public static boolean NotificationPreferences = false;
    public static boolean NotificationPreferencesThree = false;

    public static boolean BatteryPreferences = true;

    public static boolean TimeFormat = false;

    // Colors for items....
    public static String[] ListColorsBackgroundLight = {"blue_light", "black_light", "green_light", "purple_light", "orange_light",
            "light_grey_two_light", "yellow_two_light"};
    /**
     * The arrays hold name strings, not color values: seven light background names, five dark and
     * five gradient.
     */
    public static String[] ListColorsBackgroundDark = {"limelight_dark", "light_blue_dark", "orange_dark", "purple_dark", "red_dark"};
    public static String[] ListColorsBackgroundGradient = {"orange_gradient", "limelight_gradient", "light_blue_gradient", "purple_gradient", "red_gradient"};

    /**
     * Each needle list holds five names, but each in its own order, so one index means different
     * hues across lists. For example, index 0 is light blue in the light and dark lists but
     * limelight in the gradient list.
     */
    public static String[] ListColorsNeedleLight = {"light_blue_light", "limelight_light", "orange_light", "purple_light", "red_light"};
    public static String[] ListColorsNeedleDark = {"light_blue_dark", "limelight_dark", "orange_dark", "purple_dark", "red_dark"};
    public static String[] ListColorsNeedleGradient = {"limelight_gradient", "light_blue_gradient", "orange_gradient", "purple_gradient", "red_gradient"};


    //------------------------------------------------------------
    // Drop down style..
    public static boolean NeedleColor_DropDownStyle = false;
    /**
     * Each style group has the same ten option names with one flag each; by default only
     * BackgroundColor and BatteryPreferences are true here.
     */
    public static boolean BackgroundColor_DropDownStyle = true;
    public static boolean TemperatureUnit_DropDownStyle = false;
    public static boolean WatchTheme_DropDownStyle = false;
    public static boolean NotificationPreferences_DropDownStyle = false;
    public static boolean BatteryPreferences_DropDownStyle = true;
    public static boolean TemperatureMinMax_DropDownStyle = false;
    public static boolean TimeFormat_DropDownStyle = false;
    public static boolean NotificationPreferencesThree_DropDownStyle = false;
    public static boolean WatchThemeThree_DropDownStyle = false;

    //--------------------------------------------------------------
    // Combo box style
    public static boolean NeedleColor_ComboBoxStyle = false;
    /**
     * All combo box and radio-button flags start false, so by default the drop-down group holds
     * the only true style flags.
     */
    public static boolean BackgroundColor_ComboBoxStyle = false;
    public static boolean TemperatureUnit_ComboBoxStyle = false;
    public static boolean WatchTheme_ComboBoxStyle = false;
    public static boolean NotificationPreferences_ComboBoxStyle = false;
    public static boolean BatteryPreferences_ComboBoxStyle = false;
    public static boolean TemperatureMinMax_ComboBoxStyle = false;
    public static boolean TimeFormat_ComboBoxStyle = false;
    public static boolean NotificationPreferencesThree_ComboBoxStyle = false;
    public static boolean WatchThemeThree_ComboBoxStyle = false;

    //------------------------------------------------------------------
    //Radio button style...
    public static boolean NeedleColor_RadioBoxStyle = false;
    public static boolean BackgroundColor_RadioBoxStyle = false;
    public static boolean TemperatureUnit_RadioBoxStyle = false;
    public static boolean WatchTheme_RadioBoxStyle = false;
    public static boolean NotificationPreferences_RadioBoxStyle = false;
    public static boolean BatteryPreferences_RadioBoxStyle = false;
    public static boolean TemperatureMinMax_RadioBoxStyle = false;
    public static boolean TimeFormat_RadioBoxStyle = false;
    public static boolean NotificationPreferencesThree_RadioBoxStyle = false;
    public static boolean WatchThemeThree_RadioBoxStyle = false;

}
