package com.ql.college.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.college.dialog.PhotoDialog;
import com.ql.college.ui.QLApplication;
import com.ql.college.util.file.FileParentPath;
import com.ql.college.util.image.ist.OnPhotoListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Base activity that takes a photo with the camera or picks one from the album and hands it to
 * photoResult. Subclasses then use readPictureDegree, rotaingImageView and bitmapToFile.
 */
public abstract class PhotoActivity<T extends FxtxPresenter> extends FxPresenterActivity<T> {

    /**
     * Request codes; they differ from the subclasses' own codes (e.g. 2001).
     */
    private final int REQUEST_CAMERA = 3001;
    private final int REQUEST_ALBUM = 3002;
    /**
     * ImagePicker's result code for picked images.
     */
    private final int RESULT_IMAGE_ITEMS = 1004;

    /**
     * 1 is a camera photo, 2 a picture from the album.
     */
    public int type;
    /**
     * The file the camera writes to.
     */
    public File selectedFile;
    private PhotoDialog photoDialog;

    /**
     * Lets the user choose camera or album.
     */
    protected void openPick() {
        if (photoDialog == null) {
            photoDialog = new PhotoDialog(context, new OnPhotoListener() {
                @Override
                public void onCamera() {
                    openCamera();
                }

                @Override
                public void onPhoto() {
                    openAlbum();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        photoDialog.show();
    }

    protected void openCamera() {
        type = 1;
        // dirPath is the folder the app's file provider shares.
        FileParentPath.createFile(QLApplication.dirPath);
        selectedFile = new File(QLApplication.dirPath, System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.petropub.qlSchool.provider", selectedFile);
        } else {
            uri = Uri.fromFile(selectedFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    protected void openAlbum() {
        type = 2;
        // ImagePicker is shared, so the limit is set again before each open.
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(context, ImageGridActivity.class), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            photoResult(Uri.fromFile(selectedFile));
        } else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_IMAGE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                photoResult(Uri.fromFile(new File(images.get(0).path)));
            }
        }
    }

    /**
     * 图片选择后
     */
    public abstract void photoResult(Uri uri);

    /**
     * Rotation in degrees recorded in the photo's EXIF data; 0 when there is none.
     */
    public int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as a JPEG in the cache dir, ready for upload.
     */
    public File bitmapToFile(Bitmap bitmap) {
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
