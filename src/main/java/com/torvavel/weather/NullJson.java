/*
 * Singleton JSON primitive for null whose content is the text "null"; its serializer is built
 * lazily by NullJsonLazyInit in publication mode, where concurrent first calls may each compute
 * but one value is kept.
 */
package com.torvavel.weather;

@SerializableWith(with = DefaultValues.class)
public final class NullJson extends PrimitiveElement {
	public static final NullJson INSTANCE = new NullJson();
	public static final String nullName = "null";
	public static final Object $cachedSerializer$delegate = Lazy.lazy(LazyThreadSafetyMode.PUBLICATION, NullJsonLazyInit.INSTANCE);

	@Override
	public final String getContent() {
		return nullName;
	}

	public final ValueSource2<NullJson> serializer() {
		return (ValueSource2) ((LazyValue) $cachedSerializer$delegate).getValue();
	}
}
