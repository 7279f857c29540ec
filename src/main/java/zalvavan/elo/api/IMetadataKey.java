package zalvavan.elo.api;

import java.io.Serializable;

import org.jcrom.annotations.JcrNode;
import org.jdom.Element;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

import zalvavan.elo.api.metadata.MetadataValueCount;

/**
 * Keys are stored through JCROM behind this interface, so the concrete implementation class is
 * written into the "className" node property and read back to choose which class to instantiate on
 * load; renaming that property leaves existing stored keys unreadable by name. Since keys are
 * Serializable, any non-transient field an implementation holds, such as its validator, must be
 * serializable too. The XPath from getXPath is the one contract shared by addXml, applicableFor
 * and fillKeyContent.
 */
@JcrNode(classNameProperty = "className")
public interface IMetadataKey extends Serializable {

    /**
     * An id that will be used to identify metadata keys.
     *
     * @return a String id
     */
    String getId();

    /**
     * Gets the xpath to the metadata key content in a skos xml
     *
     * @return a String xpath
     */
    String getXPath();

    /**
     * Is the metadata key content written in the base language or does it need a translation?
     *
     * @return the i18n type of the metadata key
     */
    I18nType getI18nType();

    /**
     * Is the metadata key content singular or multiple?
     *
     * @return the value count of the metadata key
     */
    MetadataValueCount getMetadataValueCount();

    /**
     * Get the validator for the metadata key
     *
     * @return a class implementing org.springframework.validation.Validator
     */
    Validator getValidator();

    /**
     * Converts the value of a metadata key into a string for display.
     *
     * @param value
     *            the value we want to show
     * @return the display String
     */
    String valueToDisplay(Object value);

    /**
     * Converts a value from the display back to the internal value. If process fails, might cause to errors being
     * written.
     *
     * @param displayValue
     * @param errors
     * @return Object the internal value
     */
    Object displayToValue(String displayValue, Errors errors);

    /**
     * Converts the metadata value contained in a IMetadataValueContainer and adds it to the right xpath in an
     * org.jdom Element tree.
     *
     * @param jdomSkos
     *            the org.jdom Element tree where the metadata value should be added to
     * @param container
     *            the container holding the value to be added
     */
    void addXml(Element jdomSkos, IMetadataValueContainer container);

    /**
     * Checks if the metadata key is applicable for a certain content tree by looking if there are elements that match
     * to the XPath of the MetadataKey.
     *
     * @param jdomSkos
     *            an org.jdom Element tree to be scanned for the metadata key
     * @return true if the right elements were found
     */
    boolean applicableFor(Element jdomSkos);

    /**
     * Reads the value of the metadata key from the Element provided and writes this value into the Container.
     *
     * @param jdomSkos
     *            an org.jdom Element tree to read the content from
     * @param container
     *            the Container to write the read value to
     */
    void fillKeyContent(Element jdomSkos, IMetadataValueContainer container);

}
