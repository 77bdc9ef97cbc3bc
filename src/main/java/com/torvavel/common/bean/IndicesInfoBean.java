/*
 * Pairs an index with a label; the index is fixed by the constructor, while setLabel can replace
 * the label later.
 */
package com.torvavel.common.bean;

public class IndicesInfoBean {
    public IndicesInfoBean(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public int index;
    public String label;


}
