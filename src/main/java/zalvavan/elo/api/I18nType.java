package zalvavan.elo.api;

/**
 * Whether the content of a metadata key is written in the base language or needs a translation.
 */
public enum I18nType {

    /** The content is written in the base language. */
    BASE_LANGUAGE,

    /** The content needs a translation. */
    NEEDS_TRANSLATION
}
