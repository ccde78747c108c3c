/*
 * Abstract binding for the contacts intro layout that exposes its join button and back image and
 * holds a ContactsIntroViewModel, which a generated subclass fills in through setViewModel.
 */
package com.clj.blesample.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.view.fragment.viewmodel.ContactsIntroViewModel;

public abstract class ActivityContactsIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected ContactsIntroViewModel mViewModel;

  protected ActivityContactsIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoin, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable ContactsIntroViewModel viewModel);

  @Nullable
  public ContactsIntroViewModel getViewModel() {
    return mViewModel;
  }
}
