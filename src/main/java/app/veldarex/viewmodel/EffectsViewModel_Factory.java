/*
 * Builds EffectsViewModel instances for Dagger. It keeps three providers and, on each get call,
 * constructs a new view model, then sets the base fields and the effects dao through the injector
 * helpers.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EffectsViewModel_Factory implements Factory<EffectsViewModel> {

	private final Provider<EmptyViewModel> emptyViewModelProvider;

	private final Provider<AppPreferences> appPrefsProvider;

	private final Provider<EffectsDao> effectsDaoProvider;

	public EffectsViewModel_Factory(
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<EffectsDao> effectsDaoProvider) {
		this.emptyViewModelProvider = emptyViewModelProvider;
		this.appPrefsProvider = appPrefsProvider;
		this.effectsDaoProvider = effectsDaoProvider;
	}

	@Override
	public EffectsViewModel get() {
		// Nothing is cached: each call reads the providers again and returns a fresh instance.
		return newInstance(emptyViewModelProvider, appPrefsProvider, effectsDaoProvider);
	}

	public static EffectsViewModel_Factory create(
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<EffectsDao> effectsDaoProvider) {
		return new EffectsViewModel_Factory(emptyViewModelProvider, appPrefsProvider, effectsDaoProvider);
	}

	public static EffectsViewModel newInstance(
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<EffectsDao> effectsDaoProvider) {
		// The no-argument constructor leaves every injected field empty, so the injections below
		// must run before the instance is used. The base helper sets the empty and empty-error
		// view models and the preferences, and injectStore supplies the dao that loadEffects and
		// loadCollections read.
		EffectsViewModel instance = new EffectsViewModel();
		BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectAppPref(instance, appPrefsProvider.get());
		EffectsViewModel_MembersInjector.injectStore(instance, effectsDaoProvider.get());
		return instance;
	}
}
