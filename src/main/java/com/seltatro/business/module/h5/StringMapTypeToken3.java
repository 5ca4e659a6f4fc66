/*
 * Gson type token capturing Map<String, String> so JSON objects parse into string keys and values;
 * its activity field is unused.
 */
package com.seltatro.business.module.h5;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken3 extends TypeToken<Map<String, String>> {
    final H5Activity activity;

    StringMapTypeToken3(H5Activity h5Activity) {
        this.activity = h5Activity;
    }
}
