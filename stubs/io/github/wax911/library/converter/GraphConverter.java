// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): a Retrofit converter
// factory that turns a QueryContainerBuilder into a GraphQL request body and parses replies with Gson.
package io.github.wax911.library.converter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.wax911.library.annotation.processor.GraphProcessor;
import io.github.wax911.library.converter.request.GraphRequestConverter;
import io.github.wax911.library.converter.response.GraphResponseConverter;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GraphConverter extends Converter.Factory {

    protected GraphProcessor graphProcessor;
    protected Gson gson;

    /**
     * Unlike the library, which offers a static create(Context) factory, this stub has only this
     * protected constructor, so only subclasses or this package can build it.
     */
    protected GraphConverter(Context context) {
        graphProcessor = GraphProcessor.getInstance(context.getAssets());
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .setLenient()
                .create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GraphResponseConverter<>(type, gson);
    }

    @Override
    public Converter<QueryContainerBuilder, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                             Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GraphRequestConverter(methodAnnotations, graphProcessor, gson);
    }

    public GraphProcessor getGraphProcessor() {
        return graphProcessor;
    }

    public Gson getGson() {
        return gson;
    }
}
