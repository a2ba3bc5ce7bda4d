/*
 * Decides which host each backend call reaches. base() gives the base URL, route() rewrites one
 * URL string, and intercept() rewrites every OkHttp request the same way. Both read the system
 * property on each call, so setting or clearing it affects the next request without rebuilding the
 * client. While the property is unset, URLs pass through unchanged.
 */
package app.veldarex.data.remote;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Where the API calls go: the backend's base URL, and an OkHttp interceptor for the other hosts
 * that MojoreadsApi names (graph, media and files hosts, Giphy). By default calls go to the hosts
 * as written; when the system property {@value #PROPERTY} is set (the loopback address of
 * the backend stand-in that tests and the README's start command run), every call goes there.
 */
public class BackendUrls implements Interceptor {

    public static final String PROPERTY = "veldarex.backend.url";

    public static String base() {
        // When the property is unset, the hard-coded default host is returned.
        return System.getProperty(PROPERTY, "https://api.backend.example");
    }

    /** {@code url} as the interceptor would send it: to the backend's host when {@value #PROPERTY} is set (files fetched without Retrofit). */
    public static String route(String url) {
        String target = System.getProperty(PROPERTY);
        if (target == null) {
            return url;
        }
        // Only the scheme, host and port come from the target. The path, query and fragment of url
        // are kept, so a request for an https path becomes the same path and query on the target's
        // scheme, host and port. HttpUrl.get throws IllegalArgumentException if either string is
        // not a valid http or https URL.
        HttpUrl to = HttpUrl.get(target);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = System.getProperty(PROPERTY);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(target);
        // This is the same rewrite as route. newBuilder carries over the request's method, headers
        // and body.
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
