/*
 * Two-tab pager whose fragment class, title and starting tab depend on the "_type" extra. Types 1
 * and 2 use ApprovalPageFragment, any other type uses ApplyForPageFragment, and types 2 and 4 open
 * on the second tab. Each fragment receives "_status" equal to its tab index.
 */
package com.ql.college.ui.audit;

import android.os.Bundle;

import com.ql.college.R;
import com.ql.college.base.BaseTablePagerActivity;
import com.ql.college.base.FxFragment;
import com.ql.college.ui.audit.fragment.ApplyForPageFragment;
import com.ql.college.ui.audit.fragment.ApprovalPageFragment;

public class ApprovalListActivity extends BaseTablePagerActivity {

    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it is already set if the base class builds the tabs
        // through addFragment during that call.
        pageType = getIntent().getIntExtra("_type", 0);
        super.onCreate(savedInstanceState);
        onBack();
        // Example: type 4 sets the str_myApply title and moves the pager to index 1. A missing
        // extra defaults to 0, sets no title, stays on the first tab and uses
        // ApplyForPageFragment.
        if (pageType == 1) {
            setTitle(R.string.str_myAudit);
        } else if (pageType == 2) {
            setTitle(R.string.str_myAudit);
            contentPager.setCurrentItem(1);
        } else if (pageType == 3) {
            setTitle(R.string.str_myApply);

        } else if(pageType==4){
            setTitle(R.string.str_myApply);
            contentPager.setCurrentItem(1);
        }
    }

    @Override
    protected void addFragment() {
        array = new String[]{"待审批", "已审批"};
        FxFragment fxFragment;
        Bundle bundle;
        for (int i = 0; i < array.length; i++) {
            bundle = new Bundle();
            // The first tab gets status 0 and the second gets status 1.
            bundle.putInt("_status", i);
            if (pageType == 1 || pageType == 2) {
                fxFragment = new ApprovalPageFragment();
            } else {
                fxFragment = new ApplyForPageFragment();
            }
            fxFragment.setArguments(bundle);
            fragmentList.add(fxFragment);
        }
    }

}
