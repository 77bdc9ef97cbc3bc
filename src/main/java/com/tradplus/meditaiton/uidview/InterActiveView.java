/*
 * Builds a test panel for an interactive ad unit whose ad view goes into a container supplied by
 * the caller, not one taken from the inflated layout. Construction stores the unit id and
 * container, inflates the shared load/show layout, then creates a TPInterActive for the unit. It
 * registers a listener that updates the Load label, the Show button and the message line. Each
 * Load click sets fixed custom parameters before loadAd. Show clears the container, fetches the ad
 * view, attaches it and then calls showAd, and onDestroy releases the ad object.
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
import com.tradplus.ads.open.interactive.InterActiveAdListener;
import com.tradplus.ads.open.interactive.TPInterActive;
import com.tradplus.meditaiton.tools.R;

import java.util.HashMap;

public class InterActiveView extends LinearLayout implements View.OnClickListener {
    private ViewGroup adContainer;
    private Button mbtn_load, mbtn_show;
    private String mAdUnitId;
    private Context context;
    /**
     * Labels by index: 0 idle, 1 loading, 2 loaded, 3 failed. There is no showing entry in this
     * view.
     */
    private String loadState[] = {"Load", "Loading", "Loaded", "LoadFailed"};
    private TPInterActive tpInterActive;

    public InterActiveView(Context context, String adUnitId, ViewGroup container) {
        super(context);
        initView(context, adUnitId, container);
    }

    /**
     * Changes only the label. Load clicks use this overload, so the Load button stays enabled
     * while a load is in progress.
     */
    private void bindTextView(Button txtView, CharSequence text) {
        txtView.setText(text);
    }

    private void bindTextView(Button txtView, CharSequence text, boolean status) {
        txtView.setText(text);
        txtView.setEnabled(status);
    }

    public void initView(Context context, String adUnitId, ViewGroup container) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        // The caller owns this container. A Show click calls removeAllViews on it, which removes
        // anything else placed there.
        this.adContainer = container;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        // Runs after the fields are set, because it builds the ad object from context and
        // mAdUnitId.
        initTextView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            // A new map is built on every click, carrying width 120, height 120 and need_close
            // true. It is set before loadAd so that this load receives these values.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("width", 120);
            hashMap.put("height", 120);
            hashMap.put("need_close", true);
            tpInterActive.setCustomParams(hashMap);
            tpInterActive.loadAd();
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            // The container is emptied even when no ad view is returned, so a Show without a
            // loaded ad leaves it blank.
            adContainer.removeAllViews();
            View interactiveView = tpInterActive.getInterActiveAd();
            // When getInterActiveAd returns null, nothing is added and showAd is not called.
            if (interactiveView != null) {
                // The ad view may still be attached from an earlier Show. A View with a parent
                // cannot be added again, so it is detached first.
                if (interactiveView.getParent() != null) {
                    ((ViewGroup) interactiveView.getParent()).removeView(interactiveView);
                }

                adContainer.addView(interactiveView);

                // Called only after the view is attached to the container, with an empty string as
                // its argument.
                tpInterActive.showAd("");
            }
        }
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);

        tpInterActive = new TPInterActive(context, mAdUnitId);
        tpInterActive.setAdListener(new InterActiveAdListener() {

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // On load, the message shows Loaded, the Load label returns to idle and Show is
                // enabled.
                bindTextView(R.id.tv_message, loadState[2]);
                bindTextView(mbtn_load, loadState[0]);
                mbtn_show.setEnabled(true);
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                bindTextView(mbtn_load, loadState[0]);
                // A null error falls back to the bare LoadFailed label; otherwise the code and
                // message are appended.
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
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                // Video errors reset the Load label and are reported with an onAdVideoError prefix
                // instead of the LoadFailed label.
                bindTextView(mbtn_load, loadState[0]);
                int code = tpAdError.getErrorCode();
                String msg = tpAdError.getErrorMsg();
                String message = "onAdVideoError :" + "errorCode :" + code + ", errorMsg :" + msg;
                bindTextView(R.id.tv_message, message);
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
            }
        });
    }

    public void onDestroy() {
        if (tpInterActive != null) {
            tpInterActive.onDestroy();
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
