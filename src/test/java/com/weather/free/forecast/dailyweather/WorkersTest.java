package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lanlador.sdk.worker.ActiveWorker;
import com.lanlador.sdk.worker.ConfigWork;
import com.torvavel.weather.AnalyticsStore;
import com.torvavel.weather.EventLogger2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's two periodic workers, scheduled at start and run by WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
        // The start of this class's application makes its own WorkManager, not an earlier class's.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    @Test
    public void workersFetchCloudConfigAndUploadAHeartbeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        WorkManager work = WorkManager.getInstance(app);
        // The start scheduled both as unique two-hour periodic work.
        for (String name : new String[] {"refresh_cloud_config", "upload_active"}) {
            WorkInfo periodic = work.getWorkInfosForUniqueWork(name).get().get(0);
            assertEquals(TimeUnit.HOURS.toMillis(2), periodic.getPeriodicityInfo().getRepeatIntervalMillis());
        }
        // After an earlier test class Robolectric leaves processName null, so WorkManager thinks it is
        // in a secondary process and runs nothing: name the process and take a new WorkManager.
        app.getApplicationInfo().processName = app.getPackageName();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        work = WorkManager.getInstance(app);
        // ConfigWork forces the fetch even though the config is fresh.
        long fresh = System.currentTimeMillis() - 1000;
        prefs.edit().putLong("LAST_GET_CLOUD_TIME", fresh).commit();
        int beats = StandIns.backend.getActiveTimes().size();
        EventLogger2.instance = null; // an earlier class's logger may wait for a flush that died with its test
        AnalyticsStore.instance = null; // and its store may hold more unsent events than one upload takes
        OneTimeWorkRequest config = OneTimeWorkRequest.from(ConfigWork.class);
        OneTimeWorkRequest active = OneTimeWorkRequest.from(ActiveWorker.class);
        work.enqueue(config);
        work.enqueue(active);
        WeatherWidgetTest.settle();
        for (int i = 0; i < 50 && prefs.getLong("LAST_GET_CLOUD_TIME", 0) <= fresh; i++) WeatherWidgetTest.settle();

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(config.getId()).get().getState());
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(active.getId()).get().getState());
        assertTrue(prefs.getLong("LAST_GET_CLOUD_TIME", 0) > fresh);
        String cloud = Files.readString(Paths.get("stubs/data/app/cloud.json")).replace(" ", "").trim();
        for (int i = 0; i < 50 && !cloud.equals(prefs.getString("LOCAL_CONFIG", "")); i++) WeatherWidgetTest.settle();
        assertEquals(cloud, prefs.getString("LOCAL_CONFIG", ""));
        HopeReceiverTest.leaveTheApp();
        for (int i = 0; i < 50 && StandIns.backend.getActiveTimes().size() <= beats; i++) WeatherWidgetTest.settle();
        List<Long> times = StandIns.backend.getActiveTimes();
        assertTrue("the worker's heartbeat was uploaded: " + times, times.size() > beats);
    }
}
