// Stand-in for com.razorpay.ApplicationDetails (Razorpay's checkout SDK; the served checkout
// versions lack it): one UPI app installed on the device, as Razorpay lists them for a payment,
// passed between screens as a Parcelable.
package com.razorpay;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationDetails implements Parcelable {

    private final String appName;
    private final String packageName;
    private final String iconBase64;

    public ApplicationDetails(String appName, String packageName, String iconBase64) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconBase64 = iconBase64;
    }

    protected ApplicationDetails(Parcel in) {
        appName = in.readString();
        packageName = in.readString();
        iconBase64 = in.readString();
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The app's icon as a data URL ("data:image/png;base64,..."). */
    public String getIconBase64() {
        return iconBase64;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeString(iconBase64);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApplicationDetails> CREATOR = new Creator<ApplicationDetails>() {
        @Override
        public ApplicationDetails createFromParcel(Parcel in) {
            return new ApplicationDetails(in);
        }

        @Override
        public ApplicationDetails[] newArray(int size) {
            return new ApplicationDetails[size];
        }
    };
}
