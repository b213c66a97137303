/*
 * Lists external training by type, with one tab and one ExternalListFragment per type. onCreate
 * asks the presenter for the types and sets up the empty pager, the search box and the add button.
 * httpSucceedList fills the tab titles and fragments when the types arrive. A search posts the
 * query on EventBus rather than calling a fragment directly.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxActivity;
import com.ql.college.base.FxFragment;
import com.ql.college.base.adapter.ApTabCart;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.ui.offline.fragment.ExternalListFragment;
import com.ql.college.ui.offline.presenter.ExternalTrainTypePresenter;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExternalTrainActivity  extends FxActivity {


    @BindView(R.id.scrollTitleBar)
    TabLayout scrollTitleBar;
    @BindView(R.id.content_pager)
    ViewPager contentPager;

    private BaseTabPagerAdapter<FxFragment> adapter;
    private List<BaseDefault> itemContents = new ArrayList<>();
    private List<ExternalListFragment> fragmentList = new ArrayList<>();
    private ExternalTrainTypePresenter presenter;


    @Override
    protected void initView() {
        setContentView( R.layout.activity_external_train);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type request goes out before the adapter exists; its answer arrives later through
        // httpSucceedList, which fills the lists.
        presenter =new ExternalTrainTypePresenter(this);
        presenter.httpGetExternalTrainTypeList();

        onBack();
        editSeek.setVisibility(View.VISIBLE);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_newAdd);

        // Built over the two lists while they are still empty; they are filled in httpSucceedList,
        // which then calls notifyDataSetChanged.
        adapter = new ApTabCart<>(getSupportFragmentManager(), fragmentList, itemContents);

        scrollTitleBar.setupWithViewPager(contentPager);
        contentPager.setAdapter(adapter);

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event){
                // Only the search action is handled and consumed with true; any other editor
                // action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Broadcasts the search text with index 1 in an EventSelIndex to every
                    // EventBus subscriber for that event.
                    EventBus.getDefault().post(new EventSelIndex(1,textView.getText().toString()));
                    return true;
                }
                return false;
            }

        });
    }

    @OnClick(R.id.tool_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right://申请新培训
                // Opens the training summary page with mode 1 and two null arguments.
                IntentJumpUtil.getInstance().startTrainSummaryActivity(
                        context,
                        1,
                        null,
                        null
                        );
                break;
        }
    }


    @Override
    public void httpSucceedList(int flag, List list, int totalPage) {
        super.httpSucceedList(flag, list, totalPage);

        // Reacts only to the type list under flag_code2; a null or empty list leaves the tabs as
        // they are.
        if (presenter.FLAG.flag_code2 == flag && list != null &&list.size() > 0) {
            itemContents.clear();
            itemContents.addAll(list);

            // Builds one fragment per type, in the same order as the tab titles, each receiving
            // its type's id under "_ids".
            for (BaseDefault baseContent: (List<BaseDefault>) list) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ids", baseContent.id);
                ExternalListFragment fragment = new ExternalListFragment();
                fragment.setArguments(bundle1);
                fragmentList.add(fragment);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
