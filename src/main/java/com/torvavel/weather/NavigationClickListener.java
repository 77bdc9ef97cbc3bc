/*
 * One click listener whose kind selects an action on the stored KeyEvent.Callback, cast to the
 * type that kind expects. A mismatched target throws ClassCastException. Kind 0 logs
 * HSP_PAGE_SWITCH, installs a HoroscopeChooseAdapter in a HoroscopeActivity's RecyclerView and
 * animates its panels in. Kind 1 calls ProductConfig.open with 2 from a PurchaseActivity. Kind 2
 * clears a SearchView's text. Kind 3 opens the agreement page in WebActivity from a
 * SplashActivity. Any other kind calls showWindAd on a StormActivity.
 */
package com.torvavel.weather;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.google.android.material.search.SearchView;
import com.weather.free.forecast.dailyweather.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public NavigationClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (mode) {
            case 0:
                int index = HoroscopeActivity.DEFAULT_INDEX;
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) callback;
                Analytics.getInstance();
                Analytics.logWithParams("HSP_PAGE_SWITCH", 1, null, null);
                RecyclerView recyclerView = (RecyclerView) ((ActivityBinding2) horoscopeActivity.binding).content.recyclerView;
                HoroscopeChooseAdapter adapter = new HoroscopeChooseAdapter();
                adapter.recyclerView = recyclerView;
                // The adapter gets the RecyclerView, the repository's icon items and an
                // ArrowStateController tied to this activity. Change animations are then turned
                // off and the adapter attached; that step casts the item animator to
                // SimpleItemAnimator.
                adapter.items = HoroscopeRepository.getInstance(horoscopeActivity).iconItems;
                adapter.arrowController = horoscopeActivity.new ArrowStateController();
                ((androidx.recyclerview.widget.SimpleItemAnimator) ((RecyclerView) ((ActivityBinding2) horoscopeActivity.binding).content.recyclerView).getItemAnimator()).setSupportsChangeAnimations(false);
                ((RecyclerView) ((ActivityBinding2) horoscopeActivity.binding).content.recyclerView).setAdapter(adapter);
                // Fades switchLayout from alpha 0 to 1 over 500 ms. The animator is stored in
                // arrowAnimator before its duration is set and it is started, and
                // HoroscopeAnimatorListener receives its callbacks.
                ObjectAnimator animator = ObjectAnimator.ofFloat((ConstraintLayout) ((ActivityBinding2) horoscopeActivity.binding).content.switchLayout, "alpha", new float[]{0.0f, 1.0f});
                horoscopeActivity.arrowAnimator = animator;
                animator.addListener(new HoroscopeAnimatorListener(horoscopeActivity));
                horoscopeActivity.arrowAnimator.setDuration(500);
                horoscopeActivity.arrowAnimator.start();
                ((ActivityBinding2) horoscopeActivity.binding).content.overlayView.setVisibility(0);
                // overlayView is made visible first. The view_in animation is then kept in
                // fadeAnimation, given an EmptyAnimationListener and played on panelLayout.
                Animation animation = AnimationUtils.loadAnimation(horoscopeActivity, R.anim.view_in);
                horoscopeActivity.fadeAnimation = animation;
                animation.setAnimationListener(new EmptyAnimationListener());
                ((ConstraintLayout) ((ActivityBinding2) horoscopeActivity.binding).content.panelLayout).startAnimation(horoscopeActivity.fadeAnimation);
                return;
            case 1:
                int defaultState = PurchaseActivity.DEFAULT_STATE;
                PurchaseActivity purchaseActivity = (PurchaseActivity) callback;
                ProductConfig.open(purchaseActivity, 2);
                return;
            case 2:
                ((SearchView) callback).clearText();
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) callback;
                // The intent carries the localized agreement title in web_title and a fixed terms
                // URL in web_url.
                String string = splashActivity.getString(R.string.activity_title_agreement);
                Intent intent = new Intent(splashActivity, WebActivity.class);
                intent.putExtra("web_title", string);
                intent.putExtra("web_url", "https://legal.example/terms");
                ActivityLauncher.start(splashActivity, intent);
                return;
            default:
                // Every kind other than 0 to 3 ends here, so any unexpected kind is handled as the
                // StormActivity case.
                int stormIndex = StormActivity.DEFAULT_INDEX;
                ((StormActivity) callback).showWindAd();
                return;
        }
    }
}
