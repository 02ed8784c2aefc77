package app.context;

/**
 * The resources the video module names through app.context.R; each points at the R class that aapt generates.
 */
public final class R {
    private R() {
    }
}
