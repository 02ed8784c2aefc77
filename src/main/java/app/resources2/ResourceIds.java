package app.resources2;

/**
 * Resource ids under the names the code uses; each points at the R class that aapt generates.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Ids {
        private Ids() {
        }

        public static final int frame_container = app.R.id.frame_container;
    }
}
