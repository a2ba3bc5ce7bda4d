/*
 * Carries a notification's detail entries as public fields: video and audio lists, sender and
 * recipient profiles, body, credits, thumbnails and badge.
 */
package app.veldarex.data.models;

import java.util.Date;
import java.util.List;

public class NotificationPayload {

	public List<Video> video;
	public Profile recipient;
	public String type;
	public String body;
	public Date createdAt;
	public String credits;
	public Thumbnails thumbnails;
	public Profile sender;
	public Badge badge;
	public List<Video> audio;

    public String getType() {
        return type;
    }
}
