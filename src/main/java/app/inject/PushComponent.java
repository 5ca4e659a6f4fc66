package app.inject;

import app.di.PreferencesModule;
import app.di.ServiceModule;
import app.user.UserSession;

import com.seltatro.business.push.PushMessageReceiver;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Injects the push receiver's services and the session's preferences. DaggerPushComponent
 * implements it.
 */
@Singleton
@Component(dependencies = BaseAppComponent.class, modules = {ServiceModule.class, PreferencesModule.class})
public interface PushComponent {

  void inject(PushMessageReceiver messageReceiver);

  void inject(UserSession userSession);
}
