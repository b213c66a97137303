package com.ql.college.base;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * General id/name bean used for tabs, pickers, banners and small server replies.
 */
public class BaseDefault extends BaseModel implements IPickerViewData {
    public String id;
    public String name;
    /**
     * Local selection flag, not sent by the server.
     */
    public boolean type;
    public String fileUrl;
    public String picUrl;
    public String picPath;
    public String classNotes;
    public String trainingCourseId;
    public String unReadNum;
    public String unVoteNum;
    public String unJoinInvNum;
    public String status;
    public String rankingExplain;
    public String content;

    public BaseDefault() {
    }

    public BaseDefault(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
