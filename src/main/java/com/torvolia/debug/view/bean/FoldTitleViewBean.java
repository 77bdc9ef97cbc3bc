/*
 * Adds an arrow visibility int to the base title and layout, and prints all three in toString.
 */
package com.torvolia.debug.view.bean;


public final class FoldTitleViewBean extends BaseTitleViewBean {

    /**
     * Starts at 0; the setter stores any int without checking its range.
     */
    private int arrowVisibility;

    public final void setArrowVisibility(int i) {
        arrowVisibility = i;
    }

    public final int getArrowVisibility() {
        return arrowVisibility;
    }

    @Override
    public String toString() {
        return new StringBuilder("FoldTitleViewBean(title='").append(getTitle())
                .append("', layout='").append(getLayout())
                .append("', arrowVisibility='").append(arrowVisibility).append("')").toString();
    }
}
