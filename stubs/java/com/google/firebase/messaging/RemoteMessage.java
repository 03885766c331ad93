// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging): it reads the notification
// part (title, body, image) from the message's data, under the keys the push payload uses.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        for (String key : data.keySet()) {
            if (key.startsWith("gcm.notification.")) return new Notification(data);
        }
        return null;
    }

    public static class Notification {
        private final Bundle data;

        Notification(Bundle data) {
            this.data = data;
        }

        public String getTitle() {
            return data.getString("gcm.notification.title");
        }

        public String getBody() {
            return data.getString("gcm.notification.body");
        }

        public Uri getImageUrl() {
            String image = data.getString("gcm.notification.image");
            return image == null ? null : Uri.parse(image);
        }
    }
}
