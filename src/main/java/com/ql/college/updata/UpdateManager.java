/*
 * Runs an in-app update. doUpdate stores the version record and posts to a Handler, which shows a
 * dialog; accepting it starts a worker thread that streams the package to local storage. The
 * worker reports progress, completion and errors back to the Handler as messages, so all UI work
 * and listener calls happen in handleMessage. The worker writes progress, length, count and
 * mSavePath, and the Handler's thread reads them. On completion installApk launches the system
 * installer, notifies the listener and ends the process.
 */
package com.ql.college.updata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.ql.college.dialog.FxUpdateDialog;
import com.ql.college.ui.QLApplication;
import com.ql.college.util.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class UpdateManager {

    /**
     * Message codes for updateHandler; each value selects one branch in handleMessage.
     */
    protected final int          DOWNLOAD        =1;
    protected final int          DOWNLOAD_FINISH =2;
    protected final int          DO_UPDATE       =3;
    protected final int          DO_NOTHING      =4;
    protected final int          DO_ERROR        =5;
    protected       Activity     mContext;
    protected       String       message;
    //是否为强制更新
    public boolean isMustUpdate;
    protected HashMap<String, String> mHashMap;
    private   String                  soft_update_no   ="已经是最新版本";
    protected Handler                 updateHandler;
    // 下载保存路径
    private   String                  mSavePath;
    //记录进度条数量
    private   int                     progress;
    // 是否取消更新
    private   boolean                 cancelUpdate     =false;
    //文件原始大小
    public    int                     flieSize         =0;

    protected OnUpdateListener onUpdate;

    /**
     * 更新提示框
     */
    private FxUpdateDialog alert;
    private int            length;
    private int            count;
    private BeUpdate       updateData;

    public UpdateManager(boolean isMust, String message, Activity mContext,
                         OnUpdateListener onUpdate) {
        super();
        this.isMustUpdate=isMust;
        this.message     =message;
        this.mContext    =mContext;
        this.onUpdate    =onUpdate;
        // Created with no Looper argument, so it binds to the constructing thread's Looper;
        // construct on the main thread so dialog and toast calls run there.
        updateHandler    =new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                case DO_UPDATE:
                    showNoticeDialog();
                    break;
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
                case DOWNLOAD:
                    // The download thread sets progress just before each DOWNLOAD message, so the
                    // dialog shows the latest percentage.
                    alert.setProgress(progress);
                    break;
                case DO_NOTHING:
                    if(!UpdateManager.this.mContext.isFinishing()) {
                        ToastUtil.showToast(UpdateManager.this.mContext, soft_update_no);
                    }
                    break;
                case DO_ERROR:
                    UpdateManager.this.onUpdate.onUpdateError(msg.obj.toString());
                    break;
                }
            }
        };
    }

    /**
     * Fills mHashMap before posting DO_UPDATE, because the download thread and installApk both
     * read its Name and Url entries; the file name is fixed, so every download writes to the same
     * file.
     */
    public void doUpdate(BeUpdate beAppUpdate) {
        updateData=beAppUpdate;
        mHashMap  =new HashMap<>();
        mHashMap.put("Name", "Qlc.apk");
        mHashMap.put("Url", updateData.getFileUrl());
        updateHandler.sendEmptyMessage(DO_UPDATE);
    }

    /**
     * Called from the download thread; routes the text through the handler so onUpdateError runs
     * on the handler's thread.
     */
    private void heandError(String mes) {
        Message message=updateHandler.obtainMessage();
        message.what=DO_ERROR;
        message.obj =mes;
        updateHandler.sendMessage(message);
    }

    private void showNoticeDialog() {
        // Dismisses any earlier dialog so that repeated DO_UPDATE messages leave only one on
        // screen.
        if(alert!=null) {
            alert.dismiss();
        }
        alert=new FxUpdateDialog(mContext) {
            @Override
            public void onRightBtn() {
                // Starts the download off the handler thread and switches the dialog to its
                // progress view.
                new showDownloadDialog().start();
                alert.showProgress();

            }

            @Override
            public void onLeftBtn() {
                alert.dismiss();
                // Reports cancel type 1 when the update is mandatory and 2 when it is optional.
                if(isMustUpdate) {
                    onUpdate.onUpdateCancel(1);
                }else{
                    onUpdate.onUpdateCancel(2);
                }
            }
        };
        alert.setUpdate_Info(updateData.getCodeVersion(), updateData.getFileSize(), updateData.content, updateData.getForceUpdateFlag());
        alert.show();
    }


    /**
     * 安装APK文件
     */
    private void installApk() {
        // The download thread assigns mSavePath before it posts DOWNLOAD_FINISH, so the path is
        // set when this runs after a finished download.
        File apkfile=new File(mSavePath, mHashMap.get("Name"));
        if(!apkfile.exists()) {
            onUpdate.onUpdateError("安装文件不存在");
            return;
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, "com.petropub.qlSchool.provider", apkfile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(install);
        }else{
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://"+apkfile.toString()), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }

        // The listener is told before the process ends, since nothing after killProcess runs.
        onUpdate.onUpdateSuccess();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 下载安装包线程
     */
    private class showDownloadDialog extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn=null;
            InputStream is=null;
            FileOutputStream fos=null;
            try {
                String sdpath=QLApplication.getInstance().getDirPath();
                mSavePath=sdpath + "apk";
                URL url=new URL(mHashMap.get("Url"));
                // 创建连接
                conn=(HttpURLConnection) url.openConnection();
                conn.connect();
                // 获取文件大小
                length=conn.getContentLength();
                // 创建输入流
                is=conn.getInputStream();
                File file=new File(mSavePath);
                // 判断文件目录是否存在
                if(!file.exists()) {
                    file.mkdirs();
                }
                File apkFile=new File(mSavePath, mHashMap.get("Name"));
                fos=new FileOutputStream(apkFile);
                count=0;
                // 缓存
                byte buf[]=new byte[1024];
                // 写入到文件中
                do {
                    int numread=is.read(buf);
                    count+=numread;
                    // 计算进度条位置
                    progress=(int) (((float) count/length)*100);
                    // 更新进度
                    updateHandler.sendEmptyMessage(DOWNLOAD);
                    // read returns -1 at end of stream; the loop then posts DOWNLOAD_FINISH and
                    // sets cancelUpdate so the do-while exits.
                    if(numread<=0) {
                        // 下载完成
                        updateHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        cancelUpdate=true;
                        break;
                    }
                    // 写入文件
                    fos.write(buf, 0, numread);
                } while(!cancelUpdate);
                fos.close();
                is.close();
            } catch(MalformedURLException e) {
                e.printStackTrace();
                heandError("存储路径错误");
            } catch(Exception e) {
                e.printStackTrace();
                heandError("下载保存错误");
            } finally {
                // Runs on success and on failure; closing streams already closed above does no
                // harm, and closeQuietly swallows any IOException so the connection is still
                // disconnected.
                closeQuietly(fos);
                closeQuietly(is);
                if(conn!=null) {
                    conn.disconnect();
                }
            }
        }

        private void closeQuietly(Closeable c) {
            if(c==null) {
                return;
            }
            try {
                c.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

}
