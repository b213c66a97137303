/*
 * Application subclass with multidex support that initialises LitePal, AliVcMediaPlayer, the
 * shared ImagePicker and JPush when the process starts. It publishes itself through the static
 * instance and a storage folder through the static dirPath. dirPath points at a "QLC/" folder on
 * external storage when that is mounted and under the app cache directory otherwise. getDirPath
 * and setDirPath read and write that same static field.
 */
package com.ql.college.ui;

import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import com.alivc.player.AliVcMediaPlayer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.ql.college.jpush.utils.JpushUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.ist.GlideImageLoader;

import org.litepal.LitePal;

public class QLApplication extends MultiDexApplication {

    /**
     * Static and shared by every caller; it stays null until onCreate assigns it.
     */
    public static String dirPath;
    public static QLApplication instance;

    public static QLApplication getInstance() {
        if (instance == null) {
            synchronized (QLApplication.class) {
                if (instance == null) {
                    instance = new QLApplication();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        AliVcMediaPlayer.init(getApplicationContext());
        // From here on the static instance holds the running application object.
        instance =this;

        // Example: with storage mounted, dirPath becomes the external storage root plus "/QLC/",
        // otherwise the cache directory plus "/QLC/"; both end in a slash, so a file name can be
        // appended directly.
        if(StringUtil.sameStr(Environment.getExternalStorageState(),
                Environment.MEDIA_MOUNTED)){
            dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QLC/";
        }else{
            dirPath = getCacheDir().getAbsolutePath() +"/QLC/";
        }
        initImagePicker();
        //极光推送初始化
        JpushUtil.infoJpush(this);

    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        QLApplication.dirPath = dirPath;
    }

    /**
     * Sets up the shared ImagePicker singleton once for the whole app. The 800 by 800 crop box and
     * the 1000 by 1000 output are both square, so saved crops are square.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        //focusWidth和focusHeight 一样的话就是方形
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
}
