/*
 * Room access to the SubscriptionsDataEntity table. Reads come back as Flows that emit again when
 * the table changes. insertSingleSubscriptionsSetup replaces the table's contents with one row, so
 * the other queries can treat that row as the current setup.
 */
package io.dalnorio.rightcar.data.repositories.local.db.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDAO {

    /**
     * When the table is empty, this emits null. Otherwise it emits the title from the first row.
     */
    @Query("select subscriptionsTitle from SubscriptionsDataEntity")
    fun getSubscriptionsSetupCommonText(): Flow<String?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscriptionsDataEntity: SubscriptionsDataEntity): Unit

    @Query("DELETE FROM SubscriptionsDataEntity")
    fun clearSubscriptionsSetup()

    /**
     * Delete and insert run in one transaction. Flow observers are notified after the commit, so
     * they never see the empty table between the two steps.
     */
    @Transaction
    suspend fun insertSingleSubscriptionsSetup(subscriptionsDataEntity: SubscriptionsDataEntity) {
        clearSubscriptionsSetup()
        insert(subscriptionsDataEntity)
    }


    @Query("select * from SubscriptionsDataEntity")
    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>>

    /**
     * The update has no WHERE clause, so it touches every row.
     */
    @Query("UPDATE SubscriptionsDataEntity set subscriptionsBought = :subscriptionsBought")
    suspend fun updateSubscriptionsBought(subscriptionsBought: List<SubscriptionData>)
}
