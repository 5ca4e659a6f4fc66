/*
 * Shares one Otto event bus, enforced to main-thread use, across the process.
 */
package app.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProvider {

	private static final Bus bus = new Bus(ThreadEnforcer.MAIN);

	public static Bus getBus() {
		return bus;
	}
}
