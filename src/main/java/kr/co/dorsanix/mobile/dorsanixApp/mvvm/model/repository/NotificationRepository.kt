/*
 * Gives suspend access to stored notification items. Every method fetches the DAO from the
 * database obtained at construction, forwards its arguments unchanged and returns the DAO's
 * result.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import android.content.Context
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.AppDatabase
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

/**
 * Not injected: callers construct it with a Context, which is used only to obtain the database.
 */
class NotificationRepository (context: Context) {

    private val db = AppDatabase.getDatabase(context)

    suspend fun getNotificationListAll(): List<NewMsgItem> = db.NewMsgItemDao().selectAll()
    /**
     * Overloads that take a timeStamp pass it straight to the DAO's matching query, and the filter
     * it applies lives in the DAO.
     */
    suspend fun getNotificationListAll(timeStamp: Long): List<NewMsgItem> = db.NewMsgItemDao().selectAll(timeStamp)
    suspend fun getNotificationListByType(type: String): List<NewMsgItem> = db.NewMsgItemDao().selectByType(type)
    suspend fun getNotificationListByType(type: String,timeStamp: Long): List<NewMsgItem> = db.NewMsgItemDao().selectByType(type,timeStamp)
    suspend fun getNotificationListBySeq(seq: Int): NewMsgItem = db.NewMsgItemDao().selectBySeq(seq)
    suspend fun insertNotification(msgItem: NewMsgItem) = db.NewMsgItemDao().insert(msgItem)
    suspend fun deleteNotificationAll() = db.NewMsgItemDao().deleteAll()
    suspend fun deleteNotificationItem(msgItem: NewMsgItem) = db.NewMsgItemDao().delete(msgItem)
    suspend fun deleteNotificationItemBySeq(seq: Int) = db.NewMsgItemDao().deleteBySeq(seq)
    suspend fun getNewNotificationCnt(type: String): Int = db.NewMsgItemDao().getNewNotificationCnt(type)

}
