package zalvavan.elo.api.metadata;

/**
 * Whether the content of a metadata key is singular or multiple.
 */
public enum MetadataValueCount {

    /** One value. */
    SINGLE,

    /** Several values. */
    MULTIPLE
}
