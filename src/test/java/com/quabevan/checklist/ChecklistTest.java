/*
 * Robolectric tests that drive the app's concrete screen, settings, widget and alarm classes end
 * to end. Each test instance starts with a resumed main activity. Helpers add items through the
 * first menu entry and its dialog, tap a row's check box, and read the visible texts. Widget
 * helpers create a widget, build its rows the way its host would, and click its buttons.
 */
package com.quabevan.checklist;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.*;
import android.view.Menu;
import android.widget.*;
import android.widget.RemoteViewsService.RemoteViewsFactory;

import com.quabevan.codybones.EntryObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {
	Application app = RuntimeEnvironment.getApplication();
	ActivityController<MainActivity_App> controller = Robolectric.buildActivity(MainActivity_App.class).setup();
	MainActivity_App activity = controller.get();

	Menu menu() {
		activity.invalidateOptionsMenu();
		// Idling the main looper lets the invalidated menu be rebuilt before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getOptionsMenu();
	}

	void select(int itemId) {
		activity.onOptionsItemSelected(menu().findItem(itemId));
	}

	void addItem(String text) throws InterruptedException {
		Thread.sleep(5); // later items get later modified times
		activity.onOptionsItemSelected(menu().getItem(0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	ListView list() {
		return (ListView) activity.<FrameLayout>findViewById(android.R.id.content).getChildAt(0);
	}

	void tapBox(int position) throws InterruptedException {
		Thread.sleep(5);
		// Builds a new row for the position and clicks its box; under the default newest-first
		// order, position 0 is the latest item.
		list().getAdapter().getView(position, null, list()).findViewById(R.id.entry_checkbox).performClick();
	}

	String shown() {
		return activity.get_emanagerl().get_visible().stream().map(EntryObject::get_text).toList().toString();
	}

	@Test
	public void createMenuAddsAnItemUnlessTheTextIsEmpty() throws Exception {
		addItem("milk");
		addItem("  ");
		assertEquals("[milk]", shown());
	}

	@Test
	public void savedItemsAndTheirStateSurviveARestart() throws Exception {
		addItem("milk");
		addItem("eggs");
		// Position 1 is milk; the tap makes it newest, so the new activity, which rereads the
		// file, lists it first.
		tapBox(1);
		activity = Robolectric.buildActivity(MainActivity_App.class).setup().get();
		assertEquals("[milk, eggs]", shown());
	}

	@Test
	public void checkingAnItemUnderUncheckedOnlyHidesIt() throws Exception {
		addItem("milk");
		addItem("eggs");
		select(R.id.action_view_showUnchecked);
		// Position 0 is eggs, the newest; once checked, it is filtered out.
		tapBox(0);
		assertEquals("[milk]", shown());
	}

	@Test
	public void viewMenuSavesTheFilterAndMarksTheChoice() {
		select(R.id.action_view_showChecked);
		assertEquals("Showing only checked items.", ShadowToast.getTextOfLatestToast());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("option_showUnchecked", true));
		assertTrue(menu().findItem(R.id.action_view_showChecked).isChecked());
	}

	@Test
	public void sortModesOrderByCheckedStateOrModifiedTime() throws Exception {
		addItem("a");
		addItem("b");
		tapBox(1); // checks a
		addItem("c");
		// Modified times run b, then a (through the tap), then c; checked_desc puts the checked a
		// first and then the unchecked items newest first, and modified_asc puts the oldest first.
		String[][] expected = {{"checked_desc", "[a, c, b]"}, {"modified_asc", "[b, a, c]"}};
		for (String[] mode : expected) {
			PreferenceManager.getDefaultSharedPreferences(app).edit().putString("option_sortmode", mode[0]).commit();
			// Pausing and resuming reruns init, which rereads the sort mode just committed and
			// rebuilds.
			controller.pause().resume();
			assertEquals(mode[0], mode[1], shown());
		}
	}

	@Test
	public void superchargeShowsItsToast() {
		select(R.id.action_supercharge);
		assertEquals("SUPERCHARGE!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsShowTheComputedOptionsAndApplyOnReturn() throws Exception {
		addItem("milk");
		addItem("eggs");
		activity.onOptionsItemSelected(menu().getItem(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The main screen is paused first so that its resume below reloads the options that
		// settings changed.
		controller.pause();
		PreferenceActivity_App settings = Robolectric.buildActivity(PreferenceActivity_App.class, started).setup().get();
		ListPreference sortmode = (ListPreference) settings.findPreference("option_sortmode");
		// The settings screen saves the computed options before showing them, so the sort mode
		// that was never set reads as its default.
		assertEquals("modified_desc", sortmode.getValue());
		sortmode.setValue("modified_asc");
		controller.resume();
		// modified_asc puts the older milk first.
		assertEquals("[milk, eggs]", shown());
	}

	@Test
	public void longPressSetsAReminderThatPostsANotification() throws Exception {
		addItem("call mom");
		list().getOnItemLongClickListener().onItemLongClick(list(), null, 0, 0);
		// the picker starts at the current minute, which has begun: the alarm is for tomorrow
		((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		// The picked time is the current minute with seconds zeroed, moved a day on, so the wait
		// is just under 24 hours.
		long untilAlarm = alarm.triggerAtTime - System.currentTimeMillis();
		assertTrue(untilAlarm > 23 * 3600_000L && untilAlarm <= 24 * 3600_000L);
		// Sending the pending intent delivers the broadcast to the alarm receiver, which runs once
		// the looper idles.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("call mom", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(MainActivity_App.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	int createWidget() {
		// Recreating the views on each update keeps the widget's shown views in step with the
		// latest onUpdate.
		widgets.setAlwaysRecreateViewsDuringUpdate(true);
		return widgets.createWidget(WidgetProvider_App.class, R.layout.widget);
	}

	/** Checks that the last update was for the widget, and makes its rows as its host would. */
	String rows(int widgetId) {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// Each save sends an update for all widgets of the provider, so with one widget the last
		// broadcast carries just its id.
		assertArrayEquals(new int[] {widgetId}, sent.get(sent.size() - 1).getIntArrayExtra(EXTRA_APPWIDGET_IDS));
		Intent intent = new Intent().putExtra(EXTRA_APPWIDGET_ID, widgetId);
		RemoteViewsFactory factory = Robolectric.setupService(RemoteViewsService_App.class).onGetViewFactory(intent);
		factory.onCreate();
		// onDataSetChanged loads the items and that widget's options; without it the count is 0.
		factory.onDataSetChanged();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < factory.getCount(); i++)
			rows.add(((TextView) factory.getViewAt(i).apply(app, new FrameLayout(app))).getText().toString());
		return rows.toString();
	}

	Intent startedByClicking(int widgetId, int viewId) {
		widgets.getViewFor(widgetId).findViewById(viewId).performClick();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void widgetListsTheItemsUnderItsOwnOptionsAndOpensTheApp() throws Exception {
		addItem("milk");
		tapBox(0);
		int id = createWidget();
		app.getSharedPreferences("widget_" + id, 0).edit().putBoolean("option_showChecked", false).commit();
		// Adding saves, which updates the widget under its own options: the checked milk is hidden
		// and the unchecked eggs shows with an empty box.
		addItem("eggs");
		assertEquals("[\u2610 eggs]", rows(id));
		assertEquals(MainActivity_App.class.getName(), startedByClicking(id, R.id.widget_title).getComponent().getClassName());
	}

	@Test
	public void widgetSettingsStartFromTheAppsAndSaveForThatWidget() throws Exception {
		addItem("milk");
		tapBox(0);
		select(R.id.action_view_showUnchecked);
		int id = createWidget();
		ActivityController<WidgetPreferenceActivity_App> controller = Robolectric.buildActivity(
				WidgetPreferenceActivity_App.class, startedByClicking(id, R.id.widget_settings)).setup();
		WidgetPreferenceActivity_App settings = controller.get();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertEquals(id, shadowOf(settings).getResultIntent().getIntExtra(EXTRA_APPWIDGET_ID, 0));
		CheckBoxPreference showChecked = (CheckBoxPreference) settings.findPreference("option_showChecked");
		// The widget has no options of its own yet, and the app was set to show only unchecked
		// items.
		assertFalse(showChecked.isChecked());

		showChecked.setChecked(true);
		// Pausing the settings screen updates the widget, which now shows the checked milk, while
		// the app's own screen still hides it.
		controller.pause();
		assertEquals("[\u2611 milk]", rows(id));
		assertEquals("[]", shown());
	}
}
