/*
 * Gives screen fragments shared plumbing. onCreateView stores itself as baseView and keeps the
 * arguments, inflates the subclass layout and binds the optional views with ButterKnife, and
 * onDestroyView unbinds them. Progress dialog, login expiry and permission calls are forwarded to
 * the host FxActivity. initRefresh wires pull-to-refresh and load-more to pageNum and httpData,
 * and finishRefreshAndLoadMoer closes both after a load.
 */
package com.ql.college.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.refresh.MaterialRefreshLayout;
import com.ql.college.refresh.MaterialRefreshListener;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.MyDecoration;
import com.ql.college.util.ToastUtil;

import java.util.List;

/**
 * Base fragment, the counterpart of FxActivity: optional title and list views, paging, and the
 * progress dialog, login expiry and permissions of the host FxActivity.
 */
public abstract class FxFragment extends Fragment implements OnBaseView {

    /**
     * Points at this fragment itself; it is set at the start of onCreateView.
     */
    public OnBaseView baseView;
    /**
     * The view returned by initLayout.
     */
    public View rootView;
    /**
     * The fragment's arguments, set before onViewCreated runs.
     */
    public Bundle bundle;

    /**
     * Each optional view stays null when the subclass layout lacks its id, so setFxTitle and
     * initRefresh check before use.
     */
    public @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public @Nullable
    @BindView(R.id.tool_title)
    TextView titleView;
    public @Nullable
    @BindView(R.id.tool_left)
    TextView toolLeft;
    public @Nullable
    @BindView(R.id.tool_right)
    TextView toolRight;
    public @Nullable
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    public @Nullable
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    public @Nullable
    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;

    /**
     * Paging starts at 1. Pull-to-refresh resets it, and load-more raises it before httpData runs.
     */
    public int pageNum = 1;

    protected abstract View initLayout(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseView = this;
        // This is read before initLayout so layout code can already use bundle; it is null when no
        // arguments were set.
        bundle = getArguments();
        rootView = initLayout(inflater);
        // Binding comes after initLayout, so the annotated fields are looked up inside the
        // returned view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment keeps no views of the destroyed layout.
        unbinder.unbind();
    }

    public void httpData() {
    }

    @Override
    public void httpSucceed(int requestCode, Object cResult) {

    }

    @Override
    public void httpSucceedList(int requestCode, List cResult, int dataInt) {

    }

    /**
     * 网络错误提醒
     */
    @Override
    public void httpRequestError(int requestCode, String msg) {
        // Shows msg as given; requestCode is not used here.
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * 登录过期: handled by the host activity.
     */
    @Override
    public void onLoginPastDue() {
        // Does nothing when the host is not an FxActivity, including when getActivity returns
        // null, since null fails instanceof.
        if (getActivity() instanceof FxActivity) {
            ((FxActivity) getActivity()).onLoginPastDue();
        }
    }

    /**
     * The host activity's progress dialog is used, so a screen shows one dialog at most.
     */
    @Override
    public void showfxDialog() {
        if (getActivity() instanceof FxActivity) {
            ((FxActivity) getActivity()).showfxDialog();
        }
    }

    @Override
    public void dismissfxDialog() {
        if (getActivity() instanceof FxActivity) {
            ((FxActivity) getActivity()).dismissfxDialog();
        }
    }

    public void setFxTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void initRefresh() {
        if (mRefresh == null) return;
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageNum = 1;
                // A refresh turns load-more back on, because the list restarts from page 1.
                mRefresh.setLoadMore(true);
                httpData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // pageNum is raised before httpData, so the request asks for the next page; e.g.
                // after page 1 has loaded, a pull-up requests page 2.
                pageNum++;
                httpData();
            }
        });
    }

    public void finishRefreshAndLoadMoer(int size) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishRefreshLoadMore();
            mRefresh.finishRefreshing();
            // A size of 0 leaves load-more enabled, and any other size turns it off; e.g.
            // finishRefreshAndLoadMoer(10) stops further load-more until a refresh turns it back
            // on.
            if (size == 0) {
                mRefresh.setLoadMore(true);
            } else {
                mRefresh.setLoadMore(false);
            }
        }
    }

    /**
     * 设置列表
     */
    protected void initRecycler(RecyclerView recycler, RecyclerAdapter adapter) {
        // Every list set up here is vertical, with MyDecoration between rows.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new MyDecoration());
        recycler.setAdapter(adapter);
    }

    public void goToPageActivity(Class cls) {
        IntentJumpUtil.getInstance().startBaseActivity(getContext(), cls);
    }

    public void goToPageActivity(Class cls, Bundle bundle) {
        IntentJumpUtil.getInstance().startBaseActivity(getContext(), cls, bundle, 0);
    }

    /**
     * 权限申请, through the host FxActivity.
     */
    public void permissions(String[] permissionsName, PermissionsResultListener permissionsResultListener) {
        ((FxActivity) getActivity()).permissions(permissionsName, permissionsResultListener);
    }

    /**
     * Extends FxActivity's listener, so an instance can be passed unchanged to
     * FxActivity.permissions.
     */
    public interface PermissionsResultListener extends FxActivity.PermissionsResultListener {
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    public void showToast(int msg) {
        ToastUtil.showToast(getContext(), msg);
    }
}
