package com.valvonia.watchfacetemplate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages behind MainActivity's tabs, in tab order: the watch face page, then the settings page.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new WatchFaceMainTab();
		case 1:
			return new WatchFaceSettingTab();
		}
		// Any index other than 0 or 1 gives null; getCount keeps the pager from asking for one.
		return null;
	}

	@Override
	public int getCount() {
		// This must equal the number of cases above and the number of tabs.
		return 2;
	}

}
