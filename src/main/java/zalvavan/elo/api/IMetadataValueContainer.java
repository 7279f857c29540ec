package zalvavan.elo.api;

/**
 * Holds the value of a metadata key: the one that IMetadataKey.addXml writes into a tree, or the one that
 * IMetadataKey.fillKeyContent reads from it.
 */
public interface IMetadataValueContainer {

    /**
     * Gets the value held.
     *
     * @return the value
     */
    Object getValue();

    /**
     * Sets the value held.
     *
     * @param value
     *            the new value
     */
    void setValue(Object value);
}
