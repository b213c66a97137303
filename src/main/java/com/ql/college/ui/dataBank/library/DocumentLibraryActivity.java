/*
 * Shows document categories as tabs, each holding a LibraryFragment for that category. Categories
 * are requested from the presenter in onCreate. When a non-empty flag_list result arrives, the
 * category list and the fragment list are updated and the pager adapter is notified. Both lists
 * are handed to ApTabCart, and each fragment gets its category id under "_ids".
 */
package com.ql.college.ui.dataBank.library;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.adapter.ApTabCart;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.ui.dataBank.library.fragment.LibraryFragment;
import com.ql.college.ui.dataBank.library.presenter.DocumentLibraryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  文档分类
 */

public class DocumentLibraryActivity extends FxPresenterActivity<DocumentLibraryPresenter> {

    @BindView(R.id.tab_goods_list)
    TabLayout scrollTitleBar;
    @BindView(R.id.vp_goods_list)
    ViewPager contentPager;
    private BaseTabPagerAdapter<FxFragment> adapter;
    /**
     * Both lists are given to the adapter by reference, so they are only changed in place.
     */
    private List<LibraryFragment> fragmentList=new ArrayList<>();
    private List<BaseDefault> itemContents=new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_document_library);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter =new DocumentLibraryPresenter(context);
        presenter.httpGetDocumentList();

        onBack();
        setTitle(R.string.str_title_documentLibrary);

        adapter=new ApTabCart<>(getSupportFragmentManager(),fragmentList,itemContents);
        scrollTitleBar.setupWithViewPager(contentPager);
        contentPager.setAdapter(adapter);

    }

    @Override
    public void httpSucceedList(int code,  List list, int totalPages) {
        super.httpSucceedList(code, list, totalPages);
        // Empty or null results leave the existing tabs as they are.
        if (code==presenter.FLAG.flag_list&&list!=null&& list.size()>0){

            // The category list is replaced, while the new fragments are appended in category
            // order.
            itemContents.clear();
            itemContents.addAll(list);

           // The raw list is cast to BaseDefault items; each item's id becomes that fragment's
           // "_ids" argument.
           for (BaseDefault bd:(List<BaseDefault>) list){

                Bundle bundle=new Bundle();
                bundle.putString("_ids",bd.id);
                LibraryFragment fragment=new LibraryFragment();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
