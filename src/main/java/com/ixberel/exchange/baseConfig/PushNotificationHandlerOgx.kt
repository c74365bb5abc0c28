/*
 * Receives Firebase Cloud Messaging callbacks. onMessageReceived logs the message extras. When
 * both a title and a body are present, it posts a silent, minimal-importance notification whose
 * tap opens MainActivity with the push's module, params and appJumpUrl values. onNewToken saves
 * every new token in private preferences. Only while UserManager reports a logged-in user does it
 * also send the token to the server through the injected repository. The three injected fields are
 * used only by onNewToken.
 */
package com.ixberel.exchange.baseConfig

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@AndroidEntryPoint
class PushNotificationHandlerOgx : Hilt_PushNotificationHandlerOgx() {

    /**
     * Hilt fills these lateinit fields when the service is created, before any message or token
     * callback runs; onNewToken needs all three.
     */
    @Inject
    lateinit var mUserRepo: UserAccountDataStore

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        with(remoteMessage) {
            super.onMessageReceived(remoteMessage)
            // A message whose data map has this key ends here, after super: nothing is logged and
            // no notification is posted.
            if (data.containsKey("af-uinstall-tracking")) return
            // Every value read below comes from the extras of the Intent built from the message; a
            // missing key yields null.
            val intent = toIntent()
            val bundle = intent.extras
            LogUtil.logMessage("onMessageReceived===push=" + GsonUtil.gson.toJson(bundle))

            val title = bundle?.getString("gcm.notification.title")
            val body = bundle?.getString("gcm.notification.body")
            bundle?.getString("google.c.a.c_l")
            val module = bundle?.getString("module")
            val params = bundle?.getString("params")
            val appJumpUrl = bundle?.getString("appJumpUrl")

            LogUtil.logDebug("#PUSH#", "onMessageReceived body:$body title:$title ")
            LogUtil.logDebug("#PUSH#", "onMessageReceived actionUrl:$appJumpUrl params:$params")
            // Without both a title and a body, the push is only logged and nothing is shown.
            if (body != null && title != null) {
                val channelId = "0001"
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(1)
                // Channel "0001" is created on every qualifying message, at minimal importance and
                // with no sound. Re-creating an existing channel does not change its importance,
                // so later edits to these settings do not reach devices that already have the
                // channel.
                val channel =
                    NotificationChannel(channelId, "channelName", NotificationManager.IMPORTANCE_MIN)
                channel.setSound(null, null)
                notificationManager.createNotificationChannel(channel)
                val builder = NotificationCompat.Builder(
                    this@PushNotificationHandlerOgx, channelId
                )
                builder.setSmallIcon(R.drawable.ic_launcher_push)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle())

                val intentClick = Intent(this@PushNotificationHandlerOgx, MainActivity::class.java)
                intentClick.putExtra("module", module)
                intentClick.putExtra("params", params)
                intentClick.putExtra("appJumpUrl", appJumpUrl)
                // The notification's id is also its PendingIntent's request code: a push with the same
                // params (or, without params, the same body) replaces the earlier notification (same
                // id) and its extras too.
                val notificationId = if (params != null) params.hashCode() else body.hashCode()
                val pendingIntent = PendingIntent.getActivity(
                    this@PushNotificationHandlerOgx, notificationId, intentClick, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Priority applies only on versions before Android 8. From Android 8 on, the
                // channel's minimal importance decides how the notification is shown.
                builder.priority = NotificationCompat.PRIORITY_MAX
                builder.setCategory(NotificationCompat.CATEGORY_CALL)
                builder.setOngoing(false)
                builder.setContentIntent(pendingIntent)

                notificationManager.notify(notificationId, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved under key "fb" in the preferences file "_" on every call, whether or
        // not a user is logged in.
        val sf = getSharedPreferences("_", MODE_PRIVATE)
        sf.edit().putString("fb", token).apply()
        // When no user is logged in, the token is only stored. Otherwise the request is run
        // through ioThenMain, its reply is discarded, and errors go to the observer built with
        // mExceptionManager.
        if (UserManager.getInstance().isLoggedIn) {
            val body = SetFMSTokenReq(token)
            val observable = mUserRepo.submitFmsToken(
                body,
            )
            ioThenMain(observableHelper, observable)
                .subscribe(object : WebRequestObserver<String>(mExceptionManager) {
                    override fun onResult(data: String?) {
                        // 无需处理返回结果
                    }
                })
        }
    }
}
