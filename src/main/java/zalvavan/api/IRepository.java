package zalvavan.api;

import java.net.URI;
import java.util.List;

import zalvavan.elo.api.IELO;
import zalvavan.elo.api.IMetadata;
import zalvavan.elo.api.IMetadataKey;

/**
 * The standard interface for a repository
 *
 * ELOs are composed in a stepwise approach. First a new ELO is added to the repository (which returns a first
 * metadata set), then the ELO can be updated again with further content and metadata.
 *
 */
public interface IRepository<T extends IELO<K>, K extends IMetadataKey> {

    /**
     * Simple operation that adds an ELO to the repository
     *
     * @param elo
     * @return metadata of the newly created ELO
     */
    public IMetadata<K> addELO(T elo);

    /**
     * Loads the full ELO (metadata + content matching the metadatas reference) structure.
     *
     * @param uri
     *            identifies the ELO in the repository
     * @return
     *         the ELO located with the uri
     */
    public T retrieveELO(URI uri);

    /**
     * Deletes the complete ELO.
     *
     * @param uri
     */
    public void deleteELO(URI uri);

    /**
     * Updates metadata and content of an ELO.
     *
     * @param elo
     * @return the updated metadata
     */
    public IMetadata<K> updateELO(T elo);

    /**
     * Archives an ELO.
     *
     * @param uri
     *            signalizes which ELO shall be archived
     */
    public void archiveELO(URI uri);

    /**
     * Unarchives an ELO.
     *
     * @param uri
     */
    public void unarchiveELO(URI uri);

    /**
     * Retrieves the metadata for an ELO to the given URI.
     *
     * @param uri
     *            ELO URI to identify the right metadata set
     * @return the metadata set to the ELO that was identified by the URI
     */
    public IMetadata<K> retrieveMetadata(URI uri);

    /**
     * Stores new metadata to an existing ELO (identified by an URI).
     *
     * @param uri
     *            An URI locating the right ELO to save the metadata for.
     * @param metadata
     *            The metadata set that should be saved for the ELO
     */
    public void addMetadata(URI uri, IMetadata<K> metadata);

    /**
     * Searches through the repository for ELOs (= (meta)data sets).
     *
     * @param searchString
     *            query String to search for
     * @return a List of Elos that match the query
     */
    public List<IELO<IMetadataKey>> search(String searchString);
}
