package com.ql.college.util.file;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.ql.college.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Opens a downloaded file with another app that can show its type.
 */
public class OpenFileUtil {

    /**
     * Keyed by lowercase extension without the dot. These entries win over MimeTypeMap, which is
     * asked only for extensions missing here.
     */
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        MIME.put("doc", "application/msword");
        MIME.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME.put("xls", "application/vnd.ms-excel");
        MIME.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME.put("ppt", "application/vnd.ms-powerpoint");
        MIME.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME.put("pdf", "application/pdf");
        MIME.put("txt", "text/plain");
        MIME.put("html", "text/html");
        MIME.put("htm", "text/html");
        MIME.put("jpg", "image/jpeg");
        MIME.put("jpeg", "image/jpeg");
        MIME.put("png", "image/png");
        MIME.put("gif", "image/gif");
        MIME.put("bmp", "image/bmp");
        MIME.put("mp3", "audio/mpeg");
        MIME.put("wav", "audio/x-wav");
        MIME.put("amr", "audio/amr");
        MIME.put("mp4", "video/mp4");
        MIME.put("3gp", "video/3gpp");
        MIME.put("avi", "video/x-msvideo");
        MIME.put("rmvb", "video/*");
        MIME.put("flv", "video/*");
        MIME.put("zip", "application/zip");
        MIME.put("rar", "application/x-rar-compressed");
        MIME.put("apk", "application/vnd.android.package-archive");
    }

    /**
     * Starts an ACTION_VIEW intent typed by the file's extension. From Android 7 on the file is
     * handed out through the app's FileProvider.
     */
    public static void openFileByPath(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority has to match the provider declared in the manifest, and the file must
            // lie under the paths that provider is set up for; otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.petropub.qlSchool.provider", file);
            // Lets the receiving app read the content Uri for the lifetime of this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(String name) {
        int dot = name.lastIndexOf(".");
        if (dot < 0) {
            return "*/*";
        }
        // "Report.PDF" becomes "pdf" and maps to application/pdf.
        String end = name.substring(dot + 1).toLowerCase(Locale.getDefault());
        String type = MIME.get(end);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        }
        return type == null ? "*/*" : type;
    }
}
