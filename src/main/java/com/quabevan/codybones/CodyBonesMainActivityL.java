/*
 * Runs the list screen over an EntryManagerL and over classes that a subclass supplies. onCreate
 * builds the manager and registers its types, then binds a ListView to the manager's visible list.
 * It also installs onRefresh to redraw the list and onSaved to update every widget of the provider
 * class after each save. Items load only in onResume, so each return to the screen rereads the
 * file and the options. Menu entries create items or open settings, and a long press schedules a
 * reminder.
 */
package com.quabevan.codybones;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * The list screen: shows the visible items, creates items from the menu and sets a reminder for
 * an item on a long press.
 */
public abstract class CodyBonesMainActivityL extends Activity {
	/**
	 * Settings is id 1, and the creatable types follow from 2, one for each index of
	 * menucreatable.
	 */
	static final int MENU_SETTINGS = Menu.FIRST;
	static final int MENU_CREATE = Menu.FIRST + 1;

	EntryManagerL emanager;

	public abstract EntryManager makeEntryManager();
	public abstract Class get_AlarmReceiverClass();
	public abstract Class get_PreferencesActivityClass();
	public abstract Class get_WidgetProviderClass();
	public abstract void addEmanagerEntryTypes();
	public abstract void addEmanagerMenuCreateableEntryTypes();

	public EntryManager get_emanager() { return emanager; }
	public EntryManagerL get_emanagerl() { return emanager; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emanager = (EntryManagerL) makeEntryManager();
		addEmanagerEntryTypes();
		addEmanagerMenuCreateableEntryTypes();

		// The adapter holds the manager's own visible list, so rebuild must refill that list in
		// place; getView ignores convertView and has the item build a new row.
		ArrayAdapter<EntryObject> adapter = new ArrayAdapter<EntryObject>(this, 0, emanager.visible) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getItem(position).makeView(parent, emanager);
			}
		};
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			askReminderTime(adapter.getItem(position));
			return true;
		});
		setContentView(list);

		emanager.onRefresh = adapter::notifyDataSetChanged;
		emanager.onSaved = () -> {
			Class widgetclass = get_WidgetProviderClass();
			CodyBonesWidgetProvider.updateWidgets(this, widgetclass,
					AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, widgetclass)));
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume picks up items saved elsewhere and options changed in settings.
		emanager.init(this, AppWidgetManager.INVALID_APPWIDGET_ID);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return buildMainMenu(menu);
	}

	public boolean buildMainMenu(Menu menu) {
		for (int i = 0; i < emanager.menucreatable.size(); i++)
			menu.add(Menu.NONE, MENU_CREATE + i, Menu.NONE, "Add " + emanager.menucreatable.get(i));
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, "Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == MENU_SETTINGS) {
			startActivity(new Intent(this, get_PreferencesActivityClass()));
			return true;
		}
		// Example: itemId 3 gives type 1, the second creatable type; ids outside the range go to
		// the framework.
		int type = itemId - MENU_CREATE;
		if ((type >= 0) && (type < emanager.menucreatable.size())) {
			EditText input = new EditText(this);
			new AlertDialog.Builder(this).setTitle("New item").setView(input)
					.setPositiveButton(android.R.string.ok,
							(d, which) -> emanager.addEntry(emanager.menucreatable.get(type), input.getText().toString())).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void askReminderTime(EntryObject entry) {
		requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0); // for the reminder, from Android 13
		Calendar c = Calendar.getInstance();
		new TimePickerDialog(this, (view, hour, minute) -> {
			// the alarm goes off at that time today, or tomorrow if it has passed
			c.set(Calendar.HOUR_OF_DAY, hour);
			c.set(Calendar.MINUTE, minute);
			c.set(Calendar.SECOND, 0);
			// Example: at 14:30:20, choosing 14:30 gives 14:30:00, which has already passed, so
			// the alarm is for 14:30 tomorrow.
			if (c.getTimeInMillis() <= System.currentTimeMillis())
				c.add(Calendar.DAY_OF_MONTH, 1);
			Intent intent = new Intent(this, get_AlarmReceiverClass()).putExtra(EmAlarmReceiver.EXTRA_ENTRY_ID, entry.id);
			// The item id as request code gives each item its own pending intent, so a new
			// reminder for an item replaces its earlier alarm.
			getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(),
					PendingIntent.getBroadcast(this, (int) entry.id, intent,
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
