package seo.newtradeexpress.component.floatingImageButton;

/**
 * Listener a FloatingImageButton's show/hide is given; only its presence is checked.
 */
public interface VisibilityListener {
}
