/*
 * Turns a uri into a Bitmap via the ContentResolver, giving null for a null uri or any failure and
 * closing the opened stream on every path.
 */
package com.ql.college.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class ImageUtil {

    /**
     * Decodes the picture behind a camera or gallery uri. Returns null when it cannot be read.
     */
    public static Bitmap uriToBitmap(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            // decodeStream gives null by itself when the data is not a decodable image, so callers
            // get null for that case too.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
