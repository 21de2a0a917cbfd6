/*
 * Runs the watch face engine and reads its frames through RecordingCanvas. It checks the default
 * and ambient faces, the effect of a phone message on colours and labels, and that a destroyed
 * engine leaves the data layer. Messages are built as CMessageWear, turned into JSON with Gson and
 * sent through WearMessageApi, the same path the phone side uses.
 */
package com.valvonia.watchfacetemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.valvonia.Communication.CMessageWear;
import com.valvonia.Communication.WearMessageApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceServiceTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own service.
     */
    private final WatchFaceService service = Robolectric.setupService(WatchFaceService.class);

    private static void sendFromPhone(CMessageWear message) {
        // The WearMessageApi is built on a plain Activity before calling the static SendToWear, as
        // WatchFaceStart does with the service.
        new WearMessageApi(Robolectric.buildActivity(Activity.class).get());
        WearMessageApi.SendToWear(new Gson().toJson(message));
    }

    /**
     * Only the colour and battery choice vary between messages. The rest is fixed so that
     * assertions can name exact labels, for example 23.9 drawn as "24C" and 21.4 as "21C".
     */
    private static CMessageWear message(String background, String battery) {
        CMessageWear message = new CMessageWear();
        message.selectedBackgroundColor = background;
        message.selectedBatteryPreferences = battery;
        message.selectedBatteryPreferences_MobilePhone = "64%";
        message.selectedWeather_Temperature = "23.9";
        message.selectedWeather_MaxTemperature_SecondDay = "30.7";
        message.selectedWeather_MinTemperature_SecondDay = "21.4";
        message.selectedSecondday = "Monday";
        return message;
    }

    @Test
    public void drawsTheInteractiveFaceAndTheSmallerAmbientOne() {
        CanvasWatchFaceService.Engine engine = service.startEngine(320, 320, true);
        // Computed in the JVM's default locale and upper-cased, matching how the face is expected
        // to label today.
        String weekday = new SimpleDateFormat("EEEE").format(new Date()).toUpperCase();

        RecordingCanvas interactive = RecordingCanvas.draw(engine);
        assertEquals(Color.parseColor("#0091EA"), interactive.background);
        // Before any message the face draws nine texts on #0091EA, with the weekday in white and
        // "THU" in the accent colour #84d0ff.
        assertEquals(9, interactive.drawnTexts);
        assertEquals(Color.WHITE, (int) interactive.texts.get(weekday));
        assertEquals(Color.parseColor("#84d0ff"), (int) interactive.texts.get("THU"));

        engine.setAmbientMode(true);
        RecordingCanvas ambient = RecordingCanvas.draw(engine);
        assertEquals(Color.BLACK, ambient.background);
        // Ambient mode drops to five texts on black, keeping the weekday but not "THU".
        assertEquals(5, ambient.drawnTexts);
        assertTrue(ambient.texts.containsKey(weekday));
        assertFalse(ambient.texts.containsKey("THU"));
    }

    @Test
    public void messageAppliesBatteryTemperaturesDayLabelsAndTheme() {
        CanvasWatchFaceService.Engine engine = service.startEngine(320, 320, false);

        sendFromPhone(message("Purple", "Mobile Phone"));

        RecordingCanvas canvas = RecordingCanvas.draw(engine);
        assertEquals(Color.parseColor("#4527A0"), canvas.background);
        assertTrue(canvas.texts.containsKey("MOBILE BATTERY: 64%"));
        assertTrue(canvas.texts.containsKey("24C"));
        // With "Purple", the second-day temperatures and the day labels all take the accent colour
        // #805ee9.
        assertEquals(Color.parseColor("#805ee9"), (int) canvas.texts.get("25C"));
        assertEquals(Color.parseColor("#805ee9"), (int) canvas.texts.get("21C"));
        assertEquals(Color.parseColor("#805ee9"), (int) canvas.texts.get("MON"));
        assertEquals(Color.parseColor("#805ee9"), (int) canvas.texts.get("SAT"));
    }

    @Test
    public void destroyedEngineLeavesTheDataLayerAndHearsNoMoreMessages() {
        CanvasWatchFaceService.Engine engine = service.startEngine(320, 320, true);
        sendFromPhone(message("Blue", "Mobile Phone"));
        // Counted after the first message, so any client connected by sending is already included.
        int connected = GoogleApiClient.getConnectedClients().size();

        engine.onDestroy();
        sendFromPhone(message("Purple", "Mobile Phone"));

        // Destroying the engine must disconnect exactly one client. The Purple message sent
        // afterwards must not reach it, leaving Blue's #0091EA, the same as the default.
        assertEquals(connected - 1, GoogleApiClient.getConnectedClients().size());
        assertEquals(Color.parseColor("#0091EA"), RecordingCanvas.draw(engine).background);
    }

    @Test
    public void watchBatteryLevelReachesTheLabelAfterAMessageChoosingIt() {
        CanvasWatchFaceService.Engine engine = service.startEngine(320, 320, true);
        // The watch's own level arrives as a battery broadcast before any message. Idling lets the
        // receiver run, so the face holds 83 until a message chooses "Watch".
        service.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 83));
        shadowOf(Looper.getMainLooper()).idle();

        sendFromPhone(message("White", "Watch"));

        RecordingCanvas canvas = RecordingCanvas.draw(engine);
        assertTrue(canvas.texts.containsKey("WATCH BATTERY: 83%"));
        // With the "White" theme the battery label is drawn in black.
        assertEquals(Color.BLACK, (int) canvas.texts.get("WATCH BATTERY: 83%"));
    }
}
