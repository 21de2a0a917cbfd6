/*
 * Draws a text-only watch face: a battery label, the hour and minute as text, today's temperature
 * and weekday, and in interactive mode two side temperatures with day labels. The Engine builds
 * its paints once window insets arrive. It redraws continuously while interactive and on each time
 * tick in ambient mode, placing every item in a reference frame scaled to the surface size.
 * Messages from the phone over the Wearable message API rewrite the shared text fields and paint
 * colours that onDraw reads. A battery broadcast receiver keeps the watch battery label current,
 * and receivers and the API client are released in onVisibilityChanged and onDestroy.
 */
package com.valvonia.watchfacetemplate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.Time;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.valvonia.Communication.CMessageWear;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Supplies the drawing engine; all drawing state lives in Engine, and each onCreateEngine call
 * builds a fresh one.
 */
public class WatchFaceService extends CanvasWatchFaceService {
    private static final String TAG = "WatchFaceService";

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * One object serves as the drawing engine, the message listener and the connection callback,
     * so onConnected can register this same instance to receive messages.
     */
    private class Engine extends CanvasWatchFaceService.Engine implements MessageApi.MessageListener, GoogleApiClient.ConnectionCallbacks {
        /**
         * Incoming message paths are compared to this ignoring case, so "/MESSAGE" is accepted
         * too.
         */
        private static final String WEAR_MESSAGE_PATH = "/message";
        private float mHour;
        private float mSecond;
        private float mMinutes;
        Paint paint;
        Time mTime;
        Context context;
        Bitmap backgroundBitmap;
        boolean isRound;
        Drawable hourDrawable;
        Drawable minDrawable;
        Drawable secDrawable;
        Paint background_paint_third;
        Paint battery_paint_third;
        Paint hour_paint_third;
        Paint minute_paint_third;
        Paint today_paint_third;
        Paint temp_today_paint_third;
        Paint yesterday_temp_paint_three;
        Paint tomorrow_temp_paint_three;
        Paint yesterday_day_name_paint;
        Paint tomorrow_day_name_paint;
        Paint ambient_background_paint_third;
        int width;
        int height;
        /**
         * Holds the battery percentage divided by ten with integer division, so 87 percent is
         * stored as 8.
         */
        int batteryLevel;
        /**
         * Resets mTime to the zone named in the broadcast, then reloads the current time in that
         * zone; it is registered only while the face is visible.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mTime.clear(intent.getStringExtra("time-zone"));
                mTime.setToNow();
            }
        };
        /**
         * Tracks registration so that repeated visibility changes neither register the receiver
         * twice nor unregister it when it is not registered, which Android rejects with an
         * exception.
         */
        boolean mRegisteredTimeZoneReceiver = false;
        boolean isInAmbientMode;
        /**
         * These colour strings go through Color.parseColor, so each needs a form it accepts, such
         * as "#RRGGBB". onCreateResourceInitializer reads them again on every rebuild, and the
         * theme branches update them along with the paints, so a rebuild keeps the chosen theme.
         */
        String ambient_background_color_string_third = "#000000";
        String background_color_String_third = "#0091EA";
        String foreground_color_third = "#FFFFFF";
        /**
         * The "WATCH BATTERY: " prefix is what the battery receiver tests, so this default lets
         * watch readings replace the label until a message picks the phone battery.
         */
        String battery_text = "WATCH BATTERY: 50%";
        /**
         * Placeholder texts that are shown until a message with a non-empty temperature replaces
         * them.
         */
        String temp_today_text_third = "21C";
        String yesterday_temp_text_three = "40C";
        String tomorrow_temp_text_three = "39C";
        String tomorrow_yesterday_changing_color_third = "#84d0ff";
        String yesterday_day_name_text = "TUE";
        String tomorrow_day_name_text = "THU";
        /**
         * DataMap key under which the phone's JSON payload is read in onMessageReceived.
         */
        public static final String KEY = "KEY";

        @Override
        public void onCreate(SurfaceHolder holder) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onCreate");
            }
            super.onCreate(holder);
            // Short peek cards and interruptive background visibility shape how notifications
            // overlay the face, and the system clock is hidden because onDraw draws its own time.
            setWatchFaceStyle(new WatchFaceStyle.Builder(WatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .build());
            context = WatchFaceService.this;
            // Built before onCreateResourceInitializer calls the static Utils helpers for bitmaps,
            // strings and typefaces, because onCreate runs before insets are applied.
            new Utils(context);
            initGoogleApiClient();
            mTime = new Time();
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so mBatInfoReceiver gets the current
            // level right after registering, then each later change.
            context.registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        private GoogleApiClient mApiClient;
        String message = "Test";

        /**
         * Builds a client for the Wearable API with this engine as connection callback, then
         * connects unless it is already connected or connecting; the message listener is only
         * added once onConnected fires.
         */
        private void initGoogleApiClient() {
            mApiClient = new GoogleApiClient.Builder(context)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .build();

            if (mApiClient != null && !(mApiClient.isConnected() || mApiClient.isConnecting()))
                mApiClient.connect();
        }

        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);

            // The shape has to be known before the resources are built, because the background
            // bitmap depends on it.
            isRound = insets.isRound();

            // Every paint that onDraw uses and onMessageReceived recolours is created here, so
            // both rely on insets having been applied first; a later insets call rebuilds all
            // paints from the current colour strings.
            onCreateResourceInitializer();
        }

        /**
         * The most recent watch battery reading, such as "87%"; it stays empty until the first
         * battery broadcast arrives.
         */
        String batteryText = "";

        /**
         * Creates one anti-aliased paint per text item, setting each one's typeface, colour from
         * the colour strings, and centred alignment. Text sizes are set in onDraw instead, because
         * they depend on the surface bounds.
         */
        void onCreateResourceInitializer() {
            paint = new Paint();
            paint.setARGB(255, 255, 255, 255);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // Round screens get the circle background resource and all others the square one, each
            // looked up by a resource string through Utils.
            if (isRound)
                backgroundBitmap = Utils.getBitmap(Utils.getString(R.string.circle_background));
            else
                backgroundBitmap = Utils.getBitmap(Utils.getString(R.string.square_background));

            //AMBIENT MODE> RESOURCES
            ambient_background_paint_third = new Paint();
            ambient_background_paint_third.setAntiAlias(true);
            // The theme branches in onMessageReceived never recolour this paint, so the ambient
            // background stays as parsed here from the black default.
            ambient_background_paint_third.setColor(Color.parseColor(ambient_background_color_string_third));


            background_paint_third = new Paint();
            background_paint_third.setAntiAlias(true);
            background_paint_third.setColor(Color.parseColor(background_color_String_third));

            battery_paint_third = new Paint();
            battery_paint_third.setAntiAlias(true);
            battery_paint_third.setColor(Color.parseColor(foreground_color_third));
            battery_paint_third.setTextAlign(Paint.Align.CENTER);
            battery_paint_third.setTypeface(Utils.getTypeFace("Roboto-Medium.ttf"));

            //HOUR PAINT
            hour_paint_third = new Paint();
            hour_paint_third.setAntiAlias(true);
            hour_paint_third.setTypeface(Utils.getTypeFace("RobotoSlab-Light.ttf"));
            hour_paint_third.setTextAlign(Paint.Align.CENTER);
            hour_paint_third.setColor(Color.parseColor(foreground_color_third));


            //MINUTE PAINT
            minute_paint_third = new Paint();
            minute_paint_third.setAntiAlias(true);
            minute_paint_third.setTypeface(Utils.getTypeFace("RobotoSlab-Light.ttf"));
            minute_paint_third.setColor(Color.parseColor(foreground_color_third));
            minute_paint_third.setTextAlign(Paint.Align.CENTER);


            //TODAY TEMPRATURE PAINT
            temp_today_paint_third = new Paint();
            temp_today_paint_third.setAntiAlias(true);
            temp_today_paint_third.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
            temp_today_paint_third.setTextAlign(Paint.Align.CENTER);

            today_paint_third = new Paint();
            today_paint_third.setAntiAlias(true);
            today_paint_third.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            today_paint_third.setColor(Color.parseColor(foreground_color_third));
            today_paint_third.setTextAlign(Paint.Align.CENTER);

            yesterday_temp_paint_three = new Paint();
            yesterday_temp_paint_three.setAntiAlias(true);
            // Yesterday and tomorrow items share the accent colour, which each theme sets
            // differently from the main foreground.
            yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
            yesterday_temp_paint_three.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            yesterday_temp_paint_three.setTextAlign(Paint.Align.CENTER);


            tomorrow_temp_paint_three = new Paint();
            tomorrow_temp_paint_three.setAntiAlias(true);
            tomorrow_temp_paint_three.setTextAlign(Paint.Align.CENTER);
            tomorrow_temp_paint_three.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));

            yesterday_day_name_paint = new Paint();
            yesterday_day_name_paint.setAntiAlias(true);
            yesterday_day_name_paint.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            yesterday_day_name_paint.setTextAlign(Paint.Align.CENTER);
            yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));

            tomorrow_day_name_paint = new Paint();
            tomorrow_day_name_paint.setAntiAlias(true);
            tomorrow_day_name_paint.setTypeface(Utils.getTypeFace("Roboto-Light.ttf"));
            tomorrow_day_name_paint.setTextAlign(Paint.Align.CENTER);
            tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));


        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);

        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            // In ambient mode this per-minute tick is the only redraw trigger, since onDraw stops
            // requesting redraws there.
            invalidate();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            // The flag is stored, but onDraw chooses its branch with the base class
            // isInAmbientMode() method.
            isInAmbientMode = inAmbientMode;
            invalidate();
            // Only logs the new mode; the ambient look comes from the branch in onDraw.
            onAmbientModeResources(inAmbientMode);
        }

        void onAmbientModeResources(boolean inAmbientMode) {
            Log.d("isDigital", inAmbientMode + "");
        }


        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            // Width and height are refreshed on each draw, and every position and text size below
            // is derived from them.
            width = bounds.width();
            height = bounds.height();
            long now = System.currentTimeMillis();
            mTime.set(now);
            int ms = (int) (now % 1000);
            // Adds the millisecond part as a fraction; with now ending in 250 ms and mTime.second
            // at 10, second becomes 10.25.
            float second = mTime.second + (ms / 1000f);
            float hour = mTime.hour;
            float minute = mTime.minute;
            Log.d("isDigital", hour + ":" + minute + ":" + second);
            // The interactive branch draws on the theme background and adds the side temperatures
            // and day labels; the ambient branch leaves those out.
            if (!isInAmbientMode()) {
                RectF new_bounds = new RectF(0, 0, width, height);
                canvas.drawRect(new_bounds, background_paint_third);
                // Utils.getTextSize derives each size from the bounds and the base size given, so
                // text grows and shrinks with the surface.
                battery_paint_third.setTextSize(Utils.getTextSize(width, height, 30f));
                // Vertical positions are stated in a frame Config.FRAMEHEIGHT units tall and
                // scaled by the real height, so on a surface exactly that tall the battery text
                // baseline sits at y = 120.
                canvas.drawText(battery_text, width / 2, height * 120 / Config.FRAMEHEIGHT, battery_paint_third);
                hour_paint_third.setTextSize(Utils.getTextSize(width, height, 105f));
                // Takes the 12-hour hour ("hh", 01 to 12) and minute ("mm") as strings; the two
                // drawText calls below then read current_time_hours and current_time_minutes, so
                // this call must come first.
                Timer_Alphabet_Helper.return_hours(new SimpleDateFormat("hh").format(Calendar.getInstance().getTime()), new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()));
                canvas.drawText(Timer_Alphabet_Helper.current_time_hours.toLowerCase(), width / 2, height * 270 / Config.FRAMEHEIGHT, hour_paint_third);
                minute_paint_third.setTextSize(Utils.getTextSize(width, height, 105f));
                canvas.drawText(Timer_Alphabet_Helper.current_time_minutes.toLowerCase(), width / 2, height * 360 / Config.FRAMEHEIGHT, minute_paint_third);
                temp_today_paint_third.setTextSize(Utils.getTextSize(width, height, 115f));
                canvas.drawText(temp_today_text_third, width / 2, height * 525 / Config.FRAMEHEIGHT, temp_today_paint_third);
                today_paint_third.setTextSize(Utils.getTextSize(width, height, 45f));
                // Weekday name is computed again on each frame, so it changes at midnight without
                // any message from the phone.
                canvas.drawText(week_of_Day(), width / 2, height * 575 / Config.FRAMEHEIGHT, today_paint_third);
                yesterday_temp_paint_three.setTextSize(Utils.getTextSize(width, height, 50f));
                // Horizontal positions use the same scheme with Config.FRAMEWIDTH: the yesterday
                // pair sits at x = 150 and the tomorrow pair at x = 488 in frame units.
                canvas.drawText(yesterday_temp_text_three, width * 150 / Config.FRAMEWIDTH, height * 515 / Config.FRAMEHEIGHT, yesterday_temp_paint_three);
                yesterday_day_name_paint.setTextSize(Utils.getTextSize(width, height, 30f));
                canvas.drawText(yesterday_day_name_text, width * 150 / Config.FRAMEWIDTH, height * 545 / Config.FRAMEHEIGHT, yesterday_day_name_paint);
                tomorrow_temp_paint_three.setTextSize(Utils.getTextSize(width, height, 50f));
                canvas.drawText(tomorrow_temp_text_three, width * 488 / Config.FRAMEWIDTH, height * 515 / Config.FRAMEHEIGHT, tomorrow_temp_paint_three);
                tomorrow_day_name_paint.setTextSize(Utils.getTextSize(width, height, 30f));
                canvas.drawText(tomorrow_day_name_text, width * 488 / Config.FRAMEWIDTH, height * 545 / Config.FRAMEHEIGHT, tomorrow_day_name_paint);
            } else {
                // Ambient branch repeats the interactive layout on the black ambient background,
                // without the side temperatures and day labels.
                RectF new_bounds = new RectF(0, 0, width, height);
                canvas.drawRect(new_bounds, ambient_background_paint_third);
                battery_paint_third.setTextSize(Utils.getTextSize(width, height, 30f));
                canvas.drawText(battery_text, width / 2, height * 120 / Config.FRAMEHEIGHT, battery_paint_third);
                hour_paint_third.setTextSize(Utils.getTextSize(width, height, 105f));
                Timer_Alphabet_Helper.return_hours(new SimpleDateFormat("hh").format(Calendar.getInstance().getTime()), new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()));
                canvas.drawText(Timer_Alphabet_Helper.current_time_hours.toLowerCase(), width / 2, height * 270 / Config.FRAMEHEIGHT, hour_paint_third);
                minute_paint_third.setTextSize(Utils.getTextSize(width, height, 105f));
                canvas.drawText(Timer_Alphabet_Helper.current_time_minutes.toLowerCase(), width / 2, height * 360 / Config.FRAMEHEIGHT, minute_paint_third);
                temp_today_paint_third.setTextSize(Utils.getTextSize(width, height, 115f));
                canvas.drawText(temp_today_text_third, width / 2, height * 525 / Config.FRAMEHEIGHT, temp_today_paint_third);
                today_paint_third.setTextSize(Utils.getTextSize(width, height, 45f));
                canvas.drawText(week_of_Day(), width / 2, height * 575 / Config.FRAMEHEIGHT, today_paint_third);
            }

            // Asking for another frame at once makes interactive mode redraw continuously; when
            // hidden or in ambient mode redraws come only from onTimeTick and state changes.
            if (isVisible() && !isInAmbientMode())
                invalidate();

        }


        /**
         * This returns the full weekday name in upper case, such as "MONDAY", formatted in the
         * default locale.
         */
        public String week_of_Day() {
            SimpleDateFormat sdf_day = new SimpleDateFormat("EEEE");
            Date d = new Date();
            String dayOfTheWeek = sdf_day.format(d);
            dayOfTheWeek = dayOfTheWeek.toUpperCase();
            return dayOfTheWeek;
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // On becoming visible, the time zone receiver is registered and mTime is reset to the
            // current default zone, because a change while hidden was not received; on hiding, the
            // receiver is removed.
            if (visible) {
                registerReceiver();
                // Update time zone in case it changed while we weren't visible.
                mTime.clear(TimeZone.getDefault().getID());
                mTime.setToNow();
                invalidate();
            } else {
                unregisterReceiver();
            }
        }

        private void registerReceiver() {
            // Returns early when already registered, so the flag and the real registration stay in
            // step.
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            WatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);
        }

        private void unregisterReceiver() {
            // Returns early when nothing is registered, since unregistering an unknown receiver
            // throws.
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            WatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
        }

        private String formatTwoDigitNumber(int hour) {
            // Pads to at least two digits: 7 gives "07", 12 stays "12".
            return String.format("%02d", hour);
        }

        private int convertTo12Hour(int hour) {
            // Maps 0 to 24-hour values onto 1 to 12: 0 gives 12, 13 gives 1, 12 stays 12.
            int result = hour % 12;
            return (result == 0) ? 12 : result;
        }

        private String getAmPmString(int hour) {
            // Hours 0 to 11 give "AM" and 12 to 23 give "PM".
            return (hour < 12) ? "AM" : "PM";
        }

        @Override
        public void onConnected(Bundle bundle) {
            // The message listener is added only once connected, and onDestroy removes it.
            Wearable.MessageApi.addListener(mApiClient, this);
        }

        @Override
        public void onConnectionSuspended(int i) {

        }


        @Override
        public void onMessageReceived(final MessageEvent messageEvent) {

            // Messages on any other path are ignored, leaving every field unchanged.
            if (messageEvent.getPath().equalsIgnoreCase(WEAR_MESSAGE_PATH)) {
                byte[] rawData = messageEvent.getData();
                DataMap dm = DataMap.fromByteArray(rawData);
                // The phone sends a JSON string under KEY inside the DataMap. If the key is
                // absent, message is null, Gson gives null for it, and the handler throws.
                message = dm.getString(KEY);
                Gson gson = new Gson();
                CMessageWear mobileData = gson.fromJson(message, CMessageWear.class);
                Log.d("Message : ", message);
                // The message chooses the battery label's source. While it is the watch, the
                // battery receiver keeps the label current.
                if (mobileData.selectedBatteryPreferences.equals("Watch")) {
                    // Uses the last watch reading, so the label ends in an empty value if no
                    // battery broadcast has arrived yet.
                    battery_text = "WATCH BATTERY: " + batteryText;
                } else {
                    // Phone battery value is shown as the message sends it, and the battery
                    // receiver stops changing the label because the prefix no longer matches.
                    battery_text = "MOBILE BATTERY: " + mobileData.selectedBatteryPreferences_MobilePhone;
                }
                // A message sent before the phone has a forecast carries empty temperatures. The
                // temperatures and day labels then keep what they show, and the theme below still
                // applies.
                if (!mobileData.selectedWeather_Temperature.isEmpty()) {
                    // Math.round on a float gives an int, so "21.5" shows as "22C".
                    temp_today_text_third = Math.round(Float.parseFloat(mobileData.selectedWeather_Temperature)) + "C";
                    // Tomorrow's value is the truncated average of the second day's max and min:
                    // max "30.7" and min "20.2" give (int)(30.7 + 20) = 50, then 50 / 2 = 25,
                    // shown as "25C". The min is truncated before the sum and the division is
                    // integer.
                    tomorrow_temp_text_three = (int) (Float.parseFloat(mobileData.selectedWeather_MaxTemperature_SecondDay) + (int) (Float.parseFloat(mobileData.selectedWeather_MinTemperature_SecondDay))) / 2 + "C";

                    // get_day fills static fields that are read on the next two lines, so it has
                    // to run before them.
                    Day_three_digits_helper.get_day(mobileData.selectedSecondday);
                    tomorrow_day_name_text = Day_three_digits_helper.next_day;
                    yesterday_day_name_text = Day_three_digits_helper.day_before_yesterday;
                    // The yesterday figure is today's temperature truncated, not rounded, minus
                    // two: "21.5" gives 21 - 2 = 19, shown as "19C".
                    yesterday_temp_text_three = (int) Float.parseFloat(mobileData.selectedWeather_Temperature) - 2 + "C";
                }

                // Each theme sets the background colour, the main foreground for battery, time,
                // today's temperature and weekday, and the accent for the side items. It updates
                // both the colour strings and the live paints, so the change shows on the next
                // frame and survives a paint rebuild. A name matching no branch leaves all colours
                // as they were.
                if(mobileData.selectedBackgroundColor.equals("Blue")) {
                    background_color_String_third = "#0091EA";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#84d0ff";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("Black"))
                {
                    background_color_String_third = "#1d1d1d";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#808080";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("Green"))
                {
                    background_color_String_third = "#00796B";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#0bd2bb";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("Purple"))
                {
                    background_color_String_third = "#4527A0";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#805ee9";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("Orange"))
                {
                    background_color_String_third = "#F44336";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#ff9891";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("White"))
                {
                    background_color_String_third = "#F7FCFE";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    // White is the only theme with a black foreground, since white text would not
                    // show on its near-white background.
                    foreground_color_third = "#000000";
                    tomorrow_yesterday_changing_color_third = "#777777";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }
                else if(mobileData.selectedBackgroundColor.equals("Yellow"))
                {
                    // Yellow keeps white main text and uses a dark accent for the side items.
                    background_color_String_third = "#FFCA28";
                    background_paint_third.setColor(Color.parseColor(background_color_String_third));
                    foreground_color_third = "#FFFFFF";
                    tomorrow_yesterday_changing_color_third = "#ac8100";
                    hour_paint_third.setColor(Color.parseColor(foreground_color_third));
                    minute_paint_third.setColor(Color.parseColor(foreground_color_third));
                    today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    temp_today_paint_third.setColor(Color.parseColor(foreground_color_third));
                    battery_paint_third.setColor(Color.parseColor(foreground_color_third));
                    yesterday_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    yesterday_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_day_name_paint.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                    tomorrow_temp_paint_three.setColor(Color.parseColor(tomorrow_yesterday_changing_color_third));
                }

            }

        }




        /**
         * Runs on each battery broadcast, first right after onCreate registers it, and updates the
         * watch reading even while the label shows the phone battery.
         */
        private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // When the extra is missing, the level defaults to 0.
                int level = intent.getIntExtra("level", 0);
                // Integer division by ten, so a level of 87 gives 8 and 9 gives 0.
                int level_new = level/10;
                batteryText = level + "%";
                // While the label shows the watch's battery, it follows each reading.
                if (battery_text.startsWith("WATCH BATTERY: "))
                    battery_text = "WATCH BATTERY: " + batteryText;
                batteryLevel = level_new;
                Log.d("Battery Level", level_new + "");
            }
        };


        @Override
        public void onDestroy() {
            // Undoes the battery registration from onCreate; the time zone receiver is handled
            // separately by onVisibilityChanged.
            context.unregisterReceiver(mBatInfoReceiver);
            if (mApiClient != null) {
                mApiClient.unregisterConnectionCallbacks(this);
                // Pairs with onConnected's listener and initGoogleApiClient's connect.
                Wearable.MessageApi.removeListener(mApiClient, this);
                mApiClient.disconnect();
            }
            super.onDestroy();
        }
    }
}
