package zalvavan.elo.api;

/**
 * The metadata set of an ELO.
 *
 * @param <K>
 *            the type of the metadata keys of the set
 */
public interface IMetadata<K extends IMetadataKey> {
}
