/*
 * Backs the notification screen by loading stored NewMsgItem rows from NotificationRepository into
 * LiveData and keeping them current after edits. Every add or delete runs on the IO dispatcher and
 * then calls requestNotificationList with the screen's current type filter, so observers get a
 * fresh list and count. Both the list refresh and getNewNotificationCnt write to the same count
 * LiveData, so whichever posts last wins.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.db.entity.NewMsgItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.NotificationRepository

class NotificationViewModel(private val notificationRepository: NotificationRepository): ViewModel()  {
    private val _notificationList = MutableLiveData<List<NewMsgItem?>>()
    val notificationList : MutableLiveData<List<NewMsgItem?>>
        get() = _notificationList

    /**
     * Holds either the size of the last loaded list or the repository's new-item count.
     */
    private val _countData = MutableLiveData<Int?>()
    val countData : MutableLiveData<Int?>
        get() = _countData

    /**
     * A type of "0" selects every type, while any other value filters by that exact type string.
     */
    fun requestNotificationList(type: String){
        CoroutineScope(Dispatchers.IO).launch {
            // 최근 21일 이내의 알림만 조회
            val cutoffCal = Calendar.getInstance().apply {
                // Calendar.DATE subtraction keeps the current time of day, so the cutoff is the
                // same clock time 21 days earlier.
                this.add(Calendar.DATE, -21)
            }
            val notifications = if(type != "0") {
                notificationRepository.getNotificationListByType(
                        type,
                        cutoffCal.timeInMillis)
            }else {
                notificationRepository.getNotificationListAll(
                        cutoffCal.timeInMillis)
            }
            // A null result from the repository leaves both LiveData values unchanged instead of
            // clearing them.
            notifications?.let {
                // postValue is used because this runs on an IO thread rather than the main thread.
                _notificationList.postValue(it)
                _countData.postValue(it.count())
            }
        }
    }

    fun addMsgItem(title: String, message: String, type: String, currentType: String) {
        val newItem = NewMsgItem(
            null,
            title,
            message,
            "https://m.travel.example",
            type,
            System.currentTimeMillis()
        )

        CoroutineScope(Dispatchers.IO).launch {

            notificationRepository.insertNotification(newItem)
            // Called only after the insert returns, so the reload sees the new row.
            requestNotificationList(currentType)
        }

    }

    fun deleteMsgItem(seq: Int, currentType: String) {
        CoroutineScope(Dispatchers.IO).launch {

            notificationRepository.deleteNotificationItemBySeq(seq)
            requestNotificationList(currentType)

        }
    }

    fun deleteAllMsgItem(currentType: String) {
        CoroutineScope(Dispatchers.IO).launch {

            notificationRepository.deleteNotificationAll()
            requestNotificationList(currentType)
        }
    }

    fun getNewNotificationCnt(type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val newCountValue =notificationRepository.getNewNotificationCnt(type)
            _countData.postValue(newCountValue)
        }
    }
}
