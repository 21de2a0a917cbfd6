/*
 * Records what a watch face draws instead of only painting it. drawRect(RectF, Paint) keeps just
 * its paint colour, so the last rectangle drawn wins as background. drawText keys the colour by
 * string, so a repeated text keeps its last colour while drawnTexts counts every call. Other
 * Canvas calls paint the bitmap unrecorded.
 */
package com.valvonia.watchfacetemplate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.wearable.watchface.CanvasWatchFaceService;

import java.util.LinkedHashMap;
import java.util.Map;

/** A canvas that keeps what a watch face draws on it: the background colour, each text's colour and how many texts. */
public class RecordingCanvas extends Canvas {

    public int background;
    public int drawnTexts;
    public final Map<String, Integer> texts = new LinkedHashMap<>();

    RecordingCanvas() {
        super(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888));
    }

    public static RecordingCanvas draw(CanvasWatchFaceService.Engine engine) {
        // Calls onDraw directly on a fresh 320x320 canvas, so the frame is taken at once without
        // the engine's scheduled invalidate.
        RecordingCanvas canvas = new RecordingCanvas();
        engine.onDraw(canvas, new Rect(0, 0, 320, 320));
        return canvas;
    }

    @Override
    public void drawRect(RectF rect, Paint paint) {
        background = paint.getColor();
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        texts.put(text, paint.getColor());
        drawnTexts++;
    }
}
