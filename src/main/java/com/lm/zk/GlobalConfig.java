package com.lm.zk;

/**
 * App-wide constants.
 */
public class GlobalConfig {
    /**
     * Broadcast actions NotificationHelper listens for; the intent's "notification_id" extra names
     * the notification to cancel.
     */
    public static final String BC_CANCEL_NOTIFICATION_AND_OPEN = "com.lm.zk.action.CANCEL_NOTIFICATION_AND_OPEN";
    public static final String BC_CANCEL_NOTIFICATION = "com.lm.zk.action.CANCEL_NOTIFICATION";
}
