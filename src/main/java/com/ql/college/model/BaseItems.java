/*
 * Generic wrapper that pairs a list of items with a count and a page flag.
 */
package com.ql.college.model;

import com.ql.college.base.BaseModel;

import java.util.ArrayList;

public class BaseItems<T> extends BaseModel {

    public ArrayList<T> items;

    public String count;

    public int isLastPage;

}
