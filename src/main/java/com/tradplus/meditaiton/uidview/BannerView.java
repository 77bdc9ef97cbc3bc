/*
 * Builds a test panel that loads and shows one banner ad unit, as either a TPBanner or a
 * TPNativeBanner depending on the constructor flag. The constructor inflates the shared load/show
 * layout into this view. The private initView then creates only the chosen ad object, registers
 * its listener and calls closeAutoShow on it. A Load click moves the ad view into the container
 * and starts a load. The listener callbacks then update the Load button, the Show button and the
 * message line, and onDestroy releases whichever ad object exists.
 */
package com.tradplus.meditaiton.uidview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.nativead.TPNativeBanner;
import com.tradplus.meditaiton.tools.R;

public class BannerView extends LinearLayout implements View.OnClickListener {
    private ViewGroup adContainer;
    private Button mbtn_load, mbtn_show;
    private String mAdUnitId;
    private Context context;
    private boolean mIsNativeBanner;
    /**
     * Labels by index: 0 idle, 1 loading, 2 loaded, 3 failed, 4 showing. Callers pass the index,
     * so reordering the array changes every message shown.
     */
    private String loadState[] = {"Load", "Loading", "Loaded", "LoadFailed", "Showing"};
    /**
     * Only one of this and tpNativeBanner is created, chosen by mIsNativeBanner. The other stays
     * null.
     */
    private TPBanner tpBanner;
    private TPNativeBanner tpNativeBanner;

    public BannerView(Context context, String adUnitId, boolean isNativeBanner) {
        super(context);
        initView(context, adUnitId, isNativeBanner);
    }

    /**
     * Sets the label and the enabled flag together, so a button marked Loading is also unclickable
     * until a callback re-enables it.
     */
    private void bindTextView(Button txtView, CharSequence text, boolean status) {
        txtView.setText(text);
        txtView.setEnabled(status);
    }

    /**
     * The fields must be set before the no-argument initView runs, because it reads
     * mIsNativeBanner and context to decide which ad object to build.
     */
    public void initView(Context context, String adUnitId, boolean isNativeBanner) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        this.mIsNativeBanner = isNativeBanner;
        // Passing this as root attaches the layout's children to this LinearLayout, so
        // findViewById on this view can find the buttons and container.
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the branch is chosen by the clicked view's id.
        int id = v.getId();
        if (id == R.id.btn_load) {
            if (!mIsNativeBanner) {
                // A View can have only one parent, and adding one that already has a parent throws
                // IllegalStateException. The ad view is therefore detached first.
                if (tpBanner.getParent() != null) {
                    ((ViewGroup) tpBanner.getParent()).removeView(tpBanner);
                }
                adContainer.addView(tpBanner);
                // The result arrives later through the listener registered in initView.
                tpBanner.loadAd(mAdUnitId);
            } else {
                if (tpNativeBanner.getParent() != null) {
                    ((ViewGroup) tpNativeBanner.getParent()).removeView(tpNativeBanner);
                }
                adContainer.addView(tpNativeBanner);
                tpNativeBanner.loadAd(mAdUnitId);
            }
            // Load stays disabled until onAdLoadFailed, onAdClosed, onAdShowFailed or a Show click
            // re-enables it.
            bindTextView(mbtn_load, loadState[1], false);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {

            if (!mIsNativeBanner) {
                tpBanner.showAd();
            } else {
                tpNativeBanner.showAd();
            }
            // After a show, Load becomes clickable again so another ad can be fetched.
            bindTextView(mbtn_load, loadState[0], true);

            // Asks the shared ad cache how many ads are ready for this unit. A count of 0 disables
            // Show until the next onAdLoaded, and any positive count leaves it enabled.
            int number = AdCacheManager.getInstance().getIncludeBottomReadyNum(mAdUnitId);
            if (number == 0) {
                mbtn_show.setEnabled(false);
            }
            bindTextView(R.id.tv_message, loadState[4]);
        }
    }

    private void initView() {
        adContainer = findViewById(R.id.ad_banner_container);
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        if (!mIsNativeBanner) {
            tpBanner = new TPBanner(context);
            tpBanner.setAdListener(new BannerAdListener() {

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    // Show becomes clickable only after a successful load.
                    mbtn_show.setEnabled(true);
                    bindTextView(R.id.tv_message, loadState[2]);
                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0], true);
                    // When the error is null, only the bare LoadFailed label is shown. Otherwise
                    // the text reads like "LoadFailed, errorCode:5, errorMsg:<msg>".
                    if (tpAdError != null) {
                        int code = tpAdError.getErrorCode();
                        String msg = tpAdError.getErrorMsg();
                        String message = loadState[3] + ", errorCode:" + code + ", errorMsg:" + msg;
                        bindTextView(R.id.tv_message, message);
                    } else {
                        bindTextView(R.id.tv_message, loadState[3]);
                    }
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    // A close returns the panel to idle: Load enabled, Show disabled, and the
                    // message reset to the idle label.
                    bindTextView(mbtn_load, loadState[0], true);
                    mbtn_show.setEnabled(false);
                    bindTextView(R.id.tv_message, loadState[0]);
                }

                @Override
                public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                    // Only the Load button is restored; Show and the message line keep their
                    // current state.
                    bindTextView(mbtn_load, loadState[0], true);
                }

                @Override
                public void onBannerRefreshed() {

                }
            });
            // Called once, right after the listener is set and before any Load click.
            tpBanner.closeAutoShow();
        } else {
            tpNativeBanner = new TPNativeBanner(context);
            //showbanner初始化完以后需要设置监听
            tpNativeBanner.setAdListener(new BannerAdListener() {

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    mbtn_show.setEnabled(true);
                    bindTextView(R.id.tv_message, loadState[2]);
                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0], true);

                    // The message format here is "onAdLoadFailed :errorCode :<code>, errorMsg
                    // :<msg>", which differs from the LoadFailed format in the plain banner
                    // branch.
                    int code = tpAdError.getErrorCode();
                    String msg = tpAdError.getErrorMsg();
                    String message = "onAdLoadFailed :" + "errorCode :"
                            + code + ", errorMsg :" + msg;
                    bindTextView(R.id.tv_message, message);

                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    bindTextView(mbtn_load, loadState[0], true);
                    mbtn_show.setEnabled(false);
                    bindTextView(R.id.tv_message, loadState[0]);
                }

                @Override
                public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                    bindTextView(mbtn_load, loadState[0], true);
                }

                @Override
                public void onBannerRefreshed() {

                }
            });
            tpNativeBanner.closeAutoShow();
        }
        // Listeners are attached after the ad object exists, so onClick always finds the object
        // for the chosen mode.
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
    }

    public void onDestroy() {
        // Both checks are needed because only one of the two ad objects is ever created.
        if (tpBanner != null) {
            tpBanner.onDestroy();
        }
        if (tpNativeBanner != null) {
            tpNativeBanner.onDestroy();
        }
    }

    /**
     * Looks up the view by id on every call. The id must name a TextView in the inflated layout,
     * or the cast fails.
     */
    private void bindTextView(int res, CharSequence text) {
        TextView txtView = (TextView) findViewById(res);
        txtView.setText(text);

    }
}
