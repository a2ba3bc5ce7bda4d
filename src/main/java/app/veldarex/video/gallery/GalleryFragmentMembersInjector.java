/*
 * Fills the fragment's errorHandler field; injectMembers does nothing, so only the static
 * setErrorHandler assigns it.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ErrorHandler;

import dagger.MembersInjector;

public final class GalleryFragmentMembersInjector implements MembersInjector<GalleryGiphyFragment> {
  @Override
  public void injectMembers(GalleryGiphyFragment instance) {
  }

  public static void setErrorHandler(GalleryGiphyFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
