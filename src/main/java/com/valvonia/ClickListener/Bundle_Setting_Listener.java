package com.valvonia.ClickListener;

/**
 * The settings listener of the bundle configuration. Its settings and its SendToWear() are the
 * single face's.
 */
public class Bundle_Setting_Listener extends Single_Setting_Listener {
}
