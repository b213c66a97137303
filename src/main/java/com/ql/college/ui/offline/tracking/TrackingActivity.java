/*
 * Shows after-class tracking for a class as a row of tabs, one tab per part that the server
 * enables. The class id from the intent loads a BeTracking. httpSucceed appends a title to array
 * and a fragment to fragmentList for each set flag, always in the order quantitative, operation,
 * experience, so title i always labels fragment i. If no flag is set, a notice dialog appears and
 * closes the activity when it is dismissed. The toolbar's right button opens the tracking record
 * page.
 */
package com.ql.college.ui.offline.tracking;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.offline.bean.BeTracking;
import com.ql.college.ui.offline.presenter.TrackingPresenter;
import com.ql.college.ui.offline.tracking.fragment.FrExperience;
import com.ql.college.ui.offline.tracking.fragment.FrOperationList;
import com.ql.college.ui.offline.tracking.fragment.FrQuantitativeList;
import com.ql.college.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课后跟踪
 **/
public class TrackingActivity extends FxPresenterActivity<TrackingPresenter> {
	
	public String[] array = {};
	public List<FxFragment> fragmentList = new ArrayList<>();
	private BaseTabPagerAdapter adapter;
	
	@BindView(R.id.scrollTitleBar)
	TabLayout scrollTitleBar;
	@BindView(R.id.content_pager)
	ViewPager contentPager;
	
	private String classId, trainingId;
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_external_train);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// "_id1" is the class id, used only for the load request; "_ids" is the training id,
		// passed to every tab and to the record page.
		classId = getIntent().getStringExtra("_id1");
		trainingId = getIntent().getStringExtra("_ids");
		presenter = new TrackingPresenter(this);
		onBack();
		setTitle("课后跟踪");
		toolRight.setVisibility(View.VISIBLE);
		toolRight.setText("跟踪记录");
		presenter.httpGetTrackingData(classId);
	}
	
	@Override
	public void httpSucceed(int resultCode, Object data) {
		super.httpSucceed(resultCode, data);
		if (resultCode == presenter.FLAG.flag_code1) {
			BeTracking entity = (BeTracking) data;
			if (entity.getPaperFlag()){
				// Arrays.copyOf grows the title array by one slot each time. For example, with
				// only the paper and effect flags set, it goes from 0 to 1 to 2 entries: "量化跟踪",
				// then "心得体会".
				array = Arrays.copyOf(array, array.length + 1);
				array[array.length - 1] = "量化跟踪";
				Bundle bundle = new Bundle();
				// Only the quantitative tab gets the paper object from the response, alongside the
				// training id.
				bundle.putSerializable("_object", entity.getPaper());
				bundle.putString("_ids", trainingId);
				FrQuantitativeList frQuantitativeList = new FrQuantitativeList();
				frQuantitativeList.setArguments(bundle);
				fragmentList.add(frQuantitativeList);
			}
			if (entity.getOperationFlag()){
				array = Arrays.copyOf(array, array.length + 1);
				array[array.length - 1] = "实操验证";
				Bundle bundle = new Bundle();
				bundle.putString("_ids", trainingId);
				FrOperationList frOperationList = new FrOperationList();
				frOperationList.setArguments(bundle);
				fragmentList.add(frOperationList);
			}
			if (entity.getEffectFlag()){
				array = Arrays.copyOf(array, array.length + 1);
				array[array.length - 1] = "心得体会";
				Bundle bundle = new Bundle();
				bundle.putString("_ids", trainingId);
				FrExperience frExperience = new FrExperience();
				frExperience.setArguments(bundle);
				fragmentList.add(frExperience);
			}
			// An empty array means no flag was set, so there is no fragment to show.
			if (array.length > 0){
				initPage();
			}else{
				FxDialog fxDialog = new FxDialog(context) {
					@Override
					public void onRightBtn(int min) {
						super.onRightBtn(min);
						dismiss();
					}
				};
				// The right button only dismisses the dialog, and any dismissal finishes the
				// activity, so the page closes however the notice is closed.
				fxDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						finishActivity();
					}
				});
				fxDialog.setTitle("温馨提示");
				fxDialog.setMessage("该课程暂时不能进行课后跟踪");
				fxDialog.show();
			}
		}
	}
	
	/**
	 * Must run after array and fragmentList are filled, because the adapter takes the fragment
	 * list and the titles at creation.
	 */
	public void initPage(){
		scrollTitleBar.setupWithViewPager(contentPager);
		adapter = new BaseTabPagerAdapter<FxFragment>(getSupportFragmentManager(), fragmentList);
		adapter.setTitles(array);
		contentPager.setAdapter(adapter);
		new TabLayoutUtil().reflex(scrollTitleBar, 20);
	}
	
	@OnClick(R.id.tool_right)
	public void onViewClicked(View view) {
		// Sends the training id, not the class id, to the record page.
		if (view.getId() == R.id.tool_right){
			Bundle bundle = new Bundle();
			bundle.putString("_ids", trainingId);
			goToPageActivity(TrackingRecodeActivity.class, bundle);
		}
	}
}
