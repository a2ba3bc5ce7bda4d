/*
 * Mutable record of one gems entry: a string id, an int gems amount, a type string, optional
 * GemsMeta details, name, description and a ProcessingState. All accessors pass values straight
 * through, so a missing meta or state simply reads back as null.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.ProcessingState;

public class GemsTransactionHistory {

    private String id;
    /**
     * Plain int with no sign or range check; it reads as 0 until set.
     */
    private int gems;
    /**
     * Held as free text rather than an enum, so any value is accepted.
     */
    private String type;
    private GemsMeta meta;
    private String name;
    private String description;
    private ProcessingState processingState;

    public String getDescription() {
        return description;
    }

    public int getGems() {
        return gems;
    }

    public String getId() {
        return id;
    }

    public GemsMeta getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public ProcessingState getProcessingState() {
        return processingState;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeta(GemsMeta meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessingState(ProcessingState processingState) {
        this.processingState = processingState;
    }

    public void setType(String type) {
        this.type = type;
    }

}
