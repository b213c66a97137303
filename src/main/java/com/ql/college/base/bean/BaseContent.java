/*
 * Serializable pair of type and value strings; it is read-only because nothing here assigns them.
 */
package com.ql.college.base.bean;

import java.io.Serializable;

public class BaseContent implements Serializable {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
