package com.torvolia.debug.view.bean;

import com.torvavel.weather.StringBuilderIntOutline;

public final class FoldTitleViewBean extends BaseTitleViewBean {

    private int arrowVisibility;

    public final void setArrowVisibility(int i) {
        arrowVisibility = i;
    }

    public final int getArrowVisibility() {
        return arrowVisibility;
    }

    @Override
    public String toString() {
        // The last field goes to appendAndBuild with the closing "')" rather than through the
        // chain, so any new field belongs before it.
        return StringBuilderIntOutline.appendAndBuild(new StringBuilder("FoldTitleViewBean(title='").append(getTitle())
                .append("', layout='").append(getLayout())
                .append("', arrowVisibility='"), arrowVisibility,
                "')");
    }
}
