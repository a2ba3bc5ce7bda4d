/*
 * Groups six privacy settings for an account (liked videos, private account, comments, following,
 * suggested account and followers), each a PrivacyValue with its own getter and setter. The
 * settings are independent: no setter touches another field, nothing validates or combines them,
 * and each stays null until set.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.PrivacyValue;

public class Privacy {

	private PrivacyValue likedVideos;
	private PrivacyValue privateAccount;
	private PrivacyValue comments;
	private PrivacyValue following;
	private PrivacyValue suggestAccount;
	private PrivacyValue followers;

	public PrivacyValue getLikedVideos() {
		return likedVideos;
	}

	public void setLikedVideos(PrivacyValue likedVideos) {
		this.likedVideos = likedVideos;
	}

	public PrivacyValue getPrivateAccount() {
		return privateAccount;
	}

	public void setPrivateAccount(PrivacyValue privateAccount) {
		this.privateAccount = privateAccount;
	}

	public PrivacyValue getComments() {
		return comments;
	}

	public void setComments(PrivacyValue comments) {
		this.comments = comments;
	}

	public PrivacyValue getFollowing() {
		return following;
	}

	public void setFollowing(PrivacyValue following) {
		this.following = following;
	}

	public PrivacyValue getSuggestAccount() {
		return suggestAccount;
	}

	public void setSuggestAccount(PrivacyValue suggestAccount) {
		this.suggestAccount = suggestAccount;
	}

	public PrivacyValue getFollowers() {
		return followers;
	}

	public void setFollowers(PrivacyValue followers) {
		this.followers = followers;
	}
}
