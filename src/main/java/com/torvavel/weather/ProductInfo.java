/*
 * Immutable value holding a product's name, title, description, id and two prices, a trial one and
 * a regular one, each as a raw long, a formatted string and a Period. equals, hashCode and
 * toString cover all eleven fields in the constructor's order, as a Kotlin data class would.
 */
package com.torvavel.weather;

public final class ProductInfo {
    public final String description;
    public final String formatPrice;
    public final boolean isTrial;
    public final String name;
    public final long price;
    public final Period period;
    public final String productId;
    public final String title;
    public final String trialFormatPrice;
    public final long trialPrice;
    public final Period trialPeriod;

    /**
     * Parameter order differs from field declaration order: pass name, title, description and
     * productId, then the trial fields, then price, formatPrice and period.
     */
    public ProductInfo(String name, String title, String description, String productId, boolean isTrial, long trialPrice, Period trialPeriod, String trialFormatPrice, long price, String formatPrice, Period period) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.productId = productId;
        this.isTrial = isTrial;
        this.trialPrice = trialPrice;
        this.trialPeriod = trialPeriod;
        this.trialFormatPrice = trialFormatPrice;
        this.price = price;
        this.formatPrice = formatPrice;
        this.period = period;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal; the boolean
        // and long fields compare with ==.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, productInfo.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, productInfo.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, productInfo.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.productId, productInfo.productId) && this.isTrial == productInfo.isTrial && this.trialPrice == productInfo.trialPrice && kotlin.jvm.internal.Intrinsics.areEqual(this.trialPeriod, productInfo.trialPeriod) && kotlin.jvm.internal.Intrinsics.areEqual(this.trialFormatPrice, productInfo.trialFormatPrice) && this.price == productInfo.price && kotlin.jvm.internal.Intrinsics.areEqual(this.formatPrice, productInfo.formatPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.period, productInfo.period);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences name, trialPeriod and period directly, so those three
        // must be non-null for hashing.
        int hash = this.name.hashCode() * 31;
        hash = HashUtil.mixString(this.title, hash, 31);
        hash = HashUtil.mixString(this.description, hash, 31);
        // isTrial adds 1231 for true or 1237 for false, the constants Boolean.hashCode uses.
        hash = (HashUtil.mixString(this.productId, hash, 31) + (this.isTrial ? 1231 : 1237)) * 31;
        long trialPrice = this.trialPrice;
        // Each long is folded to an int as Long.hashCode does: a trialPrice of 4294967296 has high
        // word 1 and low word 0, giving 1.
        hash = (this.trialPeriod.hashCode() + (hash + (int) (trialPrice ^ (trialPrice >>> 32))) * 31) * 31;
        hash = HashUtil.mixString(this.trialFormatPrice, hash, 31);
        long price = this.price;
        hash = HashUtil.mixString(this.formatPrice, (hash + (int) (price ^ (price >>> 32))) * 31, 31);
        return this.period.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ProductInfo(name=" + this.name + ", title=" + this.title + ", description=" + this.description
                + ", productId=" + this.productId + ", isTrial=" + this.isTrial + ", trialPrice=" + this.trialPrice
                + ", trialPeriod=" + this.trialPeriod + ", trialFormatPrice=" + this.trialFormatPrice
                + ", price=" + this.price + ", formatPrice=" + this.formatPrice + ", period=" + this.period + ")";
    }
}
