/*
 * Declares only an injectable empty constructor and holds no state.
 */
package app.veldarex.viewmodel;

import javax.inject.Inject;

/**
 * Injected into screens that report load errors.
 */
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }
}
