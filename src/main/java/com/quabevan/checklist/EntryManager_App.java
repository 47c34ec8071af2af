package com.quabevan.checklist;

import com.quabevan.codybones.CodyBonesPreferenceHelper;
import com.quabevan.codybones.EntryManager;
import com.quabevan.codybones.EntryManagerL;
import com.quabevan.codybones.EntryObject;
import com.quabevan.codybones.EntryObjectListA;
import com.quabevan.codybones.EntryObject_Checkbox;

import java.util.Comparator;

/**
 * Entry Manager specialized for Checklist.
 */
public class EntryManager_App extends EntryManagerL {

	@Override
	public EntryManager makeEntryManager() {
		return new EntryManager_App();
	}

	@Override
	public CodyBonesPreferenceHelper makePreferenceHelper() {
		return new PreferenceHelper_App();
	}

	PreferenceHelper_App get_prefhelperApp() {
		return (PreferenceHelper_App)get_prefhelper();
	}

	@Override
	public Comparator<EntryObject> getCustomSortComparator(String sortmode) {
		//note: sign is only applied to date difference at the end,
		//		so it should stay stable regardless of ascending/descending (e.g. checked will not move around randomly when those change)
		int signmult = EntryObjectListA.calcSignMultFromSortMode(sortmode);
		if (EntryObjectListA.doesSortModeMatchAscDesc(sortmode, "checked")) {
			// Checkbox entries sort by checked state first, then by last modified time among
			// entries with the same state.
			return new Comparator<EntryObject>() {
				@Override
				public int compare(EntryObject lhs, EntryObject rhs) {
					// Any result other than 2 from the preliminary check is returned unchanged,
					// before any cast to EntryObject_Checkbox.
					int checkval = prelimComparatorCheck(lhs, rhs, EntryObject_Checkbox.class);
					// 2: the preliminary check leaves the comparison to us
					if (checkval != 2)
						return checkval;

					EntryObject_Checkbox lhscb = (EntryObject_Checkbox) lhs;
					EntryObject_Checkbox rhscb = (EntryObject_Checkbox) rhs;

					long checklhs = lhscb.get_ischeckedAsLong();
					long checkrhs = rhscb.get_ischeckedAsLong();
					// Equal checked state falls back to the modified timestamp, so items keep a
					// steady order instead of tying.
					if (checklhs==checkrhs) {
						checklhs = lhscb.get_timestamp_modified_data();
						checkrhs = rhscb.get_timestamp_modified_data();
					}

					// Long.signum turns a large timestamp difference into -1, 0 or 1. For example,
					// 5000 ms apart gives 1 before the sign multiplier. This avoids a narrowing
					// cast of the long difference.
					return Long.signum((checklhs - checkrhs)*signmult);
				}
			};
		} else  {
			// Sort modes other than "checked" get no custom comparator from this class.
			return null;
		}
	}

	/**
	 * Set preference update to manually visibility check items,
	 * e.g. when they have been checked.
	 * Also enforces refresh of the list to actually show filtered list right after its generated.
	 *  
	 * @param showchecked	: Show checked items in the list.
	 * @param showunchecked	: Show unchecked items in the list.
	 * 			NOTE: If both of these are false, no items will be shown.
	 */
	public void doView_adjustVisibles(boolean showchecked, boolean showunchecked) {
		// The new filters must be stored before the view refresh, or the list is rebuilt with the
		// old ones.
		get_prefhelperApp().set_option_checkVisibles(showchecked, showunchecked);
		enforceViewPreferenceChange();

		// The message is based on the stored values read back, not on the arguments.
		boolean c = get_prefhelperApp().get_showChecked();
		boolean u = get_prefhelperApp().get_showUnchecked();
		
		String msg = "";
		if ((c)&&(!u)) {
			msg = "Showing only checked items.";
		} else if ((!c)&&(u)) {
			msg = "Showing only un-checked items.";
		} else {
			msg = "Showing both checked and un-checked items.";
		}
		
		showToast(msg);
	}
	
	
	/**
	 * Overload to determine if an item should be visible based on current filters settings.
	 * @return True if the item should be displayed.
	 */
	@Override
	public boolean isItemVisible(EntryObject entry)
	{
		// An item the base rules hide stays hidden, whatever the checkbox filters say.
		if (!super.isItemVisible(entry))
			return false;
		
		// Only checkbox entries are filtered by checked state; other entry types pass through.
		if (entry instanceof EntryObject_Checkbox) {
			EntryObject_Checkbox emcb = (EntryObject_Checkbox)entry;
			
			if (emcb.get_ischecked()) {
				if (!get_prefhelperApp().get_showChecked())
					return false;
			} else {
				if (!get_prefhelperApp().get_showUnchecked())
					return false;				
			}
		}
		
		return true;
	}
	
	
	/**
	 * While a checked or unchecked filter is active, a checkbox change can move the item in or out
	 * of view, so a rebuild is forced. Other changes go to the base handling.
	 */
	@Override
	public void objectChangesMayNeedRebuildOrVisibilityChange(EntryObject object,
															  String event_tag)
	{
		//if we are viewing once items are "slated" or hidden on checked...
		if ((event_tag == "checkbox_change")
			&&(
				(!get_prefhelperApp().get_showChecked())
				||
				(!get_prefhelperApp().get_showUnchecked())
			)
			)
		{
			objectChangeNeedsRebuildOrVisibilityChange(object, "Rebuilding on object change event_tag = "+event_tag);
		} else {
			super.objectChangesMayNeedRebuildOrVisibilityChange(object, event_tag);
		}
	}	
}
