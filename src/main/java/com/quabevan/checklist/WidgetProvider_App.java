/*
 * Names the checklist widget's parts for the shared provider: WidgetPreferenceActivity_App as
 * configurator, RemoteViewsService_App as list service, MainActivity_App as main app class, and
 * PreferenceHelper_App for settings.
 */
package com.quabevan.checklist;

import com.quabevan.codybones.CodyBonesPreferenceHelper;
import com.quabevan.codybones.CodyBonesWidgetProvider;

public class WidgetProvider_App extends CodyBonesWidgetProvider {

	@Override
	public Class get_WidgetClass_Configurator() { return WidgetPreferenceActivity_App.class; }

	@Override
	public Class get_WidgetClass_RemoteViewService() {
		return RemoteViewsService_App.class;
	}

	@Override
	public Class get_MainAppClass() {
		return MainActivity_App.class;
	}

	@Override
	public CodyBonesPreferenceHelper makePreferenceHelper() {
		return new PreferenceHelper_App();
	}
}
