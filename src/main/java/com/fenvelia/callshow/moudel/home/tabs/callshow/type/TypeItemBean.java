package com.fenvelia.callshow.moudel.home.tabs.callshow.type;

/**
 * Element type of TypeFragment's unused list field; the category list is bound through
 * TypeViewModel's item view models instead.
 */
public class TypeItemBean {
}
