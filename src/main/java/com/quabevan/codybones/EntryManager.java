/*
 * Keeps the items in memory and in entries.json under the app's files directory, which the list
 * screen, the widget factories and the alarm receiver each read through their own instance. init
 * must run first: it loads the options and the items, then rebuilds and refreshes. addEntry and a
 * check box tap write the whole list with save. save runs onSaved and the change methods run
 * onRefresh, so callers decide what redraws. Subclasses supply filtering, sorting and the item
 * types.
 */
package com.quabevan.codybones;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The items, in one file of the app's storage that the screen, widget and alarm share, and their options. */
public abstract class EntryManager {
	Context ctx;
	File storefile;
	CodyBonesPreferenceHelper prefhelper;
	Runnable onRefresh; // redraws what shows the items
	Runnable onSaved; // tells the widgets that the items changed
	final List<EntryObject> entries = new ArrayList<>();

	public abstract EntryManager makeEntryManager();
	public abstract CodyBonesPreferenceHelper makePreferenceHelper();

	public CodyBonesPreferenceHelper get_prefhelper() { return prefhelper; }

	/** Loads the options (a widget's, or the app's for INVALID_APPWIDGET_ID) and the items. */
	void init(Context context, int appWidgetId) {
		ctx = context;
		prefhelper = makePreferenceHelper();
		prefhelper.load(context, appWidgetId);
		entries.clear();
		storefile = new File(context.getFilesDir(), "entries.json");
		try {
			// A missing file reads as an empty list; unreadable or malformed JSON becomes an
			// IllegalStateException, and an unknown type becomes an IllegalArgumentException from
			// createEntry.
			JSONArray a = new JSONArray(storefile.exists() ? new String(Files.readAllBytes(storefile.toPath()), UTF_8) : "[]");
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.getJSONObject(i);
				EntryObject e = createEntry(o.getString("type"));
				e.id = o.getLong("id");
				e.text = o.getString("text");
				e.timestamp_modified = o.getLong("modified");
				if (e instanceof EntryObject_Checkbox)
					((EntryObject_Checkbox) e).ischecked = o.getBoolean("checked");
				entries.add(e);
			}
		} catch (IOException | JSONException ex) {
			throw new IllegalStateException("Cannot read the items", ex);
		}
		objectChangeNeedsRebuildOrVisibilityChange(null, "loaded");
	}

	void save() {
		try {
			JSONArray a = new JSONArray();
			for (EntryObject e : entries)
				a.put(new JSONObject().put("type", e.get_typeidstr()).put("id", e.id).put("text", e.text)
						.put("modified", e.timestamp_modified)
						.put("checked", e instanceof EntryObject_Checkbox && ((EntryObject_Checkbox) e).ischecked));
			// The whole file is rewritten each time, so the last save from any instance wins.
			Files.write(storefile.toPath(), a.toString().getBytes(UTF_8));
			if (onSaved != null)
				onSaved.run();
		} catch (IOException | JSONException ex) {
			throw new IllegalStateException("Cannot save the items", ex);
		}
	}

	EntryObject createEntry(String typeid) {
		if (!typeid.equals(EntryObject_CheckboxLeft.get_static_class_uniqueidstr()))
			throw new IllegalArgumentException("Unknown item type " + typeid);
		return new EntryObject_CheckboxLeft();
	}

	void addEntry(String typeid, String text) {
		if (text.trim().isEmpty())
			return;
		EntryObject e = createEntry(typeid);
		// The new id is one more than the largest id so far, or 0 for an empty list; for example,
		// ids 0, 1 and 4 give 5.
		for (EntryObject o : entries)
			e.id = Math.max(e.id, o.id + 1);
		e.text = text;
		e.timestamp_modified = System.currentTimeMillis();
		entries.add(e);
		// save runs onSaved, so the widgets reload from a file that already holds the item.
		save();
		objectChangeNeedsRebuildOrVisibilityChange(e, "entry_added");
	}

	public void showToast(String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	public void enforceViewPreferenceChange() {
		prefhelper.save(false);
		objectChangeNeedsRebuildOrVisibilityChange(null, "view_preference_change");
	}

	public boolean isItemVisible(EntryObject entry) {
		return true;
	}

	/**
	 * Only redraws; the visible list keeps its current filter and order until a rebuild.
	 */
	public void objectChangesMayNeedRebuildOrVisibilityChange(EntryObject object, String event_tag) {
		refresh();
	}

	public void objectChangeNeedsRebuildOrVisibilityChange(EntryObject object, String rebuild_reason_tag) {
		rebuild();
		refresh();
	}

	public Comparator<EntryObject> getCustomSortComparator(String sortmode) {
		return null;
	}

	public int prelimComparatorCheck(EntryObject lhs, EntryObject rhs, Class cls) {
		boolean l = cls.isInstance(lhs);
		boolean r = cls.isInstance(rhs);
		// Example: when only lhs is of cls the result is -1, which puts it first; 2 means both
		// match and the caller must compare further; 0 means neither does.
		return (l && r) ? 2 : l ? -1 : r ? 1 : 0;
	}

	/** Filters and sorts what is shown; here no list is kept. */
	void rebuild() {
	}

	void refresh() {
		if (onRefresh != null)
			onRefresh.run();
	}
}
