/*
 * Settings screen that uses PreferenceHelper_App, the helper holding the checked and unchecked
 * visibility flags.
 */
package com.quabevan.checklist;

import com.quabevan.codybones.CodyBonesPreferenceHelper;
import com.quabevan.codybones.CodyBonesPreferencesActivityL;

public class PreferenceActivity_App extends CodyBonesPreferencesActivityL {

	@Override
	public CodyBonesPreferenceHelper makePreferenceHelper() {
		return new PreferenceHelper_App();
	}
}
