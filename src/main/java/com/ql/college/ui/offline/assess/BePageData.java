/*
 * Pairs a page number with the assessment questions that belong to that page.
 */
package com.ql.college.ui.offline.assess;

import com.ql.college.ui.offline.bean.BeAssessQuestions;

import java.util.List;

class BePageData {

    public int pageNum;
    public List<BeAssessQuestions> list;

    public BePageData(int pageNum, List<BeAssessQuestions> list) {
        this.list = list;
        this.pageNum = pageNum;
    }
}
