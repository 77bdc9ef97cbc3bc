/*
 * One-argument callback whose behavior is chosen by kind: 0 applies an optional Filter, 1 reports
 * a resource's size to a DownloadCallback and then closes the resource, and any other value stores
 * the argument in a ValueHolder3.
 */
package com.torvavel.weather;

public final class CallbackLambda2 extends ArityLambda implements Function1 {
	public final int kind;

	public final Object target;

	public CallbackLambda2(final Object obj, final int n) {
		super(1);
		this.kind = n;
		this.target = obj;
	}

	@Override
	public final Object invoke(final Object o) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind == 1) {
				Resource resource = (Resource) o;
				long size = FileUtils.getSize(resource, false);
				((DownloadCallback) this.target).onProgress(size);
				resource.close();
				return UnitObject.INSTANCE;
			} else {
				PolymorphicBase value = (PolymorphicBase) o;
				Intrinsics.checkNotNullParameter(value, "it");
				((ValueHolder3) this.target).value = value;
				return UnitObject.INSTANCE;
			}
		} else {
			Filter filter = (Filter) this.target;
			boolean accepted;
			// A null target means there is no filter, so every value is accepted.
			if (filter != null) {
				accepted = filter.accept(o);
			} else {
				accepted = true;
			}

			return accepted;
		}
	}
}
