/*
 * Receives messages from the push SDK by extending GTIntentService and turns pass-through payloads
 * into local notifications. onReceiveMessageData decodes the payload bytes into a JSON string and
 * reads its appPush object. It then builds a PendingIntent whose target depends on the push type:
 * a news item opens the detail screen with its id, and a version update opens the main screen. A
 * NotifyUtil created with the push id then shows either a big-picture or a plain notification. The
 * other callbacks either log the client id or do nothing.
 */
package com.dalberio.sudukuaixun.getui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalberio.sudukuaixun.MainActivity;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineDetailActivity;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.NotifyUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 */
public class DemoIntentService extends GTIntentService {

    /**
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged; it is not stored or sent anywhere.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

    }

    /**
     * 处理透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();

        // A null payload is ignored, and nothing is shown.
        if(payload != null) {
            // new String(byte[]) decodes with the platform default charset.
            String data = new String(payload);
            LogUtil.e("onReceiveMessageData", JsonUtil.toJson(data));
            LogUtil.e("onReceiveMessageData", data);
            try {
                // A malformed payload, or a missing appPush object or field, makes getJSONObject,
                // getInt or getString throw. The exception is caught below, so the message is
                // dropped without a notification.
                JSONObject jsonObject = new JSONObject(data);
                jsonObject = jsonObject.getJSONObject("appPush");
                int id = jsonObject.getInt("id");
                String contentCategory = jsonObject.getString("contentCategory");
                // Types other than news and VersionUpdate match neither branch below, so they show
                // nothing.
                String type = jsonObject.getString("type");
                String title = jsonObject.getString("tile");
                String content = jsonObject.getString("content");
                String image = jsonObject.getString("image");
                NotifyUtil notifyUtil = new NotifyUtil(this, id);
                // news 打开资讯详情, VersionUpdate 打开首页
                if (type.equals("news")){
                    Intent intent = new Intent(context, HeadLineDetailActivity.class);
                    intent.putExtra("newsId", id);
                    // The push id is used as the request code together with FLAG_UPDATE_CURRENT.
                    // For example, news pushes with ids 5 and 7 get separate PendingIntents, while
                    // a second push with id 5 reuses the first one and replaces its newsId extra.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, id,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // The image field chooses between the big-picture and the plain notification
                    // style; an empty or null image gets the plain one.
                    if (!TextUtils.isEmpty(image) && !"null".equals(image)){
                        notifyUtil.notify_bigPic(pendingIntent,
                                R.mipmap.app_icon, null, title, content, image, true, true, false);
                    } else {
                        notifyUtil.notify(pendingIntent,
                                R.mipmap.app_icon, R.mipmap.app_icon, title, content,
                                true, true, false);
                    }

                } else if (type.equals("VersionUpdate")){
                    // Request code 0 and flags 0 mean every version-update push resolves to the
                    // same PendingIntent for MainActivity.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
                    if (!TextUtils.isEmpty(image) && !"null".equals(image)){
                        notifyUtil.notify_bigPic(pendingIntent,
                                R.mipmap.app_icon, null, title, content, image, true, true, false);
                    } else {
                        notifyUtil.notify(pendingIntent,
                                R.mipmap.app_icon, R.mipmap.app_icon, title, content,
                                true, true, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }
}
