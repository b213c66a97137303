/*
 * Shows one reserve talent's details. The id passed under "_ids" is sent to the presenter in
 * onCreate, and the single result is cast to BeReserve and copied into the bound views.
 */
package com.ql.college.ui.dataBank.staff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.dataBank.staff.bean.BeReserve;
import com.ql.college.ui.dataBank.staff.presenter.ReserveTalentsPresenter;
import com.ql.college.util.image.PicassoUtil;

/**
 * 储备人才详情页
 */
public class ReserveDetailsActivity extends FxPresenterActivity<ReserveTalentsPresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oldStationName)
    TextView tvOldStationName;
    @BindView(R.id.tv_advanceName)
    TextView tvAdvanceName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_deptName)
    TextView tvDeptName;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_reserve_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the request below. getStringExtra returns null if the
        // caller did not supply the extra.
        presenter = new ReserveTalentsPresenter(this);
        String id = getIntent().getStringExtra("_ids");
        onBack();
        setTitle("详情资料");
        presenter.httpGetReserveDetails(id);
    }

    @Override
    public void httpSucceed(int what, Object obj) {
        // Every successful result is treated as the details bean, since this page issues only one
        // request.
        super.httpSucceed(what, obj);
        initUI((BeReserve) obj);
    }

    private void initUI(BeReserve beReserve) {
        // Loads the avatar as a round image, passing ico_wd_tx as the default picture.
        PicassoUtil.showRoundImage(context, beReserve.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
        tvName.setText(beReserve.getNickName());
        tvOldStationName.setText(beReserve.getOldStationName());
        tvAdvanceName.setText(beReserve.getAdvanceName());
        tvIntegral.setText(beReserve.getIntegral());
        tvSex.setText(beReserve.getSexStr());
        tvPhone.setText(beReserve.getPhone());
        tvEmail.setText(beReserve.getEmail());
        tvCompanyName.setText(beReserve.getCompanyName());
        tvDeptName.setText(beReserve.getDeptName());
    }
}
