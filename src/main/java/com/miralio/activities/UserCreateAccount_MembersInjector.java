/*
 * Fills the sharedPrefHelper field of a UserCreateAccount from a provider, asking the provider for
 * a value on each call.
 */
package com.miralio.activities;

import com.miralio.helpers.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCreateAccount_MembersInjector
    implements MembersInjector<UserCreateAccount> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public UserCreateAccount_MembersInjector(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    assert sharedPrefHelperProvider != null;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<UserCreateAccount> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new UserCreateAccount_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(UserCreateAccount instance) {
    // A null target fails fast with a NullPointerException before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  /**
   * Static variant that sets just this field; unlike injectMembers, it does not check the instance
   * for null.
   */
  public static void injectSharedPrefHelper(
      UserCreateAccount instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }
}
