/*
 * Shows one help topic by reading the title and content items that HelpCenterActivity put in the
 * intent. It renders them into the ll container through AddTextImg.
 */
package com.ql.college.ui.mine.help;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.base.bean.BaseContent;

import java.util.ArrayList;
import java.util.List;

public class TextImageActivity extends FxActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private List<BaseContent> list = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_text_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("帮助详情");
        String title= getIntent().getStringExtra("_title");
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);

        // This is an unchecked cast of the serialized extra. A missing extra gives null, which
        // AddTextImg treats as nothing to show.
        list = (List<BaseContent>) getIntent().getSerializableExtra("_object");
        // Existing children are cleared first, since AddTextImg only appends.
        ll.removeAllViews();
        AddTextImg.setTextImage(context, list, ll);
    }
}
