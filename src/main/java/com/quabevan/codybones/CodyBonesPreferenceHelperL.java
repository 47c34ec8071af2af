/*
 * Adds the sort mode option, read with the same widget-then-app fallback and written by both save
 * hooks.
 */
package com.quabevan.codybones;

import android.content.SharedPreferences;

/** Adds the sort mode of the list to the options. */
public class CodyBonesPreferenceHelperL extends CodyBonesPreferenceHelper {
	String option_sortmode;

	@Override
	public void loadFromPreferences_App(SharedPreferences sharedPref, SharedPreferences default_sharedPref) {
		super.loadFromPreferences_App(sharedPref, default_sharedPref);
		String key = get_rstring(R.string.option_sortmode);
		// When neither store holds a value the mode is modified_desc, newest first; both save
		// hooks write the resolved value, so a widget's store gets a copy of the app's mode the
		// first time it is saved.
		option_sortmode = sharedPref.getString(key, default_sharedPref.getString(key, "modified_desc"));
	}

	@Override
	public void saveToPreferences_ViewOptions_App(SharedPreferences.Editor editor) {
		super.saveToPreferences_ViewOptions_App(editor);
		editor.putString(get_rstring(R.string.option_sortmode), option_sortmode);
	}

	@Override
	public void saveToPreferences_Widget_App(SharedPreferences.Editor editor) {
		super.saveToPreferences_Widget_App(editor);
		editor.putString(get_rstring(R.string.option_sortmode), option_sortmode);
	}
}
