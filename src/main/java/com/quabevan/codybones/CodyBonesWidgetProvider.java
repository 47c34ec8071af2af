/*
 * Draws the home-screen widgets and triggers their updates. updateWidgets sends an update
 * broadcast to the provider class, whose onUpdate rebuilds each widget's frame. It then tells the
 * hosts that the list data changed, so each factory reloads. The frame binds the list to the view
 * service, the title to the main activity and the settings button to that widget's configure
 * activity.
 */
package com.quabevan.codybones;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

/** The home-screen widget: the items, a title that opens the app and a Settings button. */
public abstract class CodyBonesWidgetProvider extends AppWidgetProvider {
	public abstract Class get_WidgetClass_Configurator();
	public abstract Class get_WidgetClass_RemoteViewService();
	public abstract Class get_MainAppClass();
	public abstract CodyBonesPreferenceHelper makePreferenceHelper();

	/** Redraws the given widgets of widgetclass and reloads their lists. */
	static void updateWidgets(Context context, Class widgetclass, int... appWidgetIds) {
		context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, widgetclass)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds));
		AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, get_MainAppClass()), flags);
		for (int id : appWidgetIds) {
			Intent service = new Intent(context, get_WidgetClass_RemoteViewService()).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
			// Intent equality ignores extras, so without data that differs for each widget, all
			// widgets would share one factory.
			service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))); // keeps the widgets' lists apart
			Intent configure = new Intent(context, get_WidgetClass_Configurator()).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

			RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget);
			rv.setRemoteAdapter(R.id.widget_list, service);
			rv.setOnClickPendingIntent(R.id.widget_title, open);
			// The widget id as request code keeps one pending intent per widget; with a shared
			// code, FLAG_UPDATE_CURRENT would overwrite the id extra and every button would open
			// the same widget's settings.
			rv.setOnClickPendingIntent(R.id.widget_settings, PendingIntent.getActivity(context, id, configure, flags));
			appWidgetManager.updateAppWidget(id, rv);
		}
	}
}
