package com.zalvara.android.ui.inbox.phonebook.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import com.zalvara.android.ui.profile.detail.data.PhoneDetails
import com.zalvara.android.ui.profile.detail.data.SmsDetails

/**
 * The phone book's contacts: the phone_details rows stored with the listing, and the
 * ComposedPhoneDetails view that joins each row to its profile.
 */
@Dao
abstract class PhonebookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(phoneDetails: List<PhoneDetails>)

    @Query("Delete from phone_details")
    abstract fun deleteAll()

    @Query("update phone_details set lastSmsSent = :smsDetails where profileId = :objectId")
    abstract fun updateSmsSent(objectId: String, smsDetails: List<SmsDetails>)

    @Query("select * from ComposedPhoneDetails where profileId = :profileId")
    abstract fun getComposedPhoneDetails(profileId: String): LiveData<PhoneBookContactDetails>
}
