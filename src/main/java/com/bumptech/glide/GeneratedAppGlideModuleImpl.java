/*
 * Connects Glide to the app's GlideConfig module and to the OkHttp integration module. Glide
 * builds this class with a context, calls applyOptions so GlideConfig can change the builder, and
 * then calls registerComponents, where the OkHttp module registers before GlideConfig. The
 * manifest-parsing answer comes from GlideConfig, no module class is excluded, and
 * getRequestManagerFactory returns a new GeneratedRequestManagerFactory on each call.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.veldarex.glide.GlideConfig;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's {@code @GlideModule} (GlideConfig):
 * Glide finds this class by name at start-up, runs the library modules and the app module, and
 * takes its request manager factory, so {@code Glide.with(..)} hands out GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideConfig appGlideModule;

  /**
   * The context argument is not used here. The discovery lines are logged only when the "Glide"
   * tag is loggable at DEBUG.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideConfig();
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: app.veldarex.glide.GlideConfig");
      Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // A fresh OkHttp module is created on every call, and it runs before GlideConfig, so the app
    // module registers second.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
