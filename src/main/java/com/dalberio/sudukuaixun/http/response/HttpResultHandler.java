package com.dalberio.sudukuaixun.http.response;

import com.dalberio.sudukuaixun.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps HttpResult: a failure becomes ApiException(code, message), a success emits data. A success
 * with null data emits nothing (RxJava 2 forbids null), so only onComplete runs. No thread switching.
 */
public class HttpResultHandler {

    public static <T> ObservableTransformer<HttpResult<T>, T> transformer() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                return upstream.flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResult<T> result) {
                        if (!result.isSuccess()) {
                            return Observable.error(new ApiException(result.getCode(), result.getMessage()));
                        }
                        if (result.getData() == null) {
                            return Observable.empty();
                        }
                        return Observable.just(result.getData());
                    }
                });
            }
        };
    }
}
