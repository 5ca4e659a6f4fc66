/*
 * Runtime-retained annotation for types, carrying one int value readable through reflection on the
 * annotated class.
 */
package com.garvoza.android.common.annotation.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKLayout {
    int value();
}
