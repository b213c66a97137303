/*
 * Shows a paged list of documents of one type, fetched through DocumentLibraryPresenter, and
 * downloads or opens an item when it is tapped. The type id comes from the "_ids" argument and is
 * sent together with pageNum. httpSucceedList replaces the list on page 1 and appends on later
 * pages. A tap on a downloaded item opens its local file. Any other tap stores a FileUrl and, once
 * storage-write permission is granted, starts a download through DownloadPresenter. downloadType
 * records the download state so only one download runs at a time.
 */
package com.ql.college.ui.dataBank.library.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.db.FileUrl;
import com.ql.college.presenter.DownloadPresenter;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.dataBank.library.adapter.ApDocument;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;
import com.ql.college.ui.dataBank.library.presenter.DocumentLibraryPresenter;
import com.ql.college.util.file.OpenFileUtil;

import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload.DownloadStatus;

public class LibraryFragment extends FxFragment{
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private DocumentLibraryPresenter presenter;
    private DownloadPresenter downloadPresenter;
    private List<BeDocItem> list=new ArrayList<>();
    private ApDocument adapter;
    private String typeId;
    private FileUrl fileUrl;
    /**
     * Download state: 0 at start and after a failure, 1 while downloading, 2 after success; only
     * the value 1 blocks a new download.
     */
    private int downloadType;
    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter=new DocumentLibraryPresenter(this);
        downloadPresenter=new DownloadPresenter(this);
        // The fragment must be created with arguments; without them getArguments() returns null
        // and this line throws.
        typeId=getArguments().getString("_ids");
        adapter=new ApDocument(getContext(),list);

        initRefresh();
        initRecycler(recycler,adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(onItemClick);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetDocList(typeId,pageNum);
    }

    @Override
    public void httpSucceedList(int flag, List items, int last) {
        super.httpSucceedList(flag, items, last);
        if(flag==presenter.FLAG.flag_list)
        {
            finishRefreshAndLoadMoer(last);
            // Page 1 means a fresh load, so the old rows are dropped before the new ones are
            // added.
            if(pageNum==1)
                list.clear();
            if(items!=null&&items.size()>0)
            {
                list.addAll(items);
                // pageNum advances only when a page returned items. Example: after a full first
                // page pageNum is 2; an empty second page leaves it at 2, so the next load asks
                // for page 2 again.
                pageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpSucceed(int flag, Object baseMode) {
        super.httpSucceed(flag, baseMode);
        // On success the adapter is redrawn so rows can show their new downloaded state, and
        // downloadType becomes 2, which allows the next download.
        if(flag==presenter.FLAG.flag_succeed)
        {
            dismissfxDialog();
            showToast("下载完成");
            adapter.notifyDataSetChanged();
            downloadType=2;
        }else if(flag==presenter.FLAG.flag_defeated) {
            dismissfxDialog();
            showToast("下载失败");
            downloadType=0;
        }
        else if(flag==presenter.FLAG.flag_being)
        {
            // Each progress callback marks a download as running and redraws the list; the status
            // object itself is not used further.
            DownloadStatus downloadStatus= (DownloadStatus) baseMode;
            downloadType=1;
            adapter.notifyDataSetChanged();
        }
    }

    public void isOpenPermission() {
        permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                // The busy check runs only after permission is granted, inside the callback, so a
                // tap during a download reaches this point and then shows the toast.
                if(downloadType==1) {
                    showToast("有文件正在下载请稍后");
                }else {
                    downloadType=1;
                    downloadPresenter.downloadFile(fileUrl);
                }
            }
        });
    }
    private OnRecyclerOnItemClick onItemClick=new OnRecyclerOnItemClick() {
        @Override
        protected void onItemClick(View v, int position) {
            if(list.get(position).isDownType())
            {
               String filePath= list.get(position).getFilePath();
                OpenFileUtil.openFileByPath(getContext(),filePath);
            }else {
                BeDocItem item=list.get(position);
                // Kept in a field because the permission callback runs later and reads it from
                // there.
                fileUrl=new FileUrl(4,item.getName(),item.getDocUrl());
                isOpenPermission();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Both presenters are unsubscribed before the view is destroyed, so their pending requests
        // stop delivering results to this fragment.
        presenter.onUnsubscribe();
        downloadPresenter.onUnsubscribe();
        super.onDestroyView();
    }
}
