package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat history with a teacher for one doubt category (wifiapp/doubts). status 1 is success; meg
 * (sic) carries the server message.
 */
public class DoubtModel {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("list")
    @Expose
    private List<Doubt> list = null;

    public int getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public List<Doubt> getList() {
        return list;
    }

    /**
     * One chat message. chat_type "0" is a message the user sent, any other value one the teacher
     * sent; an empty chat_type marks a date row that the chat screen inserts itself, holding only
     * the date. file is a full URL of an attachment, or empty.
     */
    public static class Doubt {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("chat_type")
        @Expose
        private String chatType;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("file")
        @Expose
        private String file;
        @SerializedName("date")
        @Expose
        private String date;

        public Doubt() {
        }

        /**
         * A date row for the given date ("yyyy-MM-dd HH:mm:ss").
         */
        public static Doubt dateRow(String date) {
            Doubt row = new Doubt();
            row.chatType = "";
            row.date = date;
            return row;
        }

        public String getId() {
            return id;
        }

        public String getChatType() {
            return chatType;
        }

        public String getMessage() {
            return message;
        }

        public String getFile() {
            return file;
        }

        public String getDate() {
            return date;
        }
    }
}
