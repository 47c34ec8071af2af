/*
 * Main screen of the checklist app. It plugs this app's alarm receiver, settings screen, widget
 * provider and EntryManager_App into the shared base activity, and adds a view submenu that
 * filters checked and unchecked items. A menu choice calls doView_adjustVisibles on the entry
 * manager, which stores the new flags in that manager's PreferenceHelper_App. onPrepareOptionsMenu
 * reads the same helper back, so the marked submenu item matches the current filter.
 */
package com.quabevan.checklist;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import com.quabevan.codybones.CodyBonesMainActivityL;
import com.quabevan.codybones.EntryManager;
import com.quabevan.codybones.EntryObject_CheckboxLeft;

public class MainActivity_App extends CodyBonesMainActivityL {

	@Override
	public Class get_AlarmReceiverClass() {
		return EmAlarmReceiver_App.class;
	}

	@Override
	public Class get_PreferencesActivityClass() {
		return PreferenceActivity_App.class;
	}

	@Override
	public Class get_WidgetProviderClass() {
		return WidgetProvider_App.class;
	}

	@Override
	public EntryManager makeEntryManager() {
		return new EntryManager_App();
	}

	/**
	 * The cast holds as long as makeEntryManager returns an EntryManager_App.
	 */
	public EntryManager_App get_emanagerApp() {
		return (EntryManager_App)get_emanager();
	}

	public PreferenceHelper_App get_preferenceHelperApp() {
		return get_emanagerApp().get_prefhelperApp();
	}

	/**
	 * The body is empty, so this hook registers no entry types.
	 */
	@Override
	public void addEmanagerEntryTypes() {
	}

	@Override
	public void addEmanagerMenuCreateableEntryTypes() {
		get_emanagerl().addEntryTypeToMenuCreatableListByTypeIdStr(EntryObject_CheckboxLeft.get_static_class_uniqueidstr());
	}

	@Override
	public boolean buildMainMenu(Menu menu) {
		super.buildMainMenu(menu);

		// inflate main menu
		MenuInflater mi = getMenuInflater();
		// menu_main must be inflated first, or findItem below returns null and getSubMenu fails.
		mi.inflate(R.menu.menu_main, menu);

		MenuItem viewoption = menu.findItem(R.id.action_view_submenu);

		// insert view options
		SubMenu sm = viewoption.getSubMenu();
		// The view options go into the submenu of action_view_submenu, not the top-level menu.
		mi.inflate(R.menu.menu_view_inject, sm);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean handled = super.onPrepareOptionsMenu(menu);

		PreferenceHelper_App ph = get_preferenceHelperApp();
		// Both flags are checked first, so "both" wins over the single cases; if both flags are
		// false, no item is marked.
		if ((ph.get_showChecked()) && (ph.get_showUnchecked())) {
			menu.findItem(R.id.action_view_showCheckedandUnchecked)
					.setChecked(true);
		} else if (ph.get_showChecked()) {
			menu.findItem(R.id.action_view_showChecked).setChecked(true);
		} else if (ph.get_showUnchecked()) {
			menu.findItem(R.id.action_view_showUnchecked).setChecked(true);
		}

		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_supercharge) {
			showToast("SUPERCHARGE!");
			return true;
		}
		if (itemId == R.id.action_view_showChecked) {
			get_emanagerApp().doView_adjustVisibles(true, false);
			return true;
		}
		if (itemId == R.id.action_view_showUnchecked) {
			get_emanagerApp().doView_adjustVisibles(false, true);
			return true;
		}
		if (itemId == R.id.action_view_showCheckedandUnchecked) {
			get_emanagerApp().doView_adjustVisibles(true, true);
			return true;
		}

		// Items not matched above go to the base class handler.
		return super.onOptionsItemSelected(item);
	}

}
