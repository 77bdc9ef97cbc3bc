/*
 * A single-argument function class whose invoke picks its body by kind; the three shared instances
 * cover kinds 0, 1 and 2.
 */
package com.torvavel.weather

// Several lambda bodies merged into one class, selected by kind.
class OwnerScopeFilterLambda(n: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(n), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> BundleTypes.isBundleSafe(p1)
        // Kind 1 casts its argument to NodeOwnerScope, so any other type throws.
        1 -> !(p1 as NodeOwnerScope).isValid()
        else -> Unit
    }

    companion object {
        @JvmField
        val NONE = OwnerScopeFilterLambda(1, 0)

        @JvmField
        val ENABLED = OwnerScopeFilterLambda(1, 1)

        @JvmField
        val OWNER_SCOPE = OwnerScopeFilterLambda(1, 2)
    }
}
