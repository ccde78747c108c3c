/*
 * Shows one colour card's details: it fetches the card from the server, fills the header views,
 * and hands the data to three tab fragments through sticky EventBus posts. The card id comes from
 * a sticky ColorListModelIDs event and is stored in mColorListModel; getdata needs it before it
 * can request the card. Each HttpUtils request reports back as an HttpRes event on the main
 * thread, and getHttpRes routes it by the request URL it carries as its tag. The parsed
 * mColorDetailModel is then read by the tab switching, the purchase overlay, the bargaining
 * buttons and the popup menu. The bargaining status drives which overlay button is visible.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.base.list.FragmentUtils;
import com.clj.blesample.utils.ColorCardPicCacheManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.ShareUtil;
import com.clj.blesample.utils.TextViewUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.color.discount.DiscountingActivity;
import com.clj.blesample.view.color.fragment.EntityImgs;
import com.clj.blesample.view.color.fragment.FormulaFragment;
import com.clj.blesample.view.color.fragment.PhysicalPictureFragment;
import com.clj.blesample.view.color.fragment.RecipeImgs;
import com.clj.blesample.view.color.fragment.RecipePictureFragment;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_edit)
    ImageView tvEdit;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cls)
    TextView cls;
    @BindView(R.id.apear)
    TextView apear;
    @BindView(R.id.light)
    TextView light;
    @BindView(R.id.hor)
    TextView hor;
    @BindView(R.id.lab)
    TextView lab;
    @BindView(R.id.sn)
    TextView sn;
    @BindView(R.id.device)
    TextView device;
    @BindView(R.id.layout_need_pay)
    View layout_need_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.btn_to_discount)
    TextView btn_to_discount;
    @BindView(R.id.btn_to_discount_fail)
    TextView btn_to_discount_fail;
    @BindView(R.id.btn_to_continue_discount)
    TextView btn_to_continue_discount;
    /**
     * Tab order matches list order: index 0 is the formula fragment, 1 the physical-picture
     * fragment and 2 the sample-picture fragment.
     */
    List<Fragment> mFragments;
    /**
     * Starts at 0 because initData attaches fragment 0 first, so the first switch replaces the
     * fragment that is actually shown.
     */
    private int lastIndex;
    /**
     * Stays null until the colour-info response arrives; most handlers below return early or skip
     * work while it is null.
     */
    ColorDetailModel mColorDetailModel;
    /**
     * Only its id is set, by getColorListModelIDs; getdata does nothing until this is non-null.
     */
    ColorListModel mColorListModel;
    /**
     * Created on the first menu tap and reused on later taps.
     */
    PopupMenu popupMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_detail);
        setImmersionBarArtts(R.color.color_212732, false);
        // The fragments must exist before the tab listener can swap them; getdata returns
        // immediately if the sticky id event has not yet set mColorListModel.
        initData();
        getdata();
        // Tabs are told apart by their visible text, so changing the tab labels in the layout
        // breaks this matching.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.i(tab.getText().toString());
                // The formula tab is the only tab that shows the purchase overlay; the two picture
                // tabs hide it.
                if (tab.getText().equals("颜料比")) {
                    setFragmentPosition(0);
                    showBuyCover();
                } else if (tab.getText().equals("实物图")) {
                    // The image list is posted as a sticky event before the switch, so the
                    // fragment finds it whether it subscribes now or is already showing.
                    sendEntityImgs();
                    setFragmentPosition(1);
                    hideBuyCover();
                    // The need-buy flag is posted again so the picture fragment can decide for
                    // itself what a non-buyer may see.
                    if (mColorDetailModel != null)
                        EventBus.getDefault().postSticky(mColorDetailModel.getNeedBuy().equals("1"));
                } else if (tab.getText().equals("样板图")) {
                    sendRecipeImgs();
                    setFragmentPosition(2);
                    hideBuyCover();
                    if (mColorDetailModel != null)
                        EventBus.getDefault().postSticky(mColorDetailModel.getNeedBuy().equals("1"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new FormulaFragment());//颜料比
        mFragments.add(new PhysicalPictureFragment());
        mFragments.add(new RecipePictureFragment());
        // Only the first fragment is attached here; the other two are attached later by
        // setFragmentPosition.
        FragmentUtils.addFragment(getSupportFragmentManager(), mFragments.get(0), R.id.fl_content);
    }

    /*获取颜色卡数据*/
    void getdata() {
        // With no card id there is nothing to request, so no network call is made.
        if (mColorListModel == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("colorId", mColorListModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is not returned here; it comes back as an HttpRes event whose tag equals this
        // URL and is handled in getHttpRes.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/color/colorInfo", jsonObject);
    }

    void sendDiscount() {
        // Bargaining needs the card id, which only exists after the colour-info response has been
        // parsed.
        if (mColorDetailModel == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", mColorDetailModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success getHttpRes marks the bargain as started and opens the share dialog.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/color/saveHaggle", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes mHttpRes) {
        // A failed response of any kind only shows its message; no view or model state changes.
        if (!mHttpRes.isStatus()) {
            ToastUtils.showToast(ColorDetailActivity.this, mHttpRes.getMessage());
            return;
        }
        // The tags are compared with the exact request URLs, so each request string and its check
        // here must stay identical.
        if (mHttpRes.getTag().equals("http://203.0.113.10:9512/api/content/color/colorInfo")) {
            mColorDetailModel = new Gson().fromJson(mHttpRes.getBizData(), ColorDetailModel.class);
            // A current-user value of "0" disables the tab layout.
            if ("0".equals(mColorDetailModel.getCurUser())) {
                tablayout.setEnabled(false);
            }
            title.setText(mColorDetailModel.getName());
            note.setText(mColorDetailModel.getRemark());
            name.setText(mColorDetailModel.getLibName());
            cls.setText(mColorDetailModel.getType());
            light.setText(mColorDetailModel.getGloss());
            hor.setText(mColorDetailModel.getExterior());
            // For example, L=50, a=1.2 and b=-3 display as "L*：50  a*：1.2  b*：-3".
            lab.setText(String.format("L*：%s  a*：%s  b*：%s",
                    mColorDetailModel.getL(), mColorDetailModel.getA(), mColorDetailModel.getB()));
            // These posts are sticky, so fragments that subscribe later, such as the picture tabs
            // on first selection, still get the latest values.
            EventBus.getDefault().postSticky(mColorDetailModel.getColourList());
            EventBus.getDefault().postSticky(mColorDetailModel.getNeedBuy().equals("1"));
            // The overlay is refreshed and both image lists are sent as soon as the data arrives,
            // not only when a tab is selected.
            showBuyCover();
            sendEntityImgs();
            sendRecipeImgs();
        }

        if (mHttpRes.getTag().equals("http://203.0.113.10:9512/api/color/card/buyCard")) {
            // The order reply is given the result type, a display title built from the card name,
            // and the card price before the payment screen opens.
            WxOrderBean bean = new Gson().fromJson(mHttpRes.getBizData(), WxOrderBean.class);
            if (bean != null) {
                bean.resultType = PayResultActivity.ResultType.ColorCard;
                bean.powderMarketTitle = "购买配方 - " + mColorDetailModel.getName();
                bean.price = mColorDetailModel.getPrice();
                PayActivityForWx.startAct(mContext, bean);
            }
        }

        if (mHttpRes.getTag().equals("http://203.0.113.10:9512/api/content/color/saveHaggle")) {
            // Setting the status to "1" locally makes the showBuyCover call below switch to the
            // continue-bargaining button without a refetch.
            mColorDetailModel.setHaggleStatus("1");
            try {
                JSONObject jsonObject = new JSONObject(mHttpRes.getBizData());
                // optString gives an empty string if recordId is absent, and the share dialog is
                // opened with that value.
                String recordId = jsonObject.optString("recordId");
                String title = getString(R.string.discount_share_title, mColorDetailModel.getName());
                ShareUtil.showDiscountShareDialog(getApplication(), this, recordId, mColorDetailModel.getId(), title, "10");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showBuyCover();
        }
    }

    private void sendEntityImgs() {
        // Server mode reads a semicolon-separated URL string. Any other mode, or a null model,
        // falls back to local cached files keyed by the card id, which requires mColorListModel to
        // be non-null.
        if (mColorDetailModel != null && mColorDetailModel.getStorageMode() == ColorDetailModel.STORAGE_MODE_SERVER) {
            // An empty server string posts nothing, so the fragment keeps whatever sticky list it
            // received before.
            if (!TextUtils.isEmpty(mColorDetailModel.getEntityImgs())) {
                // For example "a.jpg;b.jpg" becomes two entries, and each one is then resolved by
                // splitUrl.
                List<String> urlList = Arrays.asList(mColorDetailModel.getEntityImgs().split(";"));
                EventBus.getDefault().postSticky(new EntityImgs(splitUrl(urlList)));
            }
        } else {
            ColorCardPicCacheManager manager = new ColorCardPicCacheManager(mContext, mColorListModel.getId());
            ArrayList<File> files = new ArrayList<>();
            files.addAll(manager.getMaterialPics());
            List<String> paths = new ArrayList<>();
            // The cached material pictures are sent as local file paths rather than URLs, in the
            // order the manager returns them.
            for (File file : files) {
                paths.add(file.getPath());
            }
            EventBus.getDefault().postSticky(new EntityImgs(paths));
        }
    }

    private void sendRecipeImgs() {
        // Same flow as sendEntityImgs, but it uses the recipe string and the cached sample
        // pictures and posts RecipeImgs.
        if (mColorDetailModel != null && mColorDetailModel.getStorageMode() == ColorDetailModel.STORAGE_MODE_SERVER) {
            if (!TextUtils.isEmpty(mColorDetailModel.getRecipeImgs())) {
                List<String> urlList = Arrays.asList(mColorDetailModel.getRecipeImgs().split(";"));
                EventBus.getDefault().postSticky(new RecipeImgs(splitUrl(urlList)));
            }
        } else {
            ColorCardPicCacheManager manager = new ColorCardPicCacheManager(mContext, mColorListModel.getId());
            ArrayList<File> files = new ArrayList<>();
            files.addAll(manager.getSamplePics());
            List<String> paths = new ArrayList<>();
            for (File file : files) {
                paths.add(file.getPath());
            }
            EventBus.getDefault().postSticky(new RecipeImgs(paths));
        }
    }

    /**
     * Despite its name it does no splitting: it maps each entry through CommonUtils.getFinalUrl
     * and keeps the original order and count.
     */
    private List<String> splitUrl(List<String> list) {
        List<String> finalList = new ArrayList<>();
        for (String url : list) {
            finalList.add(CommonUtils.getFinalUrl(url));
        }
        return finalList;
    }


    private void setFragmentPosition(int position) {
        // from is the fragment shown before this call, looked up before lastIndex is overwritten.
        Fragment to = mFragments.get(position);
        Fragment from = mFragments.get(lastIndex);
        // 重新赋值
        lastIndex = position;
        // Because lastIndex is already updated, the next call will treat this fragment as the one
        // to replace.
        FragmentUtils.replaceFragment(from, to, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.btn_to_discount, R.id.btn_to_discount_fail, R.id.btn_to_continue_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                showPopupMenu(view);
                break;
            case R.id.btn_to_discount:
                // Starts a new bargain on the server; the result arrives in getHttpRes.
                sendDiscount();
                break;
            case R.id.btn_to_discount_fail:
            // Both the threshold-failed button and the continue button open the bargaining
            // progress screen for this card.
            case R.id.btn_to_continue_discount:
                DiscountingActivity.startAct(mContext, mColorDetailModel.getId());
                break;
        }
    }

    private void showBuyCover() {
        if (mColorDetailModel == null) return;
        // Only a need-buy value of "1" changes anything. For any other value this method leaves
        // the overlay's visibility as it was.
        if (mColorDetailModel.getNeedBuy().equals("1")) {
            layout_need_pay.setVisibility(View.VISIBLE);
            // For example, a price of "99" is shown as "¥99" with a line through it.
            String originPrice = "¥" + mColorDetailModel.getPrice();
            TextViewUtil.formatCenterDeleteLineText(tv_price, originPrice);

            // Bargaining status picks one button: "-1" shows the failed-threshold button, "0" the
            // start button, "1" the continue button, and "2" hides the whole overlay. Any other
            // value leaves the buttons as they were.
            if ("-1".equals(mColorDetailModel.getHaggleStatus())) {//门槛
                btn_to_discount_fail.setVisibility(View.VISIBLE);
                btn_to_discount.setVisibility(View.GONE);
                btn_to_continue_discount.setVisibility(View.GONE);
            } else if ("0".equals(mColorDetailModel.getHaggleStatus())) {//开始砍价
                btn_to_discount.setVisibility(View.VISIBLE);
                btn_to_discount_fail.setVisibility(View.GONE);
                btn_to_continue_discount.setVisibility(View.GONE);
            } else if ("1".equals(mColorDetailModel.getHaggleStatus())) {//继续砍价
                btn_to_continue_discount.setVisibility(View.VISIBLE);
                btn_to_discount_fail.setVisibility(View.GONE);
                btn_to_discount.setVisibility(View.GONE);
            } else if ("2".equals(mColorDetailModel.getHaggleStatus())) {//砍价完成，
                layout_need_pay.setVisibility(View.GONE);
            }
        }
    }

    private void hideBuyCover() {
        // Hides the overlay unconditionally and does not depend on mColorDetailModel, so it is
        // safe to call before the data loads.
        layout_need_pay.setVisibility(View.GONE);
    }

    private void showBuyDialog() {
        boolean isBang = ScreenTools.getNavigationBarHeight(mContext) != 0;
        CustomDialog dialog = CustomDialog.build((AppCompatActivity) mContext, R.layout.layout_buy_color_card_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                findDialogViewById(dialog, v);
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setFullScreen(!isBang);
        dialog.show();
    }

    private void findDialogViewById(CustomDialog dialog, View v) {
        CheckBox cb_agreed = v.findViewById(R.id.cb_agreed);
        final TextView btn_submit = v.findViewById(R.id.btn_submit);
        cb_agreed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn_submit.setBackgroundResource(R.drawable.bg_round_6_blue);
                    btn_submit.setClickable(true);
                } else {
                    btn_submit.setBackgroundResource(R.drawable.bg_round_6_52a2e2);
                    btn_submit.setClickable(false);
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyCard();
                dialog.doDismiss();
            }
        });
        String buyPrice = getString(R.string.color_card_buy_btn, mColorDetailModel.getPrice());
        btn_submit.setText(buyPrice);
        btn_submit.setClickable(false);
    }

    private void buyCard() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", mColorDetailModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/color/card/buyCard", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyColorCardSuccess(String key) {
        // Any other string event on the bus is ignored.
        if ("KEY_BUY_COLOR_CARD_SUCCEED".equals(key)) {
            layout_need_pay.setVisibility(View.GONE);
            // The card is fetched again so the need-buy flag and overlay reflect the purchase;
            // hiding the overlay first keeps it out of view while the request runs.
            getdata();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment list is cleared and every fragment is removed from the manager before
            // finishing, and the key is consumed so the default back handling does not also run.
            mFragments.clear();
            FragmentUtils.removeAllFragments(getSupportFragmentManager());
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void showPopupMenu(View view) {
        // Reusing the menu keeps its item listener, which was set up on the first call.
        if (popupMenu != null) {
            popupMenu.show();
            return;
        }
        popupMenu = new PopupMenu(this, view);
        // 将菜单资源加载到popup菜单中
        popupMenu.getMenuInflater().inflate(R.menu.color_detail_ops_menu, popupMenu.getMenu());
        popupMenu.show();
        // 为popup菜单的菜单项单击事件绑定事件监听器
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Before the detail data has loaded, taps are consumed and do nothing.
                if (mColorDetailModel == null) return true;
                // The model is posted as a normal, non-sticky event, so only subscribers
                // registered at this moment receive it.
                EventBus.getDefault().post(mColorDetailModel);
                switch (item.getItemId()) {
                    case R.id.color_menu_1://去找色
                        FindColorActivity.startAct(mContext, mColorDetailModel);
                        // This screen closes after handing the model to the next one; sharing
                        // below keeps it open.
                        finish();
                        break;
                    case R.id.color_menu_2://去配色
                        ColorMeasureActivity.startAct(mContext, mColorDetailModel);
                        finish();
                        break;
                    case R.id.color_menu_3://去分享
                        ShareUtil.showColorCardShareDialog(getApplication(), ColorDetailActivity.this, mColorDetailModel.getId(), mColorDetailModel.getName());
                        break;
                }
                return true;
            }
        });
        // 为popup菜单的dismiss事件绑定事件监听器
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorListModelIDs(ColorListModelIDs mColorListModelIDs) {
        // Only the id is copied into a fresh ColorListModel. Being sticky, this event can be
        // delivered on registration even if it was posted before this activity started.
        mColorListModel = new ColorListModel();
        mColorListModel.setId(mColorListModelIDs.getId());
    }
}
