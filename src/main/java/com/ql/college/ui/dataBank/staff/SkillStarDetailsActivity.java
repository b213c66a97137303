/*
 * Shows one person's award details: it requests the record for the "_ids" extra and, when the
 * flag_code1 reply arrives, fills the avatar and four text fields from it.
 */
package com.ql.college.ui.dataBank.staff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.dataBank.staff.bean.BeStaff;
import com.ql.college.ui.dataBank.staff.presenter.StaffDetailsPresenter;
import com.ql.college.util.image.PicassoUtil;

/**
 * 获奖详情
 */
public class SkillStarDetailsActivity extends FxPresenterActivity<StaffDetailsPresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_skill_star_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set by the skill-star list on item click; passed as-is to the presenter.
        String _ids = getIntent().getStringExtra("_ids");
        // The presenter must exist before the request on the next line.
        presenter = new StaffDetailsPresenter(this);
        presenter.httpGetStaffDetails(_ids);
        onBack();
        setTitle("获奖详情");
    }

    @Override
    public void httpSucceed(int inFlag, Object resultBean) {
        super.httpSucceed(inFlag, resultBean);
        // Replies with other flags are ignored here.
        if (inFlag == presenter.FLAG.flag_code1) {
            // The cast assumes flag_code1 replies carry a BeStaff; any other type throws
            // ClassCastException.
            BeStaff staff = (BeStaff) resultBean;
            // Loads the avatar as a round image; ico_wd_tx is passed as the default drawable.
            PicassoUtil.showRoundImage(context, staff.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
            tvName.setText(staff.getNickName());
            tvCompany.setText(staff.getCompanyName());
            tvIntro.setText(staff.getIntro());
            tvTitleName.setText(staff.getTitleName());
        }
    }
}
