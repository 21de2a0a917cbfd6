/*
 * Resolves drawables, bitmaps, strings and fonts through a static Context, and scales layout
 * values from the 640 by 640 Config frame to the real canvas. The constructor must run before any
 * resource method, because each of them reads the context field it sets. A later construction
 * replaces that context for every caller.
 */
package com.valvonia.watchfacetemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class Utils {

    static Context context;

    Utils(Context currentContext) {
        context = currentContext;
    }

    /**
     * Returns null when the lookup fails, because the exception is swallowed. For an unknown name
     * getIdentifier yields 0, and getDrawable then throws.
     */
    public static Drawable getDrawable(String imageName){

        Drawable drawable = null;
        try{
            drawable=context.getResources().getDrawable(Utils.getResourceId(imageName));
        } catch (Exception e){

        }
        return drawable;
    }

    public static Bitmap getBitmap(String imageName){

        Bitmap bitmap = null;
        try{
            // The BitmapDrawable cast fails for vector or shape drawables, and that also returns
            // null.
            bitmap=((BitmapDrawable) context.getResources().getDrawable(Utils.getResourceId(imageName))).getBitmap();
        }catch (Exception e){

        }
        return bitmap;
    }

    private static int getResourceId(String imageName){
        int drawableResourceId = -1;
        try{
            drawableResourceId=context.getResources().getIdentifier(imageName,"drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawableResourceId;
    }

    public static String getString(int stringId){
        return context.getString(stringId);
    }

    /**
     * Multiplies before dividing so integer division keeps precision, so canvas 400 and 320 gives
     * 400*320/640 = 200. The height and margin methods use the same formula.
     */
    public static int getRelativeWidth(int canvasWidth, int reqWidth){
        return canvasWidth * reqWidth / Config.FRAMEWIDTH;
    }

    public static int getRelativeHeight(int canvasHeight, int reqHeight){
        return canvasHeight * reqHeight / Config.FRAMEHEIGHT;
    }

    public static int getRelativeMarginLeft(int canvasWidth, int reqMarginLeft){
        return canvasWidth * reqMarginLeft / Config.FRAMEWIDTH;
    }

    public static int getRelativeMarginTop(int canvasHeight, int reqMarginTop){
        return canvasHeight * reqMarginTop / Config.FRAMEHEIGHT;
    }

    public static Typeface getTypeFace(String fontName){
        // Fonts load from the assets fonts folder, and a missing file makes createFromAsset throw.
        return Typeface.createFromAsset(context.getAssets(), "fonts/"+fontName);
    }

    /**
     * Scales the size from an 800-pixel reference width, then multiplies by 0.6 on screens wider
     * than 1920 and at most 2560 tall. Width 400 with size 40 gives round(20.0), which is 20.
     */
    public static int getTextSize(int SCREEN_WIDTH, int SCREEN_HEIGHT, float size_in_px) {
        double TEXT_INC_RATIO = 1.0;
        if (SCREEN_WIDTH > 1920 && SCREEN_HEIGHT <= 2560) TEXT_INC_RATIO = 0.6;
        int size = Math.round(SCREEN_WIDTH * size_in_px / 800f);
        return (int) ((size) * TEXT_INC_RATIO);
    }

}
