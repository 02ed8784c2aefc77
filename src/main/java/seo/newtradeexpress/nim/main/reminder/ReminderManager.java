package seo.newtradeexpress.nim.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands unread-count changes to the screens that show them (the message tab's badge). Listeners
 * are called on the caller's thread, in the order they were added.
 */
public class ReminderManager {
    private static final ReminderManager instance = new ReminderManager();

    private final List<ReminderListener> listeners = new ArrayList<>();

    public interface ReminderListener {
        void onReminderUpdated(ReminderEvent reminderEvent);
    }

    private ReminderManager() {
    }

    public static ReminderManager getInstance() {
        return instance;
    }

    public void addListener(ReminderListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ReminderListener listener) {
        listeners.remove(listener);
    }

    /**
     * The system message unread count changed: every listener gets it in a ReminderEvent.
     */
    public void updateSystemUnread(int unreadNum) {
        ReminderEvent event = new ReminderEvent(unreadNum);
        for (ReminderListener listener : new ArrayList<>(listeners)) {
            listener.onReminderUpdated(event);
        }
    }
}
