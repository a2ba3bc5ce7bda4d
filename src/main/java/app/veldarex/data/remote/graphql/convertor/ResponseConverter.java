/*
 * Parses a GraphQL response by reading the whole body as a string and mapping it with Gson onto
 * the Retrofit return type.
 */
package app.veldarex.data.remote.graphql.convertor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class ResponseConverter<T> extends io.github.wax911.library.converter.response.GraphResponseConverter<T> {

    public ResponseConverter(@NonNull Type type,
                             @NonNull Gson gson) {
        super(type, gson);
    }

    @Override
    public T convert(@NonNull ResponseBody value) {
        T data = null;
        try {
            String jsonDataCopy = value.string();
            data = (T) getGson().fromJson(jsonDataCopy, getType());
        } catch (Exception e) {
            // Any read or parse failure, such as malformed JSON, is rethrown unchecked with the
            // original exception as its cause.
            throw new RuntimeException(e);
        }
        return data;
    }
}
