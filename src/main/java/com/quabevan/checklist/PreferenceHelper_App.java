/*
 * Adds two visibility filters, one for checked and one for unchecked items, to the shared
 * preference helper. Both flags start true. Loading reads them from SharedPreferences under keys
 * taken from string resources, with defaults from bool resources. The view-options and widget save
 * paths each write them back under the same keys.
 */
package com.quabevan.checklist;

import android.content.SharedPreferences;

import com.quabevan.codybones.CodyBonesPreferenceHelperL;

public class PreferenceHelper_App extends CodyBonesPreferenceHelperL {

	public boolean 	get_showChecked() { return option_showChecked; }
	public boolean 	get_showUnchecked() { return option_showUnchecked; }

	// sets the visibility options in memory only; saving is left to the caller
	public void set_option_checkVisibles(boolean showchecked, boolean showunchecked) {
		option_showChecked = showchecked;
		option_showUnchecked = showunchecked;
	}

	/**
	 * These fields are public, so they can also be changed without set_option_checkVisibles.
	 */
	public 	boolean option_showChecked=true;
	public 	boolean option_showUnchecked=true;

	@Override
	public void loadFromPreferences_App(SharedPreferences sharedPref, SharedPreferences default_sharedPref)
	{
		// Base options load first; the two flags then overwrite their field defaults.
		super.loadFromPreferences_App(sharedPref, default_sharedPref);

		option_showChecked = get_preferenceoption_boolean(sharedPref, default_sharedPref, get_rstring(R.string.option_showChecked), get_rbool(R.bool.option_showChecked_defaultval));
		option_showUnchecked = get_preferenceoption_boolean(sharedPref, default_sharedPref, get_rstring(R.string.option_showUnchecked), get_rbool(R.bool.option_showUnchecked_defaultval));
	}

	@Override
	public void saveToPreferences_ViewOptions_App(SharedPreferences.Editor editor) {
		super.saveToPreferences_ViewOptions_App(editor);

		// These keys match the ones read in loadFromPreferences_App, so a save followed by a load
		// returns the same flags.
		set_preferenceoption_boolean(editor, get_rstring(R.string.option_showChecked), get_showChecked());
		set_preferenceoption_boolean(editor, get_rstring(R.string.option_showUnchecked), get_showUnchecked());
	}

	@Override
	public void saveToPreferences_Widget_App(SharedPreferences.Editor editor) {
		super.saveToPreferences_Widget_App(editor);

		// Widget saves write the same two keys as view saves.
		set_preferenceoption_boolean(editor, get_rstring(R.string.option_showChecked), get_showChecked());
		set_preferenceoption_boolean(editor, get_rstring(R.string.option_showUnchecked), get_showUnchecked());
	}

}
