/*
 * Defines the app's single Room database and how it is opened. getDatabase builds one instance
 * lazily with double-checked locking on the volatile INSTANCE field. The builder drops and
 * recreates the tables when no migration exists and clears stored DR stats when that happens.
 * Queries and transactions share one pool of four threads whose factory wraps a default factory
 * with exception handling. Each abstract accessor returns a DAO that works on this database.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.factory.ProfileTypeRepository;
import com.zalvara.android.photo.request.PhotoDetailsDataSource;
import com.zalvara.android.chat.dao.ChatMessageDao;
import com.zalvara.android.chat.dao.ChatsPaginationIndexDao;
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao;
import com.zalvara.android.di.pushnotification.dao.ManageablePushNotificationDao;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.matches.more.RvGatingDao;
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory;
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RoomAppDatabase extends RoomDatabase {
    /**
     * Volatile so a thread on the unlocked fast path in getDatabase sees an instance that another
     * thread has fully built.
     */
    private static volatile RoomAppDatabase INSTANCE;

    /**
     * Sets both executors and returns the same builder, so the call can be chained before build().
     */
    private static RoomDatabase.Builder<RoomAppDatabase> addExceptionHandler(
            RoomDatabase.Builder<RoomAppDatabase> appDatabaseBuilder) {
        // Four threads created by ExceptionHandlingThreadFactory, which wraps
        // DefaultThreadFactory.
        ExecutorService transactionExecutor =
                Executors.newFixedThreadPool(
                        4,
                        new ExceptionHandlingThreadFactory(new DefaultThreadFactory()));

        appDatabaseBuilder.setQueryExecutor(transactionExecutor);
        // Setting the same pool for transactions means queries and transactions share the same
        // four threads.
        appDatabaseBuilder.setTransactionExecutor(transactionExecutor);

        return appDatabaseBuilder;
    }
    public abstract RvGatingDao rvGatingDao();

    public abstract MeetsDao meetsDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract ChatDataDao chatDataDao();

    public abstract ChatsPaginationIndexDao chatsPaginationIndexDao();

    public abstract InboxDataDao inboxDataDao();

    public abstract ManageablePushNotificationDao pushNotificationDao();

    public abstract NotificationDao eoiNotificationDao();

    public abstract ErrorLabelMappingDao errorLabels();

    public abstract PhotoDetailsDataSource profilePhotoDao();

    public abstract ProfileDao profileDao();

    public abstract RelationshipDao relationshipDao();

    public abstract ProfileLocalSource chatProfileDao();

    public abstract PhonebookDao phonebookDao();

    public abstract ConnectedProfilesDao connectedProfilesDao();

    public abstract ProfileTypeRepository profileTypeDao();

    private static RoomDatabase.Builder<RoomAppDatabase> roomAppDatabaseBuilder(Context applicationContext) {
        // The database file is named "room_database"; callers pass an application context, so the
        // builder holds no shorter-lived context.
        final RoomDatabase.Builder<RoomAppDatabase> __db = Room.databaseBuilder(applicationContext, RoomAppDatabase.class, "room_database");
        // When the version changes and no migration matches, all tables and their data are deleted
        // instead of the open failing.
        __db.fallbackToDestructiveMigration();
        // Runs after such a destructive rebuild so the DR stats kept in preferences are reset
        // along with the wiped tables.
        __db.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onDestructiveMigration(SupportSQLiteDatabase db) {
                AppPreferenceHelper.getInstance(applicationContext).clearDRStats();
                super.onDestructiveMigration(db);
            }
        });

        return __db;
    }

    public static RoomAppDatabase getDatabase(final Context context) {
        // Once built, returns without taking the lock.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        // The second null check under the lock stops two threads that both saw null from each
        // building a database.
        synchronized (RoomAppDatabase.class) {
            if (INSTANCE == null) {
                // Order: base builder with destructive fallback and callback, then executors, then
                // build.
                INSTANCE = addExceptionHandler(roomAppDatabaseBuilder(context.getApplicationContext())).build();
            }
            return INSTANCE;
        }
    }

    /**
     * Clears only the cached reference; the next getDatabase call builds a new instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }
}
