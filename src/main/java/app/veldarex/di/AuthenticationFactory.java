/*
 * Hands out Authentication objects from AuthModule.provideAuthentication through the chain get,
 * provideInstance, proxyAuthentication, with only the module stored.
 */
package app.veldarex.di;

import app.veldarex.data.models.Authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationFactory implements Factory<Authentication> {
  private final AuthModule module;

  public AuthenticationFactory(AuthModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so every call makes a fresh provideAuthentication call on the
   * module.
   */
  @Override
  public Authentication get() {
    return provideInstance(module);
  }

  public static AuthenticationFactory create(AuthModule module) {
    return new AuthenticationFactory(module);
  }

  public static Authentication provideInstance(AuthModule module) {
    return proxyAuthentication(module);
  }

  /**
   * A null from the module becomes a NullPointerException with this message instead of reaching
   * the caller.
   */
  public static Authentication proxyAuthentication(AuthModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthentication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
