package javolution.xml.stream;

/**
 * <p>
 * A service capable of creating {@link XMLInputFactory} instances.
 * </p>
 */
public interface XMLInputFactoryService {

    /**
     * The OSGi service property used to identify the implementation name.
     */
    String OSGI_SERVICE_PROPERTY_IMPLEMENTATION_NAME = "name";

    /**
     * The OSGi service property used to identify the implementation version.
     */
    String OSGI_SERVICE_PROPERTY_IMPLEMENTATION_VERSION = "version";

    /**
     * Creates a new instance of an {@link XMLInputFactory}.
     *
     * @return
     *      the newly created {@link XMLInputFactory}.
     */
    XMLInputFactory createXMLInputFactory();
}
