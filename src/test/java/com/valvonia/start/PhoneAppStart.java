/*
 * Drives one run of the phone app. It sets the phone's battery, an optional location and a local
 * forecast server, starts the watch engine, opens MainActivity, and applies the tab and drop-down
 * choices. It then waits for the weather, prints the page and any toast, and saves PNGs of the
 * phone screen, the optional dialog and the watch face.
 */
package com.valvonia.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActionBar;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvonia.Weather.CWeatherWebApi;
import com.valvonia.watchfacetemplate.MainActivity;
import com.valvonia.watchfacetemplate.R;
import com.valvonia.watchfacetemplate.WatchFaceService;

import example.weather.WeatherForecastServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The phone app's start, with Robolectric as its host: it plays the phone (location, battery,
 * the weather server stand-in as the network, taps) and the paired watch, started through the
 * stand-in Wear host, and leaves everything shown to the two programs.
 * -Dlatitude and -Dlongitude give the last known location, -Dtab=SETTINGS taps that tab,
 * -Dbackground=NAME and -DbatterySource=NAME choose that item in the SETTINGS drop-downs, -Dstar
 * taps the star.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneAppStart {

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WeatherForecastServer server = new WeatherForecastServer();
        // Requests from the shared weather client are proxied to the local server's port.
        CWeatherWebApi.client.setProxy("127.0.0.1", server.start());
        shadowOf((BatteryManager) application.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, Integer.getInteger("battery", 57));
        // Without -Dlatitude, no permission or fix is given, so no weather is requested. When
        // -Dlatitude is given, -Dlongitude must be given too, because parsing a missing value
        // throws.
        if (System.getProperty("latitude") != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(System.getProperty("latitude")));
            location.setLongitude(Double.parseDouble(System.getProperty("longitude")));
            location.setTime(System.currentTimeMillis());
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        }
        WatchFaceService watch = Robolectric.setupService(WatchFaceService.class);
        // The broadcast is sticky, so the watch can still pick up level 76 when it registers for
        // battery changes after this send.
        watch.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 76));
        CanvasWatchFaceService.Engine engine = watch.startEngine(WatchFaceStart.SIZE, WatchFaceStart.SIZE, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        // A tab is selected only when its title equals -Dtab exactly; with no -Dtab, nothing
        // matches and the starting tab stays.
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            if (tabTitle(actionBar.getTabAt(i)).equals(System.getProperty("tab"))) {
                actionBar.selectTab(actionBar.getTabAt(i));
            }
        }
        // Both spinners are found through the activity; a ViewPager keeps the neighbouring page
        // created by default, so the settings page already exists.
        choose((Spinner) activity.findViewById(R.id.background_color_spinner), System.getProperty("background"));
        choose((Spinner) activity.findViewById(R.id.battery_spinner), System.getProperty("batterySource"));
        // Let the weather request, if any, come back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.stop();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so this
        // finds the fragment of the current page.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        String layout = "";
        // A layout name is added only if the page holds one of these ids; when both are present,
        // the bundle id, checked last, wins.
        for (int id : new int[] {R.id.single_maintab, R.id.bundle_maintab}) {
            if (page.getView().findViewById(id) != null) {
                layout = ", " + activity.getResources().getResourceEntryName(id);
            }
        }
        // For example, -Dtab=SETTINGS prints "Page shown: SETTINGS (WatchFaceSettingTab)".
        System.out.println("Page shown: " + tabTitle(actionBar.getSelectedTab()) + " ("
                + page.getClass().getSimpleName() + layout + ")");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }

        // One second of main looper time lets delayed posts run before the screen is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(activity.getWindow().getDecorView(), "target/phone-app.png");
        // The dialog has its own window, so its own decor view is saved.
        if (System.getProperty("star") != null) {
            activity.findViewById(R.id.star_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/phone-offer.png");
        }
        WatchFaceStart.save(engine.draw(), true, "target/phone-watch.png");
    }

    /** Picks the drop-down's item of that name, as a tap would. */
    private static void choose(Spinner spinner, String name) {
        // A null name skips the loop and leaves the spinner unchanged; when names repeat, the last
        // match is chosen.
        for (int i = 0; name != null && i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(name)) {
                spinner.setSelection(i);
            }
        }
        // Idling runs the queued selection callback, so Single_Setting_Listener stores and sends
        // the choice before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View screen, String path) throws Exception {
        // The bitmap takes the view's laid-out size. Under the xhdpi 360dp config the screen is
        // 720 pixels wide, so PixelResolverHander halves each design number.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The pager scrolls to the tapped tab's page as frames are drawn; the second frame shows it done.
        screen.draw(new Canvas(bitmap));
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + path);
    }

    private static String tabTitle(ActionBar.Tab tab) {
        // Each tab carries a custom view, so the title is read from its action_custom_title text.
        return ((TextView) tab.getCustomView().findViewById(R.id.action_custom_title)).getText().toString();
    }
}
