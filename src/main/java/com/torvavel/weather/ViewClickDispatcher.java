/*
 * Routes each click into one of twelve screen-specific handlers, chosen by the action fixed at
 * construction and run against the stored target. Most cases are a single call, such as finishing
 * an activity, going back or showing a search view. The longer cases build a feedback dialog for
 * the search screen, advance a three-step sign-in progress with its stored counters and date list,
 * or hide the gift badge before opening the gift screen. No state is shared between cases except
 * the fields of the target each one casts.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.AlertDetailsActivity;
import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.H5Activity;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.google.android.material.search.SearchView;
import com.lanlador.manager.activity.CustomInterstitialActivity;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The action number picks which target method a click runs. The target must be the type its case
 * casts to, or the click throws ClassCastException. Any action outside 0 to 11 does nothing here
 * (see ViewClickDispatcherOther).
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Set once at construction, so a given listener always runs the same case.
     */
    public final int action;
    /**
     * The object each case casts and acts on; it is held strongly, so the activity, fragment or
     * view stays reachable while a view holds this listener.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                int noFlags = AlertDetailsActivity.NO_FLAGS;
                ((AlertDetailsActivity) target).finish();
                return;
            case 1:
                ApkConfirmDialogCNActivity.KeS((ApkConfirmDialogCNActivity) target, view);
                return;
            case 2:
                // The parent fragment and the host activity are checked independently, so either
                // or both receive clearData before the dialog closes.
                ConfirmBlockDialog dialogFragment = (ConfirmBlockDialog) target;
                androidx.fragment.app.Fragment parentFragment = dialogFragment.getParentFragment();
                if (parentFragment instanceof ConfirmBlockDialog.Listener) {
                    ((ConfirmBlockDialog.Listener) parentFragment).clearData();
                }
                FragmentActivity activity = dialogFragment.getActivity();
                if (activity instanceof ConfirmBlockDialog.Listener) {
                    ((ConfirmBlockDialog.Listener) activity).clearData();
                }
                // Skips the state-loss check, so the click still closes the dialog after the host
                // has saved its state.
                dialogFragment.dismissAllowingStateLoss();
                return;
            case 3:
                ((CustomInterstitialActivity) target).go(view);
                return;
            case 4:
                ((H5Activity) target).onBackPressed();
                return;
            case 5:
                int defaultInt = SearchActivity.DEFAULT_INT;
                SearchActivity searchActivity = (SearchActivity) target;
                // The query is read from the search field before the dialog opens, so later edits
                // to that field do not change what the feedback submit receives.
                String query = ((ActivitySearchBinding) searchActivity.binding).listener.searchInput.getText().toString();
                // When the activity is finishing, no dialog is built and the click is ignored.
                if (!searchActivity.isFinishing()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(searchActivity);
                    View dialogView = LayoutInflater.from(searchActivity).inflate(R.layout.layout_dialog_feedback, null, false);
                    // missingId always holds the ID currently being looked up. If edit_feedback is
                    // absent, the exception names it; if only submit_btn is absent, it names
                    // submit_btn.
                    int missingId = R.id.edit_feedback;
                    EditText editText = (EditText) ViewBindings.findChildViewById(dialogView, R.id.edit_feedback);
                    if (editText != null) {
                        missingId = R.id.submit_btn;
                        Button button = (Button) ViewBindings.findChildViewById(dialogView, R.id.submit_btn);
                        if (button != null) {
                            LinearLayout linearLayout = (LinearLayout) dialogView;
                            FeedbackDialogBinding feedbackBinding = new FeedbackDialogBinding(linearLayout, editText, button);
                            androidx.appcompat.app.AlertDialog dialog = builder.create();
                            searchActivity.getLifecycle().addObserver(new DialogLifecycleObserver(dialog));
                            dialog.show();
                            // The content view is set only after show, and the window is
                            // configured after that.
                            dialog.setContentView(linearLayout);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable());
                                // The width is 320 dp converted to pixels by DensityUtil.
                                window.setLayout(DensityUtil.dpToPx(320.0f), -2);
                                window.clearFlags(131072);
                            }
                            // The submit handler receives the bound views, the captured query and
                            // the dialog itself.
                            button.setOnClickListener(new SearchErrorClickListener(feedbackBinding, query, dialog));
                            return;
                        }
                    }
                    // Reached only when one of the two required child views is missing from the
                    // inflated layout.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                }
                return;
            case 6:
                ((SearchView) target).show();
                return;
            case 7:
                int defaultCode = SignActivity.DEFAULT_CODE;
                SignActivity signActivity = (SignActivity) target;
                Analytics.getInstance();
                Analytics.logEvent("QIANDAO_CLICK_QD", 1, null, null);
                // The count is incremented and written back before branching. A count of 1 fades
                // sign1Icon, 3 completes the cycle, and any other value fades sign2Icon.
                int count = signActivity.signCount + 1;
                signActivity.signCount = count;
                if (count != 3) {
                    ObjectAnimator fadeOut = count == 1 ? ObjectAnimator.ofFloat(((RootBinding) signActivity.binding).binding.sign1Icon, "alpha", 1.0f, 0.0f) : ObjectAnimator.ofFloat(((RootBinding) signActivity.binding).binding.sign2Icon, "alpha", 1.0f, 0.0f);
                    signActivity.rotateAnimator = fadeOut;
                    fadeOut.setDuration(800L);
                    signActivity.rotateAnimator.start();
                    // The new count is persisted, and the subtitle shows the remaining steps as 3
                    // minus the count, so a count of 1 shows 2.
                    PreferenceStore2.putInt(signActivity.signCount, "SIGN_COUNT");
                    ((RootBinding) signActivity.binding).binding.signSub.setText(signActivity.getString(R.string.sign_sub, Integer.valueOf(3 - signActivity.signCount)));
                } else {
                    // Completing the third step fades unsignIcon and then sign1Icon. Only the
                    // second animator carries SignFinishListener, which is attached before start
                    // so it sees the whole animation.
                    ObjectAnimator lastFadeOut = ObjectAnimator.ofFloat(((RootBinding) signActivity.binding).binding.unsignIcon, "alpha", 1.0f, 0.0f);
                    signActivity.rotateAnimator = lastFadeOut;
                    lastFadeOut.setDuration(800L);
                    signActivity.rotateAnimator.start();
                    ((RootBinding) signActivity.binding).binding.signSub.setText(signActivity.getString(R.string.sign_sub, 3));
                    ObjectAnimator firstFadeOut = ObjectAnimator.ofFloat(((RootBinding) signActivity.binding).binding.sign1Icon, "alpha", 1.0f, 0.0f);
                    signActivity.scaleAnimator = firstFadeOut;
                    firstFadeOut.setDuration(800L);
                    signActivity.scaleAnimator.addListener(new SignFinishListener(signActivity));
                    signActivity.scaleAnimator.start();
                    // The stored count resets to 0 so the next cycle starts over, and
                    // RADAR_FREE_DAY grows by 3: 0 becomes 3, and a second completion makes 6.
                    PreferenceStore2.putInt(0, "SIGN_COUNT");
                    int radarFreeDays = PreferenceStore2.prefs.getInt("RADAR_FREE_DAY", 0) + 3;
                    PreferenceStore2.putInt(radarFreeDays, "RADAR_FREE_DAY");
                    // The application flag is cleared and a SignEvent is posted on the default
                    // EventBus.
                    WeatherApplication.initialized = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SignEvent());
                    long installTime = PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L);
                    int freeDays = PreferenceStore2.prefs.getInt("RADAR_FREE_DAY", 0);
                    // The end time is the first-install time advanced by the free-day total
                    // through AppContext.addField with field 5. It is shown as a formatted date
                    // plus that field's value.
                    long endTime = AppContext.addField(5, freeDays, installTime);
                    String endDate = DateUtils.formatDateTime(signActivity, AppContext.endOfDay(endTime), 524336 | DateUtils.FORMAT_NO_YEAR);
                    int endDay = AppContext.fieldOf(5, endTime);
                    ((RootBinding) signActivity.binding).binding.signTime.setText(signActivity.getString(R.string.sign_time, endDate, Integer.valueOf(endDay)));
                }
                // Both branches then record today's field-5 value as the last sign date and append
                // it to the JSON list.
                int today = AppContext.currentField(5);
                PreferenceStore2.putInt(today, "SIGN_DATE");
                List signDates = FileUtils.parseList(Integer.class, PreferenceStore2.prefs.getString("SIGN_DATE_LIST", ""));
                // When parsing yields null, the list starts empty.
                if (signDates == null) {
                    signDates = new ArrayList();
                }
                // The list is cleared on reaching exactly 14 entries before the new value is
                // added, so a list of 14 becomes a list of one.
                if (signDates.size() == 14) {
                    signDates.clear();
                }
                signDates.add(Integer.valueOf(AppContext.currentField(5)));
                PreferenceStore2.putString("SIGN_DATE_LIST", FileUtils.toJson(signDates));
                ((RootBinding) signActivity.binding).binding.signButton.setEnabled(false);
                // If the calendar adapter exists, every item is redrawn so the newly stored date
                // appears.
                SignCalendarAdapter signCalendarAdapter = signActivity.dateAdapter;
                if (signCalendarAdapter != null) {
                    signCalendarAdapter.notifyItemRangeChanged(0, signCalendarAdapter.getItemCount());
                    return;
                }
                return;
            case 8:
                TTWebsiteActivity.KeS((TTWebsiteActivity) target, view);
                return;
            case 9:
                // Hides the title bar's dot icon, logs GIFT_CLICK and opens GiftActivity;
                // requireActivity throws if the fragment is detached.
                HomeFragment homeFragment = (HomeFragment) target;
                ((TitleMainBinding) ((ForecastScreen) homeFragment.binding).mainCore.titleBar).triggerDotIcon.setVisibility(8);
                Analytics.getInstance();
                Analytics.logEvent("GIFT_CLICK", 1, null, null);
                ActivityLauncher.start(homeFragment.requireActivity(), GiftActivity.class);
                return;
            case 10:
                ((WebActivity) target).finish();
                return;
            case 11:
                tpx.ju2Q((tpx) target, view);
                return;
        }
    }
}
