/*
 * Runs a search screen with a saved history. The history is one preferences string of entries
 * joined by ';', stored under the key in SEARCH_HIS. That key, like the starting text in Default,
 * comes from a sticky LoginBusMsg whose what is SEARCH_ENTER. Handler message 0 reloads the string
 * into hislList, newest first, and rebuilds the history chips; saving or clearing history only
 * writes preferences and posts that message. A search, typed or picked from history, is posted as
 * a SEARCH_RESULT LoginBusMsg, and then the activity finishes.
 */
package com.clj.blesample.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.LastInputEditText;
import com.clj.blesample.utils.OrderLayout;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {

    public static final int SEARCH_ENTER = 4;
    public static final int SEARCH_RESULT = 3;

    LastInputEditText et_search;
    //清空输入框内容
    ImageView iv_clean;
    //清除所有的搜索记录
    ImageView iv_delete;
    //搜索
    TextView tv_search;
    //历史搜索记录
    OrderLayout ol_sear_his;
    TextView tv_no_his;

    List<String> hislList = new ArrayList<>();
    /**
     * Holds the text last set from a chip or a search. The text watcher resets it to empty as soon
     * as the box no longer holds exactly that text.
     */
    String clickContent = "";
    String Default = "";
    String SEARCH_HIS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The watcher is attached before Default is written into the box, so that write already
        // updates the clean icon. The history load is posted to the handler, so it runs after
        // onCreate returns.
        listenEditext();
        mHandler.sendEmptyMessage(0);
        et_search.setText(Default);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅事件，可以指定执行的线程
    public void getmsg(LoginBusMsg msgEvent) {
        if (msgEvent.what == SEARCH_ENTER) {
            Log.i("mydata", "搜索界面接收 msg.what ：" + msgEvent.what + " msg.Default ：" + msgEvent.Default
                    + " msg.Message ：" + msgEvent.Message);
            Default = msgEvent.Default;
            SEARCH_HIS = msgEvent.Message;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean:
                et_search.setText("");
                break;
            case R.id.iv_delete:
                KeyboardUtils.hideSoftKeyboard(this);
                KeyboardUtils.hideSoftInput(this);
                // The confirm dialog appears only when loaded history is non-empty; otherwise only
                // a toast is shown.
                if (hislList != null && hislList.size() > 0) {
                    MessageDialog.show(SearchActivity.this, "提示", "是否确认清除搜索记录", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    clearSearchHisSp();
                                    return false;
                                }
                            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            KeyboardUtils.hideSoftKeyboard(SearchActivity.this);
                            return false;
                        }
                    });
                } else {
                    ToastUtils.showToast(this, "您的搜索记录为空");
                }
                break;
            case R.id.tv_search:
                searchAction(true);
                break;
            default:
                break;
        }
    }


    private void clearSearchHisSp() {
        // Writes null under the history key and posts a reload, which rebuilds the chip area from
        // whatever the store then returns.
        PreferencesUtils.putString(this, SEARCH_HIS, null);
        mHandler.sendEmptyMessage(0);
    }

    private void setHisLayout() {
        // Chips are rebuilt from scratch each time, so the layout mirrors hislList. An empty list
        // hides the layout and shows tv_no_his instead.
        ol_sear_his.removeAllViews();
        if (hislList != null && hislList.size() > 0) {
            ol_sear_his.setVisibility(View.VISIBLE);
            tv_no_his.setVisibility(View.GONE);
            for (String s : hislList) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.btn_round_17_gray);
                textView.setPadding(40, 12, 40, 12);
                textView.setText(s);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_gray));
                ol_sear_his.addView(textView);
                // A chip click fills the box and re-saves the entry, which is a duplicate, so
                // nothing is appended but a reload is posted. It then posts the result and
                // finishes.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("mydata", "111onItemClick : " + s);
                        clickContent =s;
                        et_search.setText(s);
                        saveSearchHisSp(s);
                        sendSearchText(s);
                    }
                });
            }
        } else {
            ol_sear_his.setVisibility(View.GONE);
            tv_no_his.setVisibility(View.VISIBLE);
        }
    }

    private void saveSearchHisSp(String s) {
        if ("".equals(s.trim())) {
            return;
        }
        // Duplicates are checked against the loaded hislList with an exact, untrimmed comparison.
        // Saving an entry that is already present only triggers the reload.
        boolean iscanissp = true;
        for (int i = 0; i < hislList.size(); i++) {
            if (s.equals(hislList.get(i))) {
                iscanissp = false;
            }
        }
        if (iscanissp) {
            String search_his = PreferencesUtils.getString(this, SEARCH_HIS);
            if (search_his != null) {
                // Appends to the end of the stored string: stored "a;b" plus "c" gives "a;b;c",
                // which loads as c, b, a.
                PreferencesUtils.putString(this, SEARCH_HIS, search_his + ";" + s);
            } else {
                PreferencesUtils.putString(this, SEARCH_HIS, s);
            }
        }
        mHandler.sendEmptyMessage(0);
    }

    private void getSpSearchHis() {
        hislList.clear();
        String search_his = PreferencesUtils.getString(this, SEARCH_HIS);
        if (search_his == null) {
            return;
        }
        // An entry that itself contains ';' splits into separate entries here.
        String[] split = search_his.split(";");
        for (int i = 0; i < split.length; i++) {
            hislList.add(split[i]);
        }
        // Reversing puts the most recently appended entry first in the chip area.
        Collections.reverse(hislList);
    }

    private String isCanGoSearch() {
        String content = "";
        // With a blank box the hint becomes the query, unless it equals the fixed string checked
        // here. A blank box with that hint yields an empty query.
        if ("".equals(et_search.getText().toString().trim())) {
            if (!et_search.getHint().toString().equals("搜索内容")) {
                content = et_search.getHint().toString();
            }
        } else {
            content = et_search.getText().toString().trim();
        }
        return content;
    }

    private void searchAction(boolean issave) {
        Log.i("mydata", "searchAction isSaveSp : " + issave);
        // An empty query still posts a result with empty text and closes the screen, without
        // saving history.
        if (TextUtils.isEmpty(isCanGoSearch())) {
            sendSearchText(isCanGoSearch());
            return;
        }
        // When issave is false, as from handler message 1, the query only replaces the box text.
        // No history is written, the keyboard stays and nothing is posted.
        if (issave) {
            saveSearchHisSp(isCanGoSearch());
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0); // 隐藏键盘
        }
        clickContent =isCanGoSearch();
        et_search.setText(isCanGoSearch());
        Log.i("mydata", "searchAction : " + isCanGoSearch());
        if (issave) {
            sendSearchText(isCanGoSearch());
        }
    }

    private void listenEditext() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text of one character or less hides the clean icon; for example, " a "
                // counts as one character.
                if ("".equals(s.toString().trim()) || s.toString().trim().length() <= 1) {
                    clickContent = "";
                    iv_clean.setVisibility(View.INVISIBLE);
                } else {
                    iv_clean.setVisibility(View.VISIBLE);
                    if(!s.toString().equals(clickContent)){
                        clickContent = "";
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With a null event, only IME_ACTION_SEND passes this check. The || below then
                // short-circuits before event is dereferenced.
                if (event == null && actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//确定按钮事件（这里要注意一下，为什么要设置event.getAction() == KeyEvent.ACTION_UP ，输入法有多个，有的上下键分别会回调一次事件。）
                        searchAction(true);
                    }
                    // Both key down and key up of Enter are consumed here, but only the up event
                    // or the send action starts the search.
                    return true;//设置成true，表示自己的代码已经执行完成，不需要交给父组件去处理。
                }
                return false;
            }
        });
    }
    /**
     * A no-argument Handler binds to the creating thread's looper, the main thread here. Its
     * messages therefore run after the current callback finishes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                getSpSearchHis();
                setHisLayout();
            }
            if (msg.what == 1) {
                searchAction(false);
            }
        }
    };
    protected void sendSearchText(String sf) {
        // The result goes out only through EventBus, and the screen closes right after posting it.
        EventBus.getDefault().post(new LoginBusMsg(SEARCH_RESULT, "", sf));
        finish();
    }
}
