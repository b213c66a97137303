/*
 * Serializable data holder for one help entry, exposing its title, plain content text and a list
 * of content items; the id field has no getter.
 */
package com.ql.college.ui.mine.help.adapter;

import com.ql.college.base.bean.BaseContent;

import java.io.Serializable;
import java.util.List;

public class BeHelp implements Serializable {
    private String id,appContent,title;
    private List<BaseContent> appContentList;

    public String getAppContent() {
        return appContent;
    }

    public String getTitle() {
        return title;
    }

    public List<BaseContent> getAppContentList() {
        return appContentList;
    }
}
