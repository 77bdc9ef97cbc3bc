package com.torvavel.weather;

import java.util.List;

public interface ResultFinder extends IL {

    /**
     * Returns a raw List, so callers must cast the elements.
     */
    List findAll(Mp predicate, Object value);

}
