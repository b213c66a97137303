/*
 * Builds one shared Retrofit instance, with Gson conversion and RxJava Observable results, and
 * creates service interfaces from it.
 */
package com.ql.college.http;

import com.ql.college.R;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.ui.QLApplication;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit client for the server named by the string resource base_url.
 */
public class AppClient {

    private static Retrofit retrofit;

    public static Retrofit retrofit() {
        // Built on first use and reused after that, so the base URL is read from resources once,
        // through the application instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(QLApplication.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static ApiService createApi() {
        // A new service proxy is created on each call, over the same Retrofit instance.
        return retrofit().create(ApiService.class);
    }

    /**
     * 文件上传
     */
    public static FileService createFile() {
        return retrofit().create(FileService.class);
    }

    /**
     * Its path is relative to the base URL of the shared instance.
     */
    public interface FileService {
        /**
         * Uploads one file sent as the multipart field "file"; no token is sent.
         */
        @Multipart
        @POST("v1/file/upload")
        Observable<BaseEntity<BeUploadImg>> upLoadFile(@Part MultipartBody.Part file);
    }
}
