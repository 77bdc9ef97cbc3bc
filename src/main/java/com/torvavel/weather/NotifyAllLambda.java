/*
 * One-argument Kotlin lambda that takes a placement scope, calls applyTo on every Entry in
 * positions and then on every Entry in staticPositions with the same reverse flag, and returns the
 * Unit instance, so dynamic entries are placed before static ones.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NotifyAllLambda extends Lambda implements Function1 {

	public final ArrayList positions;

	/**
	 * Typed Object but cast to Collection and List in invoke, so it must hold a List.
	 */
	public final Object staticPositions;

	public final boolean reverse;

	public NotifyAllLambda(ArrayList positions, List staticPositions, boolean reverse) {
		super(1);
		this.positions = positions;
		this.staticPositions = staticPositions;
		this.reverse = reverse;
	}

	@Override
	public Object invoke(final Object p1) {
		  MeasurableItem.PlacementScope layout = (MeasurableItem.PlacementScope)p1;
	        ArrayList positions = this.positions;
	        boolean reverse = this.reverse;
	        int positionsSize = positions.size();
	        // Each list's size is read before its loop, so entries added during placement are not
	        // visited.
	        for(int i = 0;i < positionsSize;++i){
	            Entry it = (Entry) positions.get(i);
	            it.applyTo(layout, reverse);
	        }
	        Object staticPositions = this.staticPositions;
	        int staticPositionsSize = ((Collection)staticPositions).size();
	        for(int i=0;i<staticPositionsSize;i++){
	            Entry it_ = (Entry)((List)staticPositions).get(i);
	            it_.applyTo(layout, reverse);
	        }
	        return UnitObject.INSTANCE;
	}

}
