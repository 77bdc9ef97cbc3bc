/*
 * Routes a key event that no view consumed to an unhandled-key listener, reproducing on platforms
 * before API 28 the dispatch order of an Activity or Dialog. dispatchUnhandledKeyEvent follows
 * that order, using reflection whose results are cached in static fields, and hands per-view work
 * to ViewHelpers. trackUnhandledKeyEvent keeps a per-view record in a view tag, so each KeyEvent
 * is handled once and is sent to the view stored for its key code.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.weather.free.forecast.dailyweather.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatcher {
    /**
     * These flags are set once a lookup has been tried, even a failed one, so each reflective
     * lookup runs at most once; a failed lookup leaves its Method or Field null.
     */
    public static boolean mOnKeyListenerLookedUp = false;
    public static Method sOnMenuKeyEventMethod = null;
    public static boolean sOnMenuKeyEventLookedUp = false;
    public static Field sOnKeyListenerField = null;

    public interface UnhandledKeyListener {
        boolean onUnhandledKeyEvent(KeyEvent keyEvent);
    }

    @SuppressLint({"LambdaLast"})
    public static boolean dispatchUnhandledKeyEvent(UnhandledKeyListener unhandledKeyListener, View view, Window.Callback callback, KeyEvent keyEvent) {
        KeyEvent keyEvent2 = keyEvent;
        boolean z = false;
        if (unhandledKeyListener == null) {
            return false;
        }
        // From API 28 the listener is called directly and none of the emulation below runs.
        if (Build.VERSION.SDK_INT >= 28) {
            return unhandledKeyListener.onUnhandledKeyEvent(keyEvent2);
        }
        // An Activity gets onUserInteraction before any dispatch, and the listener itself is never
        // called on this path.
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                // Feature 8 is the action bar window feature and key code 82 is the Menu key; only
                // that pair gives the action bar a first chance through its onMenuKeyEvent. A null
                // or false result lets dispatch continue.
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!sOnMenuKeyEventLookedUp) {
                        try {
                            sOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        sOnMenuKeyEventLookedUp = true;
                    }
                    Method method = sOnMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent2);
                            if (invoke != null) {
                                z = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException unused2) {
                        } catch (InvocationTargetException unused3) {
                        }
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            // If superDispatchKeyEvent returns true, the view hierarchy consumed the event.
            // Otherwise the decor view's unhandled-key handling is tried, then KeyEvent.dispatch
            // calls the Activity's own key callbacks.
            if (!window.superDispatchKeyEvent(keyEvent2)) {
                View decorView = window.getDecorView();
                if (ViewHelpers.dispatchUnhandledKeyEvent(decorView, keyEvent2)) {
                    return true;
                }
                // The decor view's dispatcher state lets key tracking across down and up work; a
                // missing decor view passes null.
                return keyEvent2.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
            }
            return true;
        }
        DialogInterface.OnKeyListener onKeyListener = null;
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The Dialog's private key listener field is looked up once and made accessible; if
            // the lookup fails, the listener step is skipped.
            if (!mOnKeyListenerLookedUp) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused4) {
                }
                mOnKeyListenerLookedUp = true;
            }
            Field field = sOnKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused5) {
                }
            }
            // The dialog's own OnKeyListener gets the first chance, followed by the same window
            // and decor view sequence used for an Activity.
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent2)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (!window2.superDispatchKeyEvent(keyEvent2)) {
                View decorView2 = window2.getDecorView();
                if (ViewHelpers.dispatchUnhandledKeyEvent(decorView2, keyEvent2)) {
                    return true;
                }
                return keyEvent2.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
            }
            return true;
        } else if (view != null && ViewHelpers.dispatchUnhandledKeyEvent(view, keyEvent2)) {
            return true;
        } else {
            return unhandledKeyListener.onUnhandledKeyEvent(keyEvent2);
        }
    }

    /**
     * Returns false from API 28 on. Otherwise returns true once a recorded view claims the event.
     */
    public static boolean trackUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakReference<View> weakReference;
        WeakHashMap<View, ViewInfo2> weakHashMap = ViewHelpers.viewInfos;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> arrayList = ViewHelpers.UnhandledKeyManager.views;
        // The manager lives in a view tag and is created on first use.
        ViewHelpers.UnhandledKeyManager unhandledKeyManager = (ViewHelpers.UnhandledKeyManager) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyManager == null) {
            unhandledKeyManager = new ViewHelpers.UnhandledKeyManager();
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyManager);
        }
        WeakReference<KeyEvent> weakReference2 = unhandledKeyManager.lastEvent;
        // The same KeyEvent instance seen again is ignored, so one event is never dispatched twice
        // through the same view.
        if (weakReference2 != null && weakReference2.get() == keyEvent) {
            return false;
        }
        unhandledKeyManager.lastEvent = new WeakReference<>(keyEvent);
        if (unhandledKeyManager.viewsByKeyCode == null) {
            unhandledKeyManager.viewsByKeyCode = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> sparseArray = unhandledKeyManager.viewsByKeyCode;
        // Action 1 is key up: the entry for its key code is removed, so the mapping ends with the
        // release. Other actions only read the entry.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                weakReference = sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            } else {
                weakReference = null;
            }
        } else {
            weakReference = null;
        }
        if (weakReference == null) {
            weakReference = sparseArray.get(keyEvent.getKeyCode());
        }
        // Once a reference exists, the event counts as handled, even if its view was collected or
        // detached and nothing was dispatched.
        if (weakReference != null) {
            View view2 = weakReference.get();
            if (view2 != null && view2.isAttachedToWindow()) {
                ViewHelpers.UnhandledKeyManager.dispatchToView(view2, keyEvent);
                return true;
            }
            return true;
        }
        return false;
    }
}
