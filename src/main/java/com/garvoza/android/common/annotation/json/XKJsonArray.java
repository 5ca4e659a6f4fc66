package com.garvoza.android.common.annotation.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注某一属性对应JSON数组
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XKJsonArray {
	/**
	 * JSON数组对应的键
	 */
	String value();
}
