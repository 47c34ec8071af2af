package com.quabevan.codybones;

/** A check box item whose row shows the box left of the text. */
public class EntryObject_CheckboxLeft extends EntryObject_Checkbox {
	public static String get_static_class_uniqueidstr() { return "CheckboxLeft"; }

	@Override
	public String get_typeidstr() { return get_static_class_uniqueidstr(); }

	@Override
	int get_layoutid() { return R.layout.entry_checkbox_left; }
}
