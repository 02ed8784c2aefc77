package seo.newtradeexpress.nim.main.reminder;

/**
 * An unread count handed to the reminder listeners.
 */
public class ReminderEvent {
    private final int count;

    public ReminderEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
