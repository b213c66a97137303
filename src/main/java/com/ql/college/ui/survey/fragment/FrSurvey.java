/*
 * Shows one question and reports the user's answer. onViewCreated reads the position, total,
 * question and page type from the fragment bundle, then initUI draws the header and title and
 * branches on the question type code. "PD" and "DX"/"MX" get option rows from addOptions, and "JD"
 * gets a text box from addJDEditText. pageType 1 is a read-only review: rows get no click handler,
 * the text box is disabled, and the analysis or rich-answer panel is shown. Otherwise, taps go to
 * optionManage, which restyles rows through isSel and posts the answer as an EventSelIndex on the
 * default EventBus. Each option's selected state lives in its label's id_type tag.
 */
package com.ql.college.ui.survey.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.AppInfo;
import com.ql.college.model.BeExam.BeTestOptions;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.ui.survey.AddQuestionsTextImg;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TextTogetherUtils;
import com.ql.college.watcher.TextChange;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FrSurvey extends FxFragment {
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R.id.tv_correctAnswer)
    TextView tvCorrectAnswer;
    @BindView(R.id.tv_myAnswer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.ll_rich)
    LinearLayout llRich;
    @BindView(R.id.ll_richAnswer)
    LinearLayout llRichAnswer;
    /**
     * index is 1-based after onViewCreated, and initUI replaces it for examType 1 questions.
     */
    private int index, size;
    private BaseQuestions data;
    private int pageType;
    private String questionType;
    /**
     * Labels are added in row order, so a label's position here equals the zero-based option
     * number used in stored answers.
     */
    private ArrayList<TextView> optionTextList = new ArrayList<>();
    private ArrayList<BeTestOptions> options;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_survey, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "_index" is zero-based, so it is shifted by one for display. For example, 2 becomes
        // question 3.
        index = bundle.getInt("_index") + 1;
        size = bundle.getInt("_size");
        data = (BaseQuestions) bundle.getSerializable("_object");
        pageType = bundle.getInt("_type");

        // Options are read before initUI because the DX/MX branch iterates them.
        options = data.getContent().getOptions();
        initUI();
    }

    /**
     * Passed to the title and option builders. Its empty body means clicks on that content do
     * nothing here.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
    /**
     * Rebuilt from scratch on every MX tap, so it never carries stale entries.
     */
    private StringBuilder selOptions = new StringBuilder();//多选选项
    /**
     * Maps option numbers 0 to 25 onto letters, so an index outside that range cannot be
     * converted.
     */
    private static String[] abcArr = new String[]{"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private void initUI() {
        tvPattern.setText(data.getQuestionTypeName());
        // Uses the bundle-derived index before the examType override. For example, _index 2, size
        // 10, listIndex1 0 and typeSize 3 give "第3/10题  (第1/3部分)".
        tvIndex.setText("第" + index + "/" + size + "题  (第" + (data.getListIndex1() + 1) + "/" + data.getTypeSize() + "部分)");

        if (data.getExamType() == 1) {
            // For examType 1, the number passed to the title becomes the question's position
            // within its part.
            index = data.getListIndex2() + 1;
        }

        questionType = data.getQuestionTypeCode();
        AddQuestionsTextImg.getTitle(getContext(), llTitle, data.getContent().getTitle(), listener, index);


        if (StringUtil.sameStr(questionType, "PD")) {//判断
            int i = 0;
            // True/false questions take their rows from AppInfo.optionsList, not from the
            // question. The 1, 0, 1… values passed are not used by the PD branch of addOptions,
            // which matches by letter.
            for (BeTestOptions testOptions : AppInfo.optionsList) {
                addOptions(testOptions, i == 1 ? 0 : 1);
                i++;
            }
            if (pageType == 1) {
                llAnalysis.setVisibility(View.VISIBLE);
                llRich.setVisibility(View.GONE);
                tvAnalysis.setText(data.getAnalysis());
                tvCorrectAnswer.setText(getString(R.string.fx_correctAnswer, data.getAnswerStr()));
                // An empty saved answer shows "未作答" (not answered) instead of the answer text.
                tvMyAnswer.setText(getString(R.string.fx_myAnswer, (StringUtil.isEmpty(data.getMyAnswer()) ? "未作答" : data.getMyAnswerStr())));
            }

        } else if (StringUtil.sameStr(questionType, "DX") || StringUtil.sameStr(questionType, "MX")) {//单选，多选
            int i = 0;
            for (BeTestOptions testOptions : options) {
                addOptions(testOptions, i);
                i++;
            }
            if (pageType == 1) {
                llAnalysis.setVisibility(View.VISIBLE);
                llRich.setVisibility(View.GONE);
                tvAnalysis.setText(data.getAnalysis());

                // Answers are stored as comma-separated zero-based indices, which answerTurns
                // turns into letters. For example, "0,2" becomes "A,C".
                String[] answer = data.getAnswer().split(",");
                String[] myAnswer = data.getMyAnswer().split(",");

                String ans = answerTurns(answer);
                String myAns = answerTurns(myAnswer);
                tvCorrectAnswer.setText(getString(R.string.fx_correctAnswer, ans));
                tvMyAnswer.setText(getString(R.string.fx_myAnswer, (StringUtil.isEmpty(data.getMyAnswer()) ? "未作答" : myAns)));

            }
        } else if (StringUtil.sameStr(questionType, "JD")) {
            // Pre-fills the box with the saved answer so a revisited question keeps its text.
            addJDEditText(data.getMyAnswer());
            if (pageType == 1) {
                llRich.setVisibility(View.VISIBLE);
                llAnalysis.setVisibility(View.GONE);
                AddQuestionsTextImg.getTitle(getContext(), llRichAnswer, data.getRichAnswer(), listener);
            }
        }


    }

    /**
     * Each token must parse to 0 to 25 to index abcArr. For example, "1,3" becomes "B" then "B,D",
     * because a comma goes before every letter after the first.
     */
    public String answerTurns(String[] answer) {
        StringBuffer sb = new StringBuffer();
        for (String num : answer) {
            Integer a = ParseUtil.parseInt(num);
            String s = abcArr[a];
            if (sb.length() > 0) {
                sb.append("," + s);
            } else {
                sb.append(s);
            }

        }
        return sb.toString();
    }

    public void addJDEditText(String s) {
        // Inflated with no parent, then attached to llOption at the end.
        View view = View.inflate(getContext(), R.layout.item_options_edit, null);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setText(s);
        if (pageType == 1) {
            editText.setEnabled(false);
        }

        // Posts the whole current text on every change, so the latest event always holds the full
        // answer.
        editText.addTextChangedListener(new TextChange() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                EventBus.getDefault().post(new EventSelIndex(1, s.toString(), ""));
            }
        });

        llOption.addView(view);

    }

    /**
     * i is the row's zero-based position, compared with the saved answer to restore selection when
     * the row is built.
     */
    public void addOptions(BeTestOptions testOptions, int i) {

        View view = View.inflate(getContext(), R.layout.item_options, null);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_options);
        TextView tv_A = (TextView) view.findViewById(R.id.tv_A);
        LinearLayout llOptionContext  = (LinearLayout) view.findViewById(R.id.ll_optionContext);
        TextTogetherUtils.addTitleViews(getContext(),llOptionContext,testOptions.describe,listener);
        tv_A.setText(testOptions.option);
        // Every row starts unselected. optionManage later reads and toggles this tag.
        tv_A.setTag(R.id.id_type, false);
        // The row carries its letter so that a tap can be matched against each label's text.
        relativeLayout.setTag(R.id.id_text, testOptions.option);

        if (pageType != 1) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    optionManage(view);
                }
            });
        }

        optionTextList.add(tv_A);
        // Resets to the round unselected style, which the MX branch replaces with the rectangular
        // one.
        tv_A.setBackgroundResource(R.drawable.sp_circle_option);//还原
        switch (questionType) {
            case "DX":
                // A single-choice answer is one index. For example, "2" selects the third row.
                if (data.getMyAnswer().equals(i + "")) {
                    isSel(true, tv_A, questionType);
                }
                break;
            case "MX":
                // A multiple-choice answer such as "0,2" selects the first and third rows.
                String[] myOptions = data.getMyAnswer().split(",");
                tv_A.setBackgroundResource(R.drawable.sp_rectangle_option);//还原
                for (int i1 = 0, length = myOptions.length; i1 < length; i1++) {
                    String s = myOptions[i1];

                    if (s.equals(i + "")) {
                        isSel(true, tv_A, questionType);
                    }
                }


                break;
            case "PD":
                // "1" means the first option (A), "0" the second (B)
                if (data.getMyAnswer().equals("1")) {
                    if (testOptions.option.equals("A")) {
                        isSel(true, tv_A, questionType);
                    }
                } else if (data.getMyAnswer().equals("0") && testOptions.option.equals("B")) {
                    isSel(true, tv_A, questionType);
                }
                break;
        }

        llOption.addView(view);
    }

    /**
     * Handles a tap on an option row, using the row's letter tag to find the matching label.
     */
    public void optionManage(View view) {
        String s = "";
        String tag = (String) view.getTag(R.id.id_text);
        int i = 0;
        switch (questionType) {
            case "PD":
            case "DX":
                for (TextView textView : optionTextList) {
                    String s1 = textView.getText().toString();
                    if (StringUtil.sameStr(s1, tag)) {
                        boolean aBoolean = (boolean) textView.getTag(R.id.id_type);
                        isSel(true, textView, questionType);
                        // PD sends "1" for A and "0" for any other letter. DX sends the row
                        // position, so tapping the third row sends "2". All other labels are
                        // cleared, which keeps a single selection.
                        s = questionType.equals("PD") ? s1.equals("A") ? "1" : "0" : "" + i;
                    } else {
                        isSel(false, textView, questionType);
                    }
                    i++;
                }
                break;
            case "MX":
                // The result is collected from every label's tag after the toggle, not just from
                // the tapped one.
                selOptions.setLength(0);
                i = 0;
                for (TextView textView : optionTextList) {
                    String s1 = textView.getText().toString();
                    if (StringUtil.sameStr(s1, tag)) {
                        boolean aBoolean = (boolean) textView.getTag(R.id.id_type);
                        // Toggles only the tapped option and leaves the others as they were.
                        isSel(!aBoolean, textView, questionType);
                    }
                    // With rows 0 and 2 selected, this yields "0,2". With none selected, it yields
                    // nothing and an empty answer is sent.
                    if ((boolean) textView.getTag(R.id.id_type)) {
                        if (selOptions.length() > 0) {
                            selOptions.append("," + i);
                        } else {
                            selOptions.append(i);
                        }
                    }
                    i++;
                }
                if (selOptions.length() > 0) {
                    s = selOptions.toString();
                } else {
                    s = "";
                }
                break;
        }
        // Posted after every tap, including when a multiple-choice selection becomes empty.
        EventBus.getDefault().post(new EventSelIndex(1, s, ""));
    }

    /**
     * Multiple choice uses rectangular backgrounds and the other types use round ones. The tag
     * write keeps the state readable by optionManage.
     */
    public void isSel(boolean isSel, TextView textView, String questionType) {
        boolean isMX = StringUtil.sameStr("MX", questionType);
        if (isSel) {//选中了
            textView.setBackgroundResource(isMX ? R.drawable.sp_rectangle_option_on : R.drawable.sp_circle_option_on);
            textView.setTextColor(getContext().getResources().getColor(R.color.fx_app_bg));
        } else {
            textView.setBackgroundResource(isMX ? R.drawable.sp_rectangle_option : R.drawable.sp_circle_option);
            textView.setTextColor(getContext().getResources().getColor(R.color.col_9c));
        }
        textView.setTag(R.id.id_type, isSel);
    }

    /**
     * Works in base 26 from the low digit. For example, 28 gives first 2 ("C"), then second 1 puts
     * abcArr[1] in front, giving "BC". 0 gives "A".
     */
    public static String aNumToENum(Integer aNum) {
        Integer first = aNum % 26;
        Integer second = aNum / 26;

        StringBuffer sb = new StringBuffer(abcArr[first]);

        while (second > 0) {
            first = second % 26;
            sb.insert(0, abcArr[first]);
            second = second / 26;

        }
        return sb.toString();
    }

}
