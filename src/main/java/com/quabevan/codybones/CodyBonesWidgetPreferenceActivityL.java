package com.quabevan.codybones;

/** A widget's options screen, its configure activity; leaving it updates the widget. */
public abstract class CodyBonesWidgetPreferenceActivityL extends CodyBonesPreferencesActivityL {
	public abstract EntryManager makeEntryManager();
	public abstract Class get_WidgetClass();

	@Override
	protected void onPause() {
		super.onPause();
		CodyBonesWidgetProvider.updateWidgets(this, get_WidgetClass(), appWidgetId);
	}
}
