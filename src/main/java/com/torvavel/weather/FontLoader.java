/*
 * Loads typefaces by key. loadFont first returns any cached typeface. Otherwise it fetches font
 * data synchronously and reduces the fetch status and per-font codes to one result code. It builds
 * and caches a typeface only when that code is 0. Each FontResult holds either a typeface with
 * code 0 or a code with no typeface.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    /**
     * Created with a size of 16 and keyed by the string given to loadFont.
     */
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleMap<String, ArrayList<ValueCallback<FontResult>>> pendingRequests;

    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        /**
         * Failure form: carries only the code and leaves the typeface null.
         */
        public FontResult(int i) {
            this.typeface = null;
            this.resultCode = i;
        }

        @SuppressLint({"WrongConstant"})
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.priority = 10;
        // Has no core threads, at most one worker and an unbounded queue, so queued tasks run one
        // at a time. The worker ends after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleMap<>();
    }

    public static FontResult loadFont(String str, Context context, ManagerPlaceBinding managerPlaceBinding, int i) {
        BoundedCache<String, Typeface> cache = typefaceCache;
        // A cache hit returns at once, without calling the fetcher.
        Typeface typeface = (Typeface) cache.get(str);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        FontFetchResult fetchResult;
        try {
            fetchResult = FontFetcher.fetch(context, managerPlaceBinding);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        // Starts at 1, so a fetch with status 0 but null or empty fonts fails with code 1.
        int resultCode = 1;
        FontInfo[] fonts = (FontInfo[]) fetchResult.fonts;
        int statusCode = fetchResult.statusCode;
        if (statusCode == 0) {
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                // The first font with a non-zero code decides the result; negative codes count as -3.
                for (FontInfo font : fonts) {
                    int fontCode = font.resultCode;
                    if (fontCode != 0) {
                        // Font codes 0, 3, -5 give 3; codes 0, -5 give -3; all zeros keep 0.
                        resultCode = fontCode < 0 ? -3 : fontCode;
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            // Status 1 maps to -2, and any other nonzero status maps to -3.
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }
        // i is passed straight to createFromFonts. If that returns null, the result is -3 and
        // nothing is cached.
        Typeface created = TypefaceFactory.INSTANCE.createFromFonts(context, fonts, i);
        if (created != null) {
            cache.put(str, created);
            return new FontResult(created);
        }
        return new FontResult(-3);
    }

}
