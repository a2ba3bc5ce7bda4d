// Stand-in for the chat library's entity base (not served here): a local id and the entity ID.
package sdk.chat.core.dao;

public abstract class Entity {

    protected Long id = DaoCore.nextId();
    protected String entityID;

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    /** The store holds the objects themselves, so there is nothing to write back. */
    public void update() {
    }
}
