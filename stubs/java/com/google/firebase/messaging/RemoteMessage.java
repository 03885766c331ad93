// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging).
package com.google.firebase.messaging;

public class RemoteMessage {
}
