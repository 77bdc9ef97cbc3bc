/*
 * Immutable value holding six integer limits (request, show, click, fail, material request and
 * material fail), with value-based equals, hashCode and toString over all six. Instances are built
 * either from six explicit values or with every limit set to -1.
 */
package com.torvavel.weather;

public final class AdBehaviorLimit {
    public final int click;
    public final int fail;
    public final int materialFail;
    public final int materialRequest;
    public final int request;
    public final int show;

    /**
     * Delegates to the six-argument constructor, so every limit is -1.
     */
    public AdBehaviorLimit() {
        this(-1, -1, -1, -1, -1, -1);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBehaviorLimit)) {
            return false;
        }
        AdBehaviorLimit other = (AdBehaviorLimit) obj;
        if (this.request != other.request) {
            return false;
        }
        if (this.show != other.show) {
            return false;
        }
        if (this.click != other.click) {
            return false;
        }
        if (this.fail != other.fail) {
            return false;
        }
        if (this.materialRequest != other.materialRequest) {
            return false;
        }
        if (this.materialFail != other.materialFail) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in constructor order as a base-31 polynomial, wrapping on int overflow;
     * with all fields -1 the steps run -32, -993, -30784, -954305 and end at -29583456.
     */
    public final int hashCode() {
        return (((((((((this.request * 31) + this.show) * 31) + this.click) * 31) + this.fail) * 31) + this.materialRequest) * 31) + this.materialFail;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdBehaviorLimit(request=");
        sb.append(this.request);
        sb.append(", show=");
        sb.append(this.show);
        sb.append(", click=");
        sb.append(this.click);
        sb.append(", fail=");
        sb.append(this.fail);
        sb.append(", materialRequest=");
        sb.append(this.materialRequest);
        sb.append(", materialFail=");
        return ToStringHelper.finish(sb, this.materialFail, ')');
    }

    /**
     * Argument order is request, show, click, fail, materialRequest, materialFail, which differs
     * from the field declaration order, so callers must pass values in this order.
     */
    public AdBehaviorLimit(int i, int i2, int i3, int i4, int i5, int i6) {
        this.request = i;
        this.show = i2;
        this.click = i3;
        this.fail = i4;
        this.materialRequest = i5;
        this.materialFail = i6;
    }
}
