/* Stand-in for a bundled Play Services helper class (outside code): unboxing, precondition checks, and the
   safe-parcel writer and reader, handed on to play-services-basement. */
package c.b.b.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a_2
{
  public static int m0(Object number)
  {
    return ((Number) number).intValue();
  }

  public static void U0(boolean condition, Object message)
  {
    Preconditions.checkState(condition, message);
  }

  public static void k1(Object reference, Object message)
  {
    Preconditions.checkNotNull(reference, message);
  }

  // Begins an object block; basement writes its header id 20293 itself. Returns the block's start.
  public static int w0(Parcel parcel, int id)
  {
    return SafeParcelWriter.beginObjectHeader(parcel);
  }

  public static void x0(Parcel parcel, int start)
  {
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  // A field header as basement's reader takes it: the size in the high 16 bits, the field id in the low 16.
  public static void p1(Parcel parcel, int id, int size)
  {
    parcel.writeInt(size << 16 | id);
  }

  public static void M0(Parcel parcel, int id, String value, boolean writeNull)
  {
    SafeParcelWriter.writeString(parcel, id, value, writeNull);
  }

  public static void N0(Parcel parcel, int id, byte[] value)
  {
    SafeParcelWriter.writeByteArray(parcel, id, value, false);
  }

  public static void L0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
  {
    SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
  }

  public static <T extends Parcelable> void P0(Parcel parcel, int id, T[] values, int flags)
  {
    SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
  }

  // Reads an object block's header and returns where the block ends.
  public static int E1(Parcel parcel)
  {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static void v0(Parcel parcel, int end)
  {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  public static void o1(Parcel parcel, int header)
  {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static String S1(Parcel parcel, int header)
  {
    return SafeParcelReader.createString(parcel, header);
  }

  public static byte[] Y1(Parcel parcel, int header)
  {
    return SafeParcelReader.createByteArray(parcel, header);
  }

  public static int L1(Parcel parcel, int header)
  {
    return SafeParcelReader.readInt(parcel, header);
  }

  public static long P1(Parcel parcel, int header)
  {
    return SafeParcelReader.readLong(parcel, header);
  }

  public static <T> T[] t1(Parcel parcel, int header, Parcelable.Creator<T> creator)
  {
    return SafeParcelReader.createTypedArray(parcel, header, creator);
  }

  public static <T extends Parcelable> T B0(Parcel parcel, int header, Parcelable.Creator<T> creator)
  {
    return SafeParcelReader.createParcelable(parcel, header, creator);
  }
}
