/*
 * Robolectric tests for ParcelImpl's field-tagged parcel format and for ParcelAccessor's lookup of
 * a parcelizer class by name. Fields are written behind numeric ids into one Parcel and closed
 * with writeFieldSize. A second ParcelImpl then reads them back over the same parcel, with its end
 * set to the writer's final data position.
 */
package parcel;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParcelImplTest {

    @Test
    public void fieldsWrittenBehindIdsAreReadBackByIdAndAMissingIdGivesTheDefault() {
        Parcel parcel = Parcel.obtain();
        ParcelImpl out = new ParcelImpl(parcel, 0, 0, "");
        out.writeIntWithField(42, 1);
        out.startField(2);
        out.writeString("西湖");
        out.startField(3);
        // A null array and an empty array are written as separate fields so the reads can show
        // they stay distinct.
        out.writeByteArray(null);
        out.startField(4);
        out.writeByteArray(new byte[0]);
        out.startField(5);
        out.writeByteArray(new byte[]{1, 2, 3});
        out.writeFieldSize();

        ParcelImpl in = new ParcelImpl(parcel, 0, parcel.dataPosition(), "");
        assertEquals(42, in.readIntOrDefault(-1, 1));
        assertTrue(in.seekToField(2));
        assertEquals("西湖", in.readString());
        assertTrue(in.seekToField(3));
        assertNull(in.readByteArray());
        assertTrue(in.seekToField(4));
        assertArrayEquals(new byte[0], in.readByteArray());
        assertTrue(in.seekToField(5));
        assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray());
        // Id 9 was never written, so the default -1 comes back. Seeking id 1 after reaching 5 then
        // fails, so a lookup does not go back to an earlier id.
        assertEquals(-1, in.readIntOrDefault(-1, 9));
        assertFalse(in.seekToField(1));
        parcel.recycle();
    }

    @Test
    public void theParcelizerIsFoundByNameOrNotAtAll() throws Exception {
        // Point finds PointParcelizer, named by appending Parcelizer to its simple name in the
        // same package. Lone has no such class, so the lookup throws rather than returning null.
        assertSame(PointParcelizer.class, ParcelAccessor.getParcelizerClass(Point.class));
        assertThrows(ClassNotFoundException.class, () -> ParcelAccessor.getParcelizerClass(Lone.class));
    }
}

/**
 * Bodies stay empty because the lookup test depends only on these classes' names and the
 * interface.
 */
class Point implements VersionedParcelable {
}

class PointParcelizer {
}

class Lone implements VersionedParcelable {
}
