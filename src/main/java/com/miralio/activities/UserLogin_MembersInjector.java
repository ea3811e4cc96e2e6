/*
 * Fills the five injected fields of a UserLogin activity: the toolbar, localization, shared
 * preference and network helpers, plus the application object. The constructor stores one provider
 * per field. injectMembers sets all five fields in one pass, and each static method sets a single
 * field. Every assignment calls the provider's get, so whether an instance is reused depends on
 * that provider's own scope.
 */
package com.miralio.activities;

import com.miralio.MiraLioApplication;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.helpers.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLogin_MembersInjector implements MembersInjector<UserLogin> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LocalizationHelper> localizationHelperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<MiraLioApplication> appProvider;

  public UserLogin_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LocalizationHelper> localizationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MiraLioApplication> appProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert localizationHelperProvider != null;
    this.localizationHelperProvider = localizationHelperProvider;
    assert sharedPrefHelperProvider != null;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    assert networkHelperProvider != null;
    this.networkHelperProvider = networkHelperProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<UserLogin> create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LocalizationHelper> localizationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MiraLioApplication> appProvider) {
    // Factory that passes the five providers on in constructor order; each parameter has a
    // distinct type, so a swapped argument does not compile.
    return new UserLogin_MembersInjector(
        toolbarHelperProvider,
        localizationHelperProvider,
        sharedPrefHelperProvider,
        networkHelperProvider,
        appProvider);
  }

  @Override
  public void injectMembers(UserLogin instance) {
    // A null activity is rejected before any field is touched, so injection never stops halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field depends on another, and each value comes straight from its own provider.
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.localizationHelper = localizationHelperProvider.get();
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
    instance.networkHelper = networkHelperProvider.get();
    instance.app = appProvider.get();
  }

  /**
   * The per-field setters skip the null check and call get each time they are used.
   */
  public static void injectToolbarHelper(
      UserLogin instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectLocalizationHelper(
      UserLogin instance, Provider<LocalizationHelper> localizationHelperProvider) {
    instance.localizationHelper = localizationHelperProvider.get();
  }

  public static void injectSharedPrefHelper(
      UserLogin instance, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    instance.sharedPrefHelper = sharedPrefHelperProvider.get();
  }

  public static void injectNetworkHelper(
      UserLogin instance, Provider<NetworkHelper> networkHelperProvider) {
    instance.networkHelper = networkHelperProvider.get();
  }

  public static void injectApp(UserLogin instance, Provider<MiraLioApplication> appProvider) {
    instance.app = appProvider.get();
  }
}
