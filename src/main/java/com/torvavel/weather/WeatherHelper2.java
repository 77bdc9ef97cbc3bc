/*
 * Mixed static helpers for files, math, enums, coroutine results and pointer events, plus an
 * instance side that acts as both a profile-request callback and a lifecycle. As a callback, it
 * turns a profile JSON reply into a Profile and sets it as the current one. As a Lifecycle, it
 * starts each listener at once and keeps none. Both file helpers make sure the directory exists
 * before returning a path inside it.
 */
package com.torvavel.weather;

import androidx.compose.ui.input.pointer.PointerEvent;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.internal.Utility;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.torvavel.forecast.WeatherApplication;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

public class WeatherHelper2 implements Utility.GraphMeRequestWithCacheCallback, Lifecycle {

    public static final ProxyHolder nullState = new ProxyHolder("NULL", 2);
    public static final ProxyHolder uninitializedState = new ProxyHolder("UNINITIALIZED", 2);


    public static AppConfig3 cacheStore;
    public static WeatherHelper2 instance;
    public static WeatherApplication application;

    public static File prepareFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        // A regular file at the directory path is deleted so mkdirs can create the directory in
        // its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the path is built; the file itself is not created.
        return new File(file, fileName);
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    public static Iterator createLazyHolder(Function2 block) {
        // The block runs lazily, advancing only to the next yielded value each time the iterator
        // is asked for one.
        return SequencesKt.iterator(block);
    }

    // Fast cube-root approximation from the float bit pattern, refined by two Newton steps
    public static final float cubeRoot(float f) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // Each step computes y − (y − f/y²)/3, which equals (2y + f/y²)/3; for f = 8 an estimate
        // of 2 stays 2, since 8/4 = 2.
        float refined = estimate - ((estimate - (f / (estimate * estimate))) * 0.33333334f);
        return refined - ((refined - (f / (refined * refined))) * 0.33333334f);
    }

    public static final EnumEntries enumEntries(Enum[] entries) {
        // Throws NullPointerException on a null array before wrapping it.
        Intrinsics.checkNotNullParameter(entries, "entries");
        return EnumEntriesKt.enumEntries(entries);
    }

    public static File createTempFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // Same directory handling as prepareFile, with ".temp" joined to the name.
        return new File(file, ViewInflater.concat(fileName, ".temp"));
    }

    @Override
    public void onFailure(FacebookException exc) {
        Intrinsics.stringPlus("Got unexpected exception: ", exc);
    }

    @Override
    public void onSuccess(JSONObject json) {
        String id;
        if (json == null) {
            id = null;
        } else {
            // optString(name) returns an empty string, not null, when the key is missing, so the
            // early return below fires only for a null json.
            id = json.optString("id");
        }
        if (id == null) {
            return;
        }
        String link = json.optString("link");
        // The two-argument form returns the null fallback for a missing key, so picture can be
        // null, and then no Uri is built.
        String picture = json.optString("profile_picture", null);
        Profile profile = new Profile(id, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : null);
        ProfileManager.Companion.getInstance().setCurrentProfile(profile);
    }

    @Override
    public void addListener(LifecycleListener lifecycleOwner) {
        // The listener is started at once and never stored, so it gets no later callbacks.
        lifecycleOwner.onStart();
    }

    @Override
    public void removeListener(LifecycleListener lifecycleOwner) {
    }

    public static final Object unwrapValue(Object obj) {
        // A CompletedExceptionally becomes a Result failure carrying its cause; every other value
        // passes through unchanged.
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    public static final void dispatchPointerEvent(PointerEvent pointerEvent, long offset, Function1 block, boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent$ui_release();
        if (event == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        int action = event.getAction();
        // Action 3 is MotionEvent.ACTION_CANCEL; the original action was saved above so it can be
        // put back afterwards.
        if (cancel) {
            event.setAction(3);
        }
        // Shift the event into local coordinates for the block, then restore location and action
        event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
        // The block gets the same MotionEvent, shifted in place; for example, with an offset of
        // (10, 20) a touch at (50, 60) reads as (40, 40) inside the block.
        block.invoke(event);
        event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        event.setAction(action);
    }

    public static final void setupViewInsets(View view) {

        Direction direction = Direction.Top;
        // Once laid out, the view takes the top system bar inset as its top margin.
        view.post(new MarginApplier(view, view, direction));

    }
}
