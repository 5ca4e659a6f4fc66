/*
 * Runtime field annotation naming one view id; ViewInjector assigns the view found under it.
 */
package com.garvoza.android.common.annotation.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKView {
	
	int value();

}
