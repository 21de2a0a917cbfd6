package com.valvonia.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;

import com.valvonia.Communication.WearMessageApi;
import com.valvonia.watchfacetemplate.WatchFaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The watch face's start, with the stand-in Wear host: it plays the watch (shape, battery,
 * screen) and the phone's side of the data layer, and leaves everything drawn to the face.
 * -Dshape=round|square picks the screen, -Dmessage=FILE delivers a CMessageWear JSON file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceStart {

    /**
     * The engine's surface and the saved screen share this size because the frame is drawn at 0,0
     * with no scaling.
     */
    static final int SIZE = 400;

    @Test
    public void run() throws Exception {
        // Any value but "square", unset included, gives a round screen.
        boolean round = !"square".equals(System.getProperty("shape"));
        WatchFaceService service = Robolectric.setupService(WatchFaceService.class);
        // Sticky, so a receiver registered after this call still gets the level. Without -Dbattery
        // the level is 76.
        service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", Integer.getInteger("battery", 76)));
        CanvasWatchFaceService.Engine engine = service.startEngine(SIZE, SIZE, round);
        // Runs what is queued on the main looper now, such as the battery broadcast, before the
        // message is sent and frames are drawn.
        shadowOf(Looper.getMainLooper()).idle();

        String message = System.getProperty("message");
        if (message != null) {
            // The phone app's own sender, with the file's JSON in place of the phone's settings.
            new WearMessageApi(service);
            WearMessageApi.SendToWear(new String(Files.readAllBytes(Paths.get(message)), StandardCharsets.UTF_8));
            System.out.println("Delivered: " + message);
        }

        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        String name = "target/watchface-" + (round ? "round" : "square");
        // The stub's draw() returns the same surface bitmap every time, so each frame is saved
        // before the next draw overwrites it.
        save(engine.draw(), round, name + "-interactive.png");
        engine.setAmbientMode(true);
        save(engine.draw(), round, name + "-ambient.png");
    }

    /** The screen shows the frame through its shape. */
    static void save(Bitmap frame, boolean round, String path) throws Exception {
        Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        if (round) {
            Path circle = new Path();
            // Centre (200, 200) and radius 200 on a 400 screen: the circle touches all four edges,
            // and the corners stay transparent.
            circle.addCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        canvas.drawBitmap(frame, 0, 0, null);
        try (OutputStream out = new FileOutputStream(new File(path))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Frame: " + path);
    }
}
