/*
 * Widget list service whose makeNewFactoryInstance returns a new RemoteViewsFactory_App on every
 * call, built from the destination context, the intent and the local widget id.
 */
package com.quabevan.checklist;

import android.content.Context;
import android.content.Intent;

import com.quabevan.codybones.CodyBonesRemoteViewService;
import com.quabevan.codybones.CodyBonesRemoteViewsFactory;

public class RemoteViewsService_App extends CodyBonesRemoteViewService {

	@Override
	public CodyBonesRemoteViewsFactory makeNewFactoryInstance(Context ctxt_Destination, Intent intent, int local_appWidgetID) {
		return new RemoteViewsFactory_App(ctxt_Destination, intent, local_appWidgetID);
	}

}
