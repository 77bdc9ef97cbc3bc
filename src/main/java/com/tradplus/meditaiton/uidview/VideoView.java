/*
 * Drives one rewarded or one interstitial ad from a load/show panel, with the constructor flag
 * choosing which. initTextView wires the Load, IsReady and Show buttons and creates the ad object.
 * The ad's listener reports load results into tv_message and enables Show once an ad has loaded.
 * IsReady polls the ad, and Show needs the context to be an Activity. The host calls onDestroy to
 * release whichever ad was created.
 */
package com.tradplus.meditaiton.uidview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.meditaiton.tools.R;

public class VideoView extends LinearLayout implements View.OnClickListener {
    /**
     * Used to build the ad and cast to Activity when showing.
     */
    private Context context;

    /**
     * Created only when mIsReward is false.
     */
    private TPInterstitial mTPInterstitial;

    /**
     * Created only when mIsReward is true.
     */
    private TPReward tpReward;

    private Button mbtn_load, mbtn_show, mbtn_isReady;

    private String mAdUnitId;

    /**
     * Must be set before initTextView runs, because that method reads it to choose the ad type.
     */
    private boolean mIsReward;

    /**
     * Index 0 is the idle label, 1 loading, 2 loaded, 3 the failure prefix and 4 showing.
     */
    private String[] loadState = new String[]{"Load", "Loading", "Loaded", "LoadFailed", "Showing"};

    /**
     * All setup happens in initView, which must receive an Activity context for Show to work.
     */
    public VideoView(Context context, String adUnitId, boolean isReward) {
        super(context);
        initView(context, adUnitId, isReward);
    }

    private void bindTextView(int id, CharSequence txt) {
        ((TextView) findViewById(id)).setText(txt);
    }

    private void bindTextView(Button button, CharSequence txt) {
        button.setText(txt);
    }

    /**
     * Sets the label and the enabled state in one call.
     */
    private void bindTextView(Button button, CharSequence txt, boolean enabled) {
        button.setText(txt);
        button.setEnabled(enabled);
    }

    /**
     * Besides wiring the buttons, this creates the ad, so context, mAdUnitId and mIsReward must
     * already be assigned.
     */
    private void initTextView() {
        mbtn_load = (Button) findViewById(R.id.btn_load);
        mbtn_show = (Button) findViewById(R.id.btn_show);
        mbtn_isReady = (Button) findViewById(R.id.btn_isReady);
        LinearLayout ll_readyShow = findViewById(R.id.ll_showisready);
        // Shows the IsReady button and the row that holds it.
        mbtn_isReady.setVisibility(View.VISIBLE);
        ll_readyShow.setVisibility(View.VISIBLE);

        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        // All three buttons route to onClick.
        mbtn_isReady.setOnClickListener(this);
        if (mIsReward) {
            tpReward = new TPReward(context, mAdUnitId);
            tpReward.setAdListener(new RewardAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    // On success, status reads Loaded, the Load label resets and Show becomes
                    // enabled.
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    // A null error still yields a plain LoadFailed status.
                    bindTextView(mbtn_load, loadState[0]);
                    if (tpAdError != null) {
                        int errorCode = tpAdError.getErrorCode();
                        String errorMsg = tpAdError.getErrorMsg();
                        bindTextView(R.id.tv_message, loadState[3] + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    } else {
                        bindTextView(R.id.tv_message, loadState[3]);
                    }
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdReward(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // In the rewarded path a video error also resets the Load label; the
                    // interstitial handler below only writes the status.
                    bindTextView(mbtn_load, loadState[0]);
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {}
            });
        } else {
            // The interstitial is created with the same context and unit id.
            mTPInterstitial = new TPInterstitial(context, mAdUnitId);
            mTPInterstitial.setAdListener(new InterstitialAdListener() {

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[2]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0]);
                    if (tpAdError != null) {
                        int errorCode = tpAdError.getErrorCode();
                        String errorMsg = tpAdError.getErrorMsg();
                        bindTextView(R.id.tv_message, loadState[3] + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    } else {
                        bindTextView(R.id.tv_message, loadState[3]);
                    }
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    // Overwrites the status line with the error code and message.
                    bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {}

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {}
            });
        }
    }

    public void initView(Context context, String adUnitId, boolean isReward) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        this.mIsReward = isReward;
        // The layout attaches directly under this panel before initTextView looks up its views.
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the label and the status read Loading until a listener callback replaces them.
        if (id == R.id.btn_load) {
            if (mIsReward) {
                tpReward.loadAd();
            } else {
                mTPInterstitial.loadAd();
            }
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_isReady) {
            // Show is enabled only when the active ad reports that one is ready.
            boolean isReady;
            if (mIsReward) {
                isReady = tpReward.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
            } else {
                isReady = mTPInterstitial.isReady();
                mbtn_show.setEnabled(isReady);
                bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
            }
        } else if (id == R.id.btn_show) {
            if (mIsReward) {
                // Throws ClassCastException if the context is not an Activity. An empty string is
                // passed as the second argument.
                tpReward.showAd((Activity) context, "");
            } else {
                mTPInterstitial.showAd((Activity) context, "");
            }
            // Set immediately after the show request, regardless of outcome.
            bindTextView(R.id.tv_message, loadState[4]);
        }
    }

    /**
     * Each ad is destroyed only if it exists, since only one of them is ever created.
     */
    public void onDestroy() {
        if (tpReward != null) {
            tpReward.onDestroy();
        }
        if (mTPInterstitial != null) {
            mTPInterstitial.onDestroy();
        }
    }

}
