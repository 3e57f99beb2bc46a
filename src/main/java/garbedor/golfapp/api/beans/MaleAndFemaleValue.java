/*
 * Pairs two integers, male and female; Gson decodes them, Realm can store them, and they travel as
 * a Parcelable. Both are written and read as ints in the order male, then female.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.MaleAndFemaleValueRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class MaleAndFemaleValue implements Parcelable, RealmModel, MaleAndFemaleValueRealmProxyInterface {

    @SerializedName("male")
    public int male;
    @SerializedName("female")
    public int female;

    public static final Creator<MaleAndFemaleValue> CREATOR = new Creator<MaleAndFemaleValue>() {
        @Override
        public MaleAndFemaleValue createFromParcel(Parcel in) {
            return new MaleAndFemaleValue(in);
        }

        @Override
        public MaleAndFemaleValue[] newArray(int size) {
            return new MaleAndFemaleValue[size];
        }
    };

    public MaleAndFemaleValue() {
    }

    /**
     * Both values are ints, so only the read order in the Parcel constructor keeps them apart:
     * reading female first would turn male 3, female 5 into male 5, female 3.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$male());
        dest.writeInt(realmGet$female());
    }

    protected MaleAndFemaleValue(Parcel in) {
        realmSet$male(in.readInt());
        realmSet$female(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int realmGet$female() {
        return female;
    }

    @Override
    public int realmGet$male() {
        return male;
    }

    @Override
    public void realmSet$female(int female) {
        this.female = female;
    }

    @Override
    public void realmSet$male(int male) {
        this.male = male;
    }
}
