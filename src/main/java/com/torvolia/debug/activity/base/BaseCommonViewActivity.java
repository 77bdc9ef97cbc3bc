/*
 * Base activity that sets up a shared title bar when initViews runs. initTitleBar finds the bar in
 * the layout, shows the getTitleText title if it is non-empty, sets the share button from
 * supportsShare, and attaches the back and share listeners. Subclasses override getTitleText,
 * supportsShare and getShareBean to change these defaults. Back calls onBackPressed, and share
 * sends the bean's text through a plain-text send chooser. The titleBar field is only filled once
 * initViews has run, so setShareEnabled does nothing before that.
 */
package com.torvolia.debug.activity.base;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.DebuggerShareBean;
import com.torvolia.debug.view.TitleBar;

public abstract class BaseCommonViewActivity extends BaseActivity {
   private TitleBar titleBar;

   @Override
   public void initViews() {
      this.initTitleBar();
   }

   // Called by the title bar's back click listener.
   public static void onBackClick(BaseCommonViewActivity activity, View view) {
      onBackClick$lambda$0(activity, view);
   }

   // Called by the title bar's share click listener.
   public static void onShareClick(BaseCommonViewActivity activity, View view) {
      onShareClick$lambda$1(activity, view);
   }

   private static final void onBackClick$lambda$0(BaseCommonViewActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
   }

   /**
    * Share does nothing when getShareBean returns null or its text is empty. A null shareText
    * becomes "", so it also returns at the length check instead of opening an empty chooser.
    */
   private static final void onShareClick$lambda$1(BaseCommonViewActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      DebuggerShareBean shareBean = activity.getShareBean();
      if (shareBean != null) {
         String shareText = shareBean.getShareText();
         String text = shareText;
         if (shareText == null) {
            text = "";
         }

         if (text.length() == 0) {
            return;
         }

         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.TEXT", text);
         activity.startActivity(Intent.createChooser(intent, "Share Debugger Data"));
      }

   }

   public String getTitleText() {
      String title = this.getString(R.string.torvolia_debug_debugger_tool);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.torvolia_debug_debugger_tool)");
      return title;
   }

   /**
    * Looks the bar up again rather than using the cached field, so it does not depend on
    * initTitleBar having run. It silently skips if the layout has no bar.
    */
   public final void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      TitleBar bar = (TitleBar) this.findViewById(R.id.torvolia_debug_title_bar);
      if (bar != null) {
         bar.setTitle(title);
      }

   }

   /**
    * The default of false keeps share off. A subclass that returns true should also return a bean
    * with text from getShareBean, or share clicks do nothing.
    */
   public boolean supportsShare() {
      return false;
   }

   public DebuggerShareBean getShareBean() {
      return null;
   }

   public void setShareEnabled(boolean enabled) {
      TitleBar bar = this.titleBar;
      if (bar != null) {
         bar.setShareSupport(enabled);
      }

   }

   /**
    * The content view must already contain the title bar id. Otherwise the field stays null and
    * every step below is skipped.
    */
   private final void initTitleBar() {
      this.titleBar = (TitleBar) this.findViewById(R.id.torvolia_debug_title_bar);
      String title = this.getTitleText();
      if (title.length() > 0) {
         TitleBar bar = this.titleBar;
         if (bar != null) {
            bar.setTitle(title);
         }
      }

      // Runs after the title is set, so the share button matches whatever supportsShare returns at
      // this moment. Later changes need setShareEnabled.
      this.setShareEnabled(this.supportsShare());
      TitleBar backBar = this.titleBar;
      if (backBar != null) {
         backBar.setOnBackListener(v -> onBackClick(this, v));
      }

      TitleBar shareBar = this.titleBar;
      if (shareBar != null) {
         shareBar.setOnShareListener(v -> onShareClick(this, v));
      }

   }
}
