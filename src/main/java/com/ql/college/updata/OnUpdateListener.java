/*
 * Callbacks UpdateManager fires when install starts, on errors, and when an update is declined.
 */
package com.ql.college.updata;

public interface OnUpdateListener {
    void onUpdateSuccess();

    void onUpdateError(String mes);

    void onUpdateCancel(int type);

}
