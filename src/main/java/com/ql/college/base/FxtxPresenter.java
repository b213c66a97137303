package com.ql.college.base;

import com.google.gson.Gson;
import com.ql.college.http.ApiService;
import com.ql.college.http.AppClient;
import com.ql.college.presenter.PresenterFlag;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: requests run on io and report on the main thread, and every subscription is kept
 * so onUnsubscribe can cancel them all.
 */
public class FxtxPresenter {

    public PresenterFlag FLAG = new PresenterFlag();
    protected OnBaseView baseView;
    protected ApiService apiService;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public FxtxPresenter(OnBaseView baseView) {
        this.baseView = baseView;
        apiService = AppClient.createApi();
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Cancels every running request; the presenter can still start new ones afterwards.
     */
    public void onUnsubscribe() {
        mCompositeSubscription.clear();
    }

    /**
     * JSON request body for the endpoints declared with "Content-Type: application/json".
     */
    protected RequestBody getBody(Object data) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
    }
}
