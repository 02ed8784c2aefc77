package res.attrs;

/**
 * Styleable arrays under the names the code uses; each points at the array that aapt generates.
 */
public final class Styleable {
    private Styleable() {
    }

    /** The floating button behaviour's attributes; index 0 is behavior_autoHide. */
    public static final int[] BEHAVIOR_LAYOUT = res.R.styleable.FloatingActionButton_Behavior_Layout;
}
