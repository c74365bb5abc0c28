// Stand-in for Zendesk: the support chat screen. No chat service is reachable here, so it says chat is not
// available. b is its messaging component, which this stand-in has none of.
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import zendesk.chat.ChatConfiguration;

public class MessagingActivity extends AppCompatActivity {
    public Object b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Chat is not available.");
        setContentView(text);
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        /** No engine can connect here, so the screen shows the same whichever are given. */
        public Builder withEngines(Engine... engines) { return this; }

        public Intent intent(Context context, ChatConfiguration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public void show(Context context, ChatConfiguration... configurations) { context.startActivity(intent(context, configurations)); }
    }
}
