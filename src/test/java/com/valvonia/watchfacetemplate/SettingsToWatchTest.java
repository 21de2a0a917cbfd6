/*
 * Follows a choice made on MainActivity's settings page through to the watch face's next drawn
 * frame. The test sets the phone's battery capacity to 57 and CMessage's static selections, then
 * starts an engine and opens the activity. It then moves the pager to the settings page and
 * changes the colour and battery spinners, checking both CMessage and the drawn frame after each
 * change.
 */
package com.valvonia.watchfacetemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.View;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.valvonia.Communication.CMessage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsToWatchTest {

    @Test
    public void choicesOnTheSettingsPageReachTheWatch() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        // No forecast is held: the phone has no location, so each message carries no temperature.
        CMessage.selectedWeather_Temperature = "";
        // CMessage holds the current choices statically; "Orange" and "Watch" are what the
        // spinners should show first.
        CMessage.selectedBackgroundColor = "Orange";
        CMessage.selectedBatteryPreferences = "Watch";
        CanvasWatchFaceService.Engine engine = Robolectric.setupService(WatchFaceService.class).startEngine(320, 320, true);

        MainActivity activity = MainActivityTest.start();
        // The engine was started before the activity, yet already draws the colour expected for
        // "Orange". Starting MainActivity therefore delivers the stored choices without any
        // spinner change.
        assertEquals(Color.parseColor("#F44336"), RecordingCanvas.draw(engine).background);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the settings page be created and laid out before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner colors = (Spinner) activity.findViewById(R.id.background_color_spinner);
        Spinner batteries = (Spinner) activity.findViewById(R.id.battery_spinner);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.background_color_row).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.battery_row).getVisibility());
        assertEquals(7, colors.getCount());
        assertEquals(2, batteries.getCount());
        // Position 4 of the seven colours is expected to be Orange, matching the value set above.
        assertEquals(4, colors.getSelectedItemPosition());

        colors.setSelection(2);
        // The spinner's listener is expected to run on the main looper, so it is idled before
        // CMessage and the frame are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Green", CMessage.selectedBackgroundColor);
        RecordingCanvas green = RecordingCanvas.draw(engine);
        assertEquals(Color.parseColor("#00796B"), green.background);
        assertTrue(green.texts.keySet().containsAll(Arrays.asList("21C", "40C", "39C")));

        // Position 1 of the battery choices switches the label to the phone. The 57% shown is the
        // BATTERY_PROPERTY_CAPACITY set on the shadow BatteryManager at the start.
        batteries.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RecordingCanvas.draw(engine).texts.containsKey("MOBILE BATTERY: 57%"));
    }
}
