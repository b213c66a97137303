/*
 * Singleton that supplies a directory path under the base folder from FileUtil.dirFile, with "ata"
 * as the default subfolder. The directory is created with mkdirs whenever the path is set or read.
 * The instance is built lazily with double-checked locking and uses the shared static context.
 */
package com.ql.college.util.file;

import android.content.Context;

import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;

import java.io.File;

public class FileParentPath {
    private static Context context;
    public static FileParentPath fileParentPath;

    private FileParentPath(Context context) {
        FileParentPath.context = context;
    }

    /**
     * Java runs this initialiser before the constructor body, so it reads the static context as it
     * stands then.
     */
    private String path = new FileUtil().dirFile(context) + File.separator + "ata";

    public void setPath(String path) {
        // For example, setPath("img") gives the base folder, then the separator, then "img", and
        // creates that folder at once.
        this.path = new FileUtil().dirFile(context) + File.separator + path;
        createFile(this.path);
    }

    public String getPath() {
        createFile(path);
        return path;
    }

    public static FileParentPath getInstance() {
        if (fileParentPath == null) {
            synchronized (FileParentPath.class) {
                if (fileParentPath == null) {
                    fileParentPath = new FileParentPath(context);
                }
            }
        }
        return fileParentPath;
    }

    public static void createFile(String path) {
        if (!StringUtil.isEmpty(path)) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            // An empty path creates nothing and only shows a "path does not exist" toast.
            ToastUtil.showToast(context, "路径不存在");
        }
    }
}
