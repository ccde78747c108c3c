/*
 * Maps Android layout resource ids to data-binding classes for 23 activity layouts. A layout id is
 * turned into a small local index through a sparse lookup, the root view's tag is checked against
 * the expected "layout/<name>_0" string, and the matching binding implementation is built. It also
 * maps tag strings back to layout ids and binding-variable ids to names, and it names one
 * dependent mapper. All tables are static, filled once when their class loads and only read
 * afterwards. The index constants, the layout lookup, the switch cases and the tag map must stay
 * in agreement with one another.
 */
package com.clj.blesample;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.databinding.ActivityAddColorScaleBindingImpl;
import com.clj.blesample.databinding.ActivityAddContactsBindingImpl;
import com.clj.blesample.databinding.ActivityAddSrcLibBindingImpl;
import com.clj.blesample.databinding.ActivityColorMeasureBindingImpl;
import com.clj.blesample.databinding.ActivityContactsDetailBindingImpl;
import com.clj.blesample.databinding.ActivityContactsIntroBindingImpl;
import com.clj.blesample.databinding.ActivityEnterpriseDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityFleaMarketDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityForgetBindingImpl;
import com.clj.blesample.databinding.ActivityGuideDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityIndustryInforDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityIndustryStandardDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityKnowledgeDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityLoginBindingImpl;
import com.clj.blesample.databinding.ActivityMineBindingImpl;
import com.clj.blesample.databinding.ActivityModifyMyCardBindingImpl;
import com.clj.blesample.databinding.ActivityMyCardBindingImpl;
import com.clj.blesample.databinding.ActivityMySpareDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityRecipeItemBindingImpl;
import com.clj.blesample.databinding.ActivityRegisterBindingImpl;
import com.clj.blesample.databinding.ActivityReruitDetailsBindingImpl;
import com.clj.blesample.databinding.ActivityUpdatePayPwdBindingImpl;
import com.clj.blesample.databinding.ActivityUpdatePwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and holds no instance state, so every instance reads the
 * same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 23, and 0 is left free because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDCOLORSCALE = 1;

  private static final int LAYOUT_ACTIVITYADDCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYADDSRCLIB = 3;

  private static final int LAYOUT_ACTIVITYCOLORMEASURE = 4;

  private static final int LAYOUT_ACTIVITYCONTACTSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTACTSINTRO = 6;

  private static final int LAYOUT_ACTIVITYENTERPRISEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFLEAMARKETDETAILS = 8;

  private static final int LAYOUT_ACTIVITYFORGET = 9;

  private static final int LAYOUT_ACTIVITYGUIDEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYINDUSTRYINFORDETAILS = 11;

  private static final int LAYOUT_ACTIVITYINDUSTRYSTANDARDDETAILS = 12;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMINE = 15;

  private static final int LAYOUT_ACTIVITYMODIFYMYCARD = 16;

  private static final int LAYOUT_ACTIVITYMYCARD = 17;

  private static final int LAYOUT_ACTIVITYMYSPAREDETAILS = 18;

  private static final int LAYOUT_ACTIVITYRECIPEITEM = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYRERUITDETAILS = 21;

  private static final int LAYOUT_ACTIVITYUPDATEPAYPWD = 22;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 23;

  /**
   * Keyed by R.layout id and valued by local index; the initial capacity of 23 matches the number
   * of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each R.layout id is put once; adding a layout means adding a constant, an entry here, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_color_scale, LAYOUT_ACTIVITYADDCOLORSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contacts, LAYOUT_ACTIVITYADDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_src_lib, LAYOUT_ACTIVITYADDSRCLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_measure, LAYOUT_ACTIVITYCOLORMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_detail, LAYOUT_ACTIVITYCONTACTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_intro, LAYOUT_ACTIVITYCONTACTSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_details, LAYOUT_ACTIVITYENTERPRISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flea_market_details, LAYOUT_ACTIVITYFLEAMARKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_details, LAYOUT_ACTIVITYGUIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_infor_details, LAYOUT_ACTIVITYINDUSTRYINFORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_standard_details, LAYOUT_ACTIVITYINDUSTRYSTANDARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_details, LAYOUT_ACTIVITYKNOWLEDGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_my_card, LAYOUT_ACTIVITYMODIFYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_spare_details, LAYOUT_ACTIVITYMYSPAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_item, LAYOUT_ACTIVITYRECIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reruit_details, LAYOUT_ACTIVITYRERUITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pay_pwd, LAYOUT_ACTIVITYUPDATEPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
  }

  /**
   * Returns a new binding for a view inflated from one of the listed layouts, or null when
   * layoutId is not in the lookup. For example, activity_login's R.layout id resolves to 14, the
   * tag must equal "layout/activity_login_0", and then ActivityLoginBindingImpl is constructed
   * with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and ends in the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout tag string that is checked below.
      final Object tag = view.getTag();
      // A null tag on a known layout raises RuntimeException rather than returning null, while a
      // present but wrong tag becomes an IllegalArgumentException in the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout, compared with equals against a literal,
      // so a non-String tag also fails and is reported through its string form in the exception
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOLORSCALE: {
          if("layout/activity_add_color_scale_0".equals(tag)) {
            return new ActivityAddColorScaleBindingImpl(component, view);
          }
          // Reached, for example, by a view tagged "layout/activity_add_color_scale_1" with this
          // layout id, because only the "_0" tag is accepted.
          throw new IllegalArgumentException("The tag for activity_add_color_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTACTS: {
          if("layout/activity_add_contacts_0".equals(tag)) {
            return new ActivityAddContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSRCLIB: {
          if("layout/activity_add_src_lib_0".equals(tag)) {
            return new ActivityAddSrcLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_src_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORMEASURE: {
          if("layout/activity_color_measure_0".equals(tag)) {
            return new ActivityColorMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSDETAIL: {
          if("layout/activity_contacts_detail_0".equals(tag)) {
            return new ActivityContactsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSINTRO: {
          if("layout/activity_contacts_intro_0".equals(tag)) {
            return new ActivityContactsIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEDETAILS: {
          if("layout/activity_enterprise_details_0".equals(tag)) {
            return new ActivityEnterpriseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEAMARKETDETAILS: {
          if("layout/activity_flea_market_details_0".equals(tag)) {
            return new ActivityFleaMarketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flea_market_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEDETAILS: {
          if("layout/activity_guide_details_0".equals(tag)) {
            return new ActivityGuideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYINFORDETAILS: {
          if("layout/activity_industry_infor_details_0".equals(tag)) {
            return new ActivityIndustryInforDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_infor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYSTANDARDDETAILS: {
          if("layout/activity_industry_standard_details_0".equals(tag)) {
            return new ActivityIndustryStandardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_standard_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEDETAILS: {
          if("layout/activity_knowledge_details_0".equals(tag)) {
            return new ActivityKnowledgeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_details is invalid. Received: " + tag);
        }
        // Worked case: a login layout view whose tag is exactly "layout/activity_login_0" gets an
        // ActivityLoginBindingImpl, and any other tag throws with that tag in the message.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMYCARD: {
          if("layout/activity_modify_my_card_0".equals(tag)) {
            return new ActivityModifyMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSPAREDETAILS: {
          if("layout/activity_my_spare_details_0".equals(tag)) {
            return new ActivityMySpareDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_spare_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEITEM: {
          if("layout/activity_recipe_item_0".equals(tag)) {
            return new ActivityRecipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRERUITDETAILS: {
          if("layout/activity_reruit_details_0".equals(tag)) {
            return new ActivityReruitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reruit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPAYPWD: {
          if("layout/activity_update_pay_pwd_0".equals(tag)) {
            return new ActivityUpdatePayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any local index that has no case, since the switch
    // has no default branch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; a null or empty array returns null before
   * any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; for a known layout id a null tag on it throws
      // RuntimeException, and every path that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: "layout/activity_mine_0" gives R.layout.activity_mine, while a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key returns null, and the conditional turns that into 0 instead of unboxing null
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, for example 42 gives "name"; ids outside 0
   * to 74 give null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the androidx base-adapters mapper as the only dependency; a new list and a new mapper
   * instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the JVM builds this table only when convertBrIdToString first touches
   * sKeys. Ids are dense from 0 to 74 with 0 as "_all", and names are ordered by character code,
   * so "userName" (69) comes before "username" (70) because uppercase letters sort first.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 matches the 75 ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "about");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "amount");
      sKeys.put(5, "business");
      sKeys.put(6, "cellphone");
      sKeys.put(7, "city");
      sKeys.put(8, "code");
      sKeys.put(9, "colorDetailModel");
      sKeys.put(10, "company");
      sKeys.put(11, "companyInfo");
      sKeys.put(12, "contactsDetailsModel");
      sKeys.put(13, "content");
      sKeys.put(14, "current");
      sKeys.put(15, "delete");
      sKeys.put(16, "des");
      sKeys.put(17, "detail");
      sKeys.put(18, "deviceNo");
      sKeys.put(19, "disDes");
      sKeys.put(20, "dislab");
      sKeys.put(21, "email");
      sKeys.put(22, "factory");
      sKeys.put(23, "goodsicon");
      sKeys.put(24, "headicon");
      sKeys.put(25, "humanname");
      sKeys.put(26, "icon");
      sKeys.put(27, "id");
      sKeys.put(28, "img");
      sKeys.put(29, "index");
      sKeys.put(30, "inviteCode");
      sKeys.put(31, "isCollect");
      sKeys.put(32, "job");
      sKeys.put(33, "jobInfo");
      sKeys.put(34, "jobPosition");
      sKeys.put(35, "jobname");
      sKeys.put(36, "lab1");
      sKeys.put(37, "lab2");
      sKeys.put(38, "label1");
      sKeys.put(39, "label2");
      sKeys.put(40, "longicon");
      sKeys.put(41, "mineInfo");
      sKeys.put(42, "name");
      sKeys.put(43, "newdegree");
      sKeys.put(44, "no");
      sKeys.put(45, "number");
      sKeys.put(46, "password");
      sKeys.put(47, "phone");
      sKeys.put(48, "postion");
      sKeys.put(49, "price");
      sKeys.put(50, "product");
      sKeys.put(51, "proportion");
      sKeys.put(52, "pwd");
      sKeys.put(53, "realName");
      sKeys.put(54, "remark");
      sKeys.put(55, "repwd");
      sKeys.put(56, "require");
      sKeys.put(57, "rgb1");
      sKeys.put(58, "rgb2");
      sKeys.put(59, "salary");
      sKeys.put(60, "scale");
      sKeys.put(61, "sex");
      sKeys.put(62, "srcLibModel");
      sKeys.put(63, "state");
      sKeys.put(64, "status");
      sKeys.put(65, "time");
      sKeys.put(66, "title");
      sKeys.put(67, "unitPrice");
      sKeys.put(68, "url");
      sKeys.put(69, "userName");
      sKeys.put(70, "username");
      sKeys.put(71, "valDes");
      sKeys.put(72, "view");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "wechat");
    }
  }

  /**
   * Maps each of the 23 tag strings to its R.layout id, mirroring the tag literals checked in
   * getDataBinder; like InnerBrLookup, it is initialized only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys carry the "_0" suffix used by the tag checks, so a tag that differs only in that
      // suffix gets 0 from getLayoutId.
      sKeys.put("layout/activity_add_color_scale_0", R.layout.activity_add_color_scale);
      sKeys.put("layout/activity_add_contacts_0", R.layout.activity_add_contacts);
      sKeys.put("layout/activity_add_src_lib_0", R.layout.activity_add_src_lib);
      sKeys.put("layout/activity_color_measure_0", R.layout.activity_color_measure);
      sKeys.put("layout/activity_contacts_detail_0", R.layout.activity_contacts_detail);
      sKeys.put("layout/activity_contacts_intro_0", R.layout.activity_contacts_intro);
      sKeys.put("layout/activity_enterprise_details_0", R.layout.activity_enterprise_details);
      sKeys.put("layout/activity_flea_market_details_0", R.layout.activity_flea_market_details);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_guide_details_0", R.layout.activity_guide_details);
      sKeys.put("layout/activity_industry_infor_details_0", R.layout.activity_industry_infor_details);
      sKeys.put("layout/activity_industry_standard_details_0", R.layout.activity_industry_standard_details);
      sKeys.put("layout/activity_knowledge_details_0", R.layout.activity_knowledge_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_modify_my_card_0", R.layout.activity_modify_my_card);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_my_spare_details_0", R.layout.activity_my_spare_details);
      sKeys.put("layout/activity_recipe_item_0", R.layout.activity_recipe_item);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reruit_details_0", R.layout.activity_reruit_details);
      sKeys.put("layout/activity_update_pay_pwd_0", R.layout.activity_update_pay_pwd);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
    }
  }
}
