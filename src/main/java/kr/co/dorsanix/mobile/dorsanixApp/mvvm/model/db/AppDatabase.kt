package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.dao.NewMsgItemDao
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem

/**
 * The push message store, one instance per process. Main-thread queries are allowed because the
 * push list screen reads it on the UI thread.
 */
@Database(entities = [NewMsgItem::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun NewMsgItemDao(): NewMsgItemDao

    companion object {
        private var instance: AppDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "push_message.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
    }
}
