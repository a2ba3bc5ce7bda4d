package app.veldarex.data.remote.graphql.convertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.github.wax911.library.annotation.GraphQuery;
import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Converter;

/**
 * The request the app sends for a GraphQL operation: the document named by the method's
 * GraphQuery, read from the app's assets, with the variables that have a value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GraphQlConvertorTest {

    interface Api {
        @GraphQuery("session")
        void session();
    }

    private static Annotation[] sessionAnnotations() throws Exception {
        return Api.class.getDeclaredMethod("session").getAnnotations();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void requestCarriesTheOperationsDocumentOverAnyQuerySetAndDropsVariablesWithoutValue() throws Exception {
        MainConvertor convertor = MainConvertor.create(RuntimeEnvironment.getApplication());
        Converter<QueryContainerBuilder, RequestBody> converter =
                (Converter<QueryContainerBuilder, RequestBody>) convertor.requestBodyConverter(
                        QueryContainerBuilder.class, new Annotation[0], sessionAnnotations(), null);

        RequestBody body = converter.convert(new QueryContainerBuilder()
                .setQuery("query somethingElse { x }")
                .putVariable("id", "user-1")
                .putVariable("action", null));

        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonObject sent = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        assertTrue(sent.get("query").getAsString().startsWith("query session("));
        JsonObject variables = sent.getAsJsonObject("variables");
        assertEquals("user-1", variables.get("id").getAsString());
        assertFalse(variables.has("action"));
    }

    @Test
    public void replyIsParsedIntoTheContainerAndABrokenReplyGivesNull() throws Exception {
        Type type = new TypeToken<GraphContainer<JsonObject>>() {}.getType();
        ResponseConverter<GraphContainer<JsonObject>> converter =
                new ResponseConverter<>(type, MainConvertor.create(RuntimeEnvironment.getApplication()).getGson());

        GraphContainer<JsonObject> reply = converter.convert(ResponseBody.create(
                MediaType.parse("application/json"), "{\"data\":{\"session\":\"s-1\"}}"));
        assertEquals("s-1", reply.getData().get("session").getAsString());

        assertNull(converter.convert(ResponseBody.create(
                MediaType.parse("application/json"), "[1, 2")));
    }
}
