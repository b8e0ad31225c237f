/*
 * Dagger bindings that build the database once and hand it to every DAO provider. The @Singleton
 * method calls RoomAppDatabase.getDatabase with the Context from the graph. Each other method
 * takes that same database as its parameter and returns one of its accessors. The DAO providers
 * carry no scope, so each injection calls the accessor again.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.di.factory.ProfileTypeRepository;
import com.zalvara.android.photo.request.PhotoDetailsDataSource;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.matches.more.RvGatingDao;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app database and the DAOs that it holds.
 */
@Module
public class RoomModule {

    /**
     * Without this scope each injection of the database, and so each DAO request, would call
     * getDatabase again.
     */
    @Singleton
    @Provides
    public RoomAppDatabase provideRoomDatabase(Context context) {
        return RoomAppDatabase.getDatabase(context);
    }

    @Provides
    public RvGatingDao provideRvGatingDao(RoomAppDatabase db) {
        return db.rvGatingDao();
    }

    /**
     * Dagger keys a binding by its return type, not its method name, so this binds
     * ErrorLabelMappingDao; a second provider of that type in the component would be a duplicate
     * binding.
     */
    @Provides
    public ErrorLabelMappingDao providesErrorLabelMapper(RoomAppDatabase db) {
        return db.errorLabels();
    }

    @Provides
    public InboxDataDao providesInvitationDataDao(RoomAppDatabase db) {
        return db.inboxDataDao();
    }

    @Provides
    public MeetsDao providesMeetsDao(RoomAppDatabase db) {
        return db.meetsDao();
    }

    @Provides
    public NotificationDao providesNotificationDao(RoomAppDatabase db) {
        return db.eoiNotificationDao();
    }

    @Provides
    public PhonebookDao providesPhonebookDao(RoomAppDatabase db) {
        return db.phonebookDao();
    }

    /**
     * Injection points must ask for PhotoDetailsDataSource, the type bound here, to get what
     * profilePhotoDao returns.
     */
    @Provides
    public PhotoDetailsDataSource providesPhotoStatusDao(RoomAppDatabase db) {
        return db.profilePhotoDao();
    }

    @Provides
    public ProfileDao providesProfileDetailDao(RoomAppDatabase db) {
        return db.profileDao();
    }

    @Provides
    public ProfileTypeRepository providesProfileTypeDetailDao(RoomAppDatabase db) {
        return db.profileTypeDao();
    }

    @Provides
    public RelationshipDao providesRelationshipDao(RoomAppDatabase db) {
        return db.relationshipDao();
    }
}
