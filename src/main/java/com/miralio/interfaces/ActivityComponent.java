/*
 * Dependency graph built from ApplicationModule. Each inject overload fills the @Inject fields of
 * one activity type, such as UserLogin's helpers.
 */
package com.miralio.interfaces;

import com.miralio.activities.UserCreateAccount;
import com.miralio.activities.UserLogin;
import com.miralio.activities.aveCustomScreenView;

import dagger.Component;

@Component(modules = ApplicationModule.class)
public interface ActivityComponent {

    void inject(UserLogin activity);

    void inject(UserCreateAccount activity);

    void inject(aveCustomScreenView activity);
}
