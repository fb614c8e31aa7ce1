/*
 * Describes one photo by local path or remote URL, plus an upload flag, description, content and
 * id, and lets it travel between Android components as a Parcelable. The path and URL setters also
 * set the net-picture flag. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package me.jessyan.armscomponent.commonsdk.entity.addphoto;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPhoto implements Parcelable {
    private String imagePath;
    private String imageUrl;
    private boolean isNeedUpload = false;
    private boolean isNetPic = false;
    private String imageDesc;
    private String content;
    private String imageId;

    public AddPhoto() {
    }

    /**
     * Reads fields straight into members in the order writeToParcel writes them, bypassing the
     * setters so the stored isNetPic is kept rather than recomputed.
     */
    protected AddPhoto(Parcel in) {
        imagePath = in.readString();
        imageUrl = in.readString();
        isNeedUpload = in.readByte() != 0;
        isNetPic = in.readByte() != 0;
        imageDesc = in.readString();
        content = in.readString();
        imageId = in.readString();
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        // The flag follows whichever of the two setters ran last: calling setImageUrl and then
        // setImagePath leaves it false even though imageUrl is still set.
        setNetPic(false);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        setNetPic(true);
    }

    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        isNeedUpload = needUpload;
    }

    public boolean isNetPic() {
        return isNetPic;
    }

    public void setNetPic(boolean netPic) {
        isNetPic = netPic;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(imageUrl);
        // Booleans travel as one byte, 1 or 0, and are read back with any nonzero value meaning
        // true.
        dest.writeByte((byte) (isNeedUpload ? 1 : 0));
        dest.writeByte((byte) (isNetPic ? 1 : 0));
        dest.writeString(imageDesc);
        dest.writeString(content);
        dest.writeString(imageId);
    }

    public static final Creator<AddPhoto> CREATOR = new Creator<AddPhoto>() {
        @Override
        public AddPhoto createFromParcel(Parcel in) {
            return new AddPhoto(in);
        }

        @Override
        public AddPhoto[] newArray(int size) {
            return new AddPhoto[size];
        }
    };
}
