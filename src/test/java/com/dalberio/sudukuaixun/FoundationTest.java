/*
 * Checks the layers every request passes through: ExceptionFactory turning any error into a code
 * and a text, HttpResultHandler unwrapping the response envelope, real calls through CityApi and
 * LoginApi, the loading dialog HttpResultObserver shows, and ActivityManager's stack. The envelope
 * tests push parsed JSON through the transformer and read the result at once, while the API tests
 * wait for their calls to end before asserting.
 */
package com.dalberio.sudukuaixun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.CircleTopTabEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.http.api.CityApi;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.exception.ApiException;
import com.dalberio.sudukuaixun.http.exception.BaseException;
import com.dalberio.sudukuaixun.http.exception.ExceptionFactory;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResult;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginProtocolActivity;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.UiUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under every job: errors to texts, the envelope, the backend link, the loading dialog, the activity stack. */
public class FoundationTest extends AppTestBase {

    /**
     * Maps the error through the factory and checks its code, and that its text equals the string
     * resource as UiUtil resolves it.
     */
    private static void assertError(Throwable error, int code, int text) {
        BaseException e = ExceptionFactory.create(error);
        assertEquals(code, e.getCode());
        assertEquals(UiUtil.getStringRes(text), e.getErrorText());
    }

    @Test
    public void exceptionFactoryMapsErrorsToCodesAndTexts() {
        // ConnectException is a subclass of SocketException, so both get code 10 and the socket
        // text.
        assertError(new SocketException(), 10, R.string.socket_exception);
        assertError(new ConnectException(), 10, R.string.socket_exception);
        assertError(new SocketTimeoutException(), 20, R.string.socket_time_out_exception);
        assertError(new UnknownHostException(), 40, R.string.unknown_host_exception);
        // For an HTTP error the status itself becomes the code, 404 here, with its own text.
        assertError(new HttpException(Response.error(404, ResponseBody.create(null, ""))), 404, R.string.http_404);
        // An error type with no case of its own falls back to code 70 and the unknown text.
        assertError(new IllegalStateException(), 70, R.string.unknown_exception);
        // A server-side failure keeps the server's code and message as they came.
        BaseException api = ExceptionFactory.create(new ApiException(500, "密码错误"));
        assertEquals(500, api.getCode());
        assertEquals("密码错误", api.getErrorText());
        // A 401 gives an empty text.
        assertEquals("", ExceptionFactory.create(new HttpException(Response.error(401, ResponseBody.create(null, "")))).getErrorText());

        // Without an active network the same UnknownHostException gives 60 instead of 40, so the
        // network state decides ahead of the error type; this runs last so the earlier checks
        // still have a network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertError(new UnknownHostException(), 60, R.string.net_work_exception);
    }

    /**
     * The JSON is always parsed as HttpResult<Object> and cast to T, so data comes out as whatever
     * Gson made of it, a String for a JSON string.
     */
    private static <T> TestObserver<T> handle(String json) {
        HttpResult<T> result = new Gson().fromJson(json, new TypeToken<HttpResult<Object>>() { }.getType());
        return Observable.just(result).compose(HttpResultHandler.<T>transformer()).test();
    }

    @Test
    public void handlerUnwrapsSuccessAndTurnsFailuresIntoApiExceptions() {
        // Code 200 emits the data and completes; without data it completes with no value, as
        // RxJava emits no null; any other code ends in an ApiException carrying that code and
        // message.
        handle("{\"code\":200,\"message\":\"成功\",\"data\":\"ok\"}").assertValue("ok").assertComplete();
        handle("{\"code\":200,\"message\":\"成功\"}").assertNoValues().assertComplete();
        TestObserver<Object> lost = handle("{\"code\":2,\"message\":\"登录已失效\"}");
        lost.assertError(ApiException.class);
        assertEquals(2, ((ApiException) lost.errors().get(0)).getCode());
        assertEquals("登录已失效", ((ApiException) lost.errors().get(0)).getErrorText());
    }

    @Test
    public void requestsReachTheBackendStandIn() {
        // A real call, waited on with blockingFirst; the first city has id 8, the id the headline
        // tab saves first under CITY_IDS.
        List<CityEntity> cities = CityApi.M_CITY_API.cityPage().compose(HttpResultHandler.<List<CityEntity>>transformer())
                .blockingFirst();
        assertTrue(cities.size() >= 2);
        assertEquals(8, cities.get(0).getId());

        // A rejected login still comes back as an envelope, which the transformer turns into an
        // ApiException with the server's message; awaitTerminalEvent waits for the call to end.
        TestObserver<LoginEntity> wrong = LoginApi.M_LOGIN_API.login("13800138000", "0123456789abcdef0123456789abcdef")
                .compose(HttpResultHandler.<LoginEntity>transformer()).test();
        wrong.awaitTerminalEvent();
        wrong.assertError(ApiException.class);
        assertEquals("密码错误", ((ApiException) wrong.errors().get(0)).getErrorText());
    }

    @Test
    public void loadingDialogShowsForTheRequestAndCloses() {
        // An activity is needed to show the dialog, and the one-element array lets the anonymous
        // observer hand its count back.
        Activity activity = Robolectric.buildActivity(LoginProtocolActivity.class).setup().get();
        final int[] got = {0};
        // The call runs on the io scheduler and its result comes back on the main thread, so the
        // dialog can be checked before any answer arrives.
        CityApi.M_CITY_API.cityPage().compose(HttpResultHandler.<List<CityEntity>>transformer())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultObserver<List<CityEntity>>((BaseView) null, activity) {
                    @Override
                    public void onNext(List<CityEntity> cities) {
                        got[0] = cities.size();
                    }
                });
        // The dialog is already showing right after subscribe; waitFor then runs until it is
        // dismissed, by which time the cities have been delivered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        assertTrue(got[0] >= 2);
    }

    @Test
    public void circleTabKeepsItsBadgeFlag() {
        // The third constructor argument is the badge flag.
        assertTrue(new CircleTopTabEntity("宠物", false, true).isHasbadge());
    }

    @Test
    public void finishingAllButTheTargetKeepsOnlyTheTarget() {
        Activity other = Robolectric.buildActivity(LoginProtocolActivity.class).setup().get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Every tracked activity other than those of the target class is finished.
        ActivityManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
        assertTrue(other.isFinishing());
        assertFalse(login.isFinishing());
    }
}
