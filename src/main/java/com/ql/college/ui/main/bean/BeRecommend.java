/*
 * Home-page payload: the banner images plus two course lists, recList and holtList.
 */
package com.ql.college.ui.main.bean;

import com.ql.college.base.BaseDefault;
import com.ql.college.ui.classroom.commonality.BeCommonality;

import java.util.List;

public class BeRecommend {
    public List<BaseDefault> imgList;
    public List<BeCommonality> recList;
    public List<BeCommonality> holtList;
}
