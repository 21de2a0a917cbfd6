package com.valvonia.UserInterfaceUtilities;

import android.content.Context;

/**
 * Scales layout numbers of a 1440-pixel-wide design to the width of the screen. One shared
 * instance serves every CustomViewHandler; initPixelResolverInstance must run before it is read.
 */
public class PixelResolverHander {

    private static final int DESIGN_WIDTH = 1440;

    private static PixelResolverHander pixelResolverInstance;

    private final int screenWidth;

    private PixelResolverHander(Context context) {
        // The width is read once, so a later change in screen width applies only after
        // initPixelResolverInstance runs again.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void initPixelResolverInstance(Context context) {
        // Each call replaces the shared instance.
        pixelResolverInstance = new PixelResolverHander(context);
    }

    public static PixelResolverHander getPixelResolverInstance() {
        // This is null until initPixelResolverInstance has run.
        return pixelResolverInstance;
    }

    /**
     * On a 720-pixel-wide screen, 1440 gives 720 and 142 gives 71.
     */
    public int resolve(int designPixels) {
        // Multiplying first keeps precision, and integer division truncates: 3 on a 720-pixel
        // screen gives 1. The product overflows int above about 1,491,000 design pixels on a
        // 1440-pixel screen.
        return designPixels * screenWidth / DESIGN_WIDTH;
    }

}
