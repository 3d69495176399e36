/*
 * Checks Play Services pieces under Robolectric. Several SafeParcelable classes are written to a
 * Parcel and read back through their CREATORs. Hand-built SafeParcel blocks carry unknown or
 * missing field ids. The test also covers the SafetyNet API constant with the client its builder
 * makes, and a task that completes only once. Every parcel helper keeps one order: obtain, fill,
 * rewind to 0, read, recycle.
 */
package c.b.b.a.j;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.b.b.a.e.g.d_2;
import c.b.b.a.e.i.n0;
import c.b.b.a.i.kh;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPartsTest {
   /**
    * Writing leaves the data position at the end, so it is rewound before the creator reads. The
    * parcel is recycled here, so callers must not use it afterwards.
    */
   private static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
      parcel.setDataPosition(0);
      T read = creator.createFromParcel(parcel);
      parcel.recycle();
      return read;
   }

   private static <T> T roundTrip(Parcelable written, Parcelable.Creator<T> creator) {
      Parcel parcel = Parcel.obtain();
      written.writeToParcel(parcel, 0);
      return read(parcel, creator);
   }

   /**
    * Begin and finish with no fields between them give an object header of size zero, so a creator
    * must return every field at its default.
    */
   private static Parcel emptyBlock() {
      Parcel parcel = Parcel.obtain();
      SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
      return parcel;
   }

   @Test
   public void safeParcelsComeBackEqualThroughTheirCreators() {
      assertEquals("token", roundTrip(new e("token"), e.CREATOR).b);
      assertEquals("text", roundTrip(new j("text"), j.CREATOR).b);

      a_2 batch = roundTrip(new a_2("t1", new byte[] {1, 2, 3}, 7), a_2.CREATOR);
      assertEquals("t1", batch.b);
      assertArrayEquals(new byte[] {1, 2, 3}, batch.c_4);
      assertEquals(7, batch.d);

      // 1234567890123 exceeds the int range, so it survives only if all 64 bits are written and
      // read.
      h batches = roundTrip(new h(1234567890123L, new a_2[] {new a_2("x", new byte[] {9}, 1), new a_2("y", new byte[0], 2)}), h.CREATOR);
      assertEquals(1234567890123L, batches.b);
      assertEquals(2, batches.c_4.length);
      assertEquals("x", batches.c_4[0].b);
      assertArrayEquals(new byte[] {9}, batches.c_4[0].c_4);
      assertEquals("y", batches.c_4[1].b);
      assertEquals(2, batches.c_4[1].d);

      b_2 named = roundTrip(new b_2("name", new DataHolder(new String[] {"a", "b"}, 3)), b_2.CREATOR);
      assertEquals("name", named.b);
      assertArrayEquals(new String[] {"a", "b"}, named.c_4.columns);
      assertEquals(3, named.c_4.statusCode);
   }

   @Test
   public void unknownFieldsAreSkippedAndAbsentFieldsStayAtTheirDefaults() {
      // A block with an unknown field 9 around field 2: field 2 is still read, 3 and 4 stay null and 0.
      Parcel parcel = Parcel.obtain();
      // beginObjectHeader returns the header position and finishObjectHeader writes the block's
      // size there; every field written between them belongs to that one block.
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 9, "unknown", false);
      SafeParcelWriter.writeString(parcel, 2, "kept", false);
      // Id 10 is not read into d either, which the test expects to stay 0.
      SafeParcelWriter.writeInt(parcel, 10, 42);
      SafeParcelWriter.finishObjectHeader(parcel, start);
      a_2 batch = read(parcel, a_2.CREATOR);
      assertEquals("kept", batch.b);
      assertNull(batch.c_4);
      assertEquals(0, batch.d);

      assertNull(read(emptyBlock(), e.CREATOR).b);
      assertNull(read(emptyBlock(), j.CREATOR).b);
      h noBatches = read(emptyBlock(), h.CREATOR);
      assertEquals(0L, noBatches.b);
      assertNull(noBatches.c_4);
      b_2 noName = read(emptyBlock(), b_2.CREATOR);
      assertNull(noName.b);
      assertNull(noName.c_4);
   }

   @Test
   public void safetyNetApiBuildsItsClientFromWhatItIsGiven() {
      // The constant is expected to hold the very builder c_2.b and key c_2.a, checked by
      // identity.
      assertEquals("SafetyNet.API", c_2.c.a);
      assertSame(c_2.b, c_2.c.b);
      assertSame(c_2.a, c_2.c.c);

      Context context = RuntimeEnvironment.getApplication();
      n0 settings = new n0();
      d_2.b_2 callbacks = new d_2.b_2() { };
      d_2.c_2 failureListener = new d_2.c_2() { };
      // Options are passed as null; assertSame then checks that kh keeps each other argument
      // unchanged.
      kh client = c_2.b.a(context, Looper.getMainLooper(), settings, null, callbacks, failureListener);
      assertSame(context, client.context);
      assertSame(Looper.getMainLooper(), client.looper);
      assertSame(settings, client.settings);
      assertSame(callbacks, client.callbacks);
      assertSame(failureListener, client.failureListener);
   }

   @Test
   @SuppressWarnings("unchecked")
   public void taskCompletesOnceAndTellsItsListeners() {
      c.b.b.a.k.a_2<String> task = new c.b.b.a.k.a_2<>();
      List<Object> told = new ArrayList<>();
      // The listener is added before completion and must be told exactly once, with task.a itself.
      task.a.b.b(told::add);
      task.a("result");
      assertTrue(task.a.c);
      assertEquals("result", task.a.e);
      assertEquals(1, told.size());
      assertSame(task.a, told.get(0));
      try {
         task.a("again");
         fail();
      } catch (IllegalStateException expected) {
         assertEquals("Task is already complete", expected.getMessage());
      }
      // Once a result is set, a failure is refused by returning false rather than throwing, and
      // none is recorded.
      assertFalse(task.b(new Exception("late")));
      assertNull(task.a.d);

      c.b.b.a.k.a_2<String> failing = new c.b.b.a.k.a_2<>();
      try {
         // A null failure throws before anything is stored, so the next b still completes the task
         // and returns true.
         failing.b(null);
         fail();
      } catch (NullPointerException expected) {
         assertEquals("Exception must not be null", expected.getMessage());
      }
      Exception failure = new Exception("failed");
      assertTrue(failing.b(failure));
      assertSame(failure, failing.a.d);
      // Only the first failure is kept.
      assertFalse(failing.b(new Exception("second")));
      assertSame(failure, failing.a.d);
   }
}
