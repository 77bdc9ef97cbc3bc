/*
 * Element-schema type whose serial name is fixed to kotlin.collections.LinkedHashSet; everything
 * else comes from TypeBase.
 */
package com.torvavel.weather;

public final class LinkedHashSetSerializer extends TypeBase {
	public LinkedHashSetSerializer(ElementSchema elementSchema) {
		super(elementSchema);
	}

	@Override
	public final String getSerialName() {
		return "kotlin.collections.LinkedHashSet";
	}
}
