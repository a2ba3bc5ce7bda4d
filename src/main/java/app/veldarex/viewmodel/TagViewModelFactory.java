/*
 * Dagger factory for TagViewModel that builds a new instance on every get call and fills its
 * base-class fields: the empty view model, the empty-error view model and the app preferences,
 * taken from the two providers.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TagViewModelFactory implements Factory<TagViewModel> {

	private final Provider<EmptyViewModel> emptyViewModelProvider;

	private final Provider<AppPreferences> appPrefsProvider;

	public TagViewModelFactory(
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider) {
		this.emptyViewModelProvider = emptyViewModelProvider;
		this.appPrefsProvider = appPrefsProvider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public TagViewModel get() {
		return newInstance(emptyViewModelProvider, appPrefsProvider);
	}

	public static TagViewModelFactory create(
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider) {
		return new TagViewModelFactory(emptyViewModelProvider, appPrefsProvider);
	}

	public static TagViewModel newInstance(Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider) {
		// Providers are read only here, at build time, so each instance gets what the providers
		// supply at that moment rather than when the factory was created.
		TagViewModel instance = new TagViewModel();
		BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectAppPref(instance, appPrefsProvider.get());
		return instance;
	}
}
