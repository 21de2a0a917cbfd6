package com.valvonia.watchfacetemplate;

public class Config {

    // Watch Face Configuration File
    public static final boolean isAnalogue = false;
    public static final boolean isDigital = true;

    // Watch Face Configuration Bundle ( Toggle always FALSE)
    public static final boolean isAnalogueBundle = false;
    public static final boolean isDigitalBundle = false;

    // Frame width and Height
    public static final int FRAMEWIDTH = 640;
    public static final int FRAMEHEIGHT = 640;
}
