/*
 * Hosts the app's five bottom-tab pages and handles QR code sign-in. scanQrCode checks the camera
 * and starts the scan screen; onActivityResult parses the scanned text as JSON into beQrCode. Type
 * 0 opens registration directly, and any other type first asks MapActivity for a location. That
 * location reply either opens registration with the coordinates or sends a check operation through
 * CheckingPresenter, whose success shows a dialog chosen from the same beQrCode. Pressing back
 * twice within two seconds finishes all activities.
 */
package com.ql.college.ui.main;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.customView.BottomBar;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.main.fr.FrDataBank;
import com.ql.college.ui.main.fr.FrHomePage;
import com.ql.college.ui.main.fr.FrJiXia;
import com.ql.college.ui.main.fr.FrMy;
import com.ql.college.ui.main.fr.FrRecommend;
import com.ql.college.ui.map.MapActivity;
import com.ql.college.ui.offline.RegisterActivity;
import com.ql.college.ui.offline.bean.BeQrCode;
import com.ql.college.ui.offline.presenter.CheckingPresenter;
import com.ql.college.ui.scan.DoScanActivity;
import com.ql.college.util.ActivityUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.json.GsonUtil;

public class MainActivity extends FxPresenterActivity<CheckingPresenter> {

    public static final int QECODE = 1001;
    /**
     * Request code for MapActivity; onActivityResult uses it to tell the location reply apart from
     * the scan reply.
     */
    public static final int MAP = 1002;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;

    private FrHomePage frHomePage;//首页
    private FrDataBank frDataBank;
    private FrRecommend frRecommend;
    private FrJiXia frJiXia;
    private FrMy frMine;//我的


    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long firstTime = 0;
    private String bookId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CheckingPresenter(this);
        frHomePage = new FrHomePage();
        frDataBank = new FrDataBank();
        frRecommend = new FrRecommend();
        frJiXia = new FrJiXia();
        frMine = new FrMy();

        // Items are added in order, so their positions are 0 home, 1 data bank, 2 recommend, 3
        // JiXia and 4 mine, the indexes setSelItem and fragmentIntent use.
        bottomBar.setContainer(R.id.tab_fragment)
                .addItem(frHomePage, getString(R.string.fx_homePage), R.drawable.icon_home, R.drawable.icon_home_on)
                .addItem(frDataBank, getString(R.string.fx_dataBank), R.drawable.icon_data_bank, R.drawable.icon_data_bank_on)
                .addItem(frRecommend, getString(R.string.fx_recommend), R.drawable.icon_recommend, R.drawable.icon_recommend_on)
                .addItem(frJiXia, getString(R.string.fx_JiXia), R.drawable.icon_jixia, R.drawable.icon_jixia_on)
                .addItem(frMine, getString(R.string.fx_mine), R.drawable.icon_my, R.drawable.icon_my_on)
                .build();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-empty "_ids" extra replaces the stored book id both here and in the UserInfo
        // singleton, while an empty or missing one leaves both unchanged. The home tab is selected
        // either way.
        String tmpStr = intent.getStringExtra("_ids");
        if (!StringUtil.isEmpty(tmpStr)) {
            bookId = tmpStr;
            UserInfo.getInstance().setBookId(bookId);
        }
        bottomBar.setSelItem(0);
    }

    /**
     * Switches to the tab at pos, using the order set up in onCreate.
     */
    public void fragmentIntent(int pos) {
        bottomBar.setSelItem(pos);
    }

    public void scanQrCode() {
        if (cameraIsCanUse()) {
            // Uses ZXing's IntentIntegrator.REQUEST_CODE so that onActivityResult can pass the
            // reply to IntentIntegrator.parseActivityResult.
            IntentJumpUtil.getInstance().startBaseActivityForResult(context, DoScanActivity.class, null, IntentIntegrator.REQUEST_CODE);
        } else {
            showToast("您已禁止拍照和录像权限，请手动打开");
        }
    }

    /**
     * Tries to open the camera to determine whether the camera can be used.
     */
    public boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            // Opening the camera and writing its parameters back throws when the camera is
            // unavailable or refused, and that exception is what marks it unusable.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false; // Setting is not allowed to use
        }

        // The camera is released whenever it was opened, so the scan screen can open it
        // afterwards. A failed release is only logged and does not change the result.
        if (mCamera != null) {
            try{
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }

        return isCanUse;
    }


    /**
     * Shared state: set by a scan, then read by the MAP reply and by httpSucceed, so a scan must
     * come before either of them.
     */
    private BeQrCode beQrCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult scanResult = IntentIntegrator
                    .parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                // Null contents means the scan returned no text, for example when it was
                // cancelled.
                if (scanResult.getContents() == null) {
                    showToast("扫码失败");
                } else {

                    String scanStr = scanResult.getContents();
                    try {
                        // Any exception here, including text that is not valid BeQrCode JSON,
                        // leads to the format-error toast.
                        beQrCode = new GsonUtil().getJsonObject(scanStr, BeQrCode.class);
                        if (beQrCode.getQrCodeType() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("_object", beQrCode);
                            goToPageActivity(RegisterActivity.class, bundle);
                        } else {
                            // The parsed code stays in beQrCode because the MAP reply needs it.
                            IntentJumpUtil.getInstance().startBaseActivityForResult(context, MapActivity.class, null, MAP);
                        }
                    } catch (Exception e) {
                        showToast("扫描的二维码格式错误，请扫描正确的二维码");
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == MAP && resultCode == RESULT_OK) {
            // Missing coordinates default to 0; they are passed on as strings, so 31.2 becomes
            // "31.2".
            double lat = data.getDoubleExtra("_lat", 0);
            double lng = data.getDoubleExtra("_lng", 0);
            String address = data.getStringExtra("address");
            if (beQrCode.getQrCodeType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("_object", beQrCode);

                bundle.putString("_lat" , "" + lat);
                bundle.putString("_lng" , "" + lng);
                bundle.putString("address" , address);
                goToPageActivity(RegisterActivity.class, bundle);
            } else {
                presenter.httpCheckingOperate(beQrCode.getTrainingId(), beQrCode.getTrainingCourseId(), beQrCode.getTrainingQrcodeId(), "" + lat, "" + lng, address, beQrCode.getStartTime());
            }
        }
    }

    private FxDialog dialog;

    @Override
    public void httpSucceed(int requestCode, Object object) {
        super.httpSucceed(requestCode, object);

        // Built once and reused; only the message changes from reply to reply.
        if (dialog == null) {
            dialog = new FxDialog(context) {
                @Override
                public void onRightBtn(int flag) {
                    super.onRightBtn(flag);
                    MainActivity.this.dismissfxDialog();
                }

                @Override
                public void onLeftBtn(int flag) {
                    super.onLeftBtn(flag);
                }
            };
            dialog.setTitle("温馨提示");
        }


        // Types 1, 2 and 3 each have their own message; for any other type the dialog shows
        // whatever message it had last.
        if (beQrCode.getQrCodeType() == 1) {
            dialog.setMessage("签到成功");
        } else if (beQrCode.getQrCodeType() == 2) {
            dialog.setMessage("点名成功");
        } else if (beQrCode.getQrCodeType() == 3) {
            dialog.setMessage("签退成功");
        }
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with firstTime 0, a press at 10000 ms gives a gap of 10000, so the toast
            // shows and firstTime becomes 10000. A press at 11500 gives 1500, under 2000, so the
            // app exits.
            if (secondTime - firstTime < 2000) {//如果两次按下的时间差小于2秒，则退出程序
                ActivityUtil.getInstance().finishAllActivity();
                moveTaskToBack(false);
            } else {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Consumes every back press, so the default back handling never runs for this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
