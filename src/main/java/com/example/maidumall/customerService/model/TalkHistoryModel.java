/*
 * Plain data holder for one conversation entry, with a no-argument constructor and a getter and
 * setter per field. It has no logic or checks, so every field stays null or 0 until a setter runs.
 */
package com.example.maidumall.customerService.model;

/**
 * One conversation of the local message history. tabId is the local table row of the entry
 * (null before it is first stored); id is the conversation id from the server.
 */
public class TalkHistoryModel {
    /**
     * Boxed Long, so it can be null, unlike the int fields below that start at 0.
     */
    private Long tabId;
    /**
     * Server-side conversation id, separate from the local row number in tabId.
     */
    private int id;
    private int userId;
    private int count;
    /**
     * Held as text, while userId is an int; nothing here converts between the two.
     */
    private String from_user_id;
    private String nickname;
    private String imgpath;
    private String title;
    /**
     * Kept as text with no format checked here, so any parsing happens wherever it is read.
     */
    private String created_at;
    private String url;

    public TalkHistoryModel() {
    }

    public Long getTabId() {
        return tabId;
    }

    public void setTabId(Long tabId) {
        this.tabId = tabId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
