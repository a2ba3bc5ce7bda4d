/*
 * Sets the DAO field of an EffectsViewModel; the factory calls this right after construction.
 */
package app.veldarex.video.effects;

import app.veldarex.data.local.dao.EffectEntityDao;

public final class EffectsViewModel_MembersInjector {


    public static void injectDao(EffectsViewModel instance, EffectEntityDao dao) {
        instance.dao = dao;
    }
}
