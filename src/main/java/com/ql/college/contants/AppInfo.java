/*
 * Holds app-wide static data: a base width for image display, the entries of the home function
 * grid, a shared two-choice option list, and identifiers plus download or web addresses for
 * related apps. The static block runs once when the class loads and fills functionList first, then
 * optionsList. Both lists are public, static and mutable, so every caller shares the same
 * instances and sees any change made to them.
 */
package com.ql.college.contants;

import com.ql.college.R;
import com.ql.college.model.BeExam.BeTestOptions;
import com.ql.college.model.BeExam.BeTestTitle;
import com.ql.college.ui.main.bean.BeBankFunction;

import java.util.ArrayList;
import java.util.List;

public class AppInfo {
    public static float IMAGE_DEFAULT_RATION = 15f;//图片展示 基础宽度
    public static final int welcome = 1;

    public static List<BeBankFunction> functionList = new ArrayList<>();
    /**
     * Two fixed options: A labelled 正确 and B labelled 错误, the same labels BaseQuestions uses for
     * true/false answers.
     */
    public static ArrayList<BeTestOptions> optionsList = new ArrayList<>();
    static {
        addBankFunctionList();
        ArrayList<BeTestTitle> titleArrayList = new ArrayList<>();
        ArrayList<BeTestTitle> titleArrayList2 = new ArrayList<>();
        titleArrayList.add(new BeTestTitle("正确", 0, 0));
        titleArrayList2.add(new BeTestTitle("错误", 0, 0));
        optionsList.add(new BeTestOptions(titleArrayList, "A"));
        optionsList.add(new BeTestOptions(titleArrayList2, "B"));

    }

    /**
     * Appends twelve entries, each with a drawable, a Chinese label and an English label. List
     * order is the order of the add calls, and some icons are used for more than one entry.
     */
    private static void addBankFunctionList() {

        functionList.add(new BeBankFunction(R.drawable.icon_bank_classroom, "课堂", "Classroom"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_questions, "试题", "test questions"));

        functionList.add(new BeBankFunction(R.drawable.icon_bank_library, "文库", "library"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_reading, "中油阅读", "CNPC reading"));

        functionList.add(new BeBankFunction(R.drawable.icon_bank_expert, "专家库", "Expert library"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_lecturer, "讲师", "lecturer"));

        functionList.add(new BeBankFunction(R.drawable.icon_bank_star_skill, "技艺之星", "Star of skill"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_talents, "后备人才", "Reserve Talents"));

        functionList.add(new BeBankFunction(R.drawable.icon_bank_questions, "石油百科", "Encyclopedia"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_expert, "石油翻译", "Translate"));

        functionList.add(new BeBankFunction(R.drawable.icon_bank_classroom, "能源大讲坛","Energy Pulpit"));
        functionList.add(new BeBankFunction(R.drawable.icon_bank_reading, "中油书店", "CNPC Bookstore"));

    }

    /**
     * 友商 应用名称
     */
    public static String zyydAppId = "com.jiaoyu.shiyou";
    /**
     * 友商 应用下载地址
     */
    public static String zyydAppUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jiaoyu.shiyou&fromcase=40002";

    /**
     * Unlike the other *AppId fields, this one and syfyAppId hold web addresses, not package
     * names.
     */
    public static String sybkAppId = "http://encyclopedia.college.example/";
    public static String syfyAppId = "http://translate.college.example/translation.action";

    /**
     * 技企汇 应用名称
     */
    public static String nydjtAppId = "com.petropub.energyauditorium";
    /**
     * 技企汇 应用下载地址
     */
    public static String nydjtAppUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.petropub.energyauditorium";

    /**
     * 资源圣地 应用名称
     */
    public static String zysdAppId = "com.lectek.android.petropub";
    /**
     * 资源圣地 应用下载地址
     */
    public static String zysdAppUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.lectek.android.petropub";

}
