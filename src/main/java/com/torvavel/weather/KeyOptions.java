package com.torvavel.weather;

public final class KeyOptions {
    public static final BB.oCUgn keyOptions;

    static {
        // Built once when the class loads. The six keys keep the order given here.
        keyOptions = BB.oCUgn.oCUgn("s", "e", "o", "nm", "m", "hd");
    }
}
