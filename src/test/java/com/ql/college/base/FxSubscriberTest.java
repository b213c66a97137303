/*
 * Checks how FxSubscriber turns a server answer or a failure into OnBaseView callbacks: each case
 * pushes one BaseModel or one error through an Observable and compares the callbacks that a
 * recording screen collected.
 */
package com.ql.college.base;

import static org.junit.Assert.assertEquals;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

/** How a server answer or a failed call reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class FxSubscriberTest {

    /** Records what the subscriber hands to the screen. */
    static class Screen implements OnBaseView {
        /**
         * Comparing the whole list shows both which callback ran and that no other one did.
         */
        final List<String> calls = new ArrayList<>();

        public void httpSucceed(int code, Object o) { calls.add("succeed"); }
        public void httpSucceedList(int code, List ob, int totalcount) { calls.add("list"); }
        public void httpRequestError(int code, String msg) { calls.add("error:" + msg); }
        public void onLoginPastDue() { calls.add("pastDue"); }
        public void showfxDialog() { }
        public void dismissfxDialog() { }
    }

    private List<String> deliver(Observable<BaseModel> answer) {
        final Screen screen = new Screen();
        // onSuccess forwards to httpSucceed, so success shows up as succeed in the same list as
        // the error and past-due callbacks.
        answer.subscribe(new FxSubscriber<BaseModel>(screen) {
            @Override
            public void onSuccess(BaseModel model) {
                screen.httpSucceed(0, model);
            }
        });
        // Observable.just and Observable.error emit on the calling thread during subscribe, so the
        // list is complete on return.
        return screen.calls;
    }

    private static BaseModel answer(int code, String msg) {
        BaseModel model = new BaseModel();
        model.code = code;
        model.msg = msg;
        return model;
    }

    private static HttpException http(int code) {
        // Response.error builds a failed retrofit response with this status and a small text body,
        // which HttpException wraps as a real failed call would.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "x")));
    }

    @Test
    public void answerCodes() {
        assertEquals("[succeed]", deliver(Observable.just(answer(200, null))).toString());
        // Code 200 is expected to count as success, 2000 to end in onLoginPastDue, and 500 to pass
        // the server's msg to httpRequestError.
        assertEquals("[pastDue]", deliver(Observable.just(answer(2000, "expired"))).toString());
        assertEquals("[error:账号或密码错误]", deliver(Observable.just(answer(500, "账号或密码错误"))).toString());
    }

    @Test
    public void httpFailures() {
        assertEquals("[error:服务器异常，请稍后再试]", deliver(Observable.<BaseModel>error(http(404))).toString());
        assertEquals("[error:服务器异常，请稍后再试]", deliver(Observable.<BaseModel>error(http(502))).toString());
        assertEquals("[error:网络不给力]", deliver(Observable.<BaseModel>error(http(504))).toString());
        // Status 500 is expected to pass the exception's own message on, while 404 and 502 share
        // one fixed text and 504 gets another.
        assertEquals("[error:HTTP 500 Response.error()]", deliver(Observable.<BaseModel>error(http(500))).toString());
    }

    @Test
    public void networkFailures() {
        assertEquals("[error:无法访问网络，请检查网络链接]", deliver(Observable.<BaseModel>error(new UnknownHostException())).toString());
        assertEquals("[error:连接超时，请检查网络]", deliver(Observable.<BaseModel>error(new SocketTimeoutException())).toString());
        assertEquals("[error:数据解析失败]", deliver(Observable.<BaseModel>error(new com.google.gson.JsonParseException("bad"))).toString());
    }
}
