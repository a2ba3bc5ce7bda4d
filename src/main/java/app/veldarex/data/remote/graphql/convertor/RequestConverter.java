/*
 * Turns a QueryContainerBuilder into the body of a GraphQL request. It sets the query found from
 * the service method's annotations, builds the container, removes variables whose value is null,
 * serializes the container with Gson, logs the JSON at debug level and sends it with the
 * application/graphql media type.
 */
package app.veldarex.data.remote.graphql.convertor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.github.wax911.library.model.request.QueryContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestConverter extends io.github.wax911.library.converter.request.GraphRequestConverter {

    public RequestConverter(@NonNull Annotation[] methodAnnotations,
                            @NonNull io.github.wax911.library.annotation.processor.GraphProcessor graphProcessor,
                            @NonNull Gson gson) {
        super(methodAnnotations, graphProcessor, gson);
    }

    @Override
    public RequestBody convert(@NonNull QueryContainerBuilder builder) {
        QueryContainer container = builder
                .setQuery(getGraphProcessor().getQuery(getMethodAnnotations()))
                .build();

        Map<String, Object> variables = container.getVariables();

        // drop variables without a value
        for (Iterator<Map.Entry<String, Object>> iterator = variables.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, Object> entry = iterator.next();
            // Removal goes through the iterator, since removing from the map inside a for-each
            // loop would throw ConcurrentModificationException.
            if (entry.getValue() == null) iterator.remove();
        }

        // Serialization happens after the removal, so for variables {a=1, b=null} only a appears
        // in the body.
        String jsonBody = getGson().toJson(container);
        Log.d("RequestConverter", jsonBody);
        return RequestBody.create(MediaType.parse("application/graphql"), jsonBody);
    }

}
