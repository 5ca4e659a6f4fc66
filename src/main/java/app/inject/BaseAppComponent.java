package app.inject;

import android.app.Application;

import app.di.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Root of the graph: hands out the Application. ApplicationComponentImpl implements it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface BaseAppComponent {

  Application getApplication();
}
