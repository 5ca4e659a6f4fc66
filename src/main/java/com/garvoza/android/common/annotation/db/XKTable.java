/*
 * Marker annotation with no members, using default retention and targets.
 */
package com.garvoza.android.common.annotation.db;

public @interface XKTable {
	
}
