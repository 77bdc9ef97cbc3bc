/*
 * Turns an inflated root view and its layout resource id into the matching data-binding object for
 * the app's 33 layouts. layoutCodes first turns the resource id into a small case number, then
 * getDataBinder checks that the root view's tag names the same layout and builds the binding. Some
 * cases pass the root view straight to the binding's constructor; others collect the child views
 * through Bindings.mapBindings and finish the setup here in a fixed order: map views, set every
 * dirty bit, clear view tags, store the binding on the root, then invalidate. collectDependencies
 * names one further mapper, from the data binding library's base adapters.
 */
package com.weather.free.forecast.dailyweather.news;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.weather.BindingImpl;
import com.torvavel.weather.ContinueAdBinding;
import com.torvavel.weather.DailyNewsBinding;
import com.torvavel.weather.DialogConfirmBlockBinding;
import com.torvavel.weather.DialogReportBinding;
import com.torvavel.weather.EditTextBinding;
import com.torvavel.weather.ForecastItemBindingImpl;
import com.torvavel.weather.FollowItemBinding;
import com.torvavel.weather.FragmentHomeBinding;
import com.torvavel.weather.FragmentNewsDetailHtmlBinding;
import com.torvavel.weather.HoroscopeItemBinding;
import com.torvavel.weather.ItemNews2Binding;
import com.torvavel.weather.ItemNews4Binding;
import com.torvavel.weather.ItemNewsDetailBinding;
import com.torvavel.weather.ItemNewsEmptyBinding;
import com.torvavel.weather.ItemRelatedNewsBinding;
import com.torvavel.weather.ItemReportReasonBinding;
import com.torvavel.weather.ItemTagsBinding;
import com.torvavel.weather.LikeFooterBinding;
import com.torvavel.weather.LoadingTipBinding;
import com.torvavel.weather.LoadingViewBinding;
import com.torvavel.weather.LoadingViewBinding2;
import com.torvavel.weather.NewsBlockHolder;
import com.torvavel.weather.NewsDetailBinding;
import com.torvavel.weather.ActNewsDetailBinding;
import com.torvavel.weather.SignItemBinding;
import com.torvavel.weather.TagsBinding;
import com.torvavel.weather.TipDataHomeBinding;
import com.torvavel.weather.TitleBinding;
import com.torvavel.weather.TopNewsBinding;
import com.torvavel.weather.TopNewsBinding2;
import com.torvavel.weather.TopNewsItemBinding;
import com.torvavel.weather.WeatherDetailBinding;
import com.google.android.material.tabs.TabLayout;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is both a value in layoutCodes and a case label in getDataBinder. Values must
   * stay unique and above zero. Zero is what layoutCodes.get reports for an unknown id, and two
   * layouts sharing a value would land in the same case and then fail its tag comparison.
   */
  private static final int LAYOUT_ACTNEWSDETAIL = 1;

  private static final int LAYOUT_NEWSDETAIL = 2;

  private static final int LAYOUT_DIALOGBACKLOADING = 3;

  private static final int LAYOUT_BINDINGIMPL = 4;

  private static final int LAYOUT_DIALOGCONFIRMBLOCK = 5;

  private static final int LAYOUT_LOADINGVIEWBINDING2 = 6;

  private static final int LAYOUT_NEWSBLOCKHOLDER = 7;

  private static final int LAYOUT_SIGNITEMBINDING = 8;

  private static final int LAYOUT_DIALOGREPORTBINDING = 9;

  private static final int LAYOUT_EDITTEXTBINDING = 10;

  private static final int LAYOUT_TIPDATAHOMEBINDING = 11;

  private static final int LAYOUT_FRAGMENTHOMEBINDING = 12;

  private static final int LAYOUT_FRAGMENTNEWSDETAILBINDING = 13;

  private static final int LAYOUT_FRAGMENTNEWSDETAILHTMLBINDING = 14;

  private static final int LAYOUT_LIKEFOOTERBINDING = 15;

  private static final int LAYOUT_FOLLOWITEMBINDING = 16;

  private static final int LAYOUT_TAGSBINDING = 17;

  private static final int LAYOUT_TOPNEWSITEMBINDING = 18;

  private static final int LAYOUT_HOROSCOPEITEMBINDING = 19;

  private static final int LAYOUT_TOPNEWSBINDING2 = 20;

  private static final int LAYOUT_WEATHERDETAILBINDING = 21;

  private static final int LAYOUT_ITEMNEWS2BINDING = 22;

  private static final int LAYOUT_DAILYNEWSBINDING = 23;

  private static final int LAYOUT_ITEMNEWS4BINDING = 24;

  private static final int LAYOUT_ITEMTAGSBINDING = 25;

  private static final int LAYOUT_TOPNEWSBINDING = 26;

  private static final int LAYOUT_ITEMNEWSDETAILBINDING = 27;

  private static final int LAYOUT_TITLEBINDING = 28;

  private static final int LAYOUT_ITEMNEWSEMPTYBINDING = 29;

  private static final int LAYOUT_ITEMRELATEDNEWSBINDING = 30;

  private static final int LAYOUT_ITEMREPORTREASONBINDING = 31;

  private static final int LAYOUT_LOADINGTIPBINDING = 32;

  private static final int LAYOUT_FORECASTITEMBINDINGIMPL = 33;

  // Maps layout resource ids to the binding cases handled in getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(33);
  static {
    // Pairing goes by value, not by name. For example, act_webview maps to LAYOUT_NEWSDETAIL (2),
    // and case 2 builds NewsDetailBinding. Adding a layout needs a constant, an entry here and a
    // case; without the entry or the case, getDataBinder returns null for it. The 33 entries match
    // the capacity given to the array, and a 34th would only make it grow.
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.act_news_detail, LAYOUT_ACTNEWSDETAIL);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.act_webview, LAYOUT_NEWSDETAIL);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_back_loading, LAYOUT_DIALOGBACKLOADING);
    // dialog_confirm gets case 4, whose branch builds BindingImpl, so the binding class can't be
    // told from the layout name; follow the constant's value to its case.
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_confirm, LAYOUT_BINDINGIMPL);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_confirm_block, LAYOUT_DIALOGCONFIRMBLOCK);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_deleting, LAYOUT_LOADINGVIEWBINDING2);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_news_more, LAYOUT_NEWSBLOCKHOLDER);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_qa_test, LAYOUT_SIGNITEMBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_report, LAYOUT_DIALOGREPORTBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.dialog_report_reason, LAYOUT_EDITTEXTBINDING);
    // fragment_channel gets case 11, and that case returns a TipDataHomeBinding, not a class named
    // after the layout.
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.fragment_channel, LAYOUT_TIPDATAHOMEBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.fragment_home, LAYOUT_FRAGMENTHOMEBINDING);
    // fragment_news_detail gets case 13, whose branch returns a ContinueAdBinding, although the
    // constant is named after a fragment news detail binding.
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAILBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.fragment_news_detail_html, LAYOUT_FRAGMENTNEWSDETAILHTMLBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.include_new_footer, LAYOUT_LIKEFOOTERBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.include_new_header, LAYOUT_FOLLOWITEMBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.include_tags, LAYOUT_TAGSBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_list_news, LAYOUT_TOPNEWSITEMBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_list_news_no_photo, LAYOUT_HOROSCOPEITEMBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_0, LAYOUT_TOPNEWSBINDING2);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_1, LAYOUT_WEATHERDETAILBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_2, LAYOUT_ITEMNEWS2BINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_3, LAYOUT_DAILYNEWSBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_4, LAYOUT_ITEMNEWS4BINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_5, LAYOUT_ITEMTAGSBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_6, LAYOUT_TOPNEWSBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_detail, LAYOUT_ITEMNEWSDETAILBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_detail_related, LAYOUT_TITLEBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_news_empty, LAYOUT_ITEMNEWSEMPTYBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_related_news, LAYOUT_ITEMRELATEDNEWSBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.item_report_reason, LAYOUT_ITEMREPORTREASONBINDING);
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.view_tip_data, LAYOUT_LOADINGTIPBINDING);
    // view_tip_data_home gets 33, the highest value, and case 33 returns ForecastItemBindingImpl;
    // view_tip_data above it goes to case 32 and LoadingTipBinding.
    layoutCodes.put(com.weather.free.forecast.dailyweather.R.layout.view_tip_data_home, LAYOUT_FORECASTITEMBINDINGIMPL);
  }

  /**
   * Handles layouts whose root is a merge of several views; no view array is turned into a binding
   * here, so every path ends in null or an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to inspect, so it returns null before layoutCodes is read.
    if(views.length == 0) {
      return null;
    }
    int usedResId = layoutCodes.get(layoutId);
    // Only views[0] is checked, and only for a known layout: layoutCodes.get gives 0 for an
    // unlisted id, so an unknown layout returns null even when its views carry no tag.
    if(usedResId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unlisted ids give 0, skip the whole block and reach the final return null.
    int resId = layoutCodes.get(layoutId);
    if(resId > 0) {
      // A view inflated from a data-binding layout is expected to carry its layout tag; a known
      // layout with no tag is treated as a broken inflation and throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 33 has a case, so each listed layout either returns a binding or
      // throws, and none falls through to the closing null.
      switch(resId) {
        case  LAYOUT_ACTNEWSDETAIL: {
          // The tag must equal "layout/" plus the layout name plus "_0". Calling equals on the
          // literal keeps a tag of another type from throwing here; it simply fails to match and
          // reaches the IllegalArgumentException, which prints the received tag.
          if ("layout/act_news_detail_0".equals(tag)) {
            // In this form the constructor gets only the component and the root view, so any
            // lookup of child views is left to the binding class.
            return new ActNewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAIL: {
          if ("layout/act_webview_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKLOADING: {
          if ("layout/dialog_back_loading_0".equals(tag)) {
            // mapBindings returns an array of count slots, here 2, filled from the view tree using
            // the binding's own id table; slot 0 holds the root. A count at or below the highest
            // index read after it would throw ArrayIndexOutOfBoundsException.
            Object[] bindings = Bindings.mapBindings(component, view, 2, null, LoadingViewBinding.viewsWithIds);
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            LoadingViewBinding binding = new LoadingViewBinding(component, view, rootLayout);
            // -1L sets all 64 bits, marking every bound expression as changed, so the first rebind
            // writes every value instead of skipping any as unchanged.
            binding.dirtyFlags = -1L;
            // Clears the plain tag that marked this view for mapping; the binding itself is stored
            // under a separate keyed tag just after.
            binding.rootLayout.setTag(null);
            // The keyed tag R.id.dataBinding lets the binding be found again from its root view;
            // it must be set before the binding is handed out.
            view.setTag(R.id.dataBinding, binding);
            // Runs after the dirty flags are set, so the pending rebind covers every expression.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_back_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGIMPL: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            // Five slots, indexes 0 to 4: the buttons sit at 3 and 4, the texts at 2 and 1, and
            // slot 0 is the root LinearLayout whose tag is cleared below.
            Object[] bindings = Bindings.mapBindings(component, view, 5, null, BindingImpl.VIEW_ID_INDEXES);
            AppCompatButton firstButton = (AppCompatButton) bindings[3];
            AppCompatButton secondButton = (AppCompatButton) bindings[4];
            TextView firstText = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[1];
            // This constructor takes the view first and the component last, unlike the
            // component-first forms elsewhere; keep each class's own argument order when editing a
            // case.
            BindingImpl binding = new BindingImpl(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMBLOCK: {
          if ("layout/dialog_confirm_block_0".equals(tag)) {
            return new DialogConfirmBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_block is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEWBINDING2: {
          if ("layout/dialog_deleting_0".equals(tag)) {
            // Two slots: the animation view at 1 and the root LinearLayout at 0.
            Object[] bindings = Bindings.mapBindings(component, view, 2, null, LoadingViewBinding2.viewsWithIds);
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            // Built with the view, 0 and component, in the same argument order as BindingImpl.
            LoadingViewBinding2 binding = new LoadingViewBinding2(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_deleting is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBLOCKHOLDER: {
          if ("layout/dialog_news_more_0".equals(tag)) {
            // The LinearLayout in slot 1 goes to the constructor; slot 0 is the root, cleared
            // below.
            Object[] bindings = Bindings.mapBindings(component, view, 2, null, NewsBlockHolder.viewsWithIds);
            LinearLayout layout = (LinearLayout) bindings[1];
            NewsBlockHolder binding = new NewsBlockHolder(component, view, layout);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_news_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNITEMBINDING: {
          if ("layout/dialog_qa_test_0".equals(tag)) {
            // The id table for this binding is read from SignItemBinding.ID_INDEX_MAP; each
            // binding class names its table differently, so copy the name from the class, not from
            // a neighbouring case.
            Object[] bindings = Bindings.mapBindings(component, view, 5, null, SignItemBinding.ID_INDEX_MAP);
            Button firstButton = (Button) bindings[4];
            Button secondButton = (Button) bindings[3];
            TextView firstText = (TextView) bindings[2];
            TextView secondText = (TextView) bindings[1];
            SignItemBinding binding = new SignItemBinding(view, 0, component);
            // The all-ones dirty value goes into a field named pendingFlag here, where most other
            // cases use dirtyFlags and two use mDirtyFlags.
            binding.pendingFlag = -1L;
            ((CardView) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_qa_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTBINDING: {
          if ("layout/dialog_report_0".equals(tag)) {
            // Three slots: two LinearLayouts at 1 and 2, and the root at 0.
            Object[] bindings = Bindings.mapBindings(component, view, 3, null, DialogReportBinding.viewsWithIds);
            LinearLayout firstLayout = (LinearLayout) bindings[1];
            LinearLayout secondLayout = (LinearLayout) bindings[2];
            DialogReportBinding binding = new DialogReportBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTBINDING: {
          if ("layout/dialog_report_reason_0".equals(tag)) {
            // Five slots: the edit text at 1, texts at 2 and 3, the button at 4, and the root
            // LinearLayout at 0.
            Object[] bindings = Bindings.mapBindings(component, view, 5, null, EditTextBinding.viewsWithIds);
            TextView firstText = (TextView) bindings[3];
            AppCompatButton button = (AppCompatButton) bindings[4];
            AppCompatEditText editText = (AppCompatEditText) bindings[1];
            TextView secondText = (TextView) bindings[2];
            EditTextBinding binding = new EditTextBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDATAHOMEBINDING: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new TipDataHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBINDING: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Eleven slots, indexes 0 to 10. For example, the button comes from slot 8, the tab
            // layout from 4, the pager from 5 and the frame layout from 10, while slot 0 is the
            // root ConstraintLayout.
            Object[] bindings = Bindings.mapBindings(component, view, 11, null, FragmentHomeBinding.viewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[8];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[10];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            LottieAnimationView animationView = (LottieAnimationView) bindings[9];
            LinearLayoutCompat firstLayout = (LinearLayoutCompat) bindings[1];
            LinearLayoutCompat secondLayout = (LinearLayoutCompat) bindings[7];
            TabLayout tabLayout = (TabLayout) bindings[4];
            TextView textView = (TextView) bindings[2];
            ViewPager2 pager = (ViewPager2) bindings[5];
            // The constructor takes the component and root view followed by eight views in a fixed
            // order; the order must match its parameter list, since several share a type and a
            // swap would still compile.
            FragmentHomeBinding binding = new FragmentHomeBinding(component, view, button, constraintLayout, frameLayout, animationView, firstLayout, secondLayout, tabLayout, pager);
            binding.dirtyFlags = -1L;
            // Two tags are cleared here: the one on the binding's boundLayout field, then the one
            // on the root in slot 0.
            binding.boundLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILBINDING: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new ContinueAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILHTMLBINDING: {
          if ("layout/fragment_news_detail_html_0".equals(tag)) {
            return new FragmentNewsDetailHtmlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail_html is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEFOOTERBINDING: {
          if ("layout/include_new_footer_0".equals(tag)) {
            return new LikeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_new_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEMBINDING: {
          if ("layout/include_new_header_0".equals(tag)) {
            return new FollowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_new_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSBINDING: {
          if ("layout/include_tags_0".equals(tag)) {
            // Slot 2 holds the RecyclerView and slot 1 the plain View passed to the constructor;
            // the id table is TagsBinding.sViewsWithIds.
            Object[] bindings = Bindings.mapBindings(component, view, 3, null, TagsBinding.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            View lineView = (View) bindings[1];
            TagsBinding binding = new TagsBinding(component, view, lineView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Besides the root in slot 0, the tag on the binding's contentView field is cleared
            // before the binding is stored on the root.
            binding.contentView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for include_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNEWSITEMBINDING: {
          if ("layout/item_list_news_0".equals(tag)) {
            return new TopNewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_news is invalid. Received: " + tag);
        }
        case  LAYOUT_HOROSCOPEITEMBINDING: {
          if ("layout/item_list_news_no_photo_0".equals(tag)) {
            return new HoroscopeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_news_no_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNEWSBINDING2: {
          if ("layout/item_news_0_0".equals(tag)) {
            return new TopNewsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDETAILBINDING: {
          if ("layout/item_news_1_0".equals(tag)) {
            return new WeatherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS2BINDING: {
          if ("layout/item_news_2_0".equals(tag)) {
            return new ItemNews2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYNEWSBINDING: {
          if ("layout/item_news_3_0".equals(tag)) {
            return new DailyNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS4BINDING: {
          if ("layout/item_news_4_0".equals(tag)) {
            return new ItemNews4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSBINDING: {
          if ("layout/item_news_5_0".equals(tag)) {
            return new ItemTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNEWSBINDING: {
          if ("layout/item_news_6_0".equals(tag)) {
            return new TopNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSDETAILBINDING: {
          if ("layout/item_news_detail_0".equals(tag)) {
            return new ItemNewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBINDING: {
          if ("layout/item_news_detail_related_0".equals(tag)) {
            // Slot 1 holds the RecyclerView passed to the constructor; slot 2 is a text view, and
            // slot 0 is the root ConstraintLayout.
            Object[] bindings = Bindings.mapBindings(component, view, 3, null, TitleBinding.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            TitleBinding binding = new TitleBinding(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The RecyclerView's tag is cleared through the binding's field after the root's, so
            // neither view still carries its mapping tag when the binding is returned.
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_news_detail_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSEMPTYBINDING: {
          if ("layout/item_news_empty_0".equals(tag)) {
            // One slot and no id table: only the root is collected, and it is cast to
            // LinearLayoutCompat.
            Object[] bindings = Bindings.mapBindings(component, view, 1, null, null);
            ItemNewsEmptyBinding binding = new ItemNewsEmptyBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_news_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDNEWSBINDING: {
          if ("layout/item_related_news_0".equals(tag)) {
            return new ItemRelatedNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTREASONBINDING: {
          if ("layout/item_report_reason_0".equals(tag)) {
            // Three slots with no id table, so all three views are found through their tags: the
            // root RelativeLayout at 0, the check box at 1 and the reason text at 2.
            Object[] bindings = Bindings.mapBindings(component, view, 3, null, null);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            AppCompatTextView reasonText = (AppCompatTextView) bindings[2];
            // All three views go to the constructor, and each one's tag is then cleared through
            // the binding's matching field.
            ItemReportReasonBinding binding = new ItemReportReasonBinding(component, view, checkBox, rootLayout, reasonText);
            binding.dirtyFlags = -1L;
            binding.checkBox.setTag(null);
            binding.rootLayout.setTag(null);
            binding.reasonText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGTIPBINDING: {
          if ("layout/view_tip_data_0".equals(tag)) {
            return new LoadingTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tip_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FORECASTITEMBINDINGIMPL: {
          if ("layout/view_tip_data_home_0".equals(tag)) {
            return new ForecastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tip_data_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, since every known case returns or
    // throws.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper; a new instance is made on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // No code binds a view by its tag alone or asks for a variable's name.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Opens ViewDataBinding.mapBindings to the binding constructors inlined above. */
  private abstract static class Bindings extends ViewDataBinding {
    /**
     * Private, and the class is abstract, so it is never instantiated; it exists only so the
     * static method below can reach ViewDataBinding's protected mapBindings.
     */
    private Bindings() {
      // A super call is required to compile; the null component and root and the zero are never
      // used, since no instance is created.
      super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int count,
        IncludedLayouts includes, SparseIntArray viewsWithIds) {
      // Passes all five arguments unchanged. Callers here pass null for includes, and for two
      // layouts also null for viewsWithIds.
      return ViewDataBinding.mapBindings(component, root, count, includes, viewsWithIds);
    }
  }
}
