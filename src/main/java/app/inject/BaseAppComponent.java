package app.inject;

import android.app.Application;

import app.di.AppModule;

import dagger.Component;

/**
 * Root of the graph: hands out the Application. ApplicationComponentImpl implements it.
 */
@Component(modules = AppModule.class)
public interface BaseAppComponent {

  Application getApplication();
}
