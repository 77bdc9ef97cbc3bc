/*
 * Version number made of major, minor and patch integers that can be ordered, compared, printed as
 * "major.minor.patch" and sent through a Parcel. The only constructor reads from a Parcel, so
 * instances come from CREATOR; writeToParcel and that constructor must keep the same field order.
 */
package com.torvavel.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示 "major.minor.patch" 格式的版本号。
 */
public final class Version implements Comparable<Version>, Parcelable {
    public final int major,minor,patch;
    public Version(Parcel in) {
        this.major = in.readInt();
        this.minor = in.readInt();
        this.patch = in.readInt();
    }

    @Override
    public int compareTo(Version o) {
        // Major decides first, then minor, then patch; e.g. 1.2.3 against 1.10.0 gives 2 - 10 =
        // -8, so 1.2.3 sorts first.
        int result = this.major - o.major;
        if (result == 0) {
            result = this.minor - o.minor;
            if (result == 0) {
                result = this.patch - o.patch;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * 比较两个版本号是否相等。
     *
     * @param o 要比较的对象。
     * @return 如果两个对象相等则返回 true，否则返回 false。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof.
        if (o == null || o.getClass() != Version.class) return false;
        Version version = (Version) o;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public int hashCode() {
        int result = this.major;
        result = result * 31 + this.minor;
        result = 31 * result + this.patch;
        return result;
    }
    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back.
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.patch);
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
