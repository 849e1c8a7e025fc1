package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Doubt categories of a group for the teacher chat (wifiapp/doubts-subjects). activestatus is 1
 * when the user holds an active (paid) plan for the chat; null or any other value means not.
 */
public class DoubtCategory {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("activestatus")
    @Expose
    private Integer activestatus;
    @SerializedName("category_list")
    @Expose
    private List<CategoryList> categoryList = null;

    public Integer getStatus() {
        return status;
    }

    public Integer getActivestatus() {
        return activestatus;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    /**
     * One category: the teacher's name and image and the subject the teacher answers. id is sent
     * as dsubject with the chat calls.
     */
    public static class CategoryList implements Parcelable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("image")
        @Expose
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubject() {
            return subject;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.subject);
            dest.writeString(this.image);
        }

        public CategoryList() {
        }

        protected CategoryList(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.subject = in.readString();
            this.image = in.readString();
        }

        public static final Creator<CategoryList> CREATOR = new Creator<CategoryList>() {
            @Override
            public CategoryList createFromParcel(Parcel source) {
                return new CategoryList(source);
            }

            @Override
            public CategoryList[] newArray(int size) {
                return new CategoryList[size];
            }
        };
    }
}
