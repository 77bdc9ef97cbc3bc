package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.torvavel.forecast.account.AccountRegisterService;
import com.torvavel.forecast.account.AccountShadowRegisterService;
import com.torvavel.forecast.account.AuthRegisterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The account and auth services of the manifest: private to the app, and binding them yields no binder. */
@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {
    @Test
    public void servicesAreDeclaredPrivateAndGiveNoBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> service : List.of(
                AccountRegisterService.class, AccountShadowRegisterService.class, AuthRegisterService.class)) {
            assertFalse(app.getPackageManager().getServiceInfo(new ComponentName(app, service), 0).exported);
            // The system creates the service, then asks it for a binder when a client binds.
            Intent bind = new Intent(app, service);
            ServiceController<? extends Service> controller = Robolectric.buildService(service, bind).create();
            assertNull(controller.get().onBind(bind));
            controller.destroy();
        }
    }
}
