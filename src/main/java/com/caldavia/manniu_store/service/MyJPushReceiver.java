package com.caldavia.manniu_store.service;

import android.content.Context;
import android.content.Intent;

import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.ui.SplashActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import app.media.PrefsHelper;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Keeps the registration id and the badge count, hands pushed orders to MainActivity for printing,
 * and opens the order or message tab when a notification is tapped.
 */
public class MyJPushReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String registrationId) {
        PrefsHelper.putString(context, "registrationId", registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage message) {
        // Custom messages carry a new order as JSON.
        EventBus.getDefault().post(new Gson().fromJson(message.message, OrderInfoPushed.class));
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        int badgeNum = PrefsHelper.getInt(context, "badge") + 1;
        PrefsHelper.putInt(context, "badge", badgeNum);
        JPushInterface.setBadgeNumber(context, badgeNum);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Extra "type": "order" opens the order tab, anything else (system messages) the message tab.
        Object type = new Gson().fromJson(message.notificationExtras, Map.class).get("type");
        EventBus.getDefault().post(new EventBusEntity("order".equals(type) ? Constants.eventToOrder : Constants.eventToMessage));
        context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
