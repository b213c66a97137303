/*
 * Adapts RxJava results to an OnBaseView screen. onNext dispatches on a BaseModel's code, and
 * onError turns each exception type into a user-facing message. Both routes end by dismissing the
 * view's dialog. Subclasses supply onSuccess. When the view is null, failure reports, login-expiry
 * notices and dialog dismissal are skipped silently.
 */
package com.ql.college.base;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.ql.college.util.json.GsonUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class FxSubscriber<M> extends Subscriber<M> {
    private OnBaseView onBaseView;
    public Object object;

    public FxSubscriber(OnBaseView onBaseView) {
        this.onBaseView = onBaseView;

    }

    public void onLoginPastDue() {
        if (onBaseView != null) {
            onBaseView.onLoginPastDue();
        }
    }

    /**
     * 网络请求失败
     *
     * @param code
     */
    public void onFailure(String code) {
        if (onBaseView != null) {
            // The view always receives code 0 from this path; the message carries the detail.
            onBaseView.httpRequestError(0, code);
        }
    }

    /**
     * 请求结束的处理 diss掉dialog
     */
    public void onFinish() {
        if (onBaseView != null) {
            onBaseView.dismissfxDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            // 502 and 404 map to a server-error message and 504 to a weak-network message; any
            // other HTTP code, such as 500, keeps the exception's own message.
            if (code == 502 || code == 404) {
                msg = "服务器异常，请稍后再试";
            } else if (code == 504) {
                msg = "网络不给力";
            }
            onFailure(msg);
        } else if (e instanceof UnknownHostException) {
            onFailure("无法访问网络，请检查网络链接");
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException) {
            onFailure("数据解析失败");
        } else if (e instanceof ConnectException) {
            onFailure("连接失败");
        } else if (e instanceof SocketTimeoutException) {
            onFailure("连接超时，请检查网络");
        } else {
            onFailure(e.getMessage());
        }

        // An Rx stream that ends in onError does not call onCompleted, so the dialog must be
        // dismissed here.
        onFinish();
    }

    @Override
    public void onNext(M m) {
        if (m instanceof BaseModel) {
            BaseModel baseModel = (BaseModel) m;
            // 200 means success and 2000 an expired login; any other code, such as 500, sends the
            // model's msg to onFailure.
            switch (baseModel.code) {
                case 200:
                    Log.i("json:", new GsonUtil().getJsonElement(m).toString());
                    onSuccess(m);
                    break;
                case 2000:
                    onLoginPastDue();
                    break;
                default:
                    onFailure(baseModel.msg);
                    break;
            }
        } else {
            onSuccess(m);
        }
        // The dialog is dismissed after every item, not only when the stream completes.
        if (onBaseView != null) {
            onBaseView.dismissfxDialog();
        }
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    public abstract void onSuccess(M m);
}
