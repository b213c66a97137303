/*
 * Shows one expert's details. onCreate reads the "_ids" extra and asks the presenter to fetch that
 * record. When the result arrives with flag_code1, httpSucceed fills the bound views and rebuilds
 * the intro container from the record's intro list.
 */
package com.ql.college.ui.dataBank.staff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.dataBank.staff.bean.BeStaff;
import com.ql.college.ui.dataBank.staff.presenter.StaffDetailsPresenter;
import com.ql.college.ui.mine.help.AddTextImg;
import com.ql.college.util.image.PicassoUtil;

public class StaffDetailsActivity extends FxPresenterActivity<StaffDetailsPresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_vessel)
    LinearLayout llVessel;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_staff_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, id is null and is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("_ids");
        presenter = new StaffDetailsPresenter(this);
        presenter.httpGetExpertDetails(id);
        onBack();
        setTitle("专家详情");
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        // Results with any other flag go only to the superclass handler.
        if (flag == presenter.FLAG.flag_code1) {
            BeStaff beStaff = (BeStaff) obj;
            PicassoUtil.showNoneImage(context, beStaff.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
            tvName.setText(beStaff.getNickName());
            // Title and company share one text view after the level label, separated by two
            // spaces.
            tvCompany.setText("级别：  " + beStaff.getTitleName() + "  " + beStaff.getCompanyName());
            tvTitleName.setText(beStaff.getTagNames());
            // The container is cleared first so that a repeated result replaces the intro entries
            // instead of appending to them.
            llVessel.removeAllViews();
            AddTextImg.setTextImage(context, beStaff.getIntroList(), llVessel);
        }
    }
}
