/*
 * Plugs GraphQL handling into Retrofit. create builds the converter with its own Gson. Request
 * bodies are produced by RequestConverter using the query processor and that Gson, and every
 * response other than a raw ResponseBody is parsed by ResponseConverter with the same Gson.
 */
package app.veldarex.data.remote.graphql.convertor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.wax911.library.converter.GraphConverter;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MainConvertor extends GraphConverter{

    protected MainConvertor(Context context) {
        super(context);
    }

    /**
     * Construction goes through this factory so the gson field is replaced before any converter is
     * requested. This Gson writes nulls, writes maps with non-primitive keys as arrays of
     * key-value pairs, and parses leniently.
     */
    public static MainConvertor create(Context context){

        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setLenient()
                .create();

        MainConvertor mainConvertor = new MainConvertor(context);
        mainConvertor.gson = gson;

        return mainConvertor;
    }

    @Override
    public Converter<QueryContainerBuilder, RequestBody> requestBodyConverter(
                                            Type type,
                                            Annotation[] parameterAnnotations,
                                            Annotation[] methodAnnotations,
                                            Retrofit retrofit) {
        // Retrofit asks for a converter per service method, so each RequestConverter carries that
        // method's annotations and looks the query up from them.
        return new RequestConverter(methodAnnotations, getGraphProcessor(),getGson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
        // A raw ResponseBody return type goes to the parent converter; every other response
        // goes through ResponseConverter.
        if (type == ResponseBody.class) {
            return super.responseBodyConverter(type, annotations, retrofit);
        } else {
            return new ResponseConverter<>(type, getGson());
        }
    }

}
