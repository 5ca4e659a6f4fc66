package app.di;

import dagger.Module;

/**
 * ServiceComponent's second module; it provides nothing of its own.
 */
@Module
public class BaseModule {
}
