/*
 * Both checks apply the same test: the response is non-null, has a 2xx status, and its parsed body
 * has non-null data. isSuccessful just delegates to isValid.
 */
package app.veldarex.util;

import io.github.wax911.library.model.body.GraphContainer;
import retrofit2.Response;

/**
 * Checks the GraphQL replies of the remote source before their data is read.
 */
public class ResponseValidator {

    /** A 2xx reply with a body that carries data. */
    public static boolean isValid(Response<? extends GraphContainer<?>> response) {
        return response != null && response.isSuccessful() && response.body() != null
                && response.body().getData() != null;
    }

    /** A 2xx reply whose body and data can be read. */
    public static boolean isSuccessful(Response<? extends GraphContainer<?>> response) {
        return isValid(response);
    }
}
