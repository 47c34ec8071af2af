/*
 * Builds a check box row from the subclass's layout and keeps the box's state in ischecked.
 */
package com.quabevan.codybones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

/** An item with a check box. */
public abstract class EntryObject_Checkbox extends EntryObject {
	boolean ischecked;

	public boolean get_ischecked() { return ischecked; }
	public long get_ischeckedAsLong() { return ischecked ? 1 : 0; }

	abstract int get_layoutid();

	@Override
	public View makeView(ViewGroup parent, EntryManager em) {
		View v = LayoutInflater.from(parent.getContext()).inflate(get_layoutid(), parent, false);
		((TextView) v.findViewById(R.id.entry_text)).setText(text);
		CheckBox cb = v.findViewById(R.id.entry_checkbox);
		cb.setChecked(ischecked);
		// A tap records the new state, makes the item newest by modified time and writes the file,
		// which also updates the widgets through onSaved; it then asks the manager to redraw.
		cb.setOnClickListener(b -> {
			ischecked = cb.isChecked();
			timestamp_modified = System.currentTimeMillis();
			em.save();
			em.objectChangesMayNeedRebuildOrVisibilityChange(this, "checkbox_change");
		});
		return v;
	}
}
