/*
 * Serializable model of one exam question as shown to the user: question text and analysis, the
 * correct answer and the user's own answer, bank, difficulty and type labels, the body held in
 * ContentBean, and the question's place in the paper as a type-group index plus an index within
 * that group. Getters normalise raw values when read: empty answers become "", an unset group size
 * reads as 1, the question number is stored as text but returned as an int, and an answer of "1"
 * maps to a 正确/错误 label. The id, status and rich answer fields have getters but no setters here.
 */
package com.ql.college.base.bean.test;

import com.ql.college.model.BeExam.BeTestTitle;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseQuestions implements Serializable{

    private String remark;
    private String analysis;
    private String answer;//正确答案
    private String myAnswer;//我的答案
    private String categoryName;//题库
    private ContentBean content;
    private String difficultyName;//难易程度
    private String id;
    private String impName;
    private String questionId;
    private String queNo;
    private String questionTypeCode;
    private String questionTypeName;
    private String title;
    private String status;
    private int examType;
    private int listIndex1;//第几个题型
    private int listIndex2;//该题型第几题
    private int typeSize;
    private boolean isSign;//是否已选 或 已标记
    private ArrayList<BeTestTitle> richAnswer;

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    /**
     * An unset size of 0 is reported as 1, so callers that divide by or lay out this count never
     * receive 0; for example, 0 gives 1 and 4 gives 4.
     */
    public int getTypeSize() {
        if (typeSize == 0) {
            return 1;
        }
        return typeSize;
    }

    public void setTypeSize(int typeSize) {
        this.typeSize = typeSize;
    }

    public int getListIndex1() {
        return listIndex1;
    }

    public void setListIndex1(int listIndex1) {
        this.listIndex1 = listIndex1;
    }

    public int getListIndex2() {
        return listIndex2;
    }

    public void setListIndex2(int listIndex2) {
        this.listIndex2 = listIndex2;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<BeTestTitle> getRichAnswer() {
        return richAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getImpName() {
        return impName;
    }

    public void setImpName(String impName) {
        this.impName = impName;
    }

    /**
     * When StringUtil.isEmpty holds, "" is written back into the field, so later direct reads of
     * the field, such as in getMyAnswerStr, see "" instead of the original value.
     */
    public String getMyAnswer() {
        if (StringUtil.isEmpty(myAnswer)) {
            myAnswer = "";
        }
        return myAnswer;
    }

    /**
     * Only an answer equal to "1" gives 正确 (correct); any other stored value gives 错误 (wrong).
     */
    public String getMyAnswerStr() {
        return StringUtil.sameStr("1", myAnswer) ? "正确" : "错误";
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    /**
     * The number is kept as text and converted by ParseUtil on every read, so the setter takes a
     * String while the getter returns an int.
     */
    public int getQueNo() {
        return ParseUtil.parseInt(queNo);
    }

    public void setQueNo(String queNo) {
        this.queNo = queNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    /**
     * Null is replaced by "" only in the returned value; the field itself stays null, and
     * getAnswerStr reads that field directly.
     */
    public String getAnswer() {
        if (answer == null) {
            return "";
        }
        return answer;//正确答案
    }

    public String getAnswerStr() {
        return StringUtil.sameStr("1", answer) ? "正确" : "错误";
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public String getId() {
        return id;
    }


    public String getStatus() {
        return status;
    }

}
