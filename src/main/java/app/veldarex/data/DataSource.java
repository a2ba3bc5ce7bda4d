package app.veldarex.data;

import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Image;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;

import java.util.Map;

import retrofit2.http.PartMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface DataSource {

    /**
     * Callback interface for loading tasks.
     *
     * @param <T> is the data.
     */
    interface Callback<T> extends ValueCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error);
    }

    /**
     * Callback for a single value: the data, or the error that stopped the request.
     */
    interface ValueCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error);
    }

    /**
     * Callback for a paged list: the first page goes to onTasksLoaded and later pages go to
     * onItemLoaded, so a caller can replace or append its list.
     */
    interface ProfileListCallback<T> extends ValueCallback<T> {
        void onItemLoaded(T items);
    }

    /**
     * The failure path also hands over the raw error body of the reply, or null when there was
     * no reply.
     */
    interface ProfileCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error, ResponseBody response);
    }

    interface ErrorCallback<T>{
        void onTasksLoaded(T tasks);
        void onRetry(ApiMethod id, ApiResultCode error, int statusCode);
    }

    /**
     * Callback interface for loading a single item
     *
     * @param <T> is the data.
     */
    interface SingleItemCallback<T> extends Callback<T> {
        void onItemLoaded(T item);
    }


    /**
     * The failure path also hands over the raw response body so the caller can read the server's
     * reply.
     */
    interface UploadCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error, ResponseBody response);
    }

    /**
     * Extra form fields travel in params alongside the file part of the same multipart request.
     */
    void uploadImage(
            DataSource.UploadCallback<Image> callback,
                                    Authentication authentication,
                                    MultipartBody.Part file,
                                    @PartMap Map<String, RequestBody> params);

}
