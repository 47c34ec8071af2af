/*
 * Adds the visible list that the screens and widgets show, which is rebuilt in place from entries
 * so holders of the list see each change. It also adds the ordered list of types that the menu
 * creates.
 */
package com.quabevan.codybones;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Keeps the visible items, filtered and sorted, and the types that the menu can create. */
public abstract class EntryManagerL extends EntryManager {
	final List<EntryObject> visible = new ArrayList<>();
	final List<String> menucreatable = new ArrayList<>();

	public List<EntryObject> get_visible() { return visible; }

	public void addEntryTypeToMenuCreatableListByTypeIdStr(String typeid) {
		menucreatable.add(typeid);
	}

	@Override
	void rebuild() {
		visible.clear();
		for (EntryObject e : entries)
			if (isItemVisible(e))
				visible.add(e);
		String sortmode = ((CodyBonesPreferenceHelperL) prefhelper).option_sortmode;
		Comparator<EntryObject> c = getCustomSortComparator(sortmode);
		if (c == null) {
			int signmult = EntryObjectListA.calcSignMultFromSortMode(sortmode);
			// The default order is by modified time: with times 100 and 200 under modified_desc,
			// signum(-100) times -1 is 1, so the newer item comes first.
			c = (lhs, rhs) -> Long.signum(lhs.get_timestamp_modified_data() - rhs.get_timestamp_modified_data()) * signmult;
		}
		visible.sort(c);
	}
}
