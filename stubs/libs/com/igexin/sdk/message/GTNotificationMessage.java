// Stand-in for Getui's GTNotificationMessage (com.igexin.sdk), which no registry serves: used as a type only.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
