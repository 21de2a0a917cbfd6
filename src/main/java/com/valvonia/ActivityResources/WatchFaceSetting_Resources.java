/*
 * Wires the settings page in a fixed order: lookup, row visibility, drop-down contents with their
 * starting choices, typefaces, then listeners. Row visibility and the colour swatches come from
 * CSelectedOption's static values, and each drop-down's choice goes to a Single_Setting_Listener.
 */
package com.valvonia.ActivityResources;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvonia.ClickListener.Single_Setting_Listener;
import com.valvonia.Communication.CMessage;
import com.valvonia.Configuration.CSelectedOption;
import com.valvonia.UserInterfaceUtilities.FontTypeFace;
import com.valvonia.watchfacetemplate.R;

import java.util.Arrays;

/**
 * Binds the settings page. An option's row shows only when CSelectedOption switches the option on
 * and picks the drop-down style; each drop-down starts at the value CMessage holds.
 */
public class WatchFaceSetting_Resources {

    /**
     * Shared by all instances; Single_Setting_Listener also reads it to build its WearMessageApi,
     * and every resource and font lookup here goes through it.
     */
    public static Activity context;

    View watchFaceSettingView;

    LinearLayout background_color_row;
    LinearLayout battery_row;
    TextView background_color_label;
    TextView battery_label;
    Spinner background_color_spinner;
    Spinner battery_spinner;

    /**
     * The context argument is not stored; the steps below read the static field instead.
     */
    public WatchFaceSetting_Resources(Activity context, View watchFaceSettingView) {
        this.watchFaceSettingView = watchFaceSettingView;
        initializeResources();
        showSelectedOptions();
        setSpinnerAdapters();
        setTextViewTypeFaces();
        initClickListner();
    }

    private void initializeResources() {
        background_color_row = (LinearLayout) watchFaceSettingView.findViewById(R.id.background_color_row);
        battery_row = (LinearLayout) watchFaceSettingView.findViewById(R.id.battery_row);
        background_color_label = (TextView) watchFaceSettingView.findViewById(R.id.background_color_label);
        battery_label = (TextView) watchFaceSettingView.findViewById(R.id.battery_label);
        background_color_spinner = (Spinner) watchFaceSettingView.findViewById(R.id.background_color_spinner);
        battery_spinner = (Spinner) watchFaceSettingView.findViewById(R.id.battery_spinner);
    }

    private void showSelectedOptions() {
        // Both flags must be true. An option that is switched on but not in drop-down style still
        // gets GONE, which takes no room in the layout.
        background_color_row.setVisibility(CSelectedOption.BackgroundColor
                && CSelectedOption.BackgroundColor_DropDownStyle ? View.VISIBLE : View.GONE);
        battery_row.setVisibility(CSelectedOption.BatteryPreferences
                && CSelectedOption.BatteryPreferences_DropDownStyle ? View.VISIBLE : View.GONE);
    }

    /**
     * The colour drop-down lists the themes in the order of ListColorsBackgroundLight, each entry
     * drawn on the colour of the same index.
     */
    private void setSpinnerAdapters() {
        String[] themes = context.getResources().getStringArray(R.array.background_color_themes);
        // Both overrides repaint the item: getView paints the closed spinner and getDropDownView
        // paints each row of the open list. Rows are recycled through convertView, so painting on
        // every call keeps a reused row from showing an old colour.
        ArrayAdapter<String> colorAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, themes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return paintSwatch((TextView) super.getView(position, convertView, parent), position);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return paintSwatch((TextView) super.getDropDownView(position, convertView, parent), position);
            }
        };
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        background_color_spinner.setAdapter(colorAdapter);
        // The starting selection is the index of the stored name in the same array.
        background_color_spinner.setSelection(Arrays.asList(themes).indexOf(CMessage.selectedBackgroundColor));

        String[] batteries = context.getResources().getStringArray(R.array.battery_preferences);
        ArrayAdapter<String> batteryAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, batteries);
        batteryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        battery_spinner.setAdapter(batteryAdapter);
        battery_spinner.setSelection(Arrays.asList(batteries).indexOf(CMessage.selectedBatteryPreferences));
    }

    /**
     * The position indexes the colour name list, so ListColorsBackgroundLight needs at least as
     * many entries as background_color_themes, in the same order; each name is resolved as a color
     * resource of this package.
     */
    private TextView paintSwatch(TextView item, int position) {
        int color = context.getResources().getColor(context.getResources().getIdentifier(
                CSelectedOption.ListColorsBackgroundLight[position], "color", context.getPackageName()));
        item.setBackgroundColor(color);
        // The text colour follows the swatch's luminance on a 0 to 1 scale: white (1.0) gets black
        // text, while black (0.0) or pure red (about 0.21) gets white text.
        item.setTextColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
        return item;
    }

    private void setTextViewTypeFaces() {
        background_color_label.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(context));
        battery_label.setTypeface(FontTypeFace.getTypeFace_Roboto_Light(context));
    }

    private void initClickListner() {
        // Each spinner gets its own listener, which tells the spinners apart by the parent's id.
        background_color_spinner.setOnItemSelectedListener(new Single_Setting_Listener());
        battery_spinner.setOnItemSelectedListener(new Single_Setting_Listener());
    }

}
