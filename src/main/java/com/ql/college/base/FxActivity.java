/*
 * Base class for the app's activities: it binds shared toolbar and list views, shows a progress
 * dialog around requests, drives paged pull-to-refresh, handles back navigation and transitions,
 * and requests runtime permissions. onCreate registers the activity with ActivityUtil, calls the
 * subclass's initView and only then binds views. The refresh listener updates mPageNum and calls
 * the empty httpData hook, and the OnBaseView callbacks here are empty or only show a toast,
 * leaving loading and results to subclasses. Leaving goes through finishActivity, which dismisses
 * the progress dialog before finishing through ActivityUtil and playing the exit slide.
 */
package com.ql.college.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.dialog.PermissionTipDialog;
import com.ql.college.refresh.MaterialRefreshLayout;
import com.ql.college.refresh.MaterialRefreshListener;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.util.ActivityUtil;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.MyDecoration;
import com.ql.college.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class FxActivity extends AppCompatActivity implements OnBaseView {

    /**
     * Both context and baseView point at this activity once onCreate has run and are null before
     * that.
     */
    public FxActivity context;
    public OnBaseView baseView;

    /**
     * Created by the first showfxDialog call and reused for the rest of the activity's life.
     */
    public FxProgressDialog progressDialog;

    /**
     * Passed to dismissfxDialog when the back key closes the progress dialog, as opposed to 0 from
     * the no-argument form.
     */
    protected final int PROGRESS_BACK = -1;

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
    @BindView(R.id.edit_seek)
    EditText editSeek;
    public @Nullable
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefresh;
    public @Nullable
    @BindView(R.id.recycler)
    RecyclerView recycler;
    public @Nullable
    @BindView(R.id.tv_null)
    TextView tvNull;

    private Unbinder unbinder;
    /**
     * Cache for getView, keyed by view id.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    /**
     * Page of the list to load; it starts at 1, is reset to 1 by pull-to-refresh and goes up by
     * one on each load-more.
     */
    public int mPageNum = 1;

    public void httpData() {
    }

    @Override
    public void httpSucceed(int requestCode, Object cResult) {

    }

    @Override
    public void httpSucceedList(int requestCode, List cResult, int dataInt) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseView = this;
        // Registering with ActivityUtil's shared instance is what lets finishActivity and
        // onLoginPastDue finish activities through it.
        ActivityUtil.getInstance().addActivity(this);
        context = this;

        initView();

        // Binding comes after initView so the views set up there are found; ids missing from the
        // layout leave the matching fields null, and the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Toolbar menu clicks are routed to the setFxOnMenuItemClick hook.
            toolbar.setOnMenuItemClickListener(onMenuItemClick);
        }
    }

    /**
     * 按 id 查找控件并缓存
     */
    public <T extends View> T getView(int id) {
        // The first call for an id runs findViewById and stores the result, and later calls return
        // the stored view; a null result is stored too, but get returns null for it, so the lookup
        // just repeats. The cast is unchecked, so asking for the wrong type fails with
        // ClassCastException where the result is assigned.
        View view = mViews.get(id);
        if (view == null) {
            view = findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public void initRefresh() {
        // Layouts without a refresh view get no listener.
        if (mRefresh == null) return;
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts from page 1 and re-enables load-more; for example,
                // after two load-mores mPageNum is 3, and a refresh sets it back to 1 before
                // httpData runs.
                mPageNum = 1;
                mRefresh.setLoadMore(true);
                httpData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                mPageNum++;
                httpData();
            }
        });
    }

    /**
     * Ends all three refresh states, then leaves load-more on when size is 0 and turns it off for
     * any other size.
     */
    public void finishRefreshAndLoadMoer(int size) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishRefreshLoadMore();
            mRefresh.finishRefreshing();
            if (size == 0) {
                mRefresh.setLoadMore(true);
            } else {
                mRefresh.setLoadMore(false);
            }
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    protected abstract void initView();

    @Override
    public void showfxDialog() {
        showfxDialog(R.string.fx_login);
    }

    public void showfxDialog(Object data) {
        // Nothing is shown on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new FxProgressDialog(this);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the progress dialog through dismissfxDialog(PROGRESS_BACK), and
                    // returning true consumes the key; auto-repeat events from a held key are
                    // ignored.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        dismissfxDialog(PROGRESS_BACK);
                        return true;
                    }
                    return false;
                }
            });
        }
        // A String is shown as text, while anything else is cast with (int) and so must be an
        // Integer such as a string resource id, or the cast throws ClassCastException; null keeps
        // the previous message.
        if (data != null) {
            if (data instanceof String) {
                progressDialog.setTextMsg((String) data);
            } else {
                progressDialog.setTextMsg((int) data);
            }
        }
        progressDialog.show();
    }

    public void dismissfxDialog(int requestCode) {
        if (isFinishing()) {
            return;
        }
        // The back key passes PROGRESS_BACK and the no-argument form passes 0, and the dialog is
        // dismissed the same way for either; nothing happens if it was never created or is already
        // hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissfxDialog() {
        dismissfxDialog(0);
    }


    public void setLeftIco(int icon) {
        if (toolbar != null) {
            // An icon of 0 clears both the navigation icon and its listener; any other value is
            // used as a drawable resource whose click goes through onBackPressed.
            if (icon == 0) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            } else {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FxActivity.this.onBackPressed();
                    }
                });
            }
        }
    }

    public void onBack() {
        // Shows the left label, whose click finishes through finishActivity; unlike onBackPressed,
        // it does not hide the soft keyboard.
        if (toolLeft != null) {
            toolLeft.setVisibility(View.VISIBLE);
            toolLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {// 返回按钮 标题栏
        // The keyboard is hidden before finishing, and finishActivity takes the place of the
        // framework's back handling, so the dialog and ActivityUtil bookkeeping are covered too.
        BaseUtil.hideSoftInput(context);
        finishActivity();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every start from this activity slides the new screen in from the right; finishAnim plays
        // the matching slide out.
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void setTitle(int titleId) {
        // Only titleView changes, not the framework's window title, and layouts without tool_title
        // make this a no-op.
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            setFxOnMenuItemClick(menuItem);
            // Returning true marks every menu item click as handled.
            return true;
        }
    };

    protected void setFxOnMenuItemClick(MenuItem menuItem) {
    }

    protected void finishActivity() {
        // Dismissing first keeps the progress dialog from outliving the finished activity.
        dismissfxDialog();
        ActivityUtil.getInstance().finishThisActivity(this);
        // Subclasses return false from setOnBackAnim to skip the exit slide.
        if (setOnBackAnim()) {
            finishAnim();
        }
    }

    protected boolean setOnBackAnim() {
        return true;
    }

    protected void finishAnim() {
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onDestroy() {
        // Releases the bound fields; the binding throws if unbind runs twice.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 网络错误提醒
     */
    @Override
    public void httpRequestError(int requestCode, String msg) {
        ToastUtil.showToast(FxActivity.this, msg);
    }

    public void goToPageActivity(Class cls) {
        IntentJumpUtil.getInstance().startBaseActivity(context, cls);
    }

    public void goToPageActivity(Class cls, Bundle bundle) {
        IntentJumpUtil.getInstance().startBaseActivity(context, cls, bundle, 0);
    }

    /**
     * 登录过期
     */
    @Override
    public void onLoginPastDue() {
        // The right button logs out: it clears the stored login, finishes MainActivity and this
        // activity, then opens LoginActivity.
        FxDialog fxDialog = new FxDialog(context) {
            @Override
            public void onRightBtn(int flag) {
                UserInfo.getInstance().exitLogin();
                ActivityUtil.getInstance().finishActivity(MainActivity.class);
                FxActivity.this.finishActivity();
                IntentJumpUtil.getInstance().startBaseActivity(getContext(), LoginActivity.class);
            }
        };
        fxDialog.setTitle(R.string.fx_anew_login);
        fxDialog.show();
    }

    /**
     * 设置列表
     *
     * @param recycler RecyclerView
     * @param adapter  适配器
     */
    protected void initRecycler(RecyclerView recycler, RecyclerAdapter adapter) {
        // Lists get a LinearLayoutManager, vertical by default, with MyDecoration between items;
        // initRecyclerNoDivider skips the decoration.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new MyDecoration());
        recycler.setAdapter(adapter);
    }

    protected void initRecyclerNoDivider(RecyclerView recycler, RecyclerAdapter adapter) {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }


    /**
     * 运行时权限申请
     */
    private PermissionsResultListener mPermissionListener;
    private List<String> mPermissionList = new ArrayList<>();
    protected PermissionTipDialog mPermissionTipDialog;

    public void permissions(String permissionsName, PermissionsResultListener permissionsResultListener) {
        permissions(new String[]{permissionsName}, permissionsResultListener);
    }

    /**
     * 权限申请
     *
     * @param permissionsName           需要申请的权限名
     * @param permissionsResultListener 接口，申请权限同意执行的代码
     */
    public void permissions(String[] permissionsName, PermissionsResultListener permissionsResultListener) {
        // The pending list is rebuilt and the listener replaced on every call, so only the latest
        // request's listener is called back.
        mPermissionList.clear();
        mPermissionListener = permissionsResultListener;

        /**判断哪些权限未授予*/
        for (String permission : permissionsName) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }

        // When every permission is already granted, the listener runs at once and synchronously,
        // with no system dialog; otherwise only the missing ones are requested, with request code
        // 1.
        if (mPermissionList.isEmpty()) {//没有需要申请的权限，直接执行
            mPermissionListener.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1);
        }
    }

    protected void showPermission() {
        // The tip dialog is created once and shown again on every later refusal.
        if (mPermissionTipDialog == null) {
            mPermissionTipDialog = new PermissionTipDialog(this);
        }
        mPermissionTipDialog.show();
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is handled the same way whatever requestCode it carries.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, counts as a refusal.
        if (grantResults.length == 0) {
            showPermission();
            return;
        }

        // A single denial shows the tip dialog and skips the listener; for example, granting
        // camera but denying storage ends here.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showPermission();
                return;
            }
        }

        if (mPermissionListener != null) {
            mPermissionListener.onPermissionGranted();
        }
    }

    public interface PermissionsResultListener {
        /**
         * 申请的权限被授予后回调方法(其他结果都为权限未授予，也即不能执行获取权限后操作)
         */
        void onPermissionGranted();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(context, msg);
    }

    public void showToast(int msg) {
        ToastUtil.showToast(context, msg);
    }
}
