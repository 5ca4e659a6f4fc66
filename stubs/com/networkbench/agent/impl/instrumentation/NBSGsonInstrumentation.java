// Stand-in for the networkbench APM agent's NBSGsonInstrumentation (not served): calls Gson.
package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class NBSGsonInstrumentation {

    public static Object fromJson(Gson gson, String json, Type type) {
        return gson.fromJson(json, type);
    }
}
