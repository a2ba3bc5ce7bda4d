// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): collects the variables
// and the operation name of one GraphQL request; the converter adds the document and builds it.
package io.github.wax911.library.model.request;

public class QueryContainerBuilder {

    private final QueryContainer queryContainer = new QueryContainer();

    public QueryContainerBuilder setOperationName(String operationName) {
        queryContainer.setOperationName(operationName);
        return this;
    }

    public QueryContainerBuilder setQuery(String query) {
        queryContainer.setQuery(query);
        return this;
    }

    public QueryContainerBuilder putVariable(String key, Object value) {
        queryContainer.putVariable(key, value);
        return this;
    }

    public QueryContainer build() {
        return queryContainer;
    }

    public Object getVariable(String key) {
        return queryContainer.getVariables().get(key);
    }

    public boolean containsKey(String key) {
        return queryContainer.getVariables().containsKey(key);
    }
}
