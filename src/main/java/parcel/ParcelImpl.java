package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

/**
 *
 * Implementation of {@link ParcelAccessor} backed by a {@link Parcel}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ParcelImpl extends ParcelAccessor {
    /**
     * Each field is laid out as [size int][fieldId int][value]. Size counts all three parts, so an
     * int field takes 4 + 4 + 4 = 12 bytes.
     */
    public final Parcel parcel;
    public final int start;
    public final int end;

    /** The position of the start of the next field to be read. */
    public int readPosition;
    public final String prefix;
    /**
     * Maps a field id to the position of its size slot. A repeated id overwrites the earlier
     * entry.
     */
    public final SparseIntArray positionMap = new SparseIntArray();

    /**
     * -1 means no field has been started, so writeFieldSize has no size slot to fill.
     */
    public int lastFieldId = -1;

    public ParcelImpl(Parcel parcel, int start, int end, String prefix) {
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.readPosition = start;
        this.prefix = prefix;
    }

    @Override
    public final byte[] readByteArray() {
        byte[] val;
        // A length of -1 stands for null and 0 gives an empty array, matching writeByteArray.
        int length = parcel.readInt();
        if (length < 0) {
            val = null;
        } else {
            val = new byte[length];
            parcel.readByteArray(val);
        }
        return val;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Parcelables are read back with the class loader that loaded ParcelImpl.
        return parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final boolean seekToField(int targetFieldId) {
        // The search only moves forward from readPosition and never goes back. Fields must
        // therefore be sought in written order, and after a miss readPosition sits at or past end,
        // so every later seek also fails.
        int possibleTargetPos = -1;

        while (readPosition < end) {
            int size;
            int fieldId;

            // go to the position of this field
            parcel.setDataPosition(readPosition);
            // read the size and the fieldId of this field
            size = parcel.readInt();
            fieldId = parcel.readInt();
            // advance the read position to the next field.
            readPosition += size;
            // if the ids match, then remember position.
            if (fieldId == targetFieldId) {
                // After the size and id reads, this is where the value begins.
                possibleTargetPos = parcel.dataPosition();
                break;
            }
        }
        if (possibleTargetPos == -1) {
            return false;
        }
        parcel.setDataPosition(possibleTargetPos);
        return true;
    }

    @Override
    public final void startField(int fieldId) {
        // Closes the previous field before opening this one. The last field's size is filled only
        // by a later writeFieldSize call.
        writeFieldSize();

        lastFieldId = fieldId;
        positionMap.put(fieldId, parcel.dataPosition());

        // We will fill in the size in when writing the next length. We write a placeholder
        // value at first
        writeInt(0); // placeholder
        writeInt(fieldId);
    }

    @Override
    public final void writeByteArray(byte[] val) {
        if (val != null) {
            parcel.writeInt(val.length);
            parcel.writeByteArray(val);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }

    public final void writeFieldSize() {
        if (lastFieldId >= 0) {
            int cachedPosition = positionMap.get(lastFieldId);

            int end = parcel.dataPosition();
            parcel.setDataPosition(cachedPosition);
            // The size runs from the size slot to the current end. For example, a slot at 8 and an
            // end at 20 give 12.
            parcel.writeInt(end - cachedPosition);

            // Restores the write position so the next write appends after this field.
            parcel.setDataPosition(end);
        }
    }
}
