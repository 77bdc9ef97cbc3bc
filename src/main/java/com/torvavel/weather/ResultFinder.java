package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Extends IL with findAll, which takes a two-argument predicate and a value and returns a raw
 * List.
 */
public interface ResultFinder extends IL {

    List findAll(Function2 predicate, Object value);

}
