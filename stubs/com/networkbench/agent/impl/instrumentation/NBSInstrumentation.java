// Stand-in for the networkbench APM agent's NBSInstrumentation (not served): hands the connection back as is.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
