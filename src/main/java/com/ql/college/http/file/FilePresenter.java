/*
 * Turns each local path into a multipart upload request, optionally after shrinking the image, and
 * runs the requests in order as one subscription. Each response's entity is appended to imgList,
 * and the listener gets the list when the whole stream completes. Under RxJava's rules a failed
 * upload ends the stream with an error, so saveFile runs only after every upload has succeeded. An
 * empty path list completes at once with an empty list.
 */
package com.ql.college.http.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.http.AppClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Uploads several local images one after another and hands the uploaded list back once all are
 * done.
 */
public class FilePresenter extends FxtxPresenter {

    /**
     * Longest side of a compressed image, in pixels.
     */
    private static final int ZIP_SIZE = 1280;

    private OnImageFileUpdate onImageFileUpdate;
    private boolean isZip;
    /**
     * Used only to find the cache directory for compressed copies, so it has to be set through
     * setZip whenever zip is on.
     */
    private Context context;

    public FilePresenter(OnBaseView baseView, OnImageFileUpdate onImageFileUpdate) {
        super(baseView);
        this.onImageFileUpdate = onImageFileUpdate;
    }

    /**
     * With zip on, every image is scaled down and saved as JPEG in the cache dir before upload.
     */
    public void setZip(boolean zip, Context context) {
        this.isZip = zip;
        this.context = context;
    }

    public void startUpdate(ArrayList<String> localPaths) {
        // Shared by the subscriber callbacks; it fills in path order because each upload starts
        // only after the previous one finishes.
        final ArrayList<BeUploadImg> imgList = new ArrayList<>();
        baseView.showfxDialog();
        // concatMap keeps the upload order equal to the path order.
        addSubscription(Observable.from(localPaths).concatMap(new Func1<String, Observable<BaseEntity<BeUploadImg>>>() {
            @Override
            public Observable<BaseEntity<BeUploadImg>> call(String path) {
                File file = isZip ? zipImage(path) : new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The multipart field name must be "file", the part name the upload endpoint
                // declares.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                return AppClient.createFile().upLoadFile(body);
            }
        }), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> entity) {
                imgList.add(entity.entity);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Runs after super.onCompleted, and only once the last upload has returned.
                onImageFileUpdate.saveFile(imgList);
            }
        });
    }

    /**
     * Falls back to the original file when it cannot be decoded or written.
     */
    private File zipImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size, so the sample factor is chosen without loading any
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample factor until the longest side fits: a 4000x3000 photo goes 1, 2, 4
        // and decodes at about 1000x750. An unreadable file leaves the bounds negative, so the
        // loop stops at 1 and the null bitmap below returns the original.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > ZIP_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File source = new File(path);
        if (bitmap == null) {
            return source;
        }
        // The timestamp prefix keeps repeated compressions of the same file apart in the cache
        // directory.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + source.getName());
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Re-encoded as JPEG at quality 80 whatever the source format, although the name keeps
            // the original extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
        return file;
    }

    public interface OnImageFileUpdate {
        void saveFile(ArrayList<BeUploadImg> imgList);
    }
}
