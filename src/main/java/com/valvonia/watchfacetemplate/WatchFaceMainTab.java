/*
 * Builds the watch face tab from configuration flags, using the static context that MainActivity
 * set. It first inflates a base layout to bind the shared tab resources, then may swap in the
 * single or bundle layout. Each swapped-in layout binds its resources, calls SendToWear and starts
 * the asynchronous task. The view returned is whichever layout was inflated last.
 */
package com.valvonia.watchfacetemplate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvonia.ActivityResources.Bundle_MainTab_Resources;
import com.valvonia.ActivityResources.Single_MainTab_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.ClickListener.Bundle_Setting_Listener;
import com.valvonia.ClickListener.Single_Setting_Listener;
import com.valvonia.Configuration.WatchFace_Configuration;
import com.valvonia.Helper.Utilities;
import com.valvonia.UserInterfaceUtilities.PixelResolverHander;

public class WatchFaceMainTab extends Fragment {

	public static Bundle_MainTab_Resources bundleMainTabResources;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.watchface_tab, container,
				false);

		new WatchFaceMainTab_Resources(WatchFaceMainTab_Resources.context,
				rootView);
		PixelResolverHander
				.initPixelResolverInstance(WatchFaceMainTab_Resources.context);

		// isSingle is checked before isBundle, so bundle only applies when single is false. If no
		// flag is set, the base watchface_tab view is returned.
		if (WatchFace_Configuration.isSingle) {
			 
			rootView = inflater.inflate(R.layout.tab_watchface_single,
					container, false);
			new Single_MainTab_Resources(
					WatchFaceMainTab_Resources.context, rootView);
			Single_Setting_Listener.SendToWear();
			Utilities.CallAsynchronousTask();
			
		} else if (WatchFace_Configuration.isBundle) {

			rootView = inflater.inflate(R.layout.bundle_maintab, container, false);
			// Kept in a static field so other classes can reach the bundle tab's resources.
			bundleMainTabResources = new Bundle_MainTab_Resources(
					WatchFaceMainTab_Resources.context, rootView);
			Bundle_Setting_Listener.SendToWear();
			Utilities.CallAsynchronousTask();
		}
		// Checked separately from the flags above, so with both isSingle and isFree true the
		// single layout is inflated twice, SendToWear runs twice, and the second view is returned.
		if(WatchFace_Configuration.isFree){
			rootView = inflater.inflate(R.layout.tab_watchface_single,
					container, false); 
			new Single_MainTab_Resources(
					WatchFaceMainTab_Resources.context, rootView);
		 
			Single_Setting_Listener.SendToWear();
			Utilities.CallAsynchronousTask();
		}
		
		return rootView;

	}
	
}
