/*
 * Field-only annotation retained at runtime, so reflective code can read each annotated field's
 * one string value.
 */
package com.garvoza.android.common.annotation.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKJsonValue {
	/**
	 * Json的Key
	 */
	String value();
}
