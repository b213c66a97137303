/*
 * Shows one image full screen in a zoomable PhotoView and closes when the image is tapped. The
 * "_type" extra picks how the "_url" extra is loaded: "1" goes through PicassoUtil.showNoneImage
 * and any other value through showImageFile, both with the same placeholder drawable.
 */
package com.ql.college.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.image.PicassoUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageLookActivity extends FxActivity {

    @BindView(R.id.img_pic)
    PhotoView imgPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These run ahead of super.onCreate because imgPic is already usable right after that
        // call, so content exists by then, and Android rejects requestWindowFeature once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    // 去除状态栏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("_type"); //1  网络图片
        String path = getIntent().getStringExtra("_url");
        if (type.equals("1")) {
            PicassoUtil.showNoneImage(context, path, imgPic, R.drawable.draw_ff_7);
        } else {
            PicassoUtil.showImageFile(context, path, imgPic, R.drawable.draw_ff_7);
        }
        // A single tap on the photo closes the viewer.
        imgPic.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_image_look);
    }
}
