/*
 * Bundles a MallData, a DataPager, a special ID string, a user role string, a list of Long project
 * IDs and a name into one request object. Beyond plain accessors it only implements Parcelable,
 * writing the six fields in a fixed order and reading them back in that same order in the
 * protected constructor. CREATOR hands that constructor to the platform.
 */
package com.brabelor.library.model.limss;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.common.DataPager;

import java.util.ArrayList;
import java.util.List;

public class LIMProjectSpecialReq implements Parcelable {
    private MallData Mall;
    private DataPager Pager;
    private String MallSpecialID;
    private String UserRole;

    /**
     * Boxed Long elements, so the list cannot go through writeTypedList, which needs Parcelable
     * elements; writeList is used instead.
     */
    private List<Long> ProjectIDs;
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<Long> getProjectIDs() {
        return ProjectIDs;
    }

    public void setProjectIDs(List<Long> projectIDs) {
        ProjectIDs = projectIDs;
    }


    public MallData getMall() {
        return Mall;
    }

    public void setMall(MallData mall) {
        Mall = mall;
    }

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager pager) {
        Pager = pager;
    }

    public String getMallSpecialID() {
        return MallSpecialID;
    }

    public void setMallSpecialID(String mallSpecialID) {
        MallSpecialID = mallSpecialID;
    }

    public String getUserRole() {
        return UserRole;
    }

    public void setUserRole(String userRole) {
        UserRole = userRole;
    }

    /**
     * Leaves every field null; callers set the mall, pager and filters through the setters.
     */
    public LIMProjectSpecialReq() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MallData and DataPager are written with their class names via writeParcelable and may be
        // null.
        dest.writeParcelable(this.Mall, flags);
        dest.writeParcelable(this.Pager, flags);
        dest.writeString(this.MallSpecialID);
        dest.writeString(this.UserRole);
        // writeList tags each element with its value type so readList can restore the Longs
        // without a CREATOR.
        dest.writeList(this.ProjectIDs);
        dest.writeString(this.Name);
    }

    protected LIMProjectSpecialReq(Parcel in) {
        this.Mall = in.readParcelable(MallData.class.getClassLoader());
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        this.MallSpecialID = in.readString();
        this.UserRole = in.readString();
        // readList fills the list it is given rather than returning one, so the list is created
        // first. As a result, ProjectIDs is a non-null ArrayList after unparceling.
        this.ProjectIDs = new ArrayList<Long>();
        in.readList(this.ProjectIDs, Long.class.getClassLoader());
        this.Name = in.readString();
    }

    /**
     * Platform entry point for rebuilding this request from a Parcel and allocating arrays of it.
     */
    public static final Creator<LIMProjectSpecialReq> CREATOR = new Creator<LIMProjectSpecialReq>() {
        @Override
        public LIMProjectSpecialReq createFromParcel(Parcel source) {
            return new LIMProjectSpecialReq(source);
        }

        @Override
        public LIMProjectSpecialReq[] newArray(int size) {
            return new LIMProjectSpecialReq[size];
        }
    };
}
