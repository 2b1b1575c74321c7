package com.fenvelia.callshow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.databinding.ActivityAboutBindingImpl;
import com.fenvelia.callshow.databinding.ActivityCallShowBindingImpl;
import com.fenvelia.callshow.databinding.ActivityCallShowButtonSettingBindingImpl;
import com.fenvelia.callshow.databinding.ActivityCollectionBindingImpl;
import com.fenvelia.callshow.databinding.ActivityDetatilsBindingImpl;
import com.fenvelia.callshow.databinding.ActivityFeedBackBindingImpl;
import com.fenvelia.callshow.databinding.ActivityFlashshowBindingImpl;
import com.fenvelia.callshow.databinding.ActivityHelpBindingImpl;
import com.fenvelia.callshow.databinding.ActivityHomeBindingImpl;
import com.fenvelia.callshow.databinding.ActivityLockWindowBindingImpl;
import com.fenvelia.callshow.databinding.ActivityLoginBindingImpl;
import com.fenvelia.callshow.databinding.ActivityNotificationFlashBindingImpl;
import com.fenvelia.callshow.databinding.ActivityPreviewCallshowBindingImpl;
import com.fenvelia.callshow.databinding.ActivityRepairBindingImpl;
import com.fenvelia.callshow.databinding.ActivityShareFriendsBindingImpl;
import com.fenvelia.callshow.databinding.ActivityTestBindingImpl;
import com.fenvelia.callshow.databinding.ActivityUserBindingImpl;
import com.fenvelia.callshow.databinding.ActivityWebBindingImpl;
import com.fenvelia.callshow.databinding.ActivityWecharQQbgBindingImpl;
import com.fenvelia.callshow.databinding.ActivityWelcomeBindingImpl;
import com.fenvelia.callshow.databinding.FragmentCallShowBindingImpl;
import com.fenvelia.callshow.databinding.FragmentCollectionvideoBindingImpl;
import com.fenvelia.callshow.databinding.FragmentFlasOfLightBindingImpl;
import com.fenvelia.callshow.databinding.FragmentRecommendBindingImpl;
import com.fenvelia.callshow.databinding.FragmentRingtoneBindingImpl;
import com.fenvelia.callshow.databinding.FragmentRingtonelistBindingImpl;
import com.fenvelia.callshow.databinding.FragmentShowluckBindingImpl;
import com.fenvelia.callshow.databinding.FragmentTypeBindingImpl;
import com.fenvelia.callshow.databinding.FragmentUserBindingImpl;
import com.fenvelia.callshow.databinding.ItemButtomSettingBindingImpl;
import com.fenvelia.callshow.databinding.ItemCallshowbuttomTitleBindingImpl;
import com.fenvelia.callshow.databinding.ItemFlashshowLayoutBindingImpl;
import com.fenvelia.callshow.databinding.ItemHelpViewBindingImpl;
import com.fenvelia.callshow.databinding.ItemRepairBindingImpl;
import com.fenvelia.callshow.databinding.ItemRigingBindingImpl;
import com.fenvelia.callshow.databinding.ItemVideoBindingImpl;
import com.fenvelia.callshow.databinding.ItemVideoTypeBindingImpl;
import com.fenvelia.callshow.databinding.WindowLayoutFlashshowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources and tag strings to their binding classes. Every layout
 * listed here needs an entry in four places: a LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 38 and must stay distinct and above zero. Zero is the "not found"
   * value of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCALLSHOW = 2;

  private static final int LAYOUT_ACTIVITYCALLSHOWBUTTONSETTING = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 4;

  private static final int LAYOUT_ACTIVITYDETATILS = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFLASHSHOW = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLOCKWINDOW = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONFLASH = 12;

  private static final int LAYOUT_ACTIVITYPREVIEWCALLSHOW = 13;

  private static final int LAYOUT_ACTIVITYREPAIR = 14;

  private static final int LAYOUT_ACTIVITYSHAREFRIENDS = 15;

  private static final int LAYOUT_ACTIVITYTEST = 16;

  private static final int LAYOUT_ACTIVITYUSER = 17;

  private static final int LAYOUT_ACTIVITYWEB = 18;

  private static final int LAYOUT_ACTIVITYWECHARQQBG = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_FRAGMENTCALLSHOW = 21;

  private static final int LAYOUT_FRAGMENTCOLLECTIONVIDEO = 22;

  private static final int LAYOUT_FRAGMENTFLASOFLIGHT = 23;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 24;

  private static final int LAYOUT_FRAGMENTRINGTONE = 25;

  private static final int LAYOUT_FRAGMENTRINGTONELIST = 26;

  private static final int LAYOUT_FRAGMENTSHOWLUCK = 27;

  private static final int LAYOUT_FRAGMENTTYPE = 28;

  private static final int LAYOUT_FRAGMENTUSER = 29;

  private static final int LAYOUT_ITEMBUTTOMSETTING = 30;

  private static final int LAYOUT_ITEMCALLSHOWBUTTOMTITLE = 31;

  private static final int LAYOUT_ITEMFLASHSHOWLAYOUT = 32;

  private static final int LAYOUT_ITEMHELPVIEW = 33;

  private static final int LAYOUT_ITEMREPAIR = 34;

  private static final int LAYOUT_ITEMRIGING = 35;

  private static final int LAYOUT_ITEMVIDEO = 36;

  private static final int LAYOUT_ITEMVIDEOTYPE = 37;

  private static final int LAYOUT_WINDOWLAYOUTFLASHSHOW = 38;

  /**
   * The capacity of 38 matches the number of entries put below. It only presizes the array; adding
   * more entries still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Keys are R.layout resource ids and values are the local LAYOUT_ constants. The switch in
    // getDataBinder dispatches on the value, so a key left out here returns null even if it has a
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_show, LAYOUT_ACTIVITYCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_show_button_setting, LAYOUT_ACTIVITYCALLSHOWBUTTONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detatils, LAYOUT_ACTIVITYDETATILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashshow, LAYOUT_ACTIVITYFLASHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_window, LAYOUT_ACTIVITYLOCKWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_flash, LAYOUT_ACTIVITYNOTIFICATIONFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_callshow, LAYOUT_ACTIVITYPREVIEWCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friends, LAYOUT_ACTIVITYSHAREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechar_q_qbg, LAYOUT_ACTIVITYWECHARQQBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_show, LAYOUT_FRAGMENTCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collectionvideo, LAYOUT_FRAGMENTCOLLECTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flas_of_light, LAYOUT_FRAGMENTFLASOFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtone, LAYOUT_FRAGMENTRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtonelist, LAYOUT_FRAGMENTRINGTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showluck, LAYOUT_FRAGMENTSHOWLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buttom_setting, LAYOUT_ITEMBUTTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callshowbuttom_title, LAYOUT_ITEMCALLSHOWBUTTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flashshow_layout, LAYOUT_ITEMFLASHSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_view, LAYOUT_ITEMHELPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair, LAYOUT_ITEMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_riging, LAYOUT_ITEMRIGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type, LAYOUT_ITEMVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_layout_flashshow, LAYOUT_WINDOWLAYOUTFLASHSHOW);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null only when layoutId is not
   * one of this module's layouts. For a known layout it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout resource this module does not
    // own maps to 0. That is why the local ids start at 1 and none may be 0 or negative.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in INTERNAL_LAYOUT_ID_LOOKUP pass this check. Any other layout id falls
    // through to return null, which lets the caller ask the mappers from collectDependencies
    // instead.
    if(localizedLayoutId > 0) {
      // The root view's tag selects the binding class. A known layout whose root carries no tag is
      // a hard error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag has to equal this exact string, including the "_0" suffix. Any other non-null
          // tag on a known layout throws below rather than returning null.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLSHOW: {
          if ("layout/activity_call_show_0".equals(tag)) {
            return new ActivityCallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLSHOWBUTTONSETTING: {
          if ("layout/activity_call_show_button_setting_0".equals(tag)) {
            return new ActivityCallShowButtonSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_show_button_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETATILS: {
          if ("layout/activity_detatils_0".equals(tag)) {
            return new ActivityDetatilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detatils is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHSHOW: {
          if ("layout/activity_flashshow_0".equals(tag)) {
            return new ActivityFlashshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKWINDOW: {
          if ("layout/activity_lock_window_0".equals(tag)) {
            return new ActivityLockWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONFLASH: {
          if ("layout/activity_notification_flash_0".equals(tag)) {
            return new ActivityNotificationFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWCALLSHOW: {
          if ("layout/activity_preview_callshow_0".equals(tag)) {
            return new ActivityPreviewCallshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_callshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIR: {
          if ("layout/activity_repair_0".equals(tag)) {
            return new ActivityRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIENDS: {
          if ("layout/activity_share_friends_0".equals(tag)) {
            return new ActivityShareFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHARQQBG: {
          if ("layout/activity_wechar_q_qbg_0".equals(tag)) {
            return new ActivityWecharQQbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechar_q_qbg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOW: {
          if ("layout/fragment_call_show_0".equals(tag)) {
            return new FragmentCallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONVIDEO: {
          if ("layout/fragment_collectionvideo_0".equals(tag)) {
            return new FragmentCollectionvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectionvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASOFLIGHT: {
          if ("layout/fragment_flas_of_light_0".equals(tag)) {
            return new FragmentFlasOfLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flas_of_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONE: {
          if ("layout/fragment_ringtone_0".equals(tag)) {
            return new FragmentRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONELIST: {
          if ("layout/fragment_ringtonelist_0".equals(tag)) {
            return new FragmentRingtonelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtonelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWLUCK: {
          if ("layout/fragment_showluck_0".equals(tag)) {
            return new FragmentShowluckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showluck is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTOMSETTING: {
          if ("layout/item_buttom_setting_0".equals(tag)) {
            return new ItemButtomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buttom_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLSHOWBUTTOMTITLE: {
          if ("layout/item_callshowbuttom_title_0".equals(tag)) {
            return new ItemCallshowbuttomTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_callshowbuttom_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHSHOWLAYOUT: {
          if ("layout/item_flashshow_layout_0".equals(tag)) {
            return new ItemFlashshowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashshow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPVIEW: {
          if ("layout/item_help_view_0".equals(tag)) {
            return new ItemHelpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIR: {
          if ("layout/item_repair_0".equals(tag)) {
            return new ItemRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGING: {
          if ("layout/item_riging_0".equals(tag)) {
            return new ItemRigingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riging is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTYPE: {
          if ("layout/item_video_type_0".equals(tag)) {
            return new ItemVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWLAYOUTFLASHSHOW: {
          if ("layout/window_layout_flashshow_0".equals(tag)) {
            return new WindowLayoutFlashshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_layout_flashshow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several root views. No layout in this module has a
   * case here, so this always returns null once the checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view still must carry a tag. A missing tag throws even though
    // the result would be null anyway.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/activity_about_0" back into its R.layout id. A null tag
   * or an unknown tag gives 0, the same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is the first use of that holder class. Its map is built
    // then, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. For example, 1 gives "viewModel" and 0 gives "_all".
   * An id not in InnerBrLookup gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module binds against. Layouts they own are resolved by
   * them whenever the lookups here return null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call returns a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    result.add(new me.zhenhui.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Only ids 0 and 1 are known; every other id maps to
   * null in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Every tag string here must match, character for
   * character, the string that getDataBinder compares against for the same layout. Otherwise a
   * view can be resolved by one method and rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 38 matches the 38 tags put below, one for each LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_call_show_0", R.layout.activity_call_show);
      sKeys.put("layout/activity_call_show_button_setting_0", R.layout.activity_call_show_button_setting);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_detatils_0", R.layout.activity_detatils);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_flashshow_0", R.layout.activity_flashshow);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_lock_window_0", R.layout.activity_lock_window);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_flash_0", R.layout.activity_notification_flash);
      sKeys.put("layout/activity_preview_callshow_0", R.layout.activity_preview_callshow);
      sKeys.put("layout/activity_repair_0", R.layout.activity_repair);
      sKeys.put("layout/activity_share_friends_0", R.layout.activity_share_friends);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wechar_q_qbg_0", R.layout.activity_wechar_q_qbg);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_call_show_0", R.layout.fragment_call_show);
      sKeys.put("layout/fragment_collectionvideo_0", R.layout.fragment_collectionvideo);
      sKeys.put("layout/fragment_flas_of_light_0", R.layout.fragment_flas_of_light);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_ringtone_0", R.layout.fragment_ringtone);
      sKeys.put("layout/fragment_ringtonelist_0", R.layout.fragment_ringtonelist);
      sKeys.put("layout/fragment_showluck_0", R.layout.fragment_showluck);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_buttom_setting_0", R.layout.item_buttom_setting);
      sKeys.put("layout/item_callshowbuttom_title_0", R.layout.item_callshowbuttom_title);
      sKeys.put("layout/item_flashshow_layout_0", R.layout.item_flashshow_layout);
      sKeys.put("layout/item_help_view_0", R.layout.item_help_view);
      sKeys.put("layout/item_repair_0", R.layout.item_repair);
      sKeys.put("layout/item_riging_0", R.layout.item_riging);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_type_0", R.layout.item_video_type);
      sKeys.put("layout/window_layout_flashshow_0", R.layout.window_layout_flashshow);
    }
  }
}
