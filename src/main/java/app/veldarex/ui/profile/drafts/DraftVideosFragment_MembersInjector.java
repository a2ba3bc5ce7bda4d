package app.veldarex.ui.profile.drafts;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Writes the injected ThemeViewModel into the fragment's package-visible field, which is why that
 * field cannot be private.
 */
public final class DraftVideosFragment_MembersInjector implements MembersInjector<DraftVideosFragment> {
  public static void injectToaster(DraftVideosFragment instance, ThemeViewModel toaster) {
    instance.toaster = toaster;
  }
}
