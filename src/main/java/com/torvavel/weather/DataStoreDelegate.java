/*
 * Lazily builds one preferences data store per delegate and hands that same instance to every
 * later caller. getValue uses double-checked locking on lock: first an unsynchronized read of the
 * volatile instance, then a second check inside the lock before anything is built. Building asks
 * produceMigrations for migrations from the application context and wraps them as the single init
 * task. It then assembles a FileDataStore from a file-producing lambda, PreferenceSerializer, a
 * KeyFactory and the delegate's scope.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.List;

public final class DataStoreDelegate {
    /**
     * Volatile so that a DataStoreInstance fully built inside the lock is visible to the
     * unsynchronized first read in getValue.
     */
    public volatile DataStoreInstance instance;
    public final Function1<Context, List<DataMigration<PreferencesState>>> produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreDelegate(Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        DataStoreInstance dataStoreInstance = this.instance;
        if (dataStoreInstance == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the instance
                // between the first read and acquiring lock.
                if (this.instance == null) {
                    // The application context of the first caller is used, so every later caller
                    // gets that same instance whatever Context it passes.
                    Context applicationContext = context.getApplicationContext();
                    Function1<Context, List<DataMigration<PreferencesState>>> function1 = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Runs only while no instance exists; if it throws, instance stays null and
                    // the next getValue call tries again.
                    List<DataMigration<PreferencesState>> migrations = function1.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    ApplicationFileProducer fileProducer = new ApplicationFileProducer(applicationContext, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    PreferenceSerializer serializer = PreferenceSerializer.INSTANCE;
                    PreferencesFileLambda produceFile = new PreferencesFileLambda(fileProducer, 2);
                    KeyFactory keyFactory = new KeyFactory();
                    List initTasks = WeatherHelper.singletonListOf(new MigrationWrapper(migrations, null));
                    FileDataStore dataStore = new FileDataStore<>(produceFile, serializer, initTasks, keyFactory, coroutineScope);
                    this.instance = new DataStoreInstance(dataStore);
                }
                dataStoreInstance = this.instance;
                Intrinsics.checkNotNull(dataStoreInstance);
            }
        }
        return dataStoreInstance;
    }
}
