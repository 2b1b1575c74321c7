package com.fenvelia.callshow.moudel.home.tabs.callshow.adapter;

/**
 * Declared as a field of TypeFragment and never used: the category list is bound through
 * TypeViewModel's itemBinding instead.
 */
public class TypeItemAdapter {
}
