/*
 * Creates one list factory for each widget, passing the widget id that the provider put in the
 * service intent; an intent without it gives INVALID_APPWIDGET_ID, so the factory uses the app's
 * options.
 */
package com.quabevan.codybones;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

/** Hands each widget's list a factory of its own. */
public abstract class CodyBonesRemoteViewService extends RemoteViewsService {
	public abstract CodyBonesRemoteViewsFactory makeNewFactoryInstance(Context ctxt_Destination, Intent intent, int local_appWidgetID);

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		return makeNewFactoryInstance(this, intent, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
	}
}
