/*
 * Holds a list response: level, tag and item lists of BaseDefault, with a message, a code and a
 * total count.
 */
package com.ql.college.ui.classroom.authenticate.bean;

import com.ql.college.base.BaseDefault;

import java.util.List;

public class BeanAuthList {
    public List<BaseDefault> levelList;
    public List<BaseDefault> tagList;
    public String msg;
    public String code;
    public List<BaseDefault> list;
    public int total;

}
