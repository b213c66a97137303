/*
 * Shows a text-and-image page for one class, taking its title from the "_type" extra. It sends
 * that type with the "_id1" class id to the presenter, and the reply's list is rendered into the
 * bound LinearLayout by AddTextImg.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.mine.help.AddTextImg;
import com.ql.college.ui.offline.presenter.OfflineTextImagePresenter;

import java.util.List;

/**线下课堂：培训须知、安全预案图文界面
 */
public class OfflineTextImageActivity extends FxPresenterActivity<OfflineTextImagePresenter> {
    @BindView(R.id.ll)
    LinearLayout ll;
    private String classId;
    private int pageType;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_text_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new OfflineTextImagePresenter(context);
        onBack();
        //页面类型（1：培训须知；2：安全预案）
        pageType=getIntent().getIntExtra("_type",0);
        classId=getIntent().getStringExtra("_id1");
        // Any type other than 1 or 2 leaves the title unset but still sends the request.
        if(pageType==1){
            setTitle("培训须知");
        }else if(pageType==2){
            setTitle("安全预案");
        }
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetOffLineMessage(pageType,classId);
    }

    @Override
    public void httpSucceedList(int flag, List data, int pageTotal) {
        super.httpSucceedList(flag, data, pageTotal);
        if(flag==presenter.FLAG.flag_list){
            // Old children are removed first so a repeated reply does not stack the content twice.
            ll.removeAllViews();
            AddTextImg.setTextImage(context,data,ll);
        }
    }
}
