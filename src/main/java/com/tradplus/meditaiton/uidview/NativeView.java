/*
 * Builds a test panel that loads one native ad unit and renders it into the layout's container
 * using a given item template. The constructor inflates the shared load/show layout, finds the
 * container and buttons, and creates a TPNative whose listener drives the Show button and the
 * message line. Load disables the Load button until a callback or a Show click re-enables it. Show
 * renders the ad, then asks the shared cache how many ads are ready to decide whether Show stays
 * enabled. onDestroy releases the TPNative.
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
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;
import com.tradplus.meditaiton.tools.R;

public class NativeView extends LinearLayout implements View.OnClickListener {
    private ViewGroup adContainer;
    private Button mbtn_load, mbtn_show;
    private String mAdUnitId;
    private Context context;
    /**
     * Labels by index: 0 idle, 1 loading, 2 loaded, 3 failed, 4 showing.
     */
    private String loadState[] = {"Load", "Loading", "Loaded", "LoadFailed", "Showing"};
    private TPNative mTPNative;

    public NativeView(Context context, String adUnitId) {
        super(context);
        initView(context, adUnitId);
    }

    /**
     * Sets the label and the enabled flag together, so a button marked Loading cannot be clicked
     * again.
     */
    private void bindTextView(Button txtView, CharSequence text, boolean status) {
        txtView.setText(text);
        txtView.setEnabled(status);
    }

    /**
     * The fields are assigned before the no-argument initView, which builds the TPNative from
     * context and mAdUnitId.
     */
    public void initView(Context context, String adUnitId) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            mTPNative.loadAd();
            // Load stays disabled until onAdLoadFailed, onAdClosed, onAdShowFailed or a Show click
            // re-enables it.
            bindTextView(mbtn_load, loadState[1], false);
            bindTextView(R.id.tv_message, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            //第二个参数为自定义 nativeAdView 模板
            mTPNative.showAd(adContainer, R.layout.native_ad_list_item);
            // After a show, Load becomes clickable again so another ad can be fetched.
            bindTextView(mbtn_load, loadState[0], true);
            // Asks the shared ad cache how many ads are ready for this unit. A count of 0 disables
            // Show until the next onAdLoaded, and any positive count keeps it enabled.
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
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mTPNative = new TPNative(context, mAdUnitId);
        mTPNative.setAdListener(new NativeAdListener() {

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                // Show becomes clickable only after a successful load.
                mbtn_show.setEnabled(true);
                bindTextView(R.id.tv_message, loadState[2]);
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                bindTextView(mbtn_load, loadState[0], true);
                // A null error falls back to the bare LoadFailed label. Otherwise the text reads
                // like "LoadFailed, errorCode:5, errorMsg:<msg>".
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
                // A close returns the panel to idle: Load enabled, Show disabled, and the message
                // reset.
                bindTextView(mbtn_load, loadState[0], true);
                mbtn_show.setEnabled(false);
                bindTextView(R.id.tv_message, loadState[0]);
            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                // Only the Load button is restored; Show and the message line keep their current
                // state.
                bindTextView(mbtn_load, loadState[0], true);
            }
        });
    }

    public void onDestroy() {
        if (mTPNative != null) {
            mTPNative.onDestroy();
        }
    }

    /**
     * The id must name a TextView in the inflated layout, or the cast fails.
     */
    private void bindTextView(int res, CharSequence text) {
        TextView txtView = (TextView) findViewById(res);
        txtView.setText(text);
    }
}
