/*
 * Callback for the choice of photo source: camera, album, or cancelling the choice.
 */
package com.ql.college.util.image.ist;

/**
 * 选择照片方式的回调
 */
public interface OnPhotoListener {
    /**
     * 拍照
     */
    void onCamera();

    /**
     * 相册
     */
    void onPhoto();

    void onCancel();
}
