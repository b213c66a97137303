/*
 * Downloads one file record with progress reporting and saves the record once the download
 * completes. downloadFile stores the record and the subscription in fields, and the Rx callbacks
 * update the view on the main thread: progress with the "being" flag, a failure with the
 * "defeated" flag, and completion with the "succeed" flag. pauseToDownload cancels whatever
 * subscription was started last.
 */
package com.ql.college.presenter;

import android.util.Log;

import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;
import com.ql.college.ui.QLApplication;
import com.ql.college.util.file.FileParentPath;
import com.ql.college.util.file.FileUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.DownloadStatus;
import zlc.season.rxdownload.RxDownload;

public class DownloadPresenter extends FxtxPresenter {

    private Subscription subscribe;
    private String userId;
    /**
     * Callbacks read this field rather than a captured parameter, so they act on the record from
     * the most recent downloadFile call.
     */
    private FileUrl beFile;

    public DownloadPresenter(OnBaseView baseView) {
        super(baseView);
        userId = UserInfo.getInstance().getUserId();
    }


    public void downloadFile(FileUrl beFile) {
        this.beFile = beFile;

        // Makes sure a per-user hidden cache folder exists under the app directory before the
        // download starts.
        FileParentPath.createFile(QLApplication.dirPath + userId + "/.cache/");
        String url = beFile.getDownFileUrl();
        String saveName = beFile.getFileName();
        String savePath = beFile.getFolderName();
        baseView.showfxDialog();
        // Retries up to three times before onError runs; the URL comes from getDownFileUrl, while
        // the size is later read from getFileUrl.
        subscribe = RxDownload.getInstance().maxRetryCount(3).download(url, saveName, savePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onCompleted() {
                        baseView.dismissfxDialog();
                        Log.i("snn", "下载完成");
                        // The size is read from the saved file and only then persisted, so a
                        // record is saved only after a completed download, and before the view
                        // may hand on the next file.
                        DownloadPresenter.this.beFile.setFileSize(FileUtil.getInstance().getFileSize(DownloadPresenter.this.beFile.getFileUrl()));
                        DownloadPresenter.this.beFile.save();
                        baseView.httpSucceed(FLAG.flag_succeed, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("snn", "下载失败");
                        // The dialog is closed on failure as well as on completion, so it never
                        // stays open after the stream ends.
                        baseView.dismissfxDialog();
                        baseView.httpSucceed(FLAG.flag_defeated, null);
                    }

                    @Override
                    public void onNext(DownloadStatus status) {
                        // Each status is forwarded whole so the view can read the percentage
                        // itself.
                        baseView.httpSucceed(FLAG.flag_being, status);
                        Log.i("snn", "下载百分比：" + status.getPercent());
                    }
                });
    }

    public void pauseToDownload() {
        // Only the latest subscription is held; unsubscribing stops further progress and
        // completion callbacks, so the record is not saved.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

}
