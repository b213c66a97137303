/*
 * Activity base class holding a presenter whose subscriptions are released in onDestroy, before
 * the superclass's own teardown.
 */
package com.ql.college.base;

public abstract class FxPresenterActivity<T extends FxtxPresenter> extends FxActivity {
    protected T presenter;

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.onUnsubscribe();
        super.onDestroy();
    }
}
