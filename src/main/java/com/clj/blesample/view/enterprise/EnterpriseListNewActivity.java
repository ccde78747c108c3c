/*
 * Hosts EnterpriseListNewFragment as the whole content view, set up from the list type passed
 * through the launching Intent. startAct stores the EnterpriseListType under KEY_LIST_TYPE and
 * onCreate reads it back. The type must therefore be Serializable to travel as an extra.
 */
package com.clj.blesample.view.enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;

/**
 * 粉企 / 用粉单位列表
 */
public class EnterpriseListNewActivity extends BaseActivity {

    private static final String KEY_LIST_TYPE = "listType";

    public static void startAct(Context context, EnterpriseListType listType) {
        Intent intent = new Intent(context, EnterpriseListNewActivity.class);
        intent.putExtra(KEY_LIST_TYPE, listType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnterpriseListNewFragment fragment = new EnterpriseListNewFragment();
        fragment.setListType((EnterpriseListType) getIntent().getSerializableExtra(KEY_LIST_TYPE));
        fragment.setFunType(EnterpriseListNewFragment.FunType.NORMAL_LIST);
        // The fragment goes straight into android.R.id.content, so the activity needs no layout of
        // its own. It is put in NORMAL_LIST mode before being added.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
