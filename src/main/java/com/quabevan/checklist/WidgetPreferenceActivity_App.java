/*
 * Widget configuration screen. It gives the shared widget preference activity a
 * PreferenceHelper_App holding the visibility flags, a new EntryManager_App, and
 * WidgetProvider_App as the widget class.
 */
package com.quabevan.checklist;

import com.quabevan.codybones.CodyBonesPreferenceHelper;
import com.quabevan.codybones.CodyBonesWidgetPreferenceActivityL;
import com.quabevan.codybones.EntryManager;

public class WidgetPreferenceActivity_App extends CodyBonesWidgetPreferenceActivityL {

	@Override
	public CodyBonesPreferenceHelper makePreferenceHelper() {
		return new PreferenceHelper_App();
	}

	@Override
	public EntryManager makeEntryManager() {
		return new EntryManager_App();
	}

	@Override
	public Class get_WidgetClass() {
		return WidgetProvider_App.class;
	}
}
