/*
 * Hosts the job list fragment together with a search bar, a city picker and a drawer filter menu.
 * initView adds the fragment, wires the add-job button and shows a one-time guide. initData fills
 * the four filter menus and asks for location permission, starting location updates when it is
 * granted. The province, city and code from location are kept in fields that the city picker reads
 * at call time. Search results from the event bus, a city pick, and the menu's confirm button each
 * push values into the fragment's setters and then call loadData. The location manager is stopped
 * and destroyed in onDestroy.
 */
package com.clj.blesample.view.recruit;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chenenyu.router.annotation.Route;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseDrawerLayoutActivity;
import com.clj.blesample.base.list.FragmentUtils;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.FilterMenuDataUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.component.FilterSelectView;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.clj.blesample.view.recruit.Interviewer.EditRecruitMsgActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaaach.citypicker.model.City;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("recruitlist")
public class RecruitCenterNewActivity extends BaseDrawerLayoutActivity {

	/**
	 * Preference flag: once it is set to true, the guide is not shown again.
	 */
	private final String SP_KEY_SHOW_GUIDE = "SP_KEY_SHOW_RecruitCenter_GUIDE";
	private LocationManager mLocationManager;
	private RecruitCenterListFragment mListFragment;
	private LocationCityPickerManager mCityPickerManager;
	/**
	 * Starting as empty strings means the picker's getters return a value, not null, before any
	 * location fix arrives.
	 */
	private String mCity = "", mProvince = "", mCityCode = "";
	/**
	 * findviewById
	 */
	TextView mTvSearch;
	LinearLayout mLlSearch;
	TextView mTvLocation;
	TextView mTvFilter;
	/**
	 * 月薪要求
	 */
	FilterSelectView mFsMonthlySalaryRequirements;
	/**
	 * 经验要求
	 */
	FilterSelectView mFsExperienceRequirements;
	/**
	 * 学历要求
	 */
	FilterSelectView mFsDegreeRequired;
	/**
	 * 是否看过
	 */
	FilterSelectView mFsHadSeen;


	public static void startAct(Context mContext) {
		mContext.startActivity(new Intent(mContext, RecruitCenterNewActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit_center_new);
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle(R.string.recruit_center, true);
		ImageView ivJobAdd = findViewById(R.id.iv_job_add);

		ivJobAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adding a job needs a logged-in user; when needLogin reports true, the click
				// stops here.
				if (CommonUtils.needLogin(mContext)) {
					return;
				}
				EditRecruitMsgActivity.startAct(mContext);
			}
		});
		mListFragment = RecruitCenterListFragment.newInstance(RecruitCenterListFragment.FunType.RECRUIT_CENTER);
		FragmentUtils.addFragment(getSupportFragmentManager(), mListFragment, R.id.fg_content_list);
		// The flag is written right after the guide is shown, so the guide appears on the first
		// visit only.
		if (!PreferencesUtils.getBoolean(mContext, SP_KEY_SHOW_GUIDE)) {
			showNewFunctionDialog();
			PreferencesUtils.putBoolean(mContext, SP_KEY_SHOW_GUIDE, true);
		}
	}


	@Override
	protected void initData() {
		initMenuData();
		// The stored city only seeds the picker's current city. The list is not filtered by it,
		// because the fragment's city stays empty until the user picks one.
		mCity = LocationManager.getCity(mContext);
		// The location label starts at a fixed text, not the stored city.
		mTvLocation.setText("\u5168\u56fd");
		checkPermissionRequest();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mLocationManager != null) {
			mLocationManager.stopLocation();
			mLocationManager.destroyLocation();
		}
	}

	public void onEventClick(View view) {
		switch (view.getId()) {
			case R.id.ll_search:
				Intent intent1 = new Intent(mContext, SearchActivity.class);
				// A sticky message with what 4 is posted before the search screen starts, so that
				// screen can read it on creation. Results come back through getMsg.
				EventBus.getDefault().postSticky(new LoginBusMsg(4, "", "recruitcenter_his"));
				startActivity(intent1);
				break;
			case R.id.tv_location:
				showCityPick();
				break;
			case R.id.tv_filter:
				openMenu();
				break;
			case R.id.tv_menu_ensure:
				// Confirming copies the current selection of all four menus into the fragment,
				// then reloads before the drawer closes.
				mListFragment.setSalaryStr(FilterMenuDataUtils.getRequestValue(mFsMonthlySalaryRequirements.getSelectedTagBean()));
				mListFragment.setExperienceStr(FilterMenuDataUtils.getRequestValue(mFsExperienceRequirements.getSelectedTagBean()));
				mListFragment.setEducationStr(FilterMenuDataUtils.getRequestValue(mFsDegreeRequired.getSelectedTagBean()));
				mListFragment.setHaveSeenStr(FilterMenuDataUtils.getRequestValue(mFsHadSeen.getSelectedTagBean()));
				mListFragment.loadData();
				closeMenu();
				break;
			case R.id.tv_menu_cancel:
				closeMenu();
				break;
		}
	}

	private void checkPermissionRequest() {
		// RxPermissions emits one Boolean for the whole request, and it is true only when both
		// location permissions are granted.
		new RxPermissions(this).request(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean aBoolean) throws Exception {
				if (aBoolean) {
					startLocationManager();
				}
			}
		});
	}

	private void startLocationManager() {
		// The manager and its listener are created once; later calls only restart location.
		if (mLocationManager == null) {
			mLocationManager = new LocationManager(mContext);
			mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
				@Override
				public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {
					mProvince = province;
					mCity = city;
					mCityCode = cityCode;
				}

				@Override
				public void onFailed(int resultCode, String errorStr) {

				}
			});
		}
		mLocationManager.startLocation();
	}

	private void showCityPick() {
		// The picker is built once. Its getters read the fields at call time, so a location result
		// that arrives later is still seen.
		if (mCityPickerManager == null) {
			mCityPickerManager = new LocationCityPickerManager(this, new LocationCityPickerManager.OnLocationCityPickerListener() {
				@Override
				public void onPickEvent(int position, City data) {
					// A pick updates the label, the field the picker reports as current, and the
					// fragment's city, then reloads the list.
					mCity = data.getName();
					mTvLocation.setText(mCity);
					mListFragment.setCity(mCity);
					mListFragment.loadData();
				}

				@Override
				public String getCurProvince() {
					return mProvince;
				}

				@Override
				public String getCurCity() {
					return mCity;
				}

				@Override
				public String getCurCityCode() {
					return mCityCode;
				}
			});
		}
		mCityPickerManager.openCityPicker();
	}

	/**
	 * 获取搜索
	 *
	 * @param msg
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getMsg(LoginBusMsg msg) {
		// Only messages with what 3 carry a search term; all others are ignored here.
		if (msg.what == 3) {
			mTvSearch.setText(msg.Message);
			mListFragment.setSearchStr(msg.Message);
			mListFragment.loadData();
		}
	}

	//初始化 Menu ToolBar数据
	private void initMenuData() {
		// All four menus get zero list margins and a text size of 10.
		mFsExperienceRequirements.setListViewMargin(0, 0, 0, 0);
		mFsMonthlySalaryRequirements.setListViewMargin(0, 0, 0, 0);
		mFsDegreeRequired.setListViewMargin(0, 0, 0, 0);
		mFsHadSeen.setListViewMargin(0, 0, 0, 0);

		mFsExperienceRequirements.setListItemTextSize(10);
		mFsMonthlySalaryRequirements.setListItemTextSize(10);
		mFsDegreeRequired.setListItemTextSize(10);
		mFsHadSeen.setListItemTextSize(10);

		// These are the same list sources the fragment uses for its default filter values.
		mFsExperienceRequirements.setList(FilterMenuDataUtils.getRecruitCenterExpLevelList(mContext));
		mFsHadSeen.setList(FilterMenuDataUtils.getTalentLibraryHadSeenList(mContext));
		mFsDegreeRequired.setList(FilterMenuDataUtils.getRecruitCenterEduLevelList(mContext));
		mFsMonthlySalaryRequirements.setList(FilterMenuDataUtils.getRecruitCenterMoneyList(mContext));
	}

	private void showNewFunctionDialog() {
		DrawerLayout view = mDrawerLayout;
		// The guide highlights the title bar's right button with a rounded rectangle, corner value
		// 20 and padding 0, over the drawer layout.
		View target = mTitleBar.getRightBtnView();
		HighlightOptions options = new HighlightOptions.Builder().setOnHighlightDrewListener(new OnHighlightDrewListener() {
			@Override
			public void onHighlightDrew(Canvas canvas, RectF rectF) {
			}
		}).build();
		GuidePage guidePage = GuidePage.newInstance().addHighLightWithOptions(target, HighLight.Shape.ROUND_RECTANGLE, 20, 0, options)
				.setLayoutRes(R.layout.view_guide_recruit_center, R.id.tv_i_know).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
					@Override
					public void onLayoutInflated(View view, final Controller controller) {
						// The guide layout is made focusable, including in touch mode.
						view.setFocusable(true);
						view.setFocusableInTouchMode(true);
					}
				});
		// alwaysShow(true) leaves the library's own once-only tracking out of it; the preference
		// flag in initView decides whether the guide appears.
		NewbieGuide.with(this).setLabel("RecruitCenterNew").anchor(view).alwaysShow(true).addGuidePage(guidePage).show();
	}
}
