package com.valvonia.Configuration;

/**
 * Picks the layout of the watch face page. This app is the single digital face (Config.isDigital,
 * and Config's bundle toggles are always false), so only isSingle starts on.
 */
public class WatchFace_Configuration {

    /**
     * These are static, so every page reads the same values for as long as the process lives.
     */
    public static boolean isSingle = true;
    public static boolean isBundle = false;
    public static boolean isFree = false;

}
