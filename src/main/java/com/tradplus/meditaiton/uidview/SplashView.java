/*
 * Hosts one splash ad in a LinearLayout panel with Load and Show buttons. The constructor flag
 * picks the kind: a standard splash loaded into adContainer, or a native splash whose layout
 * CustomAdRender supplies. A Load click starts loading, and the listener callbacks later write the
 * outcome into the tv_message status text and the load button label, enabling Show once the load
 * succeeds. A Show click displays the ad, and a close callback empties adContainer. The host calls
 * onDestroy to release whichever ad object initSplash created.
 */
package com.tradplus.meditaiton.uidview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.open.nativead.NativeSplashAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.tradplus.ads.open.nativead.TPNativeSplash;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;
import com.tradplus.meditaiton.tools.R;

import java.util.Objects;

public class SplashView extends LinearLayout implements View.OnClickListener {
	/**
	 * Set in initView. Used for toasts, for building the ad objects and by CustomAdRender's
	 * inflater.
	 */
	private Context context;

	/**
	 * Created only when isNormalSpalsh is true; otherwise it stays null.
	 */
	private TPSplash mTPSplash;

	/**
	 * Created only when isNormalSpalsh is false; otherwise it stays null.
	 */
	private TPNativeSplash tpNativeSplash;

	private Button mbtn_load, mbtn_show, mbtn_isReady;

	/**
	 * Passed to the standard splash load, and used as the parent the native splash view is added
	 * to on Show; both close callbacks empty it.
	 */
	private ViewGroup adContainer;

	private String mAdUnitId;

	/**
	 * Indexed by position: 0 is the idle load label, 1 loading, 2 loaded, 3 the failure prefix and
	 * 4 showing. For example, a failure with code 3 and message "x" shows "LoadFailed,
	 * errorCode:3, errorMsg:x".
	 */
	private String[] loadState = new String[] { "Load", "Loading", "Loaded", "LoadFailed", "Showing" };

	private boolean isNormalSpalsh;// 是否是普通开屏，否则是原生开屏

	private String TAG = "SplashView";

	/**
	 * Both fields are assigned before initView, because initSplash reads isNormalSpalsh to choose
	 * the ad type.
	 */
	public SplashView(Context context, String adUnitId, ViewGroup adContainer, boolean isNormalSpalsh) {
		super(context);
		this.adContainer = adContainer;
		this.isNormalSpalsh = isNormalSpalsh;
		initView(context, adUnitId);
	}

	/**
	 * Looks the view up on each call, so the id must name a TextView in the inflated layout.
	 */
	private void bindTextView(int id, CharSequence txt) {
		((TextView) findViewById(id)).setText(txt);
	}

	private void bindTextView(Button button, CharSequence txt) {
		button.setText(txt);
	}

	/**
	 * Must run after inflation, since findViewById only searches this view's children. Only Load
	 * and Show get this view as their click listener.
	 */
	private void initTextView() {
		mbtn_load = findViewById(R.id.btn_load);
		mbtn_show = findViewById(R.id.btn_show);
		mbtn_isReady = findViewById(R.id.btn_isReady);

		mbtn_load.setOnClickListener(this);
		mbtn_show.setOnClickListener(this);

		GlobalTradPlus.getInstance().refreshContext(context);
	}

	public void initView(Context context, String adUnitId) {
		this.context = context;
		this.mAdUnitId = adUnitId;
		// With this view as root, the layout's children attach directly under the panel.
		LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
		initTextView();
		initSplash();
	}

	/**
	 * Creates exactly one ad object for the chosen mode and attaches listeners that update the
	 * panel's status text and buttons.
	 */
	private void initSplash() {
		if (isNormalSpalsh) {
			mTPSplash = new TPSplash(context, mAdUnitId);
			mTPSplash.setAdListener(new SplashAdListener() {

				@Override
				public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
					JSON.toJSONString(tpAdInfo);
					Objects.toString(mTPSplash.getSplashAd());
					// A successful load sets the status to Loaded, restores the Load label and
					// enables Show.
					Toast.makeText(context, "Ad Loaded " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
					bindTextView(R.id.tv_message, loadState[2]);
					bindTextView(mbtn_load, loadState[0]);
					mbtn_show.setEnabled(true);
				}

				@Override
				public void onAdLoadFailed(TPAdError tpAdError) {
					// The Load label is reset first. A null error still produces a plain
					// "LoadFailed" status.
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
				public void onAdImpression(TPAdInfo tpAdInfo) {
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onAdClicked(TPAdInfo tpAdInfo) {
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onAdClosed(TPAdInfo tpAdInfo) {
					JSON.toJSONString(tpAdInfo);
					adContainer.removeAllViews();
				}

				@Override
				public void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
					String message = tpAdError.getErrorMsg();
					int code = tpAdError.getErrorCode();
				}

				@Override
				public void onZoomOutStart(TPAdInfo tpAdInfo) {
					JSON.toJSONString(tpAdInfo);
					Toast.makeText(context, "Ad ZoomOutStart " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onZoomOutEnd(TPAdInfo tpAdInfo) {
					JSON.toJSONString(tpAdInfo);
					Toast.makeText(context, "Ad ZoomOutEnd " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
				}

			});
		} else {
			// The native splash gets no unit id here; it is supplied later by loadAd in onClick.
			tpNativeSplash = new TPNativeSplash(context);
			tpNativeSplash.setNativeAdRender(new CustomAdRender());
			tpNativeSplash.setAdListener(new NativeSplashAdListener() {

				@Override
				public void onAdLoaded(TPAdInfo info) {
					// Calls the base listener before updating the panel.
					super.onAdLoaded(info);
					JSON.toJSONString(info);
					JSON.toJSONString(info);
					Toast.makeText(context, "Ad Loaded " + info.tpAdUnitId, Toast.LENGTH_SHORT).show();
					bindTextView(R.id.tv_message, loadState[2]);
					bindTextView(mbtn_load, loadState[0]);
					mbtn_show.setEnabled(true);
				}

				@Override
				public void onAdLoadFailed(TPAdError tpAdError) {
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
				public void onAdImpression(TPAdInfo tpAdInfo) {
					Toast.makeText(context, "NativeAd onAdImpression", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onAdClicked(TPAdInfo tpAdInfo) {
					Toast.makeText(context, "NativeAd onAdClicked", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onAdClosed(TPAdInfo tpAdInfo) {
					Toast.makeText(context, "NativeAd onAdClosed", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
					// Clears the container that the Show branch filled.
					adContainer.removeAllViews();
				}

				@Override
				public void onCountDown(TPAdInfo tpAdInfo, int time) {
					Toast.makeText(context, "NativeAd onCountDown", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onShowSkip(TPAdInfo tpAdInfo) {
					Toast.makeText(context, "NativeAd onShowSkip", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
				}

				@Override
				public void onClickSkip(TPAdInfo tpAdInfo) {
					Toast.makeText(context, "NativeAd onClickSkip", Toast.LENGTH_SHORT).show();
					JSON.toJSONString(tpAdInfo);
				}
			});
		}
	}

	@Override
	public void onClick(View view) {
		// Dispatches on the id of the clicked button.
		int id = view.getId();
		if (id == R.id.btn_load) {
			if (isNormalSpalsh) {
				// The standard splash loads into adContainer, and the label reads Loading until a
				// callback resets it. The native branch leaves the label unchanged.
				mTPSplash.loadAd(adContainer);
				bindTextView(mbtn_load, loadState[1]);
			} else {
				// closeAutoShow is called before every native load; display then happens in the
				// Show branch.
				tpNativeSplash.closeAutoShow();
				tpNativeSplash.loadAd(mAdUnitId);
			}
		} else if (id == R.id.btn_isReady) {
			// Queries only the standard splash. The result enables or disables Show, and a true
			// result also sets the Load label to Loaded.
			boolean iSReady = mTPSplash.isReady();
			mbtn_show.setEnabled(iSReady);
			if (iSReady) {
				bindTextView(mbtn_load, loadState[2]);
			}
			bindTextView(R.id.tv_message, "是否有可用广告" + iSReady);
		} else if (id == R.id.btn_show) {
			if (isNormalSpalsh) {
				mTPSplash.showAd(null);
			} else {
				// Clearing first leaves the native splash as the container's only child. Re-adding
				// a view that already has a parent would throw IllegalStateException.
				adContainer.removeAllViews();
				adContainer.addView(tpNativeSplash);
				tpNativeSplash.showAd();
			}
			// Set as soon as showing is requested, before any callback reports the outcome.
			bindTextView(R.id.tv_message, loadState[4]);
		}
	}

	/**
	 * Null checks are needed because only one of the two ad objects is ever created.
	 */
	public void onDestroy() {
		if (tpNativeSplash != null) {
			tpNativeSplash.onDestroy();
		}
		if (mTPSplash != null) {
			mTPSplash.onDestroy();
		}
	}

	/**
	 * An inner, non-static class, so it can reach the outer view's context for inflation.
	 */
	public class CustomAdRender extends TPNativeAdRender {
		public CustomAdRender() {
			super();
		}

		@Override
		public ViewGroup createAdLayoutView() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null root, so the view is not attached anywhere and is returned to
			// the caller.
			ViewGroup adView = (ViewGroup) inflater.inflate(R.layout.tp_tool_native_splash_ad, null);

			TextView titleView = adView.findViewById(R.id.native_title);
			// Each found view is registered through the matching base-render setter, all with true
			// as the second argument.
			setTitleView(titleView, true);

			TextView textView = adView.findViewById(R.id.native_text);
			setSubTitleView(textView, true);

			TextView callToActionView = adView.findViewById(R.id.native_cta_btn);
			setCallToActionView(callToActionView, true);

			ImageView iconView = adView.findViewById(R.id.native_icon_image);
			setIconView(iconView, true);

			ImageView mainImage = adView.findViewById(R.id.mopub_native_main_image);
			setImageView(mainImage, true);

			return adView;
		}
	}
}
