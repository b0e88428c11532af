package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A received push message. type: "1" info, "2" ad; timestamp in milliseconds.
 */
@Entity(tableName = "msg_item")
data class NewMsgItem(
    @PrimaryKey(autoGenerate = true)
    var seq: Int?,
    var title: String,
    var message: String,
    var deepLink: String,
    var type: String,
    var timestamp: Long
)
