/*
 * Builds notifications bound to the application context on one low-importance channel with id
 * "default". Construction registers that channel on Android O and later before any builder is
 * made. The NotificationManager is fetched lazily on first use, which on those versions happens
 * during construction. Builders target the channel id on O and later and use the channel-less
 * constructor on older versions.
 */
package com.alroro.android.photoworld.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R

class NotificationHelper : ContextWrapper(ApplicationContext.getInstance())
{
    private val channelId: String
    private val notificationManagerLazy: Lazy<NotificationManager>

    init
    {
        channelId = "default"
        notificationManagerLazy = lazy {
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // Must follow the assignment of notificationManagerLazy, since createChannel reads it
        // through getNotificationManager; moving it earlier would use the property before it is
        // set.
        createChannel()
    }

    private fun createChannel()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            // Each new NotificationHelper repeats this registration with the same channel id.
            val mChannel = NotificationChannel(channelId, getString(R.string.notification_channel_default), importance)
            mChannel.setLightColor(Color.GREEN)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mChannel.enableVibration(false)
            mChannel.enableLights(true)
            mChannel.setShowBadge(false)
            getNotificationManager().createNotificationChannel(mChannel)
        }
    }

    fun buildNotification(title: String?, body: String?): NotificationCompat.Builder
    {
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            builder = NotificationCompat.Builder(applicationContext, channelId)
        }
        else
        {
            builder = NotificationCompat.Builder(applicationContext)
        }
        // A null title or body leaves that field unset instead of passing null to the builder.
        if (title != null)
            builder.setContentTitle(title)

        if (body != null)
            builder.setContentText(body)

        return builder
    }

    fun getNotificationManager(): NotificationManager
    {
        return notificationManagerLazy.value
    }
}
