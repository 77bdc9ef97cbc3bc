/*
 * Adapts an arbitrary View to SmartRefreshLayout's refresh component contract. When the wrapped
 * view itself implements RefreshComponent, most callbacks are forwarded to it. When it does not,
 * the wrapper answers from fixed defaults and from the view's SmartRefreshLayout.oeTm layout
 * params. A mismatched pairing, where one side is a DraggableComponent and the other a
 * ProgressListener, makes the wrapper mirror a SCALE_FLIP view and shift the states passed to
 * onStateChanged to neighbouring constants. getSpinnerStyle stores its answer in
 * spinnerStyleCache, so later changes to layout params are not seen.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * The wrapped view as a RefreshComponent, or null when it is not one; each forwarding method
     * checks for null and for this before calling it.
     */
    public final RefreshComponent wrappedHeader;
    /**
     * Filled by getSpinnerStyle except on its forwarding path; once non-null, it is returned
     * directly on every later call.
     */
    public SpinnerStyle spinnerStyleCache;
    public final View wrappedView;

    public RefreshHeaderWrapper(View view) {
        super(view.getContext(), null, 0);
        RefreshComponent refreshComponent = view instanceof RefreshComponent ? (RefreshComponent) view : null;
        this.wrappedView = view;
        this.wrappedHeader = refreshComponent;
        // A wrapper that is draggable wrapping a progress listener, or the reverse, with
        // SCALE_FLIP style gets the wrapped view flipped via scaleY -1. The instanceof checks also
        // rule out a null wrapped component.
        if ((this instanceof DraggableComponent) && (refreshComponent instanceof ProgressListener) && refreshComponent.getSpinnerStyle() == SpinnerStyle.SCALE_FLIP) {
            refreshComponent.getView().setScaleY(-1.0f);
        } else if ((this instanceof ProgressListener) && (refreshComponent instanceof DraggableComponent) && refreshComponent.getSpinnerStyle() == SpinnerStyle.SCALE_FLIP) {
            refreshComponent.getView().setScaleY(-1.0f);
        }
    }

    @Override
    public final void onStartAnimator(RefreshKernel refreshKernel, int i, int j) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        // Skipping when the wrapped component is this keeps the call from forwarding back into
        // this same method.
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onStartAnimator(refreshKernel, i, j);
    }

    @Override
    public final void onStateChanged(SmartRefreshLayout smartRefreshLayout, RefreshState refreshState, RefreshState refreshState2) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        if ((this instanceof DraggableComponent) && (refreshComponent instanceof ProgressListener)) {
            boolean upward = refreshState.isUpward;
            // Upward non-final states are replaced by the constant declared just before them, e.g.
            // ordinal 5 is passed on as ordinal 4. This depends on RefreshState's declaration
            // order, and such a state must never be the first constant.
            if (upward && upward && !refreshState.isFinal) {
                refreshState = RefreshState.values()[refreshState.ordinal() - 1];
            }
            boolean upward2 = refreshState2.isUpward;
            if (upward2 && upward2 && !refreshState2.isFinal) {
                refreshState2 = RefreshState.values()[refreshState2.ordinal() - 1];
            }
        } else if ((this instanceof ProgressListener) && (refreshComponent instanceof DraggableComponent)) {
            boolean downward = refreshState.isDownward;
            // The reverse pairing moves downward non-final states to the next declared constant,
            // which must exist.
            if (downward && downward && !refreshState.isFinal) {
                refreshState = RefreshState.values()[refreshState.ordinal() + 1];
            }
            boolean downward2 = refreshState2.isDownward;
            if (downward2 && downward2 && !refreshState2.isFinal) {
                refreshState2 = RefreshState.values()[refreshState2.ordinal() + 1];
            }
        }
        refreshComponent.onStateChanged(smartRefreshLayout, refreshState, refreshState2);
    }

    @SuppressLint({"RestrictedApi"})
    public final boolean setEnableDrag(boolean enable) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        // Returns false when the wrapped component is absent or not draggable; otherwise it
        // reports what the wrapped component returned.
        return (refreshComponent instanceof DraggableComponent) && ((DraggableComponent) refreshComponent).setEnableDrag(enable);
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final boolean isSupportVerticalDrag() {
        RefreshComponent refreshComponent = this.wrappedHeader;
        // True only when a distinct wrapped component exists and it supports vertical drag itself.
        return (refreshComponent == null || refreshComponent == this || !refreshComponent.isSupportVerticalDrag()) ? false : true;
    }

    @Override
    public final void onHorizontalDrag(SmartRefreshLayout smartRefreshLayout, int i, int j) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onHorizontalDrag(smartRefreshLayout, i, j);
    }

    @Override
    public final void onInitialized(SmartRefreshLayout.G5D kernel, int i, int j) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onInitialized(kernel, i, j);
        } else {
            // Without a distinct wrapped component, the oCUgn value from oeTm layout params is
            // stored on the owning layout, in Gou or cHT, depending on whether this wrapper equals
            // zIv or JfXqM.
            View view = this.wrappedView;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof SmartRefreshLayout.oeTm) {
                    int color = ((SmartRefreshLayout.oeTm) layoutParams).oCUgn;
                    SmartRefreshLayout smartRefreshLayout = kernel.this$0;
                    // A Paint is created only when none exists and the color is non-zero; a zero
                    // color still overwrites Gou or cHT below.
                    if (smartRefreshLayout.nbOD == null && color != 0) {
                        smartRefreshLayout.nbOD = new Paint();
                    }
                    // equals compares views, so this also matches zIv or JfXqM when that component
                    // reports the same View.
                    if (equals(smartRefreshLayout.zIv)) {
                        smartRefreshLayout.Gou = color;
                    } else if (equals(smartRefreshLayout.JfXqM)) {
                        smartRefreshLayout.cHT = color;
                    }
                }
            }
        }
    }

    @Override
    public final void onMoving(boolean z, int i, int j, int k, float f) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onMoving(z, i, j, k, f);
    }

    @Override
    public final void onPullingUp(float f, int i, int j) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onPullingUp(f, i, j);
    }

    @Override
    public final int onFinish(RefreshKernel refreshKernel, boolean success) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            // Zero is returned when there is nothing to forward to.
            return 0;
        }
        return refreshComponent.onFinish(refreshKernel, success);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        int i;
        SpinnerStyle spinnerStyle = this.spinnerStyleCache;
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        RefreshComponent refreshComponent = this.wrappedHeader;
        // The wrapped component's style is not cached, so it is queried again on every call.
        if (refreshComponent != null && refreshComponent != this) {
            return refreshComponent.getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof SmartRefreshLayout.oeTm) {
                SpinnerStyle spinnerStyle2 = ((SmartRefreshLayout.oeTm) layoutParams).KeS;
                // The oeTm style is cached even when null, and a null value then falls through to
                // the height check.
                this.spinnerStyleCache = spinnerStyle2;
                if (spinnerStyle2 != null) {
                    return spinnerStyle2;
                }
            }
            // A height of 0 or -1 (MATCH_PARENT) picks the first hasFixedSize style among the
            // first five ALL_STYLES entries. ALL_STYLES must hold at least five entries, and if
            // none of them qualifies, DEFAULT_STYLE is used.
            if (layoutParams != null && ((i = layoutParams.height) == 0 || i == -1)) {
                SpinnerStyle[] styles = SpinnerStyle.ALL_STYLES;
                for (int index = 0; index < 5; index++) {
                    SpinnerStyle spinnerStyle3 = styles[index];
                    if (spinnerStyle3.hasFixedSize) {
                        this.spinnerStyleCache = spinnerStyle3;
                        return spinnerStyle3;
                    }
                }
            }
        }
        // Fallback for every remaining case, including a null wrapped view or null params, and
        // cached like the others.
        SpinnerStyle spinnerStyle4 = SpinnerStyle.DEFAULT_STYLE;
        this.spinnerStyleCache = spinnerStyle4;
        return spinnerStyle4;
    }

    @Override
    public View getView() {
        View view = this.wrappedView;
        // Returns this when no view is wrapped, so callers always get a non-null view.
        return view == null ? this : view;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        RefreshComponent refreshComponent = this.wrappedHeader;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.setPrimaryColors(colors);
    }

    @Override
    public final boolean equals(Object obj) {
        // Beyond identity, any RefreshComponent whose getView returns the same View instance
        // counts as equal.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }
}
