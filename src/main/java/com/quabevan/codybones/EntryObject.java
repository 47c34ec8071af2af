package com.quabevan.codybones;

import android.view.View;
import android.view.ViewGroup;

/** An item of the list: its id, text and last modified time. */
public abstract class EntryObject {
	long id;
	String text;
	long timestamp_modified;

	public String get_text() { return text; }
	public long get_timestamp_modified_data() { return timestamp_modified; }

	public abstract String get_typeidstr();

	public abstract View makeView(ViewGroup parent, EntryManager em);
}
