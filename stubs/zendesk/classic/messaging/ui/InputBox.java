// Stand-in for Zendesk: the chat input row: a text field and the number of attachments picked.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike Zendesk's, it has no send or attach button; the count is plain text.
 */
public class InputBox extends LinearLayout {
    private final TextView attachments;

    public InputBox(Context context) { this(context, null); }

    public InputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new EditText(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        attachments = new TextView(context);
        addView(attachments);
        setAttachmentsCount(0);
    }

    public void setAttachmentsCount(int count) {
        attachments.setText(count > 0 ? String.valueOf(count) : "");
        attachments.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
