package com.quabevan.codybones;

/** Sort mode rules: a mode is a name followed by "_asc" or "_desc". */
public abstract class EntryObjectListA {
	public static int calcSignMultFromSortMode(String sortmode) {
		return sortmode.endsWith("_desc") ? -1 : 1;
	}

	public static boolean doesSortModeMatchAscDesc(String sortmode, String name) {
		return sortmode.equals(name + "_asc") || sortmode.equals(name + "_desc");
	}
}
