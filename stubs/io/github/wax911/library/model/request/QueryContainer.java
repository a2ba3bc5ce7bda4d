// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): what a GraphQL request
// body holds: the operation name, the document and its variables (Gson writes its fields).
package io.github.wax911.library.model.request;

import java.util.HashMap;
import java.util.Map;

public class QueryContainer {

    private String operationName;
    private String query;
    private final Map<String, Object> variables = new HashMap<>();

    void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    void setQuery(String query) {
        this.query = query;
    }

    void putVariable(String key, Object value) {
        variables.put(key, value);
    }

    public Map<String, Object> getVariables() {
        return variables;
    }
}
