/*
 * Shows the user's certificates as a paged, refreshable image list, with two toggle tabs that
 * choose the certificate type. onCreate wires up the presenter, the refresh, the adapter and the
 * empty view, then loads the first page. httpData sends the current certificateType and mPageNum,
 * and the presenter answers through httpSucceedList under FLAG.flag_list. A tab click stores the
 * new type, updates the checked tab and reloads from page 1, so the list and the selected type
 * stay in step.
 */
package com.ql.college.ui.mine.certificate;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.certificate.adapter.CertificateAdapter;
import com.ql.college.ui.mine.certificate.presenter.CertificatePresenter;
import com.ql.college.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CertificateActivity extends FxPresenterActivity<CertificatePresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place, so
     * the adapter sees each change after notifyDataSetChanged.
     */
    private List<BaseDefault> list = new ArrayList<>();
    private CertificateAdapter adapter;
    /**
     * 0 selects the ctv1 tab and 1 selects ctv2; it stays 0 until a tab is clicked.
     */
    private int certificateType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_certificate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CertificatePresenter(this);
        onBack();
        setTitle(R.string.str_myCertificate);
        initRefresh();
        adapter = new CertificateAdapter(this, list);
        initRecycler(recycler, adapter);
        // tvNull is shown by the recycler while the list has no rows.
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(onItemClick);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetCertificateList(certificateType, mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List most, int nextpage) {
        super.httpSucceedList(flag, most, nextpage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(nextpage);
            // A page-1 reply replaces the list (first load, refresh or tab switch), while any
            // later page is appended.
            if (mPageNum == 1) {
                this.list.clear();
            }
            if (most != null && most.size() > 0) {
                this.list.addAll(most);
            }
            adapter.notifyDataSetChanged();
        }
    }
    private OnRecyclerOnItemClick onItemClick = new OnRecyclerOnItemClick() {
        @Override
        protected void onItemClick(View view, int position) {
            ToastUtil.showToast(context, "我的证书");
        }
    };
    @OnClick({R.id.ctv1, R.id.ctv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv1:
                certificateType = 0;
                selList(certificateType);
                break;
            case R.id.ctv2:
                certificateType = 1;
                selList(certificateType);
                break;
        }
        // The page is reset before httpData, so the new type starts from page 1 and its reply
        // clears the old type's rows.
        showfxDialog();
        mPageNum = 1;
        httpData();
    }

    /**
     * Any position other than 0 checks ctv2, so exactly one of the two tabs is checked after each
     * call.
     */
    public void selList(int position) {
        if (position == 0) {
            ctv1.setChecked(true);
            ctv2.setChecked(false);
        } else {
            ctv2.setChecked(true);
            ctv1.setChecked(false);
        }
    }
}
