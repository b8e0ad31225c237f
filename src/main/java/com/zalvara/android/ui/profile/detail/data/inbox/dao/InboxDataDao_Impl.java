/*
 * Room implementation of InboxDataDao. insert writes each InboxData as one row of seven columns,
 * flattening its two embedded parts and turning the string list and the footer into strings
 * through ProfileConverters. deleteAll empties the table with a statement compiled once and
 * reused. Each call runs in its own transaction and throws if made from within a suspending
 * transaction's context.
 */
package com.zalvara.android.ui.profile.detail.data.inbox.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.ui.profile.detail.dao.ProfileConverters;
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationDetails;

import java.util.List;

public final class InboxDataDao_Impl extends InboxDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxData> __insertionAdapterOfInboxData;

  /**
   * One converter instance serves every bind made by this DAO.
   */
  private final ProfileConverters __profileConverters = new ProfileConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxData = new EntityInsertionAdapter<InboxData>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes: 1 for profileId, 2 to 4 for the invitation data
        // and 5 to 7 for the invitation details.
        return "INSERT OR REPLACE INTO `InboxData` (`profileId`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxData value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final InvitationData _tmpInvitationData = value.getInvitationData();
        if (_tmpInvitationData != null) {
          // If the converter returns null, column 2 holds NULL; otherwise it holds the returned
          // string.
          final String _tmpData = __profileConverters.fromStringList(_tmpInvitationData.getData());
          if (_tmpData == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpData);
          }
          final String _tmpMessage = __profileConverters.fromFooter(_tmpInvitationData.getMessage());
          if (_tmpMessage == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpMessage);
          }
          if (_tmpInvitationData.getProfileStatusMessage() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpInvitationData.getProfileStatusMessage());
          }
        } else {
          // With no InvitationData, each of its three columns gets NULL, and the details below are
          // bound the same way.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        final InvitationDetails _tmpInvitationDetails = value.getInvitationDetails();
        if (_tmpInvitationDetails != null) {
          stmt.bindLong(5, _tmpInvitationDetails.getActionstatusTime());
          if (_tmpInvitationDetails.getActionstatustext() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpInvitationDetails.getActionstatustext());
          }
          // receivedNew is stored as 1 or 0.
          stmt.bindLong(7, _tmpInvitationDetails.getReceivedNew() ? 1 : 0);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM InboxData";
      }
    };
  }

  @Override
  public void insert(final List<InboxData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxData.insert(list);
      // Without this mark, endTransaction rolls back the whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned in finally even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
