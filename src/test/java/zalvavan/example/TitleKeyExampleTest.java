/*
 * Stores a TitleKey under the repository root through JCROM. It then checks that the node records
 * the key's canonical class name and that loading by IMetadataKey yields a TitleKey with the same
 * id.
 */
package zalvavan.example;

import static org.junit.Assert.assertEquals;

import javax.jcr.Node;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.core.TransientRepository;
import org.jcrom.Jcrom;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zalvavan.elo.api.IMetadataKey;
import zalvavan.example.TitleKeyExample.TitleKey;

/**
 * Tests that a key stored through JCROM is loaded back by the interface type as its own class.
 */
public class TitleKeyExampleTest {

    /**
     * Gives each run an empty directory for the repository, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keyComesBackAsItsOwnClassNamedByClassName() throws Exception {
        Session session = new TransientRepository(folder.getRoot())
                .login(new SimpleCredentials("admin", "admin".toCharArray()));
        try {
            Jcrom jcrom = new Jcrom(true, true).map(TitleKey.class);
            Node node = jcrom.addNode(session.getRootNode(), new TitleKey("subject"));
            session.save();
            // Checks the class name JCROM recorded on the node, which the following load by
            // interface type depends on.
            assertEquals(TitleKey.class.getCanonicalName(), node.getProperty("className").getString());
            IMetadataKey loaded = jcrom.fromNode(IMetadataKey.class, node);
            assertEquals(TitleKey.class, loaded.getClass());
            assertEquals("subject", loaded.getId());
        } finally {
            session.logout();
        }
    }
}
