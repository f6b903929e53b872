package parcel;

import android.os.Parcelable;
import android.support.annotation.RestrictTo;

import androidx.versionedparcelable.VersionedParcelable;

/**
 * The facade for serializing methods for parcelable fields.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ParcelAccessor {

    /**
     * Builds the companion class name by convention: for class Foo in package a.b it loads
     * "a.b.FooParcelizer" through Foo's own class loader and does not initialize it.
     * ClassNotFoundException propagates when no such class exists.
     */
    public static Class getParcelizerClass(
            Class<? extends VersionedParcelable> parcelized) throws ClassNotFoundException {

        String packageName = parcelized.getPackage().getName();
        String simpleName = parcelized.getSimpleName();
        return Class.forName(String.format("%s.%sParcelizer", packageName, simpleName), false,
                parcelized.getClassLoader());
    }

    public abstract byte[] readByteArray();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void startField(int fieldId);

    public abstract void writeByteArray(byte[] val);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String val);

    /**
     * Reads the integer stored in the field {@code fieldId}, or returns {@code defaultValue}
     * if the field is not found.
     */

    public final int readIntOrDefault(int defaultValue, int fieldId) {
        // A successful seek leaves the parcel at the start of the field's value, so the read must
        // follow it directly.
        if (!seekToField(fieldId)) {
            return defaultValue;
        }

        return readInt();
    }

    /**
     * Given a {@code fieldId}, scan the remaining fields until one matches the given {@code fieldId}.
     */

    public abstract boolean seekToField(int fieldId);

    /** Writes an integer along with the field id as its preamble. */

    public final void writeIntWithField(int val, int fieldId) {
        // The preamble must come first because the size and id are written ahead of the value.
        startField(fieldId);
        writeInt(val);
    }
}
