/*
 * Wires the push message receiver and the user session. A Retrofit helper feeds the user and push
 * service providers, which PushMessageReceiver's injector receives, while UserSession receives a
 * preferences provider. All four module-backed providers are wrapped in ScopedProvider, so each
 * builds its value on the first get() and returns that same instance afterwards.
 */
package app.inject;

import app.di.PreferencesModule;
import app.di.PreferencesModule_ProvidePreferencesFactory;
import app.di.ServiceModule;
import app.di.ServiceModule_ProvidePushServiceFactory;
import app.di.ServiceModule_ProvideRetrofitHelperFactory;
import app.di.ServiceModule_ProvideUserServiceFactory;
import app.user.UserSessionMembersInjector;
import app.user.UserSession;

import com.seltatro.business.protocol.helper.RetrofitHelper;
import com.seltatro.business.protocol.service.PushService;
import com.seltatro.business.protocol.service.UserService;
import com.seltatro.business.push.PushMessageReceiver;
import com.seltatro.business.push.PushMessageReceiver_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPushComponent implements PushComponent {
    private Provider<RetrofitHelper> retrofitHelperProvider;

    private Provider<PushService> providesPushServiceProvider;

    private Provider<UserService> providesUserServiceProvider;

    private MembersInjector<PushMessageReceiver> pushMessageReceiverMembersInjector;

    /**
     * Built from pushModule. Only the UserSession injector consumes it.
     */
    private Provider<app.user.UserPreferences> providesPreferencesProvider;

    private MembersInjector<UserSession> providesPreferencesMembersInjector;

    private DaggerPushComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * retrofitHelperProvider must be assigned first because the user and push service factories
     * take it. Being scoped, it returns one RetrofitHelper for every get().
     */
    private void initialize(final Builder builder) {

        this.retrofitHelperProvider = dagger.internal.ScopedProvider.create(ServiceModule_ProvideRetrofitHelperFactory.create(builder.retrofitModule));

        this.providesUserServiceProvider = dagger.internal.ScopedProvider.create(ServiceModule_ProvideUserServiceFactory.create(builder.retrofitModule, retrofitHelperProvider));

        this.providesPushServiceProvider = dagger.internal.ScopedProvider.create(ServiceModule_ProvidePushServiceFactory.create(builder.retrofitModule, retrofitHelperProvider));

        // Passes the user service provider before the push service provider, after the no-op
        // supertype injector.
        this.pushMessageReceiverMembersInjector = PushMessageReceiver_MembersInjector.create(MembersInjectors.noOp(), providesUserServiceProvider, providesPushServiceProvider);

        this.providesPreferencesProvider = dagger.internal.ScopedProvider.create(PreferencesModule_ProvidePreferencesFactory.create(builder.pushModule));

        // Unlike the receiver's injector, this create call takes only the preferences provider,
        // with no no-op injector argument.
        this.providesPreferencesMembersInjector = UserSessionMembersInjector.create(providesPreferencesProvider);

    }

    @Override
    public void inject(PushMessageReceiver messageReceiver) {
        pushMessageReceiverMembersInjector.injectMembers(messageReceiver);
    }

    @Override
    public void inject(UserSession userSession) {
        providesPreferencesMembersInjector.injectMembers(userSession);
    }

    public static final class Builder {
        private ServiceModule retrofitModule;

        private PreferencesModule pushModule;

        private BaseAppComponent applicationComponent;

        private Builder() {
        }

        /**
         * Missing modules are replaced with new default instances, and nothing else in this
         * builder assigns them. applicationComponent has no default: without
         * setApplicationComponent, build throws IllegalStateException.
         */
        public PushComponent build() {
            if (retrofitModule == null) {
                this.retrofitModule = new ServiceModule();
            }
            if (pushModule == null) {
                this.pushModule = new PreferencesModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerPushComponent(this);
        }

        /**
         * Null is rejected with NullPointerException. The method returns this for chaining.
         */
        public Builder setApplicationComponent(BaseAppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
