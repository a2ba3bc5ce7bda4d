/*
 * Supplies FirebaseAuth through AuthModule.provideFirebaseAuth along the chain get,
 * provideInstance, proxyFirebaseAuth. That module method returns FirebaseAuth.getInstance(), so
 * callers get the default app's instance.
 */
package app.veldarex.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AuthModule module;

  public FirebaseAuthFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideInstance(module);
  }

  public static FirebaseAuthFactory create(AuthModule module) {
    return new FirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideInstance(AuthModule module) {
    return proxyFirebaseAuth(module);
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static FirebaseAuth proxyFirebaseAuth(AuthModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
