/*
 * Abstract action bar container that keeps a content height, fades itself in or out, and gives
 * subclasses static helpers to measure and place children. animateVisibility records the running
 * animation and its target in one shared listener, which applies that target when the fade ends,
 * while setVisibility cancels any such animation before a direct change. A configuration change
 * re-reads the content height and recomputes a screen-size count on the menu presenter. Touch and
 * hover events are always consumed, and super is skipped for the rest of a sequence whose first
 * event it ignored.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.weather.free.forecast.dailyweather.R;

public abstract class AbstractActionBarView extends ViewGroup {
    public final AnimationListener animationListener = new AnimationListener();
    /**
     * Non-null while a fade started by animateVisibility is tracked; getAnimatedVisibility relies
     * on it.
     */
    public ViewInfo2 currentAnimation;
    public int contentHeight;
    public ActionMenuView menuView;
    public androidx.appcompat.widget.oCUgn actionMenuPresenter;
    public final Context popupContext;
    /**
     * Each flag is true when super ignored the first event of the current hover or touch sequence,
     * and makes the rest of that sequence bypass super.
     */
    public boolean hoverHandled;
    public boolean touchHandled;

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue outValue = new TypedValue();
        // Uses the given context when the popup theme attribute is missing or resolves to resource
        // 0; otherwise wraps the context in that theme.
        if (!context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, outValue, true) || outValue.resourceId == 0) {
            this.popupContext = context;
        } else {
            this.popupContext = new ContextThemeWrapper(context, outValue.resourceId);
        }
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
        requestLayout();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }


    @Override
    public void setVisibility(int visibility) {
        // Only a real change cancels the tracked animation, so a fade in progress cannot later
        // override this explicit value.
        if (visibility != getVisibility()) {
            if (this.currentAnimation != null) {
                this.currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public final ViewInfo2 animateVisibility(final int visibility, long duration) {
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
        // 0 is View.VISIBLE; a hidden view starts fading in from alpha 0 instead of from its old
        // alpha.
        if (visibility == 0) {
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            ViewInfo2 animator = ViewAnimators.animate(this);
            animator.alpha(1.0f);
            animator.setDuration(duration);
            currentAnimation = animator;
            animationListener.visibility = visibility;
            animator.setListener(animationListener);
            return animator;
        }
        ViewInfo2 animator2 = ViewAnimators.animate(this);
        animator2.alpha(0.0f);
        animator2.setDuration(duration);
        currentAnimation = animator2;
        animationListener.visibility = visibility;
        animator2.setListener(animationListener);
        return animator2;
    }

    public int getAnimatedVisibility() {
        // While a fade is tracked, reports the visibility it will end at instead of the current
        // one.
        return currentAnimation != null ? animationListener.visibility : getVisibility();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The content height is the layout dimension at index 13 of the bar style's attributes, or
        // 0 if unset.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, AttrResourceIds.layoutIds, R.attr.actionBarStyle, 0);
        setContentHeight(obtainStyledAttributes.getLayoutDimension(13, 0));
        obtainStyledAttributes.recycle();
        androidx.appcompat.widget.oCUgn presenter = this.actionMenuPresenter;
        if (presenter != null) {
            // Example for the count below: smallest width 360, width 360 and height 640 pass the
            // outer bounds, are under 500 and at least 360 wide, giving 3; width 320 gives 2;
            // smallest width and width of 520 give 4; a smallest width over 600 gives 5.
            Configuration configuration = presenter.v.getResources().getConfiguration();
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            // Maximum number of action buttons that fit on the current screen size
            presenter.D9EYt = configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                    && (screenWidthDp <= 960 || screenHeightDp <= 720)
                    && (screenWidthDp <= 720 || screenHeightDp <= 960)
                    ? screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640) ? screenWidthDp >= 360 ? 3 : 2 : 4 : 5;
            androidx.appcompat.view.menu.MenuBuilder menu = presenter.b;
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    public final class AnimationListener implements ViewListener {
        public boolean canceled = false;
        public int visibility;

        public AnimationListener() {
        }

        @Override
        public final void onAnimationEnd() {
            if (canceled) {
                return;
            }
            currentAnimation = null;
            AbstractActionBarView.super.setVisibility(visibility);
        }

        @Override
        public final void onAnimationStart() {
            // Calls ViewGroup's setVisibility directly because this class's override would cancel
            // the still-tracked animation; forcing VISIBLE lets a fade-out be seen.
            AbstractActionBarView.super.setVisibility(View.VISIBLE);
            canceled = false;
        }

        @Override
        public final void onAnimationCancel() {
            canceled = true;
        }
    }

    // Lays out the child vertically centered at x; returns the horizontal offset it occupies
    public static int positionChild(View child, boolean reverse, int x, int y, int contentHeight) {
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        // Example: contentHeight 56, child height 24 and y 0 give top 16; reverse puts the child's
        // right edge at x and returns a negative width so the caller steps left.
        int childTop = (contentHeight - childHeight) / 2 + y;
        if (reverse) {
            child.layout(x - childWidth, childTop, x, childHeight + childTop);
        } else {
            child.layout(x, childTop, x + childWidth, childHeight + childTop);
        }
        return reverse ? -childWidth : childWidth;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; the flag is reset at the start and at
        // the end of each gesture.
        if (action == 0) {
            this.touchHandled = false;
        }
        if (!this.touchHandled) {
            boolean onTouchEvent = super.onTouchEvent(motionEvent);
            if (action == 0 && !onTouchEvent) {
                this.touchHandled = true;
            }
        }
        if (action == 1 || action == 3) {
            this.touchHandled = false;
        }
        // Always consumed, so touches on the bar do not reach views behind it.
        return true;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // 9 is HOVER_ENTER and 10 HOVER_EXIT; the scheme matches onTouchEvent.
        if (action == 9) {
            this.hoverHandled = false;
        }
        if (!this.hoverHandled) {
            boolean onHoverEvent = super.onHoverEvent(motionEvent);
            if (action == 9 && !onHoverEvent) {
                this.hoverHandled = true;
            }
        }
        if (action == 10 || action == 3) {
            this.hoverHandled = false;
        }
        return true;
    }

    public static int measureViewWidthRemaining(View child, int remainingWidth, int parentHeightSpec) {
        // Integer.MIN_VALUE is the AT_MOST mode; for example, remaining 300 and a child measuring
        // 120 return 180, and a child wider than the space returns 0.
        child.measure(View.MeasureSpec.makeMeasureSpec(remainingWidth, Integer.MIN_VALUE), parentHeightSpec);
        return Math.max(0, remainingWidth - child.getMeasuredWidth());
    }
}
