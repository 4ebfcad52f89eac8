/*
 * Declares a multipart upload endpoint that posts one file part with a fileType query parameter.
 * It returns an Observable of HttpResult wrapping a FileEntity.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 文件API
 */

public interface FileApi {

    FileApi M_FILE_API = Http.get().createApi(FileApi.class);

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root and ignores
     * any path segment in the base URL.
     */
    @Multipart
    @POST("/file/upload")
    Observable<HttpResult<FileEntity>> upload(@Query("fileType") String fileType, @Part MultipartBody.Part file);

}
