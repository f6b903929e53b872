package parcel;

/**
 * Marks the classes whose fields ParcelAccessor serializes through a companion "…Parcelizer" class.
 */
public interface Parcelized {
}
