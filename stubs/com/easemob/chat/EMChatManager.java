// Stand-in for the easemob chat SDK's EMChatManager (a chat service, not here): no session to end.
package com.easemob.chat;

public class EMChatManager {

    private static final EMChatManager INSTANCE = new EMChatManager();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public void logout() {
    }
}
