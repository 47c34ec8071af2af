/*
 * Loads and saves either the app's options or one widget's options, through hooks that subclasses
 * fill in. load picks the widget's own store, named after its id, or the default store for
 * INVALID_APPWIDGET_ID. It then passes both that store and the app's store to
 * loadFromPreferences_App, so a key missing for a widget falls back to the app. save writes back
 * into whichever store load chose, so load must run first.
 */
package com.quabevan.codybones;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The options: the app's in the default SharedPreferences, a widget's in its own, falling back to the app's. */
public class CodyBonesPreferenceHelper {
	Context ctx;
	SharedPreferences prefs;

	static String get_widgetprefsname(int appWidgetId) { return "widget_" + appWidgetId; }

	/** INVALID_APPWIDGET_ID loads the app's options. */
	void load(Context context, int appWidgetId) {
		ctx = context;
		SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
		prefs = appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID ? app : context.getSharedPreferences(get_widgetprefsname(appWidgetId), 0);
		loadFromPreferences_App(prefs, app);
	}

	void save(boolean widget) {
		SharedPreferences.Editor editor = prefs.edit();
		if (widget)
			saveToPreferences_Widget_App(editor);
		else
			saveToPreferences_ViewOptions_App(editor);
		editor.apply();
	}

	public String get_rstring(int id) { return ctx.getString(id); }
	public boolean get_rbool(int id) { return ctx.getResources().getBoolean(id); }

	public boolean get_preferenceoption_boolean(SharedPreferences sharedPref, SharedPreferences default_sharedPref,
			String key, boolean defaultValue) {
		// Lookup order is this store, then the app's store, then defaultValue; for the app's own
		// options both stores are the same.
		return sharedPref.getBoolean(key, default_sharedPref.getBoolean(key, defaultValue));
	}

	public void set_preferenceoption_boolean(SharedPreferences.Editor editor, String key, boolean value) {
		editor.putBoolean(key, value);
	}

	public void loadFromPreferences_App(SharedPreferences sharedPref, SharedPreferences default_sharedPref) {
	}

	public void saveToPreferences_ViewOptions_App(SharedPreferences.Editor editor) {
	}

	public void saveToPreferences_Widget_App(SharedPreferences.Editor editor) {
	}
}
