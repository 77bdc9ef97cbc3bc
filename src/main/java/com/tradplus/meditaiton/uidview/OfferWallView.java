/*
 * Builds a test panel for an offer wall unit. Besides load and show, it offers a readiness check
 * and buttons for the balance, spend, award and user id calls. Construction inflates the shared
 * layout and makes the offer wall sections visible. It then wires every button to one click
 * handler and creates the TPOfferWall with an ad listener and a balance listener. Load and ad
 * callbacks update the Load label, the Show button and the message line. The currency calls report
 * back through the balance listener, and onDestroy releases the offer wall.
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
import com.tradplus.ads.open.offerwall.OffWallBalanceListener;
import com.tradplus.ads.open.offerwall.OfferWallAdListener;
import com.tradplus.ads.open.offerwall.TPOfferWall;
import com.tradplus.meditaiton.tools.R;

import java.util.Objects;

public class OfferWallView extends LinearLayout implements View.OnClickListener {
    private Button mbtn_load, mbtn_isReady, mbtn_show;
    private String mAdUnitId;
    private Context context;
    /**
     * Labels by index: 0 idle, 1 loading, 2 loaded, 3 failed.
     */
    private String loadState[] = {"Load", "Loading", "Loaded", "LoadFailed"};
    private TPOfferWall tpOfferwall;

    /**
     * A section of the shared layout that holds the currency and user id buttons. It is hidden by
     * the other panels and shown only here.
     */
    private LinearLayout layout_offerwall;

    public OfferWallView(Context context, String adUnitId) {
        super(context);
        initView(context, adUnitId);
    }

    private void bindTextView(Button txtView, CharSequence text, boolean status) {
        txtView.setText(text);
        txtView.setEnabled(status);
    }

    /**
     * The fields are assigned before initTextView, which builds the TPOfferWall from context and
     * mAdUnitId.
     */
    public void initView(Context context, String adUnitId) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_load) {
            tpOfferwall.loadAd();
            // Only the label changes, so Load stays clickable while a load is in progress.
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (v.getId() == R.id.btn_isReady) {
            // Readiness is checked on demand, and the result sets Show directly. This can disable
            // Show even after onAdLoaded enabled it.
            boolean isReady = tpOfferwall.isReady();
            mbtn_show.setEnabled(isReady);
            // The message line shows a fixed label followed by true or false.
            bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
        } else if (v.getId() == R.id.btn_show) {
            // The cast requires the constructor's context to be an Activity. Any other Context
            // throws ClassCastException here.
            tpOfferwall.showAd((Activity) context, "");
        } else if (v.getId() == R.id.btn_balance) {
            // The outcome is delivered to currencyBalanceSuccess or currencyBalanceFailed on the
            // balance listener.
            tpOfferwall.getCurrencyBalance();
        } else if (v.getId() == R.id.btn_spend) {
            // Each click spends a fixed amount of 10; the result goes to the spend callbacks.
            tpOfferwall.spendCurrency(10);
        } else if (v.getId() == R.id.btn_award) {
            // Each click awards a fixed amount of 10; the result goes to the award callbacks.
            tpOfferwall.awardCurrency(10);
        } else if (v.getId() == R.id.btn_userid) {
            // Always sets the same fixed user id; the result goes to the setUserId callbacks.
            tpOfferwall.setUserId("testuser");
        }
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);

        //offerwall
        layout_offerwall = findViewById(R.id.layout_offerwall);
        // The offer wall section, the isReady button and its row are part of the shared layout and
        // are made visible here.
        layout_offerwall.setVisibility(View.VISIBLE);
        LinearLayout layout_showisready = findViewById(R.id.ll_showisready);
        mbtn_isReady.setVisibility(View.VISIBLE);
        layout_showisready.setVisibility(View.VISIBLE);
        mbtn_load.setOnClickListener(this);
        // These four buttons have no fields and are looked up only to attach the click listener.
        findViewById(R.id.btn_balance).setOnClickListener(this);
        findViewById(R.id.btn_spend).setOnClickListener(this);
        findViewById(R.id.btn_award).setOnClickListener(this);
        findViewById(R.id.btn_userid).setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mbtn_isReady.setOnClickListener(this);

        // Built after the buttons are wired. The constructor finishes before any click can arrive,
        // so onClick always has an object.
        tpOfferwall = new TPOfferWall(context, mAdUnitId);
        tpOfferwall.setAdListener(new OfferWallAdListener() {

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                bindTextView(R.id.tv_message, loadState[2]);
                bindTextView(mbtn_load, loadState[0]);
                // Show is enabled on load; a later isReady click can still switch it off.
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
            public void onAdReward(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                // Video errors reset the Load label and are reported with an onAdVideoError
                // prefix.
                bindTextView(mbtn_load, loadState[0]);
                int code = tpAdError.getErrorCode();
                String msg = tpAdError.getErrorMsg();
                String message = "onAdVideoError :" + "errorCode :" + code + ", errorMsg :" + msg;
                bindTextView(R.id.tv_message, message);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
            }
        });

        // Each callback only calls Objects.toString on the offer wall and discards the result, so
        // no currency or user id outcome reaches the message line.
        tpOfferwall.setOffWallBalanceListener(new OffWallBalanceListener() {
            @Override
            public void setUserIdSuccess() {
                Objects.toString(tpOfferwall);
            }

            @Override
            public void setUserIdFailed(String s) {
                Objects.toString(tpOfferwall);
            }

            @Override
            public void currencyBalanceSuccess(int i, String s) {
                Objects.toString(tpOfferwall);
            }

            @Override
            public void currencyBalanceFailed(String s) {
                Objects.toString(tpOfferwall);
            }

            @Override
            public void awardCurrencySuccess(int i, String s) {
                Objects.toString(tpOfferwall);
            }

            @Override
            public void awardCurrencyFailed(String s) {
                Objects.toString(tpOfferwall);

            }

            @Override
            public void spendCurrencySuccess(int i, String s) {
                Objects.toString(tpOfferwall);

            }

            @Override
            public void spendCurrencyFailed(String s) {
                Objects.toString(tpOfferwall);

            }
        });
    }

    public void onDestroy() {
        if (tpOfferwall != null) {
            tpOfferwall.onDestroy();
        }
    }

    private void bindTextView(Button txtView, CharSequence text) {
        txtView.setText(text);
    }

    /**
     * The id must name a TextView in the inflated layout, or the cast fails.
     */
    private void bindTextView(int res, CharSequence text) {
        TextView txtView = (TextView) findViewById(res);
        txtView.setText(text);
    }
}
