/*
 * Lists the devices bound to the current account and lets the user pick one and ask for it to be
 * unbound. onCreate sets up the toolbar, refresh and list, then httpData asks the presenter for
 * the bound devices. httpSucceedList replaces the shown list and selects the first row. Tapping
 * the toolbar's right button enters edit mode, where row taps move the selection and submit sends
 * an unbind request for the selected device; a flag_code1 success leaves edit mode again.
 */
package com.ql.college.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.setting.adapter.EquipmentAdapter;
import com.ql.college.ui.setting.bean.BeDevice;
import com.ql.college.ui.setting.presenter.EquipmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity  extends FxPresenterActivity<EquipmentPresenter> {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private EquipmentAdapter adapter;
    private boolean isEditType;//是否进行编辑操作
    private List<BeDevice> list = new ArrayList<>();
    /**
     * Index into list of the device that submit will unbind; it is reset to 0 on each reload, so
     * the first device stays chosen until the user taps another.
     */
    private int selIndex;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EquipmentPresenter(this);
        onBack();
        setTitle(R.string.str_tit_bindFacility);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_ReplaceApplication);
        initRefresh();
        adapter = new EquipmentAdapter(this, list);
        initRecycler(recycler, adapter);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // Outside edit mode row taps are ignored; in edit mode tapping row 2 sets selIndex
                // to 2, so submit later sends list.get(2).id.
                if(isEditType){
                    selIndex = position;
                    adapter.setSelIndex(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetBoundDeviceList();
    }

    @OnClick({R.id.tv_submit, R.id.tool_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // With no devices there is nothing to unbind, so a toast is shown and no request
                // is made.
                if(list==null||list.size()<=0){
                    showToast("当前账号未绑定设备！");
                    return;
                }
                presenter.httpUnbindDevice(list.get(selIndex).id);
                break;
            case R.id.tool_right:
                tvSubmit.setVisibility(View.VISIBLE);
                toolRight.setVisibility(View.GONE);
                setTitle(R.string.str_ReplaceApplication);
                isEditType = true;
                adapter.setShowSelView(true);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void httpSucceedList(int flag, List list, int totalPage) {
        super.httpSucceedList(flag, list, totalPage);
        if(flag==presenter.FLAG.flag_list){
            finishRefreshAndLoadMoer(totalPage);
            // The parameter list shadows the field, hence this.list; the field is the object
            // passed to the adapter's constructor, so it is cleared and refilled in place rather
            // than replaced.
            this.list.clear();
            selIndex = 0;
            adapter.setSelIndex(0);
            if(list!=null&&list.size()>0){
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpSucceed(int flag, Object res) {
        super.httpSucceed(flag, res);
        if(flag==presenter.FLAG.flag_code1){
            showToast("绑定解除成功，等待审核");
            tvSubmit.setVisibility(View.GONE);
            toolRight.setVisibility(View.VISIBLE);
            setTitle(R.string.str_tit_bindFacility);
            adapter.setShowSelView(false);
            this.isEditType = false;
            adapter.notifyDataSetChanged();
        }
    }
}
