/*
 * Looks up the recycler view and refresh layout of a ContactsUserFragment in the source view and
 * stores them in the fragment's fields; unbind sets both back to null. Each lookup throws if its
 * id is absent from source or has the wrong type.
 */
package com.clj.blesample.view.fragment.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通讯录 成员
 */
public class ContactsUserFragment_ViewBinding implements Unbinder {
  private ContactsUserFragment target;

  public ContactsUserFragment_ViewBinding(ContactsUserFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactsUserFragment target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
