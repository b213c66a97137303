/*
 * Data-bank tab fragment that routes taps on thirteen tiles. tab1 to tab8 open in-app activities
 * through goToPageActivity. tab10 and tab11 open the browser straight away. tab9, tab12 and tab13
 * start an external app when its package is installed and otherwise open a fallback URL in the
 * browser. FrDataBank_ViewBinding attaches onViewClicked to each tile, so the @OnClick id list,
 * that binding and the switch must list the same ids.
 */
package com.ql.college.ui.main.fr;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.contants.AppInfo;
import com.ql.college.ui.QLApplication;
import com.ql.college.ui.classroom.ClassroomActivity;
import com.ql.college.ui.classroom.ClassroomFunctionActivity;
import com.ql.college.ui.dataBank.library.DocumentLibraryActivity;
import com.ql.college.ui.dataBank.questions.TestQuestionsActivity;
import com.ql.college.ui.dataBank.staff.ExpertListActivity;
import com.ql.college.ui.dataBank.staff.ReserveTalentsActivity;
import com.ql.college.ui.dataBank.staff.SkillStarListActivity;
import com.ql.college.ui.dataBank.staff.TeacherListActivity;
import com.ql.college.util.IntentJumpUtil;

/**
 * description 首页——》数据银行
 *
 */
public class FrDataBank extends FxFragment {

    @Override
    protected View initLayout(LayoutInflater inflater) {
        // The layout is inflated with a null parent, so layout attributes on the root of
        // fr_data_bank1 are not resolved against a container here.
        return inflater.inflate(R.layout.fr_data_bank1, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFxTitle(R.string.fx_dataBank);
    }

    /**
     * Checks whether a package is installed by asking PackageManager for its info.
     * NameNotFoundException is the not-installed path: its stack trace is printed and the method
     * returns false. It uses the application's PackageManager rather than the fragment's context.
     */
    public boolean isInstallReadApp(String packageName) {
        PackageManager pm = QLApplication.getInstance().getPackageManager();
        try {
            // GET_GIDS only adds group ids to the result, and any return without an exception
            // means the package exists.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
            return pi != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * These ids must match the switch below and FrDataBank_ViewBinding.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6, R.id.tab7, R.id.tab8,
            R.id.tab9, R.id.tab10, R.id.tab11, R.id.tab12, R.id.tab13})
    public void onViewClicked(View view) {
        // There is no default case, so an id bound in @OnClick but missing here does nothing when
        // tapped.
        switch (view.getId()) {
            case R.id.tab1:
                //课堂
                goToPageActivity(ClassroomActivity.class);
                break;
            case R.id.tab2:
                //文档库
                goToPageActivity(DocumentLibraryActivity.class);
                break;
            case R.id.tab3:
                //试题库
                goToPageActivity(TestQuestionsActivity.class);
                break;
            case R.id.tab4:
                //课程
                goToPageActivity(ClassroomFunctionActivity.class);
                break;
            case R.id.tab5:
                //专家库
                goToPageActivity(ExpertListActivity.class);
                break;
            case R.id.tab6:
                //教师
                goToPageActivity(TeacherListActivity.class);
                break;
            case R.id.tab7:
                //技能之星
                goToPageActivity(SkillStarListActivity.class);
                break;
            case R.id.tab8:
                //后备人才
                goToPageActivity(ReserveTalentsActivity.class);
                break;
            case R.id.tab9:
                //中油阅读
                if (isInstallReadApp(AppInfo.zyydAppId)) {
                    showToast("已安装指定App");
                    Intent intent = QLApplication.getInstance().getPackageManager().getLaunchIntentForPackage(AppInfo.zyydAppId);
                    startActivity(intent);
                } else {
                    showToast("未安装中油阅读");
                    IntentJumpUtil.getInstance().startBrowser(getContext(), AppInfo.zyydAppUrl);
                }
                break;
            case R.id.tab10:
                // No install check here: the AppInfo value is passed straight to startBrowser as
                // the address, and the same is done for tab11.
                IntentJumpUtil.getInstance().startBrowser(getContext(), AppInfo.sybkAppId);
                break;
            case R.id.tab11:
                IntentJumpUtil.getInstance().startBrowser(getContext(), AppInfo.syfyAppId);
                break;
            case R.id.tab12:
                //能源大讲坛
                if (isInstallReadApp(AppInfo.nydjtAppId)) {
                    showToast("已安装指定App");
                    Intent intent = QLApplication.getInstance().getPackageManager().getLaunchIntentForPackage(AppInfo.nydjtAppId);
                    startActivity(intent);
                } else {
                    showToast("未安装能源大讲坛");
                    IntentJumpUtil.getInstance().startBrowser(getContext(), AppInfo.nydjtAppUrl);
                }
                break;
            case R.id.tab13:
                //中油书店
                if (isInstallReadApp(AppInfo.zysdAppId)) {
                    showToast("已安装指定App");
                    Intent intent = QLApplication.getInstance().getPackageManager().getLaunchIntentForPackage(AppInfo.zysdAppId);
                    startActivity(intent);
                } else {
                    showToast("未安装中油书店");
                    IntentJumpUtil.getInstance().startBrowser(getContext(), AppInfo.zysdAppUrl);
                }
                break;
        }
    }
}
