// Stand-in for the chat library's greenDAO UserThreadLinkDao (not served here): its property names,
// which DaoCore.fetchEntitiesWithProperty matches.
package sdk.chat.core.dao;

public class UserThreadLinkDao {
    public static class Properties {
        public static final String UserId = "userId";
    }
}
