/*
 * Supplies the single MiraLioApplication instance to the graph. Helpers that take it in their
 * constructors, and the activities' app fields, all share that one object.
 */
package com.miralio.interfaces;

import com.miralio.MiraLioApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final MiraLioApplication application;

    public ApplicationModule(MiraLioApplication application) {
        this.application = application;
    }

    @Provides
    MiraLioApplication provideApplication() {
        return application;
    }
}
