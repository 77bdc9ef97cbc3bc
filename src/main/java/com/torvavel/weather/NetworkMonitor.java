/*
 * Maintains a single process-wide monitor, created lazily from the application context. The
 * constructor picks an observer by API level: from API 24 it uses a default-network callback, and
 * below that a CONNECTIVITY_ACTION broadcast receiver whose work runs on AsyncTask's serial
 * executor. Both observers reach the ConnectivityManager through the Wq supplier and take a first
 * reading when registered. Each observer holds one boolean listener that copies the registered
 * listeners under the monitor's lock and notifies each copy outside it.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Source of record for the current network connectivity state.
 */
public final class NetworkMonitor {

    /**
     * Guarded by the monitor's own lock, which the fan-out listener also takes when it copies this
     * set.
     */
    public final HashSet<J6.oCUgn> listeners = new HashSet<>();
    public final NetworkObserver observer;
    public boolean connected;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed monitor.
     */
    public static volatile NetworkMonitor instance;

    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    // Storing the application context keeps the singleton from holding onto an
                    // activity or another short-lived context.
                    instance = new NetworkMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public NetworkMonitor(Context context) {
        ConnectivityServiceSupplier supplier =
                new ConnectivityServiceSupplier(context);

        Wq manager =
                new Wq(supplier);

        J6.oCUgn boolListener =
                new J6.oCUgn() {
                    @Override
                    public final void oCUgn(boolean value) {
                        en0.oCUgn();
                        ArrayList<J6.oCUgn> listeners;
                        synchronized (NetworkMonitor.this) {
                            // Copying under the lock lets listeners add or remove themselves while
                            // being notified without a ConcurrentModificationException, and keeps
                            // the lock free while callbacks run.
                            listeners = new ArrayList<>(NetworkMonitor.this.listeners);
                        }
                        for (J6.oCUgn listener : listeners) {
                            listener.oCUgn(value);
                        }
                    }
                };

        // VERSION_CODES.N is API 24, where registerDefaultNetworkCallback first exists; older
        // releases fall back to the broadcast observer.
        observer =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? new CallbackObserver(manager, boolListener)
                        : new BroadcastObserver(context, manager, boolListener);
    }

    public interface NetworkObserver {
        boolean register();

        void unregister();
    }

    public static final class CallbackObserver implements NetworkObserver {
        public final J6.oCUgn listener;
        public final Wq managerSupplier;
        public boolean connected;

        /**
         * Both callbacks post a Kb0 with the new availability to the handler from en0.oeTm rather
         * than acting on the thread that delivers the callback.
         */
        public final ConnectivityManager.NetworkCallback callback =
                new ConnectivityManager.NetworkCallback() {

                    @Override
                    public final void onAvailable(Network network) {
                        final Kb0 action = new Kb0(this, true);
                        en0.oeTm().post(action);
                    }

                    @Override
                    public final void onLost(Network network) {
                        Kb0 action = new Kb0(this, false);
                        en0.oeTm().post(action);
                    }
                };

        public CallbackObserver(
                Wq managerSupplier, J6.oCUgn listener) {
            this.managerSupplier = managerSupplier;
            this.listener = listener;
        }

        @SuppressLint("MissingPermission")
        @Override
        public final boolean register() {
            // The state is read before registering, so connected reflects the network at
            // registration time even if no callback arrives afterwards.
            this.connected = ((ConnectivityManager) this.managerSupplier.get()).getActiveNetwork() != null;
            try {
                ((ConnectivityManager) this.managerSupplier.get()).registerDefaultNetworkCallback(this.callback);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public final void unregister() {
            ConnectivityManager manager = (ConnectivityManager) this.managerSupplier.get();
            // Must follow a successful register, because unregistering a callback that was never
            // registered throws IllegalArgumentException.
            manager.unregisterNetworkCallback(this.callback);
        }
    }

    @SuppressWarnings("deprecation")
    public static final class BroadcastObserver implements NetworkObserver {
        /**
         * A serial executor runs register, unregister and broadcast work in submission order, so
         * an unregister never overtakes a pending register.
         */
        public static final Executor EXECUTOR = AsyncTask.SERIAL_EXECUTOR;

        public final BroadcastReceiver receiver =
                new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        // The work for each broadcast goes to the executor instead of running on
                        // the main thread that calls onReceive.
                        Lb0 action = new Lb0(BroadcastObserver.this);
                        EXECUTOR.execute(action);
                    }
                };

        public final Context context;
        public final Wq managerSupplier;
        public final J6.oCUgn listener;
        /**
         * volatile because these flags are written on the executor thread and may be read from
         * other threads.
         */
        public volatile boolean connected;
        public volatile boolean registered;

        public BroadcastObserver(
                Context context,
                Wq managerSupplier,
                J6.oCUgn listener) {
            // The application context is kept so that the receiver registration doesn't depend on
            // the caller's lifetime.
            this.context = context.getApplicationContext();
            this.managerSupplier = managerSupplier;
            this.listener = listener;
        }

        @SuppressLint("MissingPermission")
        public final boolean isNetworkConnected() {
            NetworkInfo networkInfo;
            try {
                // If the manager throws, the method reports connected rather than offline.
                networkInfo = ((ConnectivityManager) this.managerSupplier.get()).getActiveNetworkInfo();
            } catch (RuntimeException exception) {
                // Guards against ConnectivityManager throwing runtime exceptions.
                return true;
            }
            // A null NetworkInfo means there is no active network, which gives false.
            return networkInfo != null && networkInfo.isConnected();
        }

        @Override
        public final boolean register() {
            // register returns true at once; the reading and the receiver registration happen
            // later on the executor, and a SecurityException there is only recorded in registered.
            EXECUTOR.execute(
                    new Runnable() {
                        @Override
                        public final void run() {
                            BroadcastObserver.this.connected = isNetworkConnected();
                            try {
                                BroadcastObserver.this.context.registerReceiver(
                                        BroadcastObserver.this.receiver,
                                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                                BroadcastObserver.this.registered = true;
                            } catch (SecurityException e) {
                                BroadcastObserver.this.registered = false;
                            }
                        }
                    });
            return true;
        }

        @Override
        public final void unregister() {
            EXECUTOR.execute(
                    new Runnable() {
                        @Override
                        public final void run() {
                            if (!BroadcastObserver.this.registered) {
                                // Registration was denied.
                                return;
                            }
                            // Cleared before unregistering, so a repeated unregister is stopped by
                            // the check above.
                            BroadcastObserver.this.registered = false;
                            BroadcastObserver.this.context.unregisterReceiver(
                                    BroadcastObserver.this.receiver);
                        }
                    });
        }
    }
}
