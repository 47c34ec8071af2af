/*
 * Handles a reminder alarm. It loads the items with the app's options, makes sure the reminders
 * channel exists, and posts a notification titled with the text of the item whose id came in the
 * alarm's extra.
 */
package com.quabevan.codybones;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Posts the reminder of an item when its alarm fires; the notification opens the app. */
public abstract class EmAlarmReceiver extends BroadcastReceiver {
	static final String EXTRA_ENTRY_ID = "entry_id";

	public abstract Class get_MainActivityClass();
	public abstract EntryManager makeEntryManager();

	@Override
	public void onReceive(Context context, Intent intent) {
		EntryManager em = makeEntryManager();
		em.init(context, AppWidgetManager.INVALID_APPWIDGET_ID);
		NotificationManager nm = context.getSystemService(NotificationManager.class);
		nm.createNotificationChannel(new NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, get_MainActivityClass()),
				PendingIntent.FLAG_IMMUTABLE);
		// A missing extra gives -1, which no id from addEntry matches because those start at 0; if
		// no item has the id, nothing is posted.
		long id = intent.getLongExtra(EXTRA_ENTRY_ID, -1);
		for (EntryObject entry : em.entries)
			if (entry.id == id)
				nm.notify((int) entry.id, new Notification.Builder(context, "reminders")
						.setSmallIcon(android.R.drawable.ic_popup_reminder).setContentTitle(entry.text)
						.setContentIntent(open).build());
	}
}
