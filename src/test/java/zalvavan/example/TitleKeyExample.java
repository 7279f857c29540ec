/*
 * Round-trips a single title through a JDOM element and stores the key itself in a JCR repository.
 * main validates each argument with displayToValue, writes the accepted value into a fresh element
 * with addXml, and reads it back into a second Value with fillKeyContent. addXml must therefore
 * run before fillKeyContent and applicableFor on the same element. Afterwards the key is stored
 * under the repository root through JCROM and loaded back by the IMetadataKey interface.
 */
package zalvavan.example;

import java.io.File;
import java.util.HashMap;

import javax.jcr.Node;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.core.TransientRepository;
import org.jcrom.Jcrom;
import org.jcrom.annotations.JcrName;
import org.jcrom.annotations.JcrPath;
import org.jcrom.annotations.JcrProperty;
import org.jdom.Element;
import org.jdom.xpath.XPath;
import org.springframework.validation.Errors;
import org.springframework.validation.MapBindingResult;
import org.springframework.validation.Validator;

import zalvavan.elo.api.I18nType;
import zalvavan.elo.api.IMetadataKey;
import zalvavan.elo.api.IMetadataValueContainer;
import zalvavan.elo.api.metadata.MetadataValueCount;

/**
 * Example of a caller's metadata key: writes and reads back each argument as a title, then stores the key
 * through JCROM and loads it back by the interface type.
 */
public class TitleKeyExample {

    /**
     * A title key, its own validator: a title may not be blank.
     */
    public static class TitleKey implements IMetadataKey, Validator {

        /**
         * JCROM names the node from this field; the id constructor sets it equal to the id.
         */
        @JcrName
        private String name;

        @JcrPath
        private String path;

        @JcrProperty
        private String id;

        /** Used by JCROM on load. */
        public TitleKey() {
        }

        /**
         * @param id
         *            the key's id, also its node's name
         */
        public TitleKey(String id) {
            this.id = id;
            this.name = id;
        }

        public String getId() {
            return id;
        }

        /**
         * The path is relative, so addXml creates, and the readers look for, a direct title child
         * of the element passed in.
         */
        public String getXPath() {
            return "title";
        }

        public I18nType getI18nType() {
            return I18nType.NEEDS_TRANSLATION;
        }

        public MetadataValueCount getMetadataValueCount() {
            return MetadataValueCount.SINGLE;
        }

        public Validator getValidator() {
            return this;
        }

        public boolean supports(Class<?> type) {
            return String.class.equals(type);
        }

        /**
         * Rejects with a global error, not tied to a field, which main reads back through
         * getGlobalError.
         */
        public void validate(Object target, Errors errors) {
            if (target.toString().isBlank()) {
                errors.reject("blank", "a title may not be blank");
            }
        }

        public String valueToDisplay(Object value) {
            return String.valueOf(value);
        }

        /**
         * Returns null whenever errors holds any error, including earlier ones; otherwise it
         * trims, so "  Dune " becomes "Dune" while "   " is rejected as blank.
         */
        public Object displayToValue(String displayValue, Errors errors) {
            validate(displayValue, errors);
            return errors.hasErrors() ? null : displayValue.trim();
        }

        public void addXml(Element jdomSkos, IMetadataValueContainer container) {
            jdomSkos.addContent(new Element(getXPath()).setText(valueToDisplay(container.getValue())));
        }

        /**
         * True only once the element has a title child, for example after addXml.
         */
        public boolean applicableFor(Element jdomSkos) {
            try {
                return XPath.selectSingleNode(jdomSkos, getXPath()) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public void fillKeyContent(Element jdomSkos, IMetadataValueContainer container) {
            try {
                // Stores the string value of the first title child, so the container always
                // receives a String.
                container.setValue(XPath.newInstance(getXPath()).valueOf(jdomSkos));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Holds one value.
     */
    public static class Value implements IMetadataValueContainer {

        private Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    /**
     * @param args
     *            the titles to write and read back
     * @throws Exception
     *             if the repository fails
     */
    public static void main(String[] args) throws Exception {
        TitleKey key = new TitleKey("title");
        for (String arg : args) {
            // Each argument gets a fresh Errors, since displayToValue fails whenever errors
            // already holds an error.
            Errors errors = new MapBindingResult(new HashMap<>(), "title");
            Object value = key.displayToValue(arg, errors);
            if (errors.hasErrors()) {
                System.out.println("rejected '" + arg + "': " + errors.getGlobalError().getDefaultMessage());
                continue;
            }
            Value in = new Value();
            in.setValue(value);
            // Each argument gets a new element; reusing one would add a second title child while
            // fillKeyContent still reads the first.
            Element skos = new Element("skos");
            key.addXml(skos, in);
            Value out = new Value();
            key.fillKeyContent(skos, out);
            System.out.println("read back '" + key.valueToDisplay(out.getValue()) + "', applicable: "
                    + key.applicableFor(skos));
        }
        // The repository is kept in a directory under target; the finally block logs out even when
        // storing fails.
        Session session = new TransientRepository(new File("target/example-repository"))
                .login(new SimpleCredentials("admin", "admin".toCharArray()));
        try {
            // The second flag makes JCROM record the concrete class on the node, so fromNode can
            // build a TitleKey when asked for IMetadataKey.
            Jcrom jcrom = new Jcrom(true, true).map(TitleKey.class);
            Node node = jcrom.addNode(session.getRootNode(), key);
            session.save();
            IMetadataKey loaded = jcrom.fromNode(IMetadataKey.class, node);
            System.out.println("loaded from JCROM: " + loaded.getClass().getName() + ", id " + loaded.getId());
        } finally {
            session.logout();
        }
    }
}
