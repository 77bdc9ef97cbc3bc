/*
 * Extends the library interstitial activity without adding any members.
 */
package com.torvavel.forecast.ui.activity;

import com.lanlador.manager.activity.CustomInterstitialActivity;

public class CustomActivity extends CustomInterstitialActivity {
}
