/*
 * Holds a single test-user flag and can cross an Android Parcel as one byte.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TestConfigData implements Parcelable {

    private boolean TestUser;

    public boolean isTestUser() {
        return TestUser;
    }

    public void setTestUser(boolean testUser) {
        TestUser = testUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, and the Parcel constructor reads any non-zero byte as
        // true. A newly built instance starts with the flag false.
        dest.writeByte(this.TestUser ? (byte) 1 : (byte) 0);
    }

    public TestConfigData() {
    }

    protected TestConfigData(Parcel in) {
        this.TestUser = in.readByte() != 0;
    }

    public static final Creator<TestConfigData> CREATOR = new Creator<TestConfigData>() {
        @Override
        public TestConfigData createFromParcel(Parcel source) {
            return new TestConfigData(source);
        }

        @Override
        public TestConfigData[] newArray(int size) {
            return new TestConfigData[size];
        }
    };
}
