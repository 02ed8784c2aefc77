/*
 * Concrete, non-generic form of the base behavior bound to FloatingImageButton, providing the
 * no-argument and attribute-set constructors used to instantiate it.
 */
package seo.newtradeexpress.component.floatingImageButton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingImageButtonBehavior extends seo.newtradeexpress.component.floatingImageButton.FloatingImageButtonBaseBehavior<FloatingImageButton> {
    public FloatingImageButtonBehavior() {
    }

    public FloatingImageButtonBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
