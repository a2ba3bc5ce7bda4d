/*
 * Holds one notification with its sender, payload list, credit data and read state, and extends
 * BaseObservable so it can back data binding. getCreatedAt turns the stored createdAt string into
 * a relative phrase through DateUtils, and displayHeader says whether dateHeaderText should appear
 * above this entry.
 */
package app.veldarex.data.models;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.BaseObservable;

import app.veldarex.util.DateParser;

import java.util.Date;
import java.util.List;

public class Notification extends BaseObservable {

	public Integer id;
	public String email;
	public boolean viewed;
	public User sender;
	public String type;
	public List<NotificationPayload> payload;
	public String createdAt;
	public String updatedAt;
	public SenderMembership senderMembership;
	public CreditMeta creditMeta;
    public Integer credits;
    public Comment comment;
	public int unreadCount;
	public int count;
	public String dateHeaderText;

	public Notification() {

	}

	public Comment getComment() {
		return comment;
	}

	public String getType() {
		return type;
	}

	public boolean isViewed() {
		return viewed;
	}

	public Integer getCredits() {
		return credits;
	}

	public List<NotificationPayload> getPayload() {
		return payload;
	}

	public boolean displayHeader() {
		return !TextUtils.isEmpty(dateHeaderText);
	}

	/**
	 * Parses createdAt and formats it relative to now, such as "3 hours ago"; a null createdAt or
	 * any parse or format failure leaves the empty string.
	 */
	public String getCreatedAt() {
		String date = "";
		try {
			Date updated;
			if (createdAt != null) {
				updated = DateParser.parse(createdAt);
				date = DateUtils.getRelativeTimeSpanString(updated.getTime()).toString();
			}
		} catch (Exception e) {
		}
		return date;
	}

	public String getEmail() {
		return email;
	}

	public Integer getId() {
		return id;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public int getIcon() {
        int resId = -1 ;
        switch (type) {
        }
		return resId;
	}

	public User getSender() {
		return sender;
	}

	public SenderMembership getSenderMembership() {
		return senderMembership;
	}
}
