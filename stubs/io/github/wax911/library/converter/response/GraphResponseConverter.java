// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): parses a reply body
// into the method's return type with Gson.
package io.github.wax911.library.converter.response;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GraphResponseConverter<T> implements Converter<ResponseBody, T> {

    protected final Type type;
    protected final Gson gson;

    public GraphResponseConverter(Type type, Gson gson) {
        this.type = type;
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            return gson.fromJson(responseBody.string(), type);
        } finally {
            responseBody.close();
        }
    }

    public Type getType() {
        return type;
    }

    public Gson getGson() {
        return gson;
    }
}
