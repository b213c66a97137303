package com.ql.college.util.file;

import android.content.Context;
import android.os.Environment;

import com.ql.college.util.StringUtil;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    private static FileUtil fileUtil;

    public FileUtil() {
    }

    public static FileUtil getInstance() {
        if (fileUtil == null) {
            synchronized (FileUtil.class) {
                if (fileUtil == null) {
                    fileUtil = new FileUtil();
                }
            }
        }
        return fileUtil;
    }

    /**
     * The app's base folder: "QLC" on external storage when it is mounted, otherwise in the app
     * cache dir, the same choice QLApplication makes for dirPath.
     */
    public String dirFile(Context context) {
        if (StringUtil.sameStr(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "QLC";
        }
        return context.getCacheDir().getAbsolutePath() + File.separator + "QLC";
    }

    /**
     * Size of the file (or of everything under the folder) as text, e.g. "512B", "1.25KB",
     * "3.40MB".
     */
    public String getFileSize(String path) {
        long size = getSize(new File(path));
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes the file, or the folder with everything under it.
     */
    public void deleteAllFile(String path) {
        if (StringUtil.isEmpty(path)) {
            return;
        }
        deleteFile(new File(path));
    }

    private void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        file.delete();
    }
}
