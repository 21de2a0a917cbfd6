/*
 * Stand-in for the Wear support library's CanvasWatchFaceService, which no reachable registry
 * serves, and for the part of the Wear host that runs a watch face: startEngine and the
 * engine's host methods (setVisible, setAmbientMode, draw) let a start or a test play the
 * watch. The watch face's own members are those WatchFaceService overrides and calls.
 */
package android.support.wearable.watchface;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

public abstract class CanvasWatchFaceService extends Service {

    public abstract Engine onCreateEngine();

    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, unlike the real service, whose onBind returns the wallpaper binder the
        // system connects to.
        return null;
    }

    /**
     * Host: creates an engine on a surface of the given size and shape and makes it visible.
     */
    public Engine startEngine(int width, int height, boolean round) {
        Engine engine = onCreateEngine();
        engine.onCreate(null);
        engine.surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(round).build());
        engine.setVisible(true);
        return engine;
    }

    public class Engine {

        /** invalidate() draws one frame this long after it is called. */
        public static final long FRAME_DELAY_MS = 16;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable drawFrame = new Runnable() {
            @Override
            public void run() {
                drawPending = false;
                draw();
            }
        };
        private boolean drawPending;
        private boolean visible;
        private boolean ambient;
        private Bitmap surface;

        public void onCreate(SurfaceHolder holder) {
        }

        public void onDestroy() {
            handler.removeCallbacks(drawFrame);
            drawPending = false;
        }

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
        }

        public void onApplyWindowInsets(WindowInsets insets) {
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
        }

        public void onVisibilityChanged(boolean visible) {
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public boolean isInAmbientMode() {
            return ambient;
        }

        public boolean isVisible() {
            return visible;
        }

        /** Schedules one draw on the main looper; never draws inline. */
        public void invalidate() {
            if (!drawPending) {
                drawPending = true;
                handler.postDelayed(drawFrame, FRAME_DELAY_MS);
            }
        }

        /** Host: shows or hides the watch face. */
        public void setVisible(boolean visible) {
            this.visible = visible;
            onVisibilityChanged(visible);
        }

        /** Host: switches ambient mode. */
        public void setAmbientMode(boolean inAmbientMode) {
            ambient = inAmbientMode;
            onAmbientModeChanged(inAmbientMode);
        }

        /** Host: draws a frame onto the surface and returns it. */
        public Bitmap draw() {
            onDraw(new Canvas(surface), new Rect(0, 0, surface.getWidth(), surface.getHeight()));
            return surface;
        }
    }
}
