/*
 * Serializable holder of display attributes for a title fragment: alignment, size, role, source
 * and annotation.
 */
package com.ql.college.model.BeExam;

import java.io.Serializable;

public class BeExtra implements Serializable {

    public String align;
    public int height;
    public String role;
    public String src;
    public String valign;
    public String annotation;
    public int width;

}
