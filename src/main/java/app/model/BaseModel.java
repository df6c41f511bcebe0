/*
 * Base class for the model classes. It holds the API service from ApiClient and the caller's
 * CompositeDisposable, and it runs a two-step file upload. uploadFile first fetches an upload
 * policy map on an IO thread. On the main thread it passes that map to uploadToOss, which builds a
 * multipart form from the map and posts the file with OkHttp. The uploaded name from the response
 * comes back through UploadCallback. Policy subscriptions join the shared CompositeDisposable, so
 * disposing it cancels them, but the OkHttp call is not added to it.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import app.api.ApiClient;
import com.caldavia.manniu_store.constant.Constants;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.net.StoreApi;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldavia.manniu_store.response.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseModel {
    /**
     * Fetched once per instance in the constructor; every subclass request goes through this
     * service.
     */
    public StoreApi apiService;
    /**
     * Owned by the caller; each subscription made by this class or a subclass is added here so the
     * owner can dispose them all at once.
     */
    public CompositeDisposable disposables;
    /**
     * Error-log tag for subclasses; it stays null unless a subclass constructor assigns it.
     */
    public String logTag;

    public BaseModel(CompositeDisposable disposables) {
        apiService = ApiClient.getService();
        this.disposables = disposables;
    }

    /**
     * Called only when an upload succeeds, and then on the main thread.
     */
    public interface UploadCallback {
        void onUploaded(String url);
    }

    /**
     * The result arrives only through callback. A non-200 code, a network error or null policy
     * data ends without any callback call.
     */
    public void uploadFile(File file, boolean isImage, UploadCallback callback) {
        Disposable obs = apiService.getOssPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A 200 with null data does nothing, not even a log line.
                    if (res.getCode() == 200) {
                        if (res.getData() != null) {
                            uploadToOss(res.getData(), file, isImage, callback);
                        }
                    } else {
                        Log.e("------------BaseModel", res.getMessage());
                    }
                }, err -> {
                    Log.e("------------BaseModel", err.getMessage());
                });
        disposables.add(obs);
    }

    /**
     * Every one of accessKeyId, policy, signature, callback, dir and host must be in data;
     * requireNonNull throws NullPointerException before any request is built if one is missing.
     */
    private void uploadToOss(Map<String, String> data, File file, boolean isImage, UploadCallback callback) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder1 = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form field name differs from the map key it is read from, so both sides must keep
        // their own spelling.
        builder1.addFormDataPart("ossaccessKeyId", Objects.requireNonNull(data.get("accessKeyId")));
        builder1.addFormDataPart("policy", Objects.requireNonNull(data.get("policy")));
        builder1.addFormDataPart("signature", Objects.requireNonNull(data.get("signature")));
        builder1.addFormDataPart("callback", Objects.requireNonNull(data.get("callback")));
        Log.e("-----------", "file size = " + file.length());
        // The suffix is everything after the last dot in the full path, e.g. "/sdcard/a.jpg" gives
        // "jpg"; with no dot, lastIndexOf is -1 and the whole path becomes the suffix.
        int i = file.getPath().lastIndexOf(".");
        String suffix = file.getPath().substring(i + 1);
        // UUID and millis are joined with no separator, then a dot and the suffix, giving a name
        // such as uuid + millis + ".jpg"; the random part keeps repeated uploads of one file from
        // colliding.
        String uuid = UUID.randomUUID() + String.valueOf(System.currentTimeMillis()) + "." + suffix;
        // The object is stored under the server-given dir, so the key reads dir/name.
        builder1.addFormDataPart("key", Objects.requireNonNull(data.get("dir")) + "/" + uuid);
        RequestBody fileBody;
        // isImage changes only the declared MIME type; the file bytes are sent the same way.
        if (isImage) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        } else {
            fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        }
        builder1.addFormDataPart("file", file.getName(), fileBody);
        // The target URL is the host from the policy map, not the API service's base URL.
        Request request = new Request.Builder()
                .url(Objects.requireNonNull(data.get("host")))
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "multipart/form-data; application/json; charset=utf-8")
                .addHeader("Authorization", Constants.token)
                .post(builder1.build())
                .build();
        // enqueue is asynchronous, so onUploaded is posted back to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("-------------", "upload file to oss exception = " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Log.e("------------", "onResponse = " + response.message());
                // The body can be read only once, so the string is kept for parsing.
                String jsonStr = response.body().string();
                // Parsed against the raw BaseResponse class. The uploaded name is read from the
                // "filename" key of data; an error status, unparsable body or missing data is
                // only logged.
                BaseResponse<Map<String, String>> r;
                try {
                    r = new Gson().fromJson(jsonStr, BaseResponse.class);
                } catch (JsonParseException e) {
                    Log.e("-------------", "upload file to oss parse exception = " + e.getMessage());
                    return;
                }
                // Parsing runs before the status check, so a non-JSON error body logs a parse
                // error and returns before the HTTP code is logged.
                if (!response.isSuccessful() || r == null || r.getData() == null) {
                    Log.e("-------------", "upload file to oss failed, code = " + response.code());
                    return;
                }
                // filename is null when the key is absent, and that null is still passed to the
                // callback.
                String filename = r.getData().get("filename");
                if (callback != null) {
                    // A null callback skips the post entirely; a fresh main-looper Handler is made
                    // for each response.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onUploaded(filename));
                }
            }
        });
    }

}
