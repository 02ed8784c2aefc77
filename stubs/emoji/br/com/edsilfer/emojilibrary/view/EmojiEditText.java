// Stand-in for the edsilfer emoji library's EmojiEditText: an EditText that emoji are typed into;
// the platform font draws the emoji, so plain EditText behaviour is all it needs.
package br.com.edsilfer.emojilibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
