// Stand-in for the chat library's set-up builder (not served here): modules and adapters, then
// build().activate(context).
package sdk.chat.core.session;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.base.BaseNetworkAdapter;
import sdk.chat.core.module.Module;
import sdk.chat.ui.BaseInterfaceAdapter;

public class SDKBuilder {

    protected final Config config;
    protected final List<Module> modules = new ArrayList<>();
    protected Class<? extends BaseNetworkAdapter> networkAdapter = BaseNetworkAdapter.class;
    protected Class<? extends BaseInterfaceAdapter> interfaceAdapter = BaseInterfaceAdapter.class;

    SDKBuilder(Config config) {
        this.config = config;
    }

    public SDKBuilder addModule(Module module) {
        modules.add(module);
        return this;
    }

    public SDKBuilder setNetworkAdapter(Class<? extends BaseNetworkAdapter> networkAdapter) {
        this.networkAdapter = networkAdapter;
        return this;
    }

    public SDKBuilder setInterfaceAdapter(Class<? extends BaseInterfaceAdapter> interfaceAdapter) {
        this.interfaceAdapter = interfaceAdapter;
        return this;
    }

    public ChatSDK build() {
        ChatSDK sdk = ChatSDK.shared();
        sdk.pending = this;
        return sdk;
    }
}
