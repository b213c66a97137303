/*
 * Attendance screen for one training class. Four buttons start a QR scan for a given attendance
 * kind, one opens leave management, and the toolbar opens the record list. The chosen kind stays
 * in clickedTyep while DoScanActivity runs. onActivityResult parses the scanned JSON into beQrCode
 * and accepts it only when its type equals that kind. Type 0 goes straight to RegisterActivity;
 * other types first open MapActivity for a location, which is then sent through CheckingPresenter.
 * httpSucceed closes the page and shows a message chosen by the scanned type.
 */
package com.ql.college.ui.offline;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.map.MapActivity;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.offline.bean.BeQrCode;
import com.ql.college.ui.offline.presenter.CheckingPresenter;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.ui.scan.DoScanActivity;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.json.GsonUtil;

/*考勤管理页面*/
public class TrainCheckingActivity extends FxPresenterActivity<CheckingPresenter> {

    /**
     * Request code for the MapActivity launch; it differs from IntentIntegrator.REQUEST_CODE so
     * onActivityResult can tell the two replies apart.
     */
    public static final int MAP = 1002;
    /**
     * Attendance kind of the last tapped scan button, 0 to 3. It must last until the scan result
     * arrives, because the scanned code is checked against it.
     */
    private int clickedTyep;
    /**
     * Code from the last accepted scan; the map result branch and httpSucceed both read it later.
     */
    private BeQrCode beQrCode;
    private String tainingId;//班级id
    private BeCourseItem beCourseItem;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_train_checking);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tainingId = getIntent().getStringExtra("_ids");
        beCourseItem = (BeCourseItem) getIntent().getSerializableExtra("_object");
        presenter = new CheckingPresenter(this);
        onBack();
        setTitle(R.string.str_attendanceManagement);
        // toolRight belongs to the base activity; here it serves as the entry point to the records
        // page.
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText("报到记录");
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv_3, R.id.tv4, R.id.tv5,R.id.tool_right})
    public void onViewClicked(View view) {
        // tv1 to tv4 map to kinds 0 to 3 in order. The kind is stored before the scan starts
        // because the result arrives in a separate callback.
        switch (view.getId()) {
            case R.id.tv1:
                clickedTyep = 0;
                scanQrCode();
                break;
            case R.id.tv2:
                clickedTyep = 1;
                scanQrCode();
                break;
            case R.id.tv_3:
                clickedTyep = 2;
                scanQrCode();
                break;
            case R.id.tv4:
                clickedTyep =3;
                scanQrCode();
                break;
            case R.id.tv5:
                Bundle bundle=new Bundle();
                bundle.putString("_ids",tainingId);
                goToPageActivity(LeaveManageActivity.class,bundle);
                break;
            case R.id.tool_right:
                Bundle bundle1=new Bundle();
                bundle1.putInt("_type",4);
                bundle1.putString("_ids",tainingId);
                goToPageActivity(RecordActivity.class,bundle1);
                break;

        }
    }

    /**
     * 启动扫描二维码
     */
    public void scanQrCode() {
        // The scanner opens only if the camera can be opened; otherwise a toast asks the user to
        // turn the camera permission back on.
        if (cameraIsCanUse()) {
            Bundle bundle = new Bundle();
            bundle.putInt("_type", clickedTyep);
            // Launches with IntentIntegrator.REQUEST_CODE so that
            // IntentIntegrator.parseActivityResult can decode the reply in onActivityResult.
            IntentJumpUtil.getInstance().startBaseActivityForResult(context, DoScanActivity.class, bundle, IntentIntegrator.REQUEST_CODE);
        } else {
            ToastUtil.showToast(this, "您已禁止拍照和录像权限，请手动打开");
        }
    }

    /**
     * 扫描地图页返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents means that no code was read, for example because the scan was
                // cancelled.
                if (result.getContents() == null) {
                    showToast("扫码失败");
                } else {
                    String contents = result.getContents();//扫描的结果
                    //判断结果是否是需要的，依情况而定
                    try {
                        // Text that does not parse into BeQrCode throws, and the catch below
                        // reports it as a wrong format.
                        beQrCode = new GsonUtil().getJsonObject(contents, BeQrCode.class);
                        // For example, after tapping tv2, clickedTyep is 1, so a code of type 0 is
                        // rejected with the matching-code toast even though it parsed.
                        if (beQrCode.getQrCodeType()==clickedTyep) {//判断扫描的二维码是否满足需求
                            if (beQrCode.getQrCodeType()==0){
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("_object",beQrCode);
                                goToPageActivity(RegisterActivity.class,bundle);
                            }else {
                                // Codes of type 1 to 3 need a location first; the map's reply
                                // comes back under MAP.
                                IntentJumpUtil.getInstance().startBaseActivityForResult(context, MapActivity.class, null, MAP);
                            }
                        } else {
                            showToast("请扫描对应的考勤二维码");
                        }
                    } catch (Exception e) {
                        showToast("扫描的二维码格式错误，请扫描正确的二维码");
                    }

                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == MAP && data != null) {
            // Missing coordinates default to 0. They are passed on as decimal strings, for example
            // "31.2".
            double lat = data.getDoubleExtra("_lat", 0);
            double lng = data.getDoubleExtra("_lng", 0);
            String address = data.getStringExtra("address");
            if (beQrCode.getQrCodeType()==0){
                Bundle bundle=new Bundle();
                bundle.putSerializable("_object",beQrCode);
                bundle.putString("_lat",lat+"");
                bundle.putString("_lng",lng+"");
                bundle.putString("address",address);
                goToPageActivity(RegisterActivity.class,bundle);
            }else {
                // Sends the class, course and QR ids from the scanned code, together with the
                // picked location and the code's start time; the reply arrives in httpSucceed.
                presenter.httpCheckingOperate(beQrCode.getTrainingId(), beQrCode.getTrainingCourseId(), beQrCode.getTrainingQrcodeId()
                        , lat + "", lng + "", address, beQrCode.getStartTime());
            }
        }

    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        // The page is closed before the toast is shown. The message depends on the scanned type: 1
        // is sign-in, 2 is roll call, 3 is sign-out.
        finishActivity();
        if (beQrCode.getQrCodeType()==1){
            showToast("签到成功");
        }else if (beQrCode.getQrCodeType()==2){
            showToast("点名成功");
        }else if (beQrCode.getQrCodeType()==3){
            showToast("签退成功");
        }

    }

    /**
     * 首先判断权限是否被用户禁止。
     * 如果禁止，则返回false;
     * 否则返回true;
     */
    public boolean cameraIsCanUse() {
        // Checks permission by actually opening the default camera and writing its parameters
        // back; any exception along the way marks the camera as unusable.
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        // The camera is released immediately so the scanner can open it next; a failure while
        // releasing is only logged.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

}
