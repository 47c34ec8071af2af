package com.quabevan.codybones;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The options screen: the app's, or a widget's when started with EXTRA_APPWIDGET_ID. */
public abstract class CodyBonesPreferencesActivityL extends PreferenceActivity {
	int appWidgetId;

	public abstract CodyBonesPreferenceHelper makePreferenceHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		boolean widget = appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID;

		// The values that the helper computes are saved first, so the screen shows them.
		CodyBonesPreferenceHelper ph = makePreferenceHelper();
		ph.load(this, appWidgetId);
		ph.save(widget);
		if (widget) {
			setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
			getPreferenceManager().setSharedPreferencesName(CodyBonesPreferenceHelper.get_widgetprefsname(appWidgetId));
		}
		addPreferencesFromResource(R.xml.preferences);
	}
}
