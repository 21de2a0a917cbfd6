/*
 * Inflates the settings layout and hands the view to WatchFaceSetting_Resources, which wires it
 * up.
 */
package com.valvonia.watchfacetemplate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvonia.ActivityResources.WatchFaceSetting_Resources;

public class WatchFaceSettingTab extends Fragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.watchface_setting_tab, container,
				false);

		// This depends on MainActivity having set WatchFaceSetting_Resources.context first.
		new WatchFaceSetting_Resources(WatchFaceSetting_Resources.context, rootView);

		return rootView;
	}

}
