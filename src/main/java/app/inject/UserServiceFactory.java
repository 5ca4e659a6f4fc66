/*
 * Bridges the base ServiceComponent's UserService into a Factory for DaggerAppComponent. The base
 * component is fixed at construction from the builder, and every get() queries it again.
 */
package app.inject;

import com.seltatro.business.protocol.service.UserService;

import dagger.internal.Factory;

class UserServiceFactory implements Factory<UserService> {
    final DaggerAppComponent component;

    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    UserServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }

    @Override
    public UserService get() {
        return provideUserService();
    }

    public UserService provideUserService() {
        // A null result triggers NullPointerException here, so callers of get() never see null.
        UserService provided = baseComponent.getUserService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
