/*
 * Contract for a view part that exposes its View and spinner style. It takes setup calls with a
 * kernel and heights, plus state-change and drag callbacks carrying percent, offset and height
 * values. It also accepts primary colors as varargs and answers two boolean queries.
 */
package com.torvavel.weather;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Part shown inside a {@link SmartRefreshLayout}.
 */
public interface j20 {

    View getView();

    md0 getSpinnerStyle();

    void EA(p20 kernel, int height, int maxDragHeight);

    int KeS(p20 layout, boolean success);

    void G5D(SmartRefreshLayout refreshLayout, q20 oldState, q20 newState);

    void PpPU4(SmartRefreshLayout.G5D kernel, int height, int maxDragHeight);

    void oeTm(float percent, int offset, int height);

    void v8nJV(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void oCUgn(SmartRefreshLayout layout, int offset, int maxDragHeight);

    boolean W();

    void setPrimaryColors(int... colors);

    boolean ju2Q();
}
