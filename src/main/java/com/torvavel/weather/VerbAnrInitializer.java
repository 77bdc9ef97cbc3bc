/*
 * Starts native ANR monitoring through VerbAnrHandler from an AdLoadParams2 configuration.
 * initialize creates the handler on first use and publishes it in a static field, then resolves
 * and creates the directory for stack dumps. Only the call that wins the sysInfoStarted flag
 * starts a low-priority daemon thread to collect system information. Stack dumping and then
 * monitoring are initialized natively, and a nonzero code from either step throws
 * IllegalStateException.
 */
package com.torvavel.weather;

import android.content.Context;
import android.text.TextUtils;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;
import java.io.IOException;

public final class VerbAnrInitializer {
    public static volatile VerbAnrInitializer instance;
    public static final Object LOCK = new Object();
    public volatile boolean stackCollection;
    public volatile boolean initialized;
    public VerbAnrHandler handler;

    public static void initialize(VerbAnrInitializer initializer, AdLoadParams2 config) throws IOException {
        // A later call keeps the existing handler and replaces only its config and directory.
        if (null == initializer.handler) {
            VerbAnrHandler.HDYaa = initializer.handler = new VerbAnrHandler();
        }

        VerbAnrHandler handler = initializer.handler;
        handler.oCUgn = config;
        Context appContext = config.context;
        File configDir = null;
        // A nonempty placementId is used as the dump directory path; pointing it at an existing
        // file is rejected before anything is created.
        if (!TextUtils.isEmpty(config.placementId)) {
            configDir = new File(config.placementId);
            if (configDir.isFile()) {
                throw new IllegalArgumentException(configDir.getCanonicalPath() + " is a file, need a dir.");
            }
        }

        // Without a configured path, dumps go to the app's cache directory.
        File workDir;
        if (null != configDir) {
            workDir = configDir;
        } else {
            if (null != appContext) {
                configDir = new File(appContext.getCacheDir(), "tktp_anr");
            }

            workDir = configDir;
        }

        // Missing directories, including parents, are created before the path is handed to the
        // handler.
        if (!workDir.exists()) {
            workDir.mkdirs();
        }

        handler.KeS = workDir;
        Context sysInfoContext = config.context;
        // compareAndSet lets the system-info thread start at most once, even with concurrent
        // calls.
        if (VerbAnrState.sysInfoStarted.compareAndSet(false, true)) {
            Context applicationContext = null;
            if (null != sysInfoContext) {
                try {
                    // Falls back to the given context when the application context is null or its
                    // lookup throws.
                    applicationContext = sysInfoContext.getApplicationContext();
                } catch (Throwable ignored) {
                }
            }

            if (null != applicationContext) {
                sysInfoContext = applicationContext;
            }

            Thread thread = new Thread(new StaticHeaderInitializer(sysInfoContext), "VerbAnr-SysInfo");

            try {
                // Daemon status keeps this thread from blocking process exit; priority 1 is
                // Thread.MIN_PRIORITY.
                thread.setDaemon(true);
                thread.setPriority(1);
                thread.start();
            } catch (Throwable ignored) {
                // A failed start is only logged and recorded in sysInfoError; initialization
                // continues.
                try {
                    AbstractSerialEncoder.logIfEnabled("initStaticHeader() >>> start thread failed");
                } catch (Throwable ignoredLogFailure) {
                }

                VerbAnrState.sysInfoError = "";
            }
        }

        // The canonical path gives the native side an absolute path; getCanonicalPath can throw
        // IOException, which initialize declares.
        int initResult = VerbAnrHandler.initDumpStack(handler.KeS.getCanonicalPath(), "");
        if (initResult != 0) {
            AbstractSerialEncoder.logIfEnabled("init() >>> Init dump stack fail: %d", initResult);
            throw new IllegalStateException(UiHelper.formatIntMessage(initResult, "Init dump stack fail: "));
        } else {
            AbstractSerialEncoder.logWarning("init() >>> start verb anr...");
            // Monitoring starts only after dump setup succeeds; each nonzero code is logged and
            // rethrown with the code in the message.
            initResult = VerbAnrHandler.initVerb();
            if (initResult != 0) {
                AbstractSerialEncoder.logIfEnabled("init() >>> verb anr fail: %s", initResult);
                throw new IllegalStateException(UiHelper.formatIntMessage(initResult, "Init verb fail: "));
            } else {
                // The ON/OFF shown for stackCollection comes from config.debugMode, not from the
                // stackCollection field.
                AbstractSerialEncoder.logInfo("init() >>> verb anr monitoring started. stackCollection=%s", config.debugMode ? "ON" : "OFF");
            }
        }
    }
}
