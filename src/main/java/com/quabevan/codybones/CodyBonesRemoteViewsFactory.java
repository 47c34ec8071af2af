/*
 * Feeds a widget's list from its own EntryManagerL. onCreate makes the manager, and each
 * onDataSetChanged reloads the items and that widget's options, which refills visible. The count,
 * the rows and the ids all read visible, so before the first reload the list is empty.
 */
package com.quabevan.codybones;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

/** The rows of a widget's list: the visible items under that widget's options. */
public abstract class CodyBonesRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
	Context ctxt;
	int appWidgetID;
	EntryManagerL emanager;

	public CodyBonesRemoteViewsFactory(Context ctxt_Destination, Intent intent, int local_appWidgetID) {
		ctxt = ctxt_Destination;
		appWidgetID = local_appWidgetID;
	}

	public abstract Class get_WidgetProviderClass();
	public abstract EntryManagerL makeEntryManagerL();

	@Override
	public void onCreate() { emanager = makeEntryManagerL(); }

	@Override
	public void onDataSetChanged() { emanager.init(ctxt, appWidgetID); }

	@Override
	public void onDestroy() {}

	@Override
	public int getCount() { return emanager.visible.size(); }

	@Override
	public RemoteViews getViewAt(int position) {
		EntryObject e = emanager.visible.get(position);
		// Check box items get a ballot box prefix, with or without a check, so an unchecked eggs
		// becomes the empty box followed by eggs; other items get no prefix.
		String box = !(e instanceof EntryObject_Checkbox) ? "" : ((EntryObject_Checkbox) e).ischecked ? "\u2611 " : "\u2610 ";
		RemoteViews rv = new RemoteViews(ctxt.getPackageName(), R.layout.widget_row);
		rv.setTextViewText(R.id.widget_row, box + e.text);
		return rv;
	}

	@Override
	public RemoteViews getLoadingView() { return null; }

	@Override
	public int getViewTypeCount() { return 1; }

	@Override
	public long getItemId(int position) { return emanager.visible.get(position).id; }

	/**
	 * Ids come from the items' own ids, which stay the same across reloads.
	 */
	@Override
	public boolean hasStableIds() { return true; }
}
