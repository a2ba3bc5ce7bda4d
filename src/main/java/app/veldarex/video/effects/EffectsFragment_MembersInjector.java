/*
 * Injection helpers that assign the user session and the executor directly to an EffectsFragment's
 * fields.
 */
package app.veldarex.video.effects;

import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;

public final class EffectsFragment_MembersInjector {


    public static void injectUserSession(EffectsFragment instance, AppPreferences userSession) {
        instance.userSession = userSession;
    }

    public static void injectExecutor(EffectsFragment instance, AppExecutors executor) {
        instance.executor = executor;
    }
}
