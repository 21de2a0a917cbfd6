/*
 * Builds a two-page tab screen in which a ViewPager and action bar navigation tabs stay in step,
 * and exposes this activity and a pop-up view through static fields for other classes. Swiping to
 * a page selects the matching tab, and tapping a tab moves the pager, so either input keeps both
 * in sync. The activity is stored as the context of the tab resource holders before the pager gets
 * its adapter, since the tab fragment reads that context when it builds its view. The action bar
 * gets a custom view, custom tab titles and a hidden home icon.
 */
package com.valvonia.watchfacetemplate;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvonia.ActivityResources.BundleOfferPopUp_Resources;
import com.valvonia.ActivityResources.CustomActionBar_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.ActivityResources.WatchFaceSetting_Resources;
import com.valvonia.UserInterfaceUtilities.FontTypeFace;
import com.valvonia.UserInterfaceUtilities.PixelResolverHander;

public class MainActivity extends FragmentActivity {

	public static View bundleOfferMainContainer;
	ActionBar actionBar;
	public static BundleOfferPopUp_Resources BundleOfferPopUp_ResourcesObject;

	ViewPager Tab;
	TabPagerAdapter TabAdapter; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// WatchFaceMainTab reads this static context in onCreateView, so it must be set before the
		// adapter can create fragments.
		WatchFaceMainTab_Resources.context = this;
		WatchFaceSetting_Resources.context = this;

		TabAdapter = new TabPagerAdapter(getSupportFragmentManager());

		Tab = (ViewPager) findViewById(R.id.pager);
		Tab.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				// The action bar is fetched again on each page change rather than relying on the
				// field being set yet.
				actionBar = getActionBar();
				// on changing the page
				// make respected tab selected
				actionBar.setSelectedNavigationItem(position);
			}
		});

		Tab.setAdapter(TabAdapter);
		actionBar = getActionBar();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customizedActionBarView = inflater.inflate(
				R.layout.custom_actionbar, null);
		actionBar.setCustomView(customizedActionBarView);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Labels are indexed by tab position, so entry i titles pager page i.
        String[] tabStrings = new String[] {"WATCHFACE","SETTINGS"};
		ActionBar.TabListener tabListener = new ActionBar.TabListener() {

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

			}

			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				 
				// Tab positions match pager page indexes one to one, so tab 1 shows page 1.
				Tab.setCurrentItem(tab.getPosition());   

			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

			}
		};
		View customTabTitle ;
		TextView t;
		for (int i = 0; i < TabAdapter.getCount(); i++) {
			customTabTitle = LayoutInflater.from(MainActivity.this).inflate(
					R.layout.tab_title, null);
			t = (TextView) customTabTitle.findViewById(R.id.action_custom_title);
			t.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(this)); 
			t.setText(tabStrings[i]);
			actionBar.addTab(actionBar.newTab().setCustomView(customTabTitle)
					.setTabListener(tabListener));
		}

		// DISPLAY_SHOW_CUSTOM is needed for the inflated custom action bar view to appear; leaving
		// out DISPLAY_SHOW_TITLE keeps the default title hidden.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM
				| ActionBar.DISPLAY_SHOW_HOME);
		// Hiding the home view's parent removes the whole home container, not just the icon.
		View homeIcon = findViewById(android.R.id.home);
		((View) homeIcon.getParent()).setVisibility(View.GONE);

		PixelResolverHander.initPixelResolverInstance(this);
        new CustomActionBar_Resources(this,customizedActionBarView);
        
        // Inflated with no parent, so the pop-up view is not attached here; other classes reach it
        // through this static field.
        bundleOfferMainContainer = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.star_image_popup,null);
        BundleOfferPopUp_ResourcesObject = new BundleOfferPopUp_Resources(this,bundleOfferMainContainer);
   }

}
