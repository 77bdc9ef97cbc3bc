/*
 * Dispatches a view click to one of six actions picked by type, with target holding the object
 * that action works on: a popup window, a horoscope screen, a network debugger fragment, a
 * purchase screen, a fragment activity or a storm screen. Most branches cast target to a fixed
 * class, so the type and target passed to the constructor must match or the click throws
 * ClassCastException. The purchase, radar and storm branches open the product screen through
 * ProductConfig.open, differing only in the numeric argument.
 */
package com.torvavel.weather;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.torvolia.debug.fragment.NetworkDebuggerFragment;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.weather.free.forecast.dailyweather.R;

public final class ClickHandler5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Argument order is target first, type second, the reverse of the field order.
     */
    public ClickHandler5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ApkConfirmCNPopupWindow.oCUgn((ApkConfirmCNPopupWindow) obj, view);
                break;
            case 1:
                int horoscopeIndex = HoroscopeActivity.DEFAULT_INDEX;
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) obj;
                // The animator fades the switch layout from opaque to transparent; it is stored on
                // the activity first, so the listener, 500 ms duration and start that follow act
                // on that stored instance.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat((ConstraintLayout) ((ActivityBinding2) horoscopeActivity.binding).content.switchLayout, "alpha", 1.0f, 0.0f);
                horoscopeActivity.arrowAnimator = objectAnimatorOfFloat;
                objectAnimatorOfFloat.addListener(new VisibilityAnimatorListener(horoscopeActivity, 0));
                horoscopeActivity.arrowAnimator.setDuration(500L);
                horoscopeActivity.arrowAnimator.start();
                // The panel plays the view_out animation alongside the fade, with
                // HoroscopeAnimationListener receiving its callbacks.
                horoscopeActivity.fadeAnimation = AnimationUtils.loadAnimation(horoscopeActivity, R.anim.view_out);
                horoscopeActivity.fadeAnimation.setAnimationListener(new HoroscopeAnimationListener(horoscopeActivity));
                ((ActivityBinding2) horoscopeActivity.binding).content.panelLayout.startAnimation(horoscopeActivity.fadeAnimation);
                break;
            case 2:
                NetworkDebuggerFragment.handleDebugModeTestClick((NetworkDebuggerFragment) obj, view);
                break;
            case 3:
                int purchaseState = PurchaseActivity.DEFAULT_STATE;
                ((PurchaseActivity) obj).getClass();
                ProductConfig.open((PurchaseActivity) obj, 1);
                break;
            case 4:
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                // Unlike the other branches, a null activity is tolerated: the click is ignored
                // and nothing is logged.
                if (fragmentActivity != null) {
                    // Logs the radar click with result "lock" before opening the product screen
                    // with argument 4, the same argument the storm branch passes.
                    EventTracker.parseMap("HOME_RADAR_CLICK", 1, ObjectFactory.singletonMap("result", "lock"), null);
                    ProductConfig.open(fragmentActivity, 4);
                }
                break;
            // Every type outside 0 to 4 lands here, so any other type must carry a StormActivity.
            default:
                int stormIndex = StormActivity.DEFAULT_INDEX;
                ((StormActivity) obj).getClass();
                ProductConfig.open((StormActivity) obj, 4);
                break;
        }
    }
}
