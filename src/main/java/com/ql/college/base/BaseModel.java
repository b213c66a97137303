package com.ql.college.base;

/**
 * Root of every response wrapper: code 200 is success, 2000 means the login expired, and any other
 * code comes with a msg for the user (see FxSubscriber.onNext).
 */
public class BaseModel {
    public int code;
    public String msg;
}
