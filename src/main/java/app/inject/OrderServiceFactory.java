/*
 * Exposes the base ServiceComponent's OrderService as a Factory for DaggerAppComponent. The base
 * component is captured from the builder at construction and queried on every get().
 */
package app.inject;

import com.seltatro.business.protocol.service.OrderService;

import dagger.internal.Factory;

class OrderServiceFactory implements Factory<OrderService> {
    final DaggerAppComponent component;
    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    OrderServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }


    @Override
    public OrderService get() {
        return provideOrderService();
    }
    public OrderService provideOrderService() {
        // No result is cached, and a null return raises NullPointerException instead of being
        // passed on.
        OrderService provided = baseComponent.getOrderService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
