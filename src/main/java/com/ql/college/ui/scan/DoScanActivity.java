/*
 * Shows a barcode scanner screen through the zxing CaptureActivity, using its own layout that adds
 * a title bar whose left button closes the screen. The base onCreate builds the content through
 * initializeContent, so the ButterKnife binding made afterwards can find the title views.
 * onDestroy releases that binding before the base class shuts the scanner down.
 */
package com.ql.college.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ql.college.R;

/*
* 扫描二维码
* */
public class DoScanActivity extends CaptureActivity {

    private Unbinder unbinder;
    @BindView(R.id.tool_title) TextView titleView;
    @BindView(R.id.tool_left) TextView toolLeft;
    @BindView(R.id.tool_right) TextView toolRight;

    private int pageType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getIntent().getIntExtra("_type", 0);

        unbinder = ButterKnife.bind(this);

        titleView.setText("扫描二维码");


    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        // The layout must hold a view with the zxing_barcode_scanner id that is a
        // DecoratedBarcodeView, or this cast fails.
        setContentView(R.layout.activity_qrcode_back);
        return (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
    }

    @OnClick({R.id.tool_left,R.id.tool_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tool_left:

                finish();
                break;

        }
    }



    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
