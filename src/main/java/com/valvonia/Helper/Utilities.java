package com.valvonia.Helper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.Weather.CWeatherWebApi;

/**
 * Keeps the weather up to date from the phone's last known location.
 */
public class Utilities {

    /**
     * The weather is asked for again this long after each update.
     */
    private static final long WEATHER_UPDATE_INTERVAL_MS = 30 * 60 * 1000;

    /**
     * Later runs are posted to the main looper; the first run happens on the thread that calls
     * CallAsynchronousTask.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static final Runnable weatherUpdate = new Runnable() {
        @Override
        public void run() {
            Location location = getLastKnownLocation();
            // Without a known location nothing is asked; the next run tries again.
            if (location != null) {
                CWeatherWebApi.SetRequestParams(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                CWeatherWebApi.CallWeatherApi();
            }
            // The next run is scheduled even when no location was found, so the timer never stops
            // by itself. The interval is 30 × 60 × 1000 = 1,800,000 ms.
            handler.postDelayed(this, WEATHER_UPDATE_INTERVAL_MS);
        }
    };

    /**
     * Runs the weather update now, then again on a timer on the main thread. A second call
     * restarts the timer instead of adding another.
     */
    public static void CallAsynchronousTask() {
        // Removing the pending run first is what keeps a second call from starting a second timer.
        handler.removeCallbacks(weatherUpdate);
        weatherUpdate.run();
    }

    /**
     * The newest fix any enabled provider remembers, or null. Without the location permission
     * the location is unknown.
     */
    private static Location getLastKnownLocation() {
        // This reads WatchFaceMainTab_Resources.context, so MainActivity must have set it.
        LocationManager locationManager = (LocationManager) WatchFaceMainTab_Resources.context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are listed; with none enabled, or none holding a fix, the
            // result is null.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // The newest fix wins, whatever its accuracy.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Fixes already found are dropped, and the whole result is null.
            return null;
        }
        return best;
    }

}
