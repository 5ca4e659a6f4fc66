/*
 * Annotation declaring a column name, column type and primary-key flag.
 */
package com.garvoza.android.common.annotation.db;

public @interface XKColumn {

	String name();

	String columnType();
	
	boolean primaryKey() default false;
}
