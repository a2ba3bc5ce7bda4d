/*
 * Holds two string lists that split an email invite's entries into succeeded and failed.
 */
package app.veldarex.data.models.graphql;

import java.util.List;

public class InviteUsersByEmail {
  public List<String> success;
  public List<String> failed;
}
