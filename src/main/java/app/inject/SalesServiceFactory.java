/*
 * Supplies SalesService to DaggerAppComponent's sales presenters by delegating each get() to the
 * base ServiceComponent. That base component was copied from the builder at construction.
 */
package app.inject;

import com.seltatro.business.protocol.service.SalesService;

import dagger.internal.Factory;

class SalesServiceFactory implements Factory<SalesService> {
    final DaggerAppComponent component;
    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    SalesServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }

    @Override
    public SalesService get() {
        return provideSalesService();
    }

    public SalesService provideSalesService() {
        // A null from the base component is rejected with NullPointerException, and nothing is
        // cached between calls.
        SalesService provided = baseComponent.getSalesService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
