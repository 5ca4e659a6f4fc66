/*
 * Field-only annotation kept at runtime, so reflection can read its single string value.
 */
package com.garvoza.android.common.annotation.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKJsonObject {
	// JSONOBJECT对应的键
	String value();
}
