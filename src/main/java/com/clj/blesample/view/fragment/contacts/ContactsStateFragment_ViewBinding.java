/*
 * Binds the button, recycler view and refresh layout of a ContactsStateFragment from its inflated
 * layout into the fragment's fields, and unbind clears them again. The constructor needs a source
 * view that already holds all three ids. Each binding can be unbound once.
 */
package com.clj.blesample.view.fragment.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通讯录 社区
 */
public class ContactsStateFragment_ViewBinding implements Unbinder {
  private ContactsStateFragment target;

  public ContactsStateFragment_ViewBinding(ContactsStateFragment target, View source) {
    this.target = target;

    target.btMore1 = Utils.findRequiredViewAsType(source, R.id.btMore1, "field 'btMore1'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactsStateFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMore1 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
