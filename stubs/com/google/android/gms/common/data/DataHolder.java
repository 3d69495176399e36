/* Stand-in for Play Services' DataHolder (outside code). play-services-base serves the real one, but its
   bytecode fails the JVM's verifier (VerifyError in a constructor), so it can't be loaded here. A plain
   Parcelable: the column names and the status code. */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable
{
  public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>()
  {
    public DataHolder createFromParcel(Parcel parcel)
    {
      return new DataHolder(parcel.createStringArray(), parcel.readInt());
    }

    public DataHolder[] newArray(int size)
    {
      return new DataHolder[size];
    }
  };
  public final String[] columns;
  public final int statusCode;

  public DataHolder(String[] columns, int statusCode)
  {
    this.columns = columns;
    this.statusCode = statusCode;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Parcels only columns and status code; the real DataHolder also writes its cursor windows and
   * metadata.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeStringArray(columns);
    parcel.writeInt(statusCode);
  }
}
