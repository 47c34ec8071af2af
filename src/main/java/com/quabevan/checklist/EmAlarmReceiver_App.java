/*
 * Connects the shared alarm receiver to this app by giving it MainActivity_App as its main
 * activity class and a new EntryManager_App for entries.
 */
package com.quabevan.checklist;

import com.quabevan.codybones.EmAlarmReceiver;
import com.quabevan.codybones.EntryManager;

/**
 * Alarm reciever specialized for Checklist.
 */
public class EmAlarmReceiver_App extends EmAlarmReceiver {
	@Override
	public Class get_MainActivityClass() {
		return MainActivity_App.class;
	}

	@Override
	public EntryManager makeEntryManager() {
		return new EntryManager_App();
	}

}
