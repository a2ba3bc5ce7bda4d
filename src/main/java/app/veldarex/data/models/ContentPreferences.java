/*
 * Holds the chosen content languages and whether the language step was skipped. The fields are
 * package-private, and skippedLanguage is a Boolean that can be null.
 */
package app.veldarex.data.models;

import java.util.List;

public class ContentPreferences {
    List<String> language;
    Boolean skippedLanguage;

    public List<String> getLanguage() {
        return language;
    }

    public Boolean getSkippedLanguage() {
        return skippedLanguage;
    }

    public void setLanguage(List<String> language) {
        this.language = language;
    }

    public void setSkippedLanguage(Boolean skippedLanguage) {
        this.skippedLanguage = skippedLanguage;
    }
}
