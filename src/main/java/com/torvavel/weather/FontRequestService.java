package com.torvavel.weather;

import java.util.ArrayList;

public interface FontRequestService {
    void register(Registration request);

    /**
     * Returns the matches for fontName as an untyped list.
     */
    ArrayList query(String fontName);
}
