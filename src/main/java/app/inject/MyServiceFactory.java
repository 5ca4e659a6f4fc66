/*
 * Adapts the base ServiceComponent into a Factory<MyService> for DaggerAppComponent. The
 * constructor copies builder.baseComponent, and every get() asks it again without caching.
 */
package app.inject;

import com.seltatro.business.protocol.service.MyService;

import dagger.internal.Factory;

class MyServiceFactory implements Factory<MyService> {
    final DaggerAppComponent component;
    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    MyServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }


    @Override
    public MyService get() {
        return provideMyService();
    }

    public MyService provideMyService() {
        // A null from the base component becomes a NullPointerException here instead of reaching a
        // presenter.
        MyService provided = baseComponent.getMyService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
