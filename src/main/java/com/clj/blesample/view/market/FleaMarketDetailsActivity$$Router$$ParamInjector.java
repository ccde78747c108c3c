/*
 * Copies the "id" intent extra into a FleaMarketDetailsActivity's mId field, and leaves mId
 * unchanged when that key is absent.
 */
package com.clj.blesample.view.market;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class FleaMarketDetailsActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    FleaMarketDetailsActivity obj = (FleaMarketDetailsActivity) target;
    Bundle extras = obj.getIntent().getExtras();
    obj.mId = extras.getString("id", obj.mId);
  }
}
