/*
 * Describes a chapter or question category that Gson fills from JSON and LitePal stores as a row.
 * getNum builds the progress text from the two count fields.
 */
package com.ql.college.ui.main.bean;

import com.google.gson.annotations.SerializedName;
import com.ql.college.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class BeChapter extends LitePalSupport implements Serializable {

    /**
     * questionTypeList : ["0"]
     * id : 42
     * overQueNum : 0
     * queNum : 20
     * hasChild : 0
     * categoryName : 单选题
     */
    @SerializedName("id")
    public int ids;
    /**
     * LitePal does not persist columns marked ignore = true, so overQueNum, hasChild and bookName
     * are only set on objects parsed from JSON.
     */
    @Column(ignore = true)
    private String overQueNum;
    private String queNum;
    @Column(ignore = true)
    private String hasChild;
    private String categoryName;
    @Column(ignore = true)
    private String bookName;
    public String bookId;
    private ArrayList<String> questionTypeList;

    public ArrayList<String> getQuestionTypeList() {
        // Creates an empty list the first time it is read while null, for example when the JSON
        // has no questionTypeList, so callers never get null.
        if (questionTypeList == null) questionTypeList = new ArrayList<>();
        return questionTypeList;
    }

    public int getId() {
        return ids;
    }

    public String getOverQueNum() {
        return overQueNum;
    }

    public String getQueNum() {
        return queNum;
    }

    /**
     * Returns true only when hasChild equals "1"; any other value gives false.
     */
    public boolean getHasChild() {
        return StringUtil.sameStr(hasChild, "1");
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * With overQueNum "5" and queNum "20" this returns "5/20"; with an empty overQueNum it returns
     * just "20".
     */
    public String getNum() {
        if (StringUtil.isEmpty(overQueNum)) return queNum;
        else return overQueNum + "/" + queNum;
    }
}
