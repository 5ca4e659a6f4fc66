// Stand-in for the networkbench APM agent's TraceFieldInterface (not served): an empty marker.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
