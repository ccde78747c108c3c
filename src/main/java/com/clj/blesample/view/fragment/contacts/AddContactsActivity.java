/*
 * Screen for creating an address-book contact. onCreate binds a ContactsSubmitModelView, which
 * holds the form state, to the layout and prepares a region picker. A single click handler closes
 * the screen, opens the picker, or builds a JSON body from the model and posts it. The result
 * comes back as an HttpRes event, which shows the server message on failure or closes the screen
 * once the submit request succeeds.
 */
package com.clj.blesample.view.fragment.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityAddContactsBinding;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.fragment.contacts.model.ContactsSubmitModelView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AddContactsActivity extends BaseActivity {

    ContactsSubmitModelView mContactsSubmitModelView;
    CityPickerView mPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddContactsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contacts);
        mContactsSubmitModelView = new ContactsSubmitModelView();
        binding.setView(mContactsSubmitModelView);
        // Must run during onCreate: submit calls mPicker.showCityPicker and would hit a null
        // picker if the address row were tapped before this.
        setPicker();
    }

    /**
     * Click handler shared by the back icon, the address row and the submit button; the ids
     * differ, so at most one branch runs per click.
     */
    public void submit(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.rl_address) {
            mPicker.showCityPicker();
        }
        if (view.getId() == R.id.bt_summit) {
            JSONObject jsonBody = mContactsSubmitModelView.getSubmitBody(this);
            // A null body from the model means no request is posted.
            if (jsonBody == null) {
                return;
            }
            HttpUtils.postJSONLoadingOK(this, "http://203.0.113.1:9512/api/address/book/submit", jsonBody);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failure is checked before the tag, so a failed response shows its message whichever
        // request produced it.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // Only the submit request's tag closes the screen; other successful responses are ignored.
        if (res.getTag().equals("http://203.0.113.1:9512/api/address/book/submit")) {
            finish();
        }
    }

    private void setPicker() {
        CityConfig cityConfig;
        OnCityItemClickListener listener;
        mPicker = new CityPickerView();
        mPicker.init(this);
        //配置
        cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        //监听选择点
        listener = new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the three names with single spaces, for example province X, city Y and
                // district Z become "X Y Z", and hands the result to the model as the address
                // text.
                mContactsSubmitModelView.setCity(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {
            }
        };
        mPicker.setOnCityItemClickListener(listener);
    }
}
