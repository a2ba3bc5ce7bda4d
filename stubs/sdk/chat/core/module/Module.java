// Stand-in for the chat library's Module (not served here): a feature activated with the library.
package sdk.chat.core.module;

import android.content.Context;

public interface Module {
    void activate(Context context) throws Exception;
}
