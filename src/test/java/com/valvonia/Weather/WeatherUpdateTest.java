/*
 * Robolectric tests of the weather path from the phone's location to CMessage and the watch face.
 * Two cases run MainActivity against a local forecast server, reached through a proxy set on the
 * shared CWeatherWebApi client. Two others swap in a client that answers at once and call
 * CWeatherWebApi directly. The static CMessage and URL fields are reset before each test, and the
 * real client is put back after it.
 */
package com.valvonia.Weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;

import org.robolectric.RuntimeEnvironment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.Communication.CMessage;
import com.valvonia.watchfacetemplate.MainActivity;
import com.valvonia.watchfacetemplate.RecordingCanvas;
import com.valvonia.watchfacetemplate.WatchFaceService;

import example.weather.WeatherForecastServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WeatherUpdateTest {

    private final WeatherForecastServer server;
    /**
     * Kept so that stopTheServer can undo serverAnswers, which replaces the static client.
     */
    private final AsyncHttpClient realClient = CWeatherWebApi.client;

    public WeatherUpdateTest() throws Exception {
        server = new WeatherForecastServer();
    }

    @Before
    public void pointTheClientAtTheServer() throws Exception {
        // start() returns the port, and the proxy sends the client's requests to that port.
        CWeatherWebApi.client.setProxy("127.0.0.1", server.start());
        CMessage.selectedWeather_TemperatureUnit = "Centigrade";
        CMessage.selectedWeather_City = "";
        CWeatherWebApi.extendedUrl = "";
    }

    @After
    public void stopTheServer() {
        server.stop();
        CWeatherWebApi.client = realClient;
    }

    /**
     * Grants the location permission and gives the GPS provider a fresh fix, which Utilities then
     * finds as the newest known location.
     */
    private static void phoneAt(double latitude, double longitude) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds of 20 ms, about 20 seconds; each round runs what is queued on the
        // main looper, where Utilities posts its weather timer.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A condition that is still false after the last round fails the test here instead of
        // hanging.
        assertTrue(condition.getAsBoolean());
    }

    private static String shortDay(LocalDate date) {
        // For example, a Monday gives "MON".
        return date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase();
    }

    @Test
    public void forecastNearThePhoneReachesCMessageAndTheWatch() throws Exception {
        CanvasWatchFaceService.Engine engine = Robolectric.setupService(WatchFaceService.class).startEngine(320, 320, true);
        phoneAt(35.6, 139.8);

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> CMessage.selectedWeather_City.equals("Tokyo"));

        LocalDate today = LocalDate.now();
        // Expects the server's 55.4 °F converted as (55.4 − 32) × 0.5556 = 13.00104 within 1e-9,
        // which pins the factor 0.5556; a factor of 5/9 would give 13.0 and fail.
        assertEquals((55.4 - 32) * 0.5556, Double.parseDouble(CMessage.selectedWeather_Temperature), 1e-9);
        assertEquals(today.plusDays(1).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), CMessage.selectedSecondday);
        Map<String, Integer> drawn = RecordingCanvas.draw(engine).texts;
        // On failure, the message lists every text the watch drew.
        assertTrue(drawn.keySet().toString(), drawn.containsKey("13C"));
        assertTrue(drawn.containsKey("10C"));
        assertTrue(drawn.containsKey(shortDay(today.plusDays(1))));
        assertTrue(drawn.containsKey(shortDay(today.minusDays(1))));
    }

    @Test
    public void failedRequestShowsTheToastAndLeavesCMessage() throws Exception {
        // A server that is started and then stopped at once leaves a port that nothing listens on,
        // so the request fails.
        WeatherForecastServer down = new WeatherForecastServer();
        CWeatherWebApi.client.setProxy("127.0.0.1", down.start());
        down.stop();
        // Set beforehand so the test can show that the failed request leaves the city alone.
        CMessage.selectedWeather_City = "Paris";
        phoneAt(40.7, -74.0);

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("Paris", CMessage.selectedWeather_City);
    }

    @Test
    public void withoutALocationNothingIsAsked() {
        // There is no phoneAt call here, so there is no permission and no fix: Utilities finds no
        // location, asks for nothing, and extendedUrl stays as the reset left it.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", CWeatherWebApi.extendedUrl);
    }

    /** Answers every request with the given body, without a network. */
    private static void serverAnswers(String body) {
        // The override calls onSuccess right away on the calling thread, with status 200 and the
        // body's UTF-8 bytes, so handling finishes before CallWeatherApi returns and no looper or
        // network is needed.
        CWeatherWebApi.client = new AsyncHttpClient() {
            @Override
            public RequestHandle get(String url, ResponseHandlerInterface responseHandler) {
                ((AsyncHttpResponseHandler) responseHandler).onSuccess(200, null, body.getBytes(StandardCharsets.UTF_8));
                return null;
            }
        };
        // Any coordinates work here, since the answer is fixed.
        CWeatherWebApi.SetRequestParams("1", "2");
        CWeatherWebApi.CallWeatherApi();
    }

    @Test
    public void malformedOrShortAnswersLeaveCMessage() {
        CMessage.selectedWeather_City = "Paris";
        serverAnswers("{not json");
        // Sends three objects, one fewer than the Fahrenheit test, and the Lagos city inside them
        // must not be copied.
        serverAnswers("[{\"city\":\"Lagos\"},{},{}]");
        assertEquals("Paris", CMessage.selectedWeather_City);
    }

    @Test
    public void fahrenheitIsKeptUnlessCentigradeIsChosen() {
        // No MainActivity is built in this test, so a plain activity fills the shared context.
        WatchFaceMainTab_Resources.context = Robolectric.buildActivity(Activity.class).get();
        CMessage.selectedWeather_TemperatureUnit = "Fahrenheit";
        // With Fahrenheit chosen, 86.0 and 75.2 come through exactly as sent, with no conversion.
        serverAnswers("[{\"city\":\"Lagos\",\"temperature\":86.0},{\"temperature_min\":75.2},{},{}]");
        assertEquals("Lagos", CMessage.selectedWeather_City);
        assertEquals("86.0", CMessage.selectedWeather_Temperature);
        assertEquals("75.2", CMessage.selectedWeather_MinTemperature);
    }
}
