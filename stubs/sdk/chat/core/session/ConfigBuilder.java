// Stand-in for the chat library's configuration builder (not served here): ChatSDK.builder()...build().
package sdk.chat.core.session;

public class ConfigBuilder {

    protected final Config config = new Config();

    public SDKBuilder build() {
        return new SDKBuilder(config);
    }
}
