/*
 * On the end of an animation, clears the layout's tn5 reference and settles the refresh phase.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
	public final SmartRefreshLayout layout;

	public RefreshAnimatorListener(SmartRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// Zero-duration animations are ignored entirely, so tn5 stays set.
		if (animation != null && animation.getDuration() == 0) {
			return;
		}
		layout.tn5 = null;
		// When v is 0 and the phase is neither None, active nor held, the layout resets to None.
		// Otherwise the vice state is synced to oEcYe whenever it differs from SPW.
		if (layout.v == 0) {
			RefreshPhase state = layout.oEcYe;
			if (state != RefreshPhase.None && !state.isActive && !state.isHeld) {
				layout.Azx(RefreshPhase.None);
				return;
			}
		}
		RefreshPhase state = layout.oEcYe;
		if (state != layout.SPW) {
			layout.setViceState(state);
		}
	}
}
