/*
 * Runtime method annotation listing view ids; ViewInjector binds the method as click handler on
 * each.
 */
package com.garvoza.android.common.annotation.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKOnClick {

	int[] value();

}
