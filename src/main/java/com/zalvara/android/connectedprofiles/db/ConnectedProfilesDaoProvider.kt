/*
 * Obtains the connected-profiles DAO from the RoomAppDatabase passed in and keeps no state of its
 * own.
 */
package com.zalvara.android.connectedprofiles.db

import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao

class ConnectedProfilesDaoProvider {

    fun provideConnectedProfilesDao(db: RoomAppDatabase): ConnectedProfilesDao = db.connectedProfilesDao()
}
