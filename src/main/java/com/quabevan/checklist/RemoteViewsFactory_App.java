/*
 * Widget list factory for the checklist. It passes the context, intent and widget id to the shared
 * factory, and supplies WidgetProvider_App as the provider class and a new EntryManager_App for
 * entries.
 */
package com.quabevan.checklist;

import android.content.Context;
import android.content.Intent;

import com.quabevan.codybones.CodyBonesRemoteViewsFactory;
import com.quabevan.codybones.EntryManagerL;

public class RemoteViewsFactory_App extends CodyBonesRemoteViewsFactory {

	public RemoteViewsFactory_App(Context ctxt_Destination, Intent intent, int local_appWidgetID) {
		super(ctxt_Destination, intent, local_appWidgetID);
	}


	@Override
	public Class get_WidgetProviderClass() {
		return WidgetProvider_App.class;
	}

	@Override
	public EntryManagerL makeEntryManagerL() {
		return new EntryManager_App();
	}
}
