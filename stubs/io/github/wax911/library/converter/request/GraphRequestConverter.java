// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): writes the query
// container, with the document named by the method's @GraphQuery, as the JSON request body.
package io.github.wax911.library.converter.request;

import com.google.gson.Gson;

import io.github.wax911.library.annotation.processor.GraphProcessor;
import io.github.wax911.library.model.request.QueryContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class GraphRequestConverter implements Converter<QueryContainerBuilder, RequestBody> {

    protected final Annotation[] methodAnnotations;
    protected final GraphProcessor graphProcessor;
    protected final Gson gson;

    public GraphRequestConverter(Annotation[] methodAnnotations, GraphProcessor graphProcessor, Gson gson) {
        this.methodAnnotations = methodAnnotations;
        this.graphProcessor = graphProcessor;
        this.gson = gson;
    }

    @Override
    public RequestBody convert(QueryContainerBuilder containerBuilder) {
        QueryContainer queryContainer = containerBuilder
                .setQuery(graphProcessor.getQuery(methodAnnotations))
                .build();
        String queryJson = gson.toJson(queryContainer);
        return RequestBody.create(MediaType.parse("application/graphql"), queryJson);
    }

    public Annotation[] getMethodAnnotations() {
        return methodAnnotations;
    }

    public GraphProcessor getGraphProcessor() {
        return graphProcessor;
    }

    public Gson getGson() {
        return gson;
    }
}
