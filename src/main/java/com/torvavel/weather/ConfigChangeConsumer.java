package com.torvavel.weather;

import android.content.res.Configuration;

/**
 * Forwards configuration changes to the host when the host's check allows it.
 */
public final class ConfigChangeConsumer implements ValueConsumer {
    public final androidx.fragment.app.qar host;

    public ConfigChangeConsumer(androidx.fragment.app.qar host) {
        this.host = host;
    }

    /**
     * value must be a Configuration, or a ClassCastException is thrown. It is passed on with false
     * only when host.MHe() returns true.
     */
    @Override
    public final void accept(Object value) {
        Configuration configuration = (Configuration) value;
        androidx.fragment.app.qar host = this.host;
        if (host.MHe()) {
            host.ju2Q(false, configuration);
        }
    }
}
