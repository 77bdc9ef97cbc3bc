/*
 * ServiceConnection that turns a connected Custom Tabs binder into a CustomTabsServiceClient and
 * hands it to the subclass through onCustomTabsServiceConnected. setApplicationContext must be
 * called before the system delivers onServiceConnected: the context goes into every client built,
 * and a missing one throws. Each connection callback builds a new ConnectedCustomTabsSession.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Set through setApplicationContext and must be non-null by the time the binding completes.
     */
    private Context applicationContext;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Fails at once rather than building a client without a context.
        if (applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an " +
                    "applicationcontext has been provided.");
        }

        int transactionCode = RemoteCustomTabsService.Stub.TRANSACTION_CODE;
        RemoteCustomTabsService service;
        // A null binder gives a null service, and that null is still wrapped in a session and
        // passed on.
        if (iBinder == null) {
            service = null;
        } else {
            // Use the local implementation when the service runs in this process, else wrap the binder
            IInterface localInterface = iBinder.queryLocalInterface(RemoteCustomTabsService.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof RemoteCustomTabsService) {
                service = (RemoteCustomTabsService) localInterface;
            } else {
                // Cross-process case: the raw binder is stored in a new proxy, which then acts as
                // the service.
                RemoteCustomTabsService.Stub.Proxy proxy = new RemoteCustomTabsService.Stub.Proxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }

        onCustomTabsServiceConnected(componentName,
                new ConnectedCustomTabsSession(service,
                        componentName, applicationContext));
    }

    /**
     * Receives the client built for each connection; the subclass decides whether to keep it.
     */
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsServiceClient client);

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
