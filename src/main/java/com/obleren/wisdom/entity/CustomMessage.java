package com.obleren.wisdom.entity;

import java.io.Serializable;

/**
 * A live meeting's control message, carried by a LiveAttachment: the action code and who it is
 * about. Java, so that Kotlin callers may read info as nullable or not.
 */
public class CustomMessage implements Serializable {

    private int action;
    private InfoBean info;

    public CustomMessage(int action, InfoBean info) {
        this.action = action;
        this.info = info;
    }

    public int getAction() {
        return action;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private String accId;
        private long userId;
        private int chatType;
        /** The account an operation (actions 2 and 3) is about. */
        private String opeAccId;
        /** Members in the meeting. */
        private int total;
        /** The notice text of action 5. */
        private String text;

        public InfoBean(String accId, long userId, int chatType) {
            this.accId = accId;
            this.userId = userId;
            this.chatType = chatType;
        }

        public InfoBean(String text) {
            this.text = text;
        }

        public InfoBean() {
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public String getOpeAccId() {
            return opeAccId;
        }

        public void setOpeAccId(String opeAccId) {
            this.opeAccId = opeAccId;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
