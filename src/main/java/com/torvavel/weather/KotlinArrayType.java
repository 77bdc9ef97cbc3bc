/*
 * Type descriptor that reports kotlin.Array as its fully qualified name and passes its element
 * schema to TypeBase.
 */
package com.torvavel.weather;

public final class KotlinArrayType extends TypeBase {

    @Override
    public final String getFqName() {
        return "kotlin.Array";
    }

    public KotlinArrayType(ElementSchema elementSchema) {
        super(elementSchema);
    }
}
