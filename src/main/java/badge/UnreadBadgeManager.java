package badge;

/**
 * Holds the IM system message unread count shown on the app's badges.
 */
public class UnreadBadgeManager {
    private static final UnreadBadgeManager instance = new UnreadBadgeManager();

    private int systemUnread;

    private UnreadBadgeManager() {
    }

    public static UnreadBadgeManager getInstance() {
        return instance;
    }

    public synchronized void setSystemUnread(int count) {
        systemUnread = count;
    }

    public synchronized int getSystemUnread() {
        return systemUnread;
    }
}
