package garvoza.chat;

import android.app.Application;

/**
 * Base Application of the app's chat-enabled processes. The chat service itself (easemob's EMChatManager) is a
 * stand-in here, so nothing more is set up.
 */
public class ChatApplication extends Application {
}
