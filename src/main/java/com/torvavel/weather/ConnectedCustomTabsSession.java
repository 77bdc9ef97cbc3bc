/*
 * Concrete client built after a Custom Tabs service connects; it passes the service, the component
 * name and the context unchanged to its parent.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.content.Context;

public final class ConnectedCustomTabsSession extends CustomTabsServiceClient {
    public ConnectedCustomTabsSession(RemoteCustomTabsService service, ComponentName componentName,
                                      Context context) {
        super(service, componentName, context);
    }
}
