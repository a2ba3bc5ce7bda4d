// Stand-in for the chat library's UIModule (not served here): its settings.
package sdk.chat.ui.module;

public class UIModule {

    public static class Config {
        public int defaultProfilePlaceholder = com.remush.R.drawable.chat_default_profile;
    }

    protected static final Config config = new Config();

    public static Config config() {
        return config;
    }
}
