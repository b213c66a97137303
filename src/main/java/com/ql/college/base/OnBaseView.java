/*
 * Callbacks a screen implements to receive request results, errors, a login-expiry notice and
 * requests to show or hide a dialog.
 */
package com.ql.college.base;

import java.util.List;

public interface OnBaseView {
    void httpSucceed(int code, Object o);

    void httpSucceedList(int code, List ob, int totalcount);

    void httpRequestError(int code, String msg);

    void onLoginPastDue();
    void showfxDialog();
    void dismissfxDialog();
}
