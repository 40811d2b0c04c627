package com.branevan.game.commongamenew.drama.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.activity.MainActivity
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.config.AppConfig
import com.branevan.game.commongamenew.drama.data.HomeTabModel
import com.branevan.game.commongamenew.drama.helper.NotificationHelper
import com.branevan.game.commongamenew.drama.helper.SensorHelper
import com.branevan.game.commongamenew.drama.model.HomeViewModel
import com.branevan.game.utils.util.DateTimeUtil
import com.branevan.game.utils.util.DisplayUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.StringDecoder

class ForegroundService : Service() {
    companion object{
        private val TAG=StringDecoder.decode("")
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.logD(TAG,StringDecoder.decode(""))
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate() {
        super.onCreate()
        startForegroundWithNotification()
    }
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        startForegroundWithNotification()
        LogUtil.logE(StringDecoder.decode(""),StringDecoder.decode(""))
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("ServiceCast")
    private fun startForegroundWithNotification() {
        createNotificationChannel()
        NotificationHelper.mCurrentNotified= createForegroundNotification()
        startForeground(1111, NotificationHelper.mCurrentNotified)
    }
    private fun createForegroundNotification(): Notification {

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            StringDecoder.decode("")
        )
        builder.setSmallIcon(R.mipmap.ic_launcher)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //Android12
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PushAutoTrackHelper.hookIntentGetActivity(this, 1, intent, flag)
        val pendingIntent = PendingIntent.getActivity(this, 1, intent, flag)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 1, intent, flag)
        builder.setContentIntent(pendingIntent)
        //样式自带的点击意图（同一请求码）在此之后设置，覆盖上面的默认意图
        getNotifiedStyle(builder)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        return builder.build()
    }


    private fun createNotificationChannel(){
        val notificationManagerCompat = NotificationManagerCompat.from(GameApplication.application)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = StringDecoder.decode("")
            channel.enableLights(true)
            //LED呼吸灯
            channel.lightColor = Color.RED
            //震动
            channel.enableVibration(false)
            channel.setVibrationPattern(longArrayOf(0))
            notificationManagerCompat.createNotificationChannel(channel)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.logD(TAG,StringDecoder.decode(""))
        return super.onUnbind(intent)
    }

    private fun getNotifiedStyle(builder: NotificationCompat.Builder){
        if(AppConfig.CHANGE_NOTIFIED_AND_SET_WIDGET){
            if(LocalDataManager.notifiedStyle==2){
                if(HomeViewModel.homeTabModel== HomeTabModel.ONLY_RED_PACKET_GROUP||
                    HomeViewModel.homeTabModel==HomeTabModel.FIRST_RED_PACKET_GROUP){
                    sendRedPacketNotified(builder)
                }else{
                    sendNewNotification(builder)
                }
            }else{
                sendOldNotification(builder)
            }
        }else{
            if(LocalDataManager.isNewOngoingNotification()){
                if(HomeViewModel.homeTabModel== HomeTabModel.ONLY_RED_PACKET_GROUP||
                    HomeViewModel.homeTabModel==HomeTabModel.FIRST_RED_PACKET_GROUP){
                    sendRedPacketNotified(builder)
                }else{
                    sendNewNotification(builder)
                }
            }else{
                sendOldNotification(builder)
            }
        }
    }


    private fun sendRedPacketNotified(builder: NotificationCompat.Builder){
        builder.setCustomContentView(NotificationHelper.buildRedPacketNotifiedView(this,null))
    }

    private fun sendNewNotification(builder: NotificationCompat.Builder){
        val dramaRecently = LocalDataManager.dramaRecently
        val remoteViews =
            if(Build.VERSION.SDK_INT> Build.VERSION_CODES.R){
                RemoteViews(packageName,R.layout.custom_notification_recently_small)
            }else{
                RemoteViews(packageName,R.layout.custom_notification_recently_big)
            }
        Glide.with(this).asBitmap().load(dramaRecently.coverImage).override( DisplayUtil.dp2px(this,38), DisplayUtil.dp2px(this,55)).into(object : CustomTarget<Bitmap>(){
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val intent = Intent(this@ForegroundService, MainActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                remoteViews.setImageViewBitmap(R.id.img,resource)
                //名称
                remoteViews.setTextViewText(R.id.title,dramaRecently.title)
                val mediaKeyTime=if(dramaRecently.total>0){
                    dramaRecently.total/2
                }else{
                    10
                }
                remoteViews.setTextViewText(R.id.content,StringDecoder.decode("")+mediaKeyTime+"元")

                intent.putExtra(StringDecoder.decode(""),dramaRecently.title)
                intent.putExtra(StringDecoder.decode(""),dramaRecently)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //Android12
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                PushAutoTrackHelper.hookIntentGetActivity(this@ForegroundService, 1, intent, flag)
                val pendingIntent = PendingIntent.getActivity(this@ForegroundService, 1, intent, flag)
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this@ForegroundService, 1, intent, flag)
                builder.setContentIntent(pendingIntent)
                builder.priority = NotificationCompat.PRIORITY_HIGH
                //播放统计
                SensorHelper.trackPush(
                    StringDecoder.decode(""),
                    dramaRecently.title ?: "",
                    DateTimeUtil.format(System.currentTimeMillis(),DateTimeUtil.FormatTimeType.HHmmss_en)
                )
                NotificationHelper.mCurrentNotified = builder.build()
                NotificationManagerCompat.from(GameApplication.application).notify(1111,NotificationHelper.mCurrentNotified!!)
            }
        })
        builder.setCustomContentView(remoteViews)
    }

    private fun sendOldNotification(builder: NotificationCompat.Builder){
        LogUtil.logV(StringDecoder.decode(""),LocalDataManager.needAdCount.toString()+"和"+LocalDataManager.currentAdCount)
        val notifiedPlay = LocalDataManager.currentAdCount>=LocalDataManager.needAdCount
        val title:String
        builder.setSmallIcon(R.mipmap.ic_launcher)
        val remoteViews =
            if(Build.VERSION.SDK_INT> Build.VERSION_CODES.R){
                RemoteViews(packageName,R.layout.custom_notification_small)
            }else{
                RemoteViews(packageName,R.layout.custom_notification_big)
            }
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        remoteViews.setTextViewText(R.id.notification_title,StringDecoder.decode(""))
        if(notifiedPlay){
            intent.putExtra(StringDecoder.decode(""),StringDecoder.decode(""))
            if(HomeViewModel.homeTabModel==HomeTabModel.FIRST_RED_PACKET_GROUP||HomeViewModel.homeTabModel==HomeTabModel.ONLY_RED_PACKET_GROUP){
                remoteViews.setTextViewText(R.id.notification_content,StringDecoder.decode(""))
            }else{
                remoteViews.setTextViewText(R.id.notification_content,StringDecoder.decode(""))
            }
            intent.putExtra(StringDecoder.decode(""),StringDecoder.decode(""))
            title=StringDecoder.decode("")
            builder.setCustomContentView(remoteViews)
        }else{
            title=StringDecoder.decode("")+(LocalDataManager.needAdCount-LocalDataManager.currentAdCount)+StringDecoder.decode("")
            intent.putExtra(StringDecoder.decode(""),StringDecoder.decode(""))
            if(HomeViewModel.homeTabModel==HomeTabModel.DEFAULT){
                remoteViews.setTextViewText(R.id.notification_content,StringDecoder.decode("")+(LocalDataManager.needAdCount-LocalDataManager.currentAdCount)+StringDecoder.decode(""))
            }else{
                remoteViews.setTextViewText(R.id.notification_content,StringDecoder.decode(""))
            }
            intent.putExtra(StringDecoder.decode(""),StringDecoder.decode("")+(LocalDataManager.needAdCount-LocalDataManager.currentAdCount)+StringDecoder.decode(""))
            builder.setCustomContentView(remoteViews)
        }

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PushAutoTrackHelper.hookIntentGetActivity(this, 1, intent, flag)
        val pendingIntent = PendingIntent.getActivity(this, 1, intent, flag)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 1, intent, flag)
        builder.setContentIntent(pendingIntent)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        //播放统计
        SensorHelper.trackPush(
            StringDecoder.decode(""),
            title,
            DateTimeUtil.format(System.currentTimeMillis(),DateTimeUtil.FormatTimeType.HHmmss_en)
        )
    }


}
