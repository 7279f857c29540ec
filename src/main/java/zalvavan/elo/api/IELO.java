package zalvavan.elo.api;

/**
 * An ELO (learning object) of a repository: its metadata plus its content.
 *
 * @param <K>
 *            the type of the metadata keys of the ELO
 */
public interface IELO<K extends IMetadataKey> {
}
