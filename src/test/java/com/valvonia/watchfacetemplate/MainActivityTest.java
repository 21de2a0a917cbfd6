/*
 * Robolectric tests that start MainActivity and check how it behaves. The action-bar tabs and the
 * ViewPager must follow each other in both directions. The first page's layout must follow the
 * static flags in WatchFace_Configuration. The star icon must open an offer dialog sized against
 * the screen width, whose close and download buttons behave as expected. The configuration flags
 * and MainActivity.bundleOfferMainContainer are static, so their state outlives a single activity,
 * and the After method puts the flags back between tests.
 */
package com.valvonia.watchfacetemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.valvonia.Configuration.WatchFace_Configuration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The flags are static, so a test that changes them would otherwise pass its configuration on
     * to later tests. This restores the single-face setup that
     * watchFacePageFollowsTheConfiguration and the offer tests start from.
     */
    @After
    public void singleConfiguration() {
        WatchFace_Configuration.isSingle = true;
        WatchFace_Configuration.isBundle = false;
        WatchFace_Configuration.isFree = false;
    }

    static MainActivity start() {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs any work posted during that, so views the caller looks up already exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String tabTitle(ActionBar.Tab tab) {
        // The tabs use a custom view, so the title is read from its TextView rather than from the
        // tab's own text.
        return ((TextView) tab.getCustomView().findViewById(R.id.action_custom_title)).getText().toString();
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity activity = start();
        ActionBar actionBar = activity.getActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

        assertNotNull(actionBar.getCustomView().findViewById(R.id.star_image));
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals("WATCHFACE", tabTitle(actionBar.getTabAt(0)));
        assertEquals("SETTINGS", tabTitle(actionBar.getTabAt(1)));

        // Selecting a tab must move the pager, and moving the pager must select the matching tab;
        // both directions are checked.
        actionBar.selectTab(actionBar.getTabAt(1));
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void watchFacePageFollowsTheConfiguration() {
        View page = start().findViewById(R.id.pager);
        assertNotNull(page.findViewById(R.id.single_watchface_preview));

        WatchFace_Configuration.isSingle = false;
        WatchFace_Configuration.isBundle = true;
        // Each start() builds a new activity, so the page's layout reflects the flags as they
        // stand when that activity is created.
        page = start().findViewById(R.id.pager);
        assertNotNull(page.findViewById(R.id.bundle_maintab_title));
        assertNull(page.findViewById(R.id.single_watchface_preview));

        // isBundle is still true here, so seeing the single preview again shows that isFree takes
        // precedence over the bundle layout.
        WatchFace_Configuration.isFree = true;
        page = start().findViewById(R.id.pager);
        assertNotNull(page.findViewById(R.id.single_watchface_preview));
        assertNull(page.findViewById(R.id.bundle_maintab_title));
    }

    private static Dialog openOffer(MainActivity activity) {
        activity.findViewById(R.id.star_image).performClick();
        // getLatestDialog returns the last dialog shown, which the star click is expected to have
        // just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void starOpensTheSizedOfferAndCloseDismissesIt() {
        MainActivity activity = start();
        Dialog dialog = openOffer(activity);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (int id : new int[] {R.id.imageview_id, R.id.second_imageview_id, R.id.third_imageview_id, R.id.fourth_imageview_id}) {
            View preview = dialog.findViewById(id);
            // The sizes scale a 1440-pixel-wide design to the screen, multiplying before dividing
            // so integer division does not give 0. At 320 px wide: 1128*320/1440 = 250 and
            // 1102*320/1440 = 244.
            assertEquals(1128 * screenWidth / 1440, preview.getLayoutParams().width);
            assertEquals(1102 * screenWidth / 1440, preview.getLayoutParams().height);
        }
        // At 320 px, 54*320/1440 = 12. The 0.5 tolerance absorbs float rounding in getTextSize.
        assertEquals(54 * screenWidth / 1440, ((TextView) dialog.findViewById(R.id.bundleoffer_txt_id)).getTextSize(), 0.5f);

        dialog.findViewById(R.id.cancelbtn_image_id).performClick();
        assertFalse(dialog.isShowing());
        // Closing must only dismiss; no activity may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadOpensTheStorePageAndDismisses() {
        MainActivity activity = start();
        Dialog dialog = openOffer(activity);

        dialog.findViewById(R.id.download_bundle_btn_id).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link must match the app's download_bundle_app_uri string resource exactly once
        // parsed.
        assertEquals(Uri.parse(activity.getString(R.string.download_bundle_app_uri)), intent.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void preparedOfferHidesOnCloseAndOpensTheStoreOnDownload() {
        MainActivity activity = start();

        // This is the offer container the activity prepares in its own layout, separate from the
        // dialog. Close hides it with GONE rather than dismissing anything.
        MainActivity.bundleOfferMainContainer.findViewById(R.id.cancelbtn_image_id).performClick();
        assertEquals(View.GONE, MainActivity.bundleOfferMainContainer.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // performClick still runs the click listener on a GONE view, so download is checked after
        // the container is hidden.
        MainActivity.bundleOfferMainContainer.findViewById(R.id.download_bundle_btn_id).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.download_bundle_app_uri)),
                shadowOf(activity).getNextStartedActivity().getData());
    }
}
