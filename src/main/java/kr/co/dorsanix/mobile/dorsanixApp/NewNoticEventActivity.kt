/*
 * Shows one notification's image and text as a dialog-style screen and turns a tap into a launch
 * of the splash screen. onCreate and onNewIntent both pass the incoming intent to initView, which
 * reads the extras and binds the views; with no extras the screen closes. Tapping the image or the
 * close view goes through linkAction, which cancels the system notification and forwards the link
 * to SplashActivity, while the sub-text view only closes the screen.
 */
package kr.co.dorsanix.mobile.dorsanixApp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.databinding.ViewNotiEventDialogBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash.SplashActivity

class NewNoticEventActivity : NewBaseActivity() {
    private lateinit var mBinding: ViewNotiEventDialogBinding
    private val TAG = NewNoticEventActivity::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ViewNotiEventDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView(intent)
    }

    private fun initView(intent: Intent?) {
        if (intent?.extras != null) {
            val msg_img = intent.extras!!.getString("ARG_NOTI_MSG_IMG")
            val msg_link = intent.extras!!.getString("ARG_NOTI_MSG_LINK")
            val msg_text = intent.extras!!.getString("ARG_NOTI_MSG_TXT")
            val msgId = intent.extras!!.getString("ARG_NOTI_MSG_ID")
            // decodeFile reads msg_img as a file path and returns null when the path is missing or
            // cannot be decoded, which leaves the image view empty.
            val bm = BitmapFactory.decodeFile(msg_img)
            mBinding.viewHomeMapDealogImg.setImageBitmap(bm)
            mBinding.viewHomeMapDealogClose.setOnClickListener {
                linkAction(msgId, msg_link)
            }
            mBinding.viewHomeMapDealogImg.setOnClickListener {
                linkAction(msgId, msg_link)
            }
            mBinding.viewHomeMapDealogTxtSub1.setOnClickListener {
                finish()
            }

            mBinding.viewHomeMapDealogTitle.text = msg_text

        } else {
            finish()
        }
    }

    private fun linkAction(id: String?, link: String?) {
        val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A null id skips the cancel; otherwise the string is parsed as the numeric notification
        // id.
        id?.let {
            mgr.cancel(it.toInt())
        }

        val intent = Intent(this@NewNoticEventActivity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null or empty link is sent as "noti", so SplashActivity always receives a link extra.
        if (!TextUtils.isEmpty(link)) {
            intent.putExtra("ARG_NOTI_MSG_LINK", link)
        } else {
            intent.putExtra("ARG_NOTI_MSG_LINK", "noti")
        }
        intent.putExtra("ARG_NOTI_MSG_ID", id)
        startActivity(intent)
        finish()
    }
}
