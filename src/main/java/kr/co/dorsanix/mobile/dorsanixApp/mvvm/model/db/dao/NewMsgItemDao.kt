/*
 * Room queries over the push message table. Every list query sorts newest first by timestamp, and
 * each since variant keeps only rows strictly newer than that time.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

/**
 * Newest messages first; "since" selects messages received after that time.
 */
@Dao
interface NewMsgItemDao {
    @Query("SELECT * FROM msg_item ORDER BY timestamp DESC")
    fun selectAll(): List<NewMsgItem>

    /**
     * Strictly greater: with since 1000, a message stamped exactly 1000 is left out.
     */
    @Query("SELECT * FROM msg_item WHERE timestamp > :since ORDER BY timestamp DESC")
    fun selectAll(since: Long): List<NewMsgItem>

    @Query("SELECT * FROM msg_item WHERE type = :type ORDER BY timestamp DESC")
    fun selectByType(type: String): List<NewMsgItem>

    @Query("SELECT * FROM msg_item WHERE type = :type AND timestamp > :since ORDER BY timestamp DESC")
    fun selectByType(type: String, since: Long): List<NewMsgItem>

    @Query("SELECT * FROM msg_item WHERE seq = :seq")
    fun selectBySeq(seq: Int): NewMsgItem

    @Insert
    fun insert(msgItem: NewMsgItem)

    @Delete
    fun delete(msgItem: NewMsgItem)

    @Query("DELETE FROM msg_item")
    fun deleteAll()

    @Query("DELETE FROM msg_item WHERE seq = :seq")
    fun deleteBySeq(seq: Int)

    /**
     * Counts every stored message of the type, with no time bound.
     */
    @Query("SELECT COUNT(*) FROM msg_item WHERE type = :type")
    fun getNewNotificationCnt(type: String): Int
}
